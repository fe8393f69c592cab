package com.ixviVex.mrtProject;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixviVex.mrtProject.widget.HeadedTextItem;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class SQLiteMrtAssistant extends SQLiteOpenHelper
{
    /**
     * The same name is used for the asset and the on-device file.
     */
    private static final String DB_NAME = "mrt27.sqlite3";
    /**
     * Raising this without filling in onUpgrade leaves the copied file's data unchanged.
     */
    private static final int DB_VERSION_NUMBER = 1;
    private SQLiteDatabase myDataBase;
    private final Context myContext;
    private static String DB_PATH;
    /**
     * Results of one getTimeBWStation call, which starts both maps afresh. Keys are travel
     * times, so put() replaces an earlier route that has the same total time. A TreeMap iterates
     * shortest first.
     */
    private SortedMap<Integer, String> answer = new TreeMap<Integer, String>();
    private SortedMap<Integer, String> answersCG = new TreeMap<Integer, String>();

    public SQLiteMrtAssistant(Context parentContext)
    {
        super(parentContext, DB_NAME, null, DB_VERSION_NUMBER);

        this.myContext = parentContext;
        DB_PATH = parentContext.getDatabasePath(DB_NAME).getParent() + "/";

    }// SQLiteMrtAssistant(Context parentContext)

    /**
     * Add methods here so that we can directly call it from other classes.
     */

    public void FindPaths(){
    	Graph g = new Graph();
    	// Every row on the CC line is passed to the graph paired with the first row's name.
    	String selectQuery = "select * from station where location = 'CC'";
    	Cursor cursor = myDataBase.rawQuery(selectQuery, null);
    	if(cursor.getCount()>0){
    		if(cursor.moveToFirst()){
    			String temp1 = cursor.getString(1);
    			do{
    				String temp2 = cursor.getString(1);
    				g.AddNodes(temp1,temp2);
    			}while (cursor.moveToNext());
    		}
    		if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
    	}
    }

    public String getStationName(String name){
        String finalName = "";
        // Matching is case-insensitive, but the stored spelling is returned. The result is the
        // last match, or "" when none match.
        String selectQuery = "SELECT name FROM station where UPPER(name)= ?";
        Cursor cursor = myDataBase.rawQuery(selectQuery, new String[]{name.toUpperCase()});

        if(cursor.getCount()>0){
            if(cursor.moveToFirst()){
                do{
                    finalName = cursor.getString(0);
                }while (cursor.moveToNext());
            }

            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return finalName;
    }


    public List<HashMap<Integer, String>> getLineMrt(String line){
        List<HashMap<Integer, String>> mrtTable = new ArrayList<HashMap<Integer, String>>();

        HashMap<Integer, String> mrtList = new HashMap<Integer, String>();

        String selectQuery = "SELECT name, cum_time FROM station where location = ? ORDER BY cum_time ASC";

        Cursor cursor = myDataBase.rawQuery(selectQuery, new String[]{line});

        if(cursor.getCount()>0){
            if(cursor.moveToFirst()){
                do{
                    // Each row is a one-entry map of cum_time to name, so list order carries the
                    // ascending time order.
                    HashMap<Integer, String> mrtRow = new HashMap<Integer, String>();
                    mrtRow.put(cursor.getInt(1), cursor.getString(0));
                    mrtTable.add(mrtRow);
                }while (cursor.moveToNext());
            }

            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return mrtTable;
    }

    public List<String> getAllMrt(){
        List<String> mrtList = new ArrayList<String>();
        String selectQuery = "SELECT distinct(name) FROM station ORDER By name ASC";
        Cursor cursor = myDataBase.rawQuery(selectQuery, null);

        if(cursor.getCount()>0){
            if(cursor.moveToFirst()){
                do{
                    mrtList.add(cursor.getString(0));
                }while (cursor.moveToNext());
            }

            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return mrtList;
    }
    public HeadedTextItem[] getMrtList(){
        // The array has a fixed size of 110. Slots beyond the number of rows stay null.
        HeadedTextItem[] mrtList = new HeadedTextItem[110];
        int i=0;
        // Each label is "name (location)", so an interchange appears once per line it serves.
        String selectQuery = "SELECT name || ' (' || location || ')' FROM station ORDER By name ASC";
        Cursor cursor = myDataBase.rawQuery(selectQuery, null);

        if(cursor.getCount()>0){
            if(cursor.moveToFirst()){
                do{
                    mrtList[i] = new HeadedTextItem(cursor.getString(0));
                    i++;
                }while (cursor.moveToNext());
            }

            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return mrtList;
    }
    /**
     * Returns all possible paths from source to destination mrt station
     * @param from mrt station from which travelling starts
     * @param to mrt station at  which travelling gets destination
     * @return returns the sorted map of all travel possibilities with travel times as keys and answers string as values
     */
    public SortedMap<Integer, String> getTimeBWStation(String from, String to){
    	answer = new TreeMap<Integer, String>();
    	answersCG = new TreeMap<Integer, String>();
    	Boolean CGFlag = false;
    	Station CGStation = new Station("","",0 ,"");
    	// Pasir Ris, Tampines or Simei paired with a Changi line station is handled by one fixed
    	// change at Tanah Merah, and the general search is skipped.
    	if((from.equals("Pasir Ris") || from.equals("Tampines") || from.equals("Simei")) && (to.equals("Changi Airport")|| to.equals("Expo")) || ((to.equals("Pasir Ris") || to.equals("Tampines") || to.equals("Simei")) && (from.equals("Changi Airport") || from.equals("Expo")))){
			getAnsForCG(from, to); // adding Changi Airport values for Pasir ris
			return answer;
		}
		// With both ends on the Changi line, Tanah Merah included at the cum_time 8 getAnsForCG
		// gives it, the trip is one ride along that line.
		if((from.equals("Changi Airport") || from.equals("Expo") || from.equals("Tanah Merah")) && (to.equals("Changi Airport") || to.equals("Expo") || to.equals("Tanah Merah"))){
			Station tm = new Station("EW4", "Tanah Merah", 8, "CG");
			getAnsForSameLine(from.equals("Tanah Merah") ? tm : getStation(from, "CG"), to.equals("Tanah Merah") ? tm : getStation(to, "CG"));
			return answer;
		}
		if(from.equals("Changi Airport") || from.equals("Expo")){
			CGStation = getStation(from, "CG"); // creating a Changi Airport object
			from = "Tanah Merah";
			CGFlag = true;
		}
		if(to.equals("Changi Airport") || to.equals("Expo")){
			CGStation = getStation(to, "CG"); // creating a Changi Airport object
			to = "Tanah Merah";
			CGFlag = true;
		}
    	// The result is 0 for neither, 1 for from only, 2 for to only and 3 for both. Any other
    	// count falls through to getAnsForBothIntr.
    	int interchange = isInterchange(from, to); // count for station whether it an interchange or not
    	// neither station is an interchange
    	
    	if(interchange==0)
    		getAnsForNoIntr(from, to);

    	// from is interchange
    	else
    		if(interchange==1)
    			getAnsForFirstIntr(from, to);

    	// to is interchanges
    	else
    		if(interchange==2)
    			getAnsForSecondIntr(from, to);

    	// both are interchanges
    	else
    		getAnsForBothIntr(from, to);
		// Changi line endpoints were swapped for Tanah Merah above. Each route found is extended
		// by that station's distance from cum_time 8, the value getAnsForCG gives Tanah Merah.
		// Example: a route keyed 20 and a CG station with cum_time 3 become 20 + |3 - 8| = 25.
		if(CGFlag){
			Iterator<Integer> iterator = answer.keySet().iterator();
			int counter = 0;    
	        while (iterator.hasNext()) {
	            Integer key = iterator.next();
	            // Only the first five keys, which are the five shortest times, are extended into
	            // answersCG.
	            if(counter>4) // limiting Answers to 5 
	            	break;
				// This tests from after reassignment. Only one end is Tanah Merah here, since trips
				// with both ends on the Changi line returned above.
				if(from.equals("Tanah Merah") && !CGStation.name.equals("Tanah Merah")){ // from= tanah Merah
					String ans = CGStation.name+":"+CGStation.location+","+answer.get(key);
					int j = key + Math.abs(CGStation.cum_time - 8);
					answersCG.put(j, ans);
				}
				else
					if(to.equals("Tanah Merah") && !CGStation.name.equals("Tanah Merah")){ // to= tanah Merah
						String ans = answer.get(key) + "," +CGStation.name+":"+CGStation.location;
						int j = key + Math.abs(CGStation.cum_time - 8);
						answersCG.put(j, ans);
					}
				counter++;
	        }
	        return answersCG;
	    }

        return answer;
	}
    /**
     * Returns all possible paths between two mrt stations.
     * from and to are not interchanges
     * @param from mrt station from which travelling starts
     * @param to mrt station at  which travelling gets destination
     */
    public void getAnsForNoIntr(String from, String to){
    	Station Froms = new Station();
    	Station Tos = new Station();
    	
    	String selectQuery = "SELECT _id,name,cum_time,location FROM station WHERE name in (?, ?)";
    	Cursor cursor = myDataBase.rawQuery(selectQuery, new String[]{from, to});
    	Station temp = new Station();
    	// At most two rows are read, one per endpoint. This relies on neither name being an
    	// interchange with several line rows. Row order is not fixed, so each row is matched by
    	// name.
    	if(cursor.getCount()>0){
    		if(cursor.moveToFirst()){
    			temp.id = cursor.getString(0);
    			temp.name = cursor.getString(1);
    			temp.cum_time = cursor.getInt(2);
    			temp.location = cursor.getString(3);
    			if(temp.name.equals(from))
    				Froms=temp;
    			else
    				Tos=temp;
    			// A fresh object is needed, or the second row would overwrite the station already
    			// assigned.
    			temp = new Station();
    		}
    		if(cursor.moveToNext()){
    			temp.id = cursor.getString(0);
    			temp.name = cursor.getString(1);
    			temp.cum_time = cursor.getInt(2);
    			temp.location = cursor.getString(3);
    			if(temp.name.equals(from))
    				Froms=temp;
    			else
    				Tos=temp;
    		}

    		if (cursor != null && !cursor.isClosed()) {
    			cursor.close();
    		}
    	}

    	if(Froms.location.equals(Tos.location))
    		getAnsForSameLine(Froms, Tos); // from and to belongs to same line and are not interchanges
    	else{ // different lines
    		this.answer.putAll(getAnsViaCommonIntr(Froms,Tos)); // searching for common interchanges between from and to
    		getAnsViaTwoIntr(Froms,Tos); // searching for common interchanges via two interchanges
    	}
    }

    /**
     * Returns all possible paths between two mrt stations.
     * from is an interchange and to is not an interchange
     * @param from mrt station from which travelling starts
     * @param to mrt station at  which travelling gets destination
     */
    public void getAnsForFirstIntr(String from, String to){
        String stationQuery = "SELECT _id,name,cum_time,location FROM station WHERE name = ?";
        Cursor stationCursor = myDataBase.rawQuery(stationQuery, new String[]{to});
        
        Station Froms = new Station();
        Station Tos = new Station();
        String Toline = "";
        if(stationCursor.getCount()>0){
            if(stationCursor.moveToFirst()){
            	Tos.id = stationCursor.getString(0);
            	Tos.name = stationCursor.getString(1);
            	Tos.cum_time = stationCursor.getInt(2);
            	Tos.location = stationCursor.getString(3);
            	Toline = stationCursor.getString(3);
            }

            if (stationCursor != null && !stationCursor.isClosed()) {
                stationCursor.close();
            }
        }
        String lineQuery = "SELECT _id,name,cum_time,location FROM station WHERE name = ? AND location = ?";
        // The interchange's row on the destination's line exists only when both share that line.
        Cursor lineCursor = myDataBase.rawQuery(lineQuery, new String[]{from, Toline});
        if(lineCursor.getCount()>0){
            if(lineCursor.moveToFirst()){
            	Froms.name = lineCursor.getString(1);
            	Froms.cum_time = lineCursor.getInt(2);
            	Froms.location = lineCursor.getString(3);
            	Froms.id = lineCursor.getString(0);
            }
            if (lineCursor != null && !lineCursor.isClosed()) {
                lineCursor.close();
            }
            if(Froms.location.equals(Tos.location))
	        		getAnsForSameLine(Froms, Tos); // from and to belong to same line
	        }
	        // from and to belongs to different lines
	        else{
	        	lineCursor.close();
	        	stationCursor = myDataBase.rawQuery(stationQuery, new String[]{from});
	            if(stationCursor.getCount()>0){
	                if(stationCursor.moveToFirst()){
	                    do{
	                    	Station temp = new Station();
	                    	temp.id = stationCursor.getString(0);
	                    	temp.name = stationCursor.getString(1);
	                    	temp.cum_time = stationCursor.getInt(2);
	                    	temp.location = stationCursor.getString(3);
	                    	this.answer.putAll(getAnsViaCommonIntr(temp,Tos)); // searching for common interchanges between from and to
	                    	getAnsViaTwoIntr(temp,Tos); // searching for common interchanges via two interchanges
	                    }while (stationCursor.moveToNext());
	                }

	            	if (stationCursor != null && !stationCursor.isClosed()) {
	            		stationCursor.close();
	            	}

	            }

	        }
	    }


    /**
     * Returns all possible paths between two mrt stations.
     * from is not an interchange and to is an interchange
     * @param from mrt station from which travelling starts
     * @param to mrt station at  which travelling gets destination
     */
    public void getAnsForSecondIntr(String from, String to){

    	String stationQuery = "SELECT _id,name,cum_time,location FROM station WHERE name = ?";
    	Cursor stationCursor = myDataBase.rawQuery(stationQuery, new String[]{from});
    	Station Froms = new Station();
    	Station Tos= new Station();
    	String Fromline = "";
    	if(stationCursor.getCount()>0){
    		if(stationCursor.moveToFirst()){
    			Froms.id = stationCursor.getString(0);    			
    			Froms.name = stationCursor.getString(1);
    			Froms.cum_time = stationCursor.getInt(2);
    			Froms.location = stationCursor.getString(3);
    			Fromline = stationCursor.getString(3);
    		}

    		if (stationCursor != null && !stationCursor.isClosed()) {
    			stationCursor.close();
    		}
    	}

    	String lineQuery = "SELECT _id,name,cum_time,location FROM station WHERE name = ? AND location = ?";
    	// The destination interchange's row on the origin's line exists only when both share that
    	// line.
    	Cursor lineCursor = myDataBase.rawQuery(lineQuery, new String[]{to, Fromline});
    	if(lineCursor.getCount()>0){
    		if(lineCursor.moveToFirst()){
    			Tos.name = lineCursor.getString(1);
    			Tos.cum_time = lineCursor.getInt(2);
    			Tos.location = lineCursor.getString(3);
    			Tos.id = lineCursor.getString(0);
    		}
    		if (lineCursor != null && !lineCursor.isClosed()) {
    			lineCursor.close();
    		}
    		if(Froms.location.equals(Tos.location))
    			getAnsForSameLine(Froms, Tos); // from and to belong to same line
    	}
    	// from and to belongs to different lines
    	else{
    		lineCursor.close();
    		stationCursor = myDataBase.rawQuery(stationQuery, new String[]{to});
    		if(stationCursor.getCount()>0){
    			if(stationCursor.moveToFirst()){
    				do{
    					Station temp = new Station();
    					temp.id = stationCursor.getString(0);
    					temp.name = stationCursor.getString(1);
    					temp.cum_time = stationCursor.getInt(2);
    					temp.location = stationCursor.getString(3);
    					this.answer.putAll(getAnsViaCommonIntr(Froms,temp)); // searching for common interchanges between from and to
    					getAnsViaTwoIntr(Froms,temp); // searching for common interchanges via two interchanges
    				}while (stationCursor.moveToNext());
    			}

    			if (stationCursor != null && !stationCursor.isClosed()) {
    				stationCursor.close();
    			}

    		}

    	}
    }



    /**
     * Returns all possible paths between two mrt stations.
     * both from and to are  interchanges
     * @param from mrt station from which travelling starts
     * @param to mrt station at  which travelling gets destination
     */
    public void getAnsForBothIntr(String from, String to){

    	String selectQuery = "SELECT _id,name,cum_time,location FROM station WHERE name = ?";
    	Cursor fromCursor = myDataBase.rawQuery(selectQuery, new String[]{from});
    	Cursor toCursor = myDataBase.rawQuery(selectQuery, new String[]{to});
    	
    	int countFrom = fromCursor.getCount();
    	int countTo = toCursor.getCount();
    	// Every pairing of a from-line row with a to-line row is searched. A direct route is added
    	// as well when the pair shares a line.
    	if(countFrom>0 && countTo>0){
    		fromCursor.moveToFirst();
    		for(int i=0; i<countFrom;i++){
    			Station Froms = new Station();
    			Froms.id = fromCursor.getString(0);
    			Froms.name = fromCursor.getString(1);
    			Froms.cum_time = fromCursor.getInt(2);
    			Froms.location = fromCursor.getString(3);
    			toCursor.moveToFirst();
    			for(int j=0; j<countTo;j++){
    				Station Tos = new Station();
    				Tos.id = toCursor.getString(0);
    				Tos.name = toCursor.getString(1);
    				Tos.cum_time = toCursor.getInt(2);
    				Tos.location = toCursor.getString(3);
    				
    				// The cursor can advance here because Tos already holds copies of this row's
    				// values.
    				toCursor.moveToNext();
    				answer.putAll(getAnsViaCommonIntr(Froms,Tos)); // searching for common interchanges between from and to
    				getAnsViaTwoIntr(Froms,Tos); // searching for common interchanges via two interchanges
    				
    				if(Froms.location.equals(Tos.location))
    					getAnsForSameLine(Froms, Tos); // from and to belong to same line
    			}
    			fromCursor.moveToNext();
    		}

    		if (fromCursor != null && !fromCursor.isClosed()) {
    			fromCursor.close();
    		}

    		if (toCursor != null && !toCursor.isClosed()) {
    			toCursor.close();
    		}
    	}
    }


    /**
     * Adds the direct path between two mrt stations on the same line
     * @param Froms mrt station from which travelling starts
     * @param Tos mrt station at  which travelling gets destination
     */
    public void getAnsForSameLine(Station Froms,Station Tos){
		// cum_time is a running time along one line, so a same-line trip is the absolute
		// difference. Example: 12 and 5 give 7.
		int ans = Froms.cum_time - Tos.cum_time;
		ans = Math.abs(ans);
		this.answer.put(ans,Froms.name+":"+Froms.location+","+
				Tos.name+":"+Tos.location );
    }
    
    /**
     * Adds the path via Tanah Merah for travelling to or from the Changi Airport line
     * @param from mrt station from which travelling starts
     * @param to mrt station at  which travelling gets destination
     */
    public void getAnsForCG(String from, String to){

    	Station Froms = new Station();
    	Station Tos = new Station();
    	
    	String selectQuery = "SELECT _id,name,cum_time,location FROM station WHERE name in (?, ?)";
    	Cursor cursor = myDataBase.rawQuery(selectQuery, new String[]{from, to});
    	Station temp = new Station();
    	if(cursor.getCount()>0){
    		if(cursor.moveToFirst()){
    			temp.id = cursor.getString(0);
    			temp.name = cursor.getString(1);
    			temp.cum_time = cursor.getInt(2);
    			temp.location = cursor.getString(3);
    			if(temp.name.equals(from))
    				Froms=temp;
    			else
    				Tos=temp;
    			temp = new Station();
    		}
    		if(cursor.moveToNext()){
    			temp.id = cursor.getString(0);
    			temp.name = cursor.getString(1);
    			temp.cum_time = cursor.getInt(2);
    			temp.location = cursor.getString(3);
    			if(temp.name.equals(from))
    				Froms=temp;
    			else
    				Tos=temp;
    		}

    		if (cursor != null && !cursor.isClosed()) {
    			cursor.close();
    		}
    	}
    	// These values mirror Tanah Merah's row. The 8 must match the offset used in
    	// getTimeBWStation.
    	Station tm = new Station();
    	tm.id = "EW4";
    	tm.name = "Tanah Merah";
    	tm.cum_time = 8;
    	tm.location= "EW";
    	
    String interchangeLocation;
    // A start on EW means changing onto CG at Tanah Merah, otherwise onto EW. The label names the
    // line boarded there.
    if(Froms.location.equals("EW"))
    	interchangeLocation = "CG";
    else
    	interchangeLocation = "EW";
    
    String ans = Froms.name+":"+Froms.location+",";
	ans = ans+tm.name+":"+interchangeLocation+","; 
	ans = ans+Tos.name+":"+Tos.location;
	
	// Example: from at cum_time 4 and to at cum_time 3 give |4 - 8| + |8 - 3| = 9.
	int time = Math.abs(Froms.cum_time - tm.cum_time); 
	int time2 = Math.abs(tm.cum_time - Tos.cum_time);
	int final_time = Math.abs(time+time2);
	
	answer.put(final_time,ans);
    }
    
    /**
     * Returns all possible paths between two mrt stations.
     * via one common interchanges
     * @param Froms mrt station from which travelling starts
     * @param Tos mrt station at  which travelling gets destination
     * @return returns the sorted map of travel times as keys and answer as value which contains a total of 2 jump stations or less
     */
    public SortedMap<Integer, String> getAnsViaCommonIntr(Station Froms,Station Tos){
        SortedMap<Integer, String> temp = new TreeMap<Integer, String>();
        // Line codes are spliced in as column names because placeholders bind only values. Each
        // location must therefore name a column of the interchange table. A column value >= 0 is
        // used as the interchange's cum_time on that line.
        String selectQuery = "select name,"+ Froms.location +","+ Tos.location +" from interchange where "+
        		Froms.location +">=0 and "+ Tos.location +" >=0 and name not in ( ?, ?)";

        Cursor cursor = myDataBase.rawQuery(selectQuery, new String[]{Froms.name, Tos.name});
        
        if(cursor.getCount()>0){
            if(cursor.moveToFirst()){
                do{
                	String ans = Froms.name+":"+Froms.location+",";
                    // The change station is labelled with the destination line, the line being
                    // boarded there.
                    ans = ans+cursor.getString(0)+":"+Tos.location+",";
                    int Fromdistance = cursor.getInt(1);
                    int Todistance = cursor.getInt(2);
                    // Example: from at cum_time 10 with the interchange at 4 on that line, and to
                    // at 20 with the interchange at 15 on its line, gives 6 + 5 = 11.
                    int total= Math.abs(Froms.cum_time - Fromdistance) + Math.abs(Tos.cum_time - Todistance);
                    ans = ans+Tos.name+":"+Tos.location;
                    temp.put(total,ans);
                }while (cursor.moveToNext());
            }
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return temp;
    }
    
    /**
     * Returns all possible paths between two mrt stations.
     * via two intermediate interchanges
     * @param Froms mrt station from which travelling starts
     * @param Tos mrt station at  which travelling gets destination
     */
    public void getAnsViaTwoIntr(Station Froms,Station Tos){
        // Every line other than the two endpoint lines is tried as the middle line.
        List<String> Loc = new ArrayList<String>(Arrays.asList("NE", "NS", "CC", "EW", "DT", "CE"));

        for(int i=0; i<Loc.size();i++){
            if(!Loc.get(i).equals(Froms.location) &&
            	!Loc.get(i).equals(Tos.location)){
            	// First changes must serve the from line and the middle line but not the to line
            	// (value <= 0). The to line is left to the single-change search.
            	String selectQuery = "select name,"+ Froms.location +","+ Loc.get(i) +" from interchange "+
            			"where "+ Froms.location +">=0 and "+ Loc.get(i) +" >=0 and "+Tos.location+"<= 0 "+
            			"and name not in ( ?, ?)";

            	Cursor cursor = myDataBase.rawQuery(selectQuery, new String[]{Froms.name, Tos.name});
            	List<List<String>> interchanges = new ArrayList<List<String>>();
                
            	if(cursor.getCount()>0){
                    if(cursor.moveToFirst()){
                        do{
                        	List<String> temp = new ArrayList<String>();
                        	temp.add(cursor.getString(0));
                        	temp.add( cursor.getString(1));
                        	temp.add(cursor.getString(2));
                        	interchanges.add(temp);
                        }while (cursor.moveToNext());
                    }
                }
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            	for(int j=0;j<interchanges.size();j++){
                	String ans = Froms.name+":"+Froms.location+",";
                    int Fromdistance = Integer.parseInt(interchanges.get(j).get(1));
                    int Todistance = Integer.parseInt(interchanges.get(j).get(2));
                    // This is the first change station as it sits on the middle line. It becomes
                    // the start of the second leg.
                    Station residue = getStation(interchanges.get(j).get(0),Loc.get(i));
                    
                    int total= Math.abs(Froms.cum_time - Fromdistance) + Math.abs(residue.cum_time - Todistance);
                    // Only the shortest second leg, firstKey, is appended to the first leg.
                    SortedMap<Integer,String> sm = getAnsViaCommonIntr(residue,Tos);
                    if(sm.size()>0){
                    	ans = ans + sm.get(sm.firstKey());
                    	total += sm.firstKey();
    					// A time already in answer is kept, so a two-change route never overwrites
    					// an earlier route of equal length.
    					if(!answer.containsKey(total))
    						answer.put(total,ans);
                    }

            	}
            }
        }
    }

    /**
     * Returns which of the two mrt stations are interchanges:
     * 0 for none, 1 for from only, 2 for to only, 3 for both.
     * @param from mrt station from which travelling starts
     * @param to mrt station at  which travelling gets destination
     */
    public int isInterchange(String from, String to){
    	int ans = 0;
    	// name in (?, ?) counts each matching interchange row once. If from equals to, the count
    	// is 1, and the second query then yields 1. The mapping assumes each interchange name has
    	// one row.
    	String selectQuery = "SELECT count(1) FROM interchange WHERE name in (?, ?)";
        Cursor cursor = myDataBase.rawQuery(selectQuery, new String[]{from, to});

        if(cursor.getCount()>0){
            if(cursor.moveToFirst()){
                   ans = cursor.getInt(0);
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        // A count of 1 is ambiguous. Querying from alone tells whether from or to is the
        // interchange.
        if(ans == 2)
        	ans= 3; // both are interchanges
        else
        	if(ans == 1){
        		
        		String selectQuery2 = "SELECT count(1) FROM interchange WHERE name = ?";
        		Cursor cursor2 = myDataBase.rawQuery(selectQuery2, new String[]{from});
        		
        		if(cursor2.getCount()>0){
        			if(cursor2.moveToFirst()){
        				   ans = cursor2.getInt(0);
        			}
        			if (cursor2 != null && !cursor2.isClosed()) {
        				cursor2.close();
        			}
        		}        		
        		
        		if(ans == 0)
        			ans = 2; // 'from' is not an interchange
        				
        	}
            	
        return ans;
    }
    
    /**
     * Return a station object from provided name and line 
     * @param name station name
     * @param line station line
     */
    public Station getStation(String name, String line){
        // A station not found on that line is returned as a fresh Station with no fields set here.
        Station temp = new Station();
        String selectQuery = "select _id,name,cum_time,location from station where name = ? and location = ?";
        Cursor cursor = myDataBase.rawQuery(selectQuery, new String[]{name, line});

        if(cursor!=null && cursor.getCount()>0){
            if(cursor.moveToFirst()){
                temp.id = cursor.getString(0);
                temp.name = cursor.getString(1);
                temp.cum_time = cursor.getInt(2);
                temp.location = cursor.getString(3);
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }

        }
        return temp;
    }

    /**
     * Return first mrt train information from provided name and line
     * @param stationName The mrt station
     * @param stationLocation The line of the mrt station
     *
     */
    public List<FirstTrain> getFirstTrainInfo(String stationName, String stationLocation) {
        String selectQuery = "SELECT _id,name,towards,weekday,saturday,holiday,location FROM first_train WHERE name = ?" +
                " AND location = ? order by location asc";
        Cursor cursor = myDataBase.rawQuery(selectQuery, new String[]{stationName, stationLocation});
        List<FirstTrain> firstTrainList= new ArrayList<FirstTrain>();
        if(cursor!=null && cursor.getCount()>0){
            if(cursor.moveToFirst()){
                do{
                    FirstTrain firstTrain = new FirstTrain();
                    firstTrain.id = cursor.getString(0);
                    firstTrain.name = cursor.getString(1);
                    firstTrain.towards = cursor.getString(2);
                    firstTrain.weekday = cursor.getString(3);
                    firstTrain.saturday = cursor.getString(4);
                    firstTrain.holiday = cursor.getString(5);
                    firstTrain.location = cursor.getString(6);
                    firstTrainList.add(firstTrain);
                }while (cursor.moveToNext());
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return firstTrainList;
    }

    /**
     * Return last mrt train information from provided name and line
     * @param stationName The mrt station
     * @param stationLocation The line of the mrt station
     *
     */

    public List<LastTrain> getLastTrainInfo(String stationName, String stationLocation) {
        String selectQuery = "SELECT _id,name,towards,time,location FROM last_train WHERE name = ?" +
                " AND location = ? order by location asc";
        Cursor cursor = myDataBase.rawQuery(selectQuery, new String[]{stationName, stationLocation});
        List<LastTrain> lastTrainList = new ArrayList<LastTrain>();
        if(cursor!=null && cursor.getCount()>0){
            if(cursor.moveToFirst()){
                do{
                    LastTrain lastTrain = new LastTrain();
                    lastTrain.id = cursor.getString(0);
                    lastTrain.name = cursor.getString(1);
                    lastTrain.towards = cursor.getString(2);
                    lastTrain.time = cursor.getString(3);
                    lastTrain.location = cursor.getString(4);
                    lastTrainList.add(lastTrain);
                }while (cursor.moveToNext());
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return lastTrainList;
    }


    /**
     * Creates a empty database on the system and rewrites it with your own database.
     * */
    public void createDataBase() throws IOException
    {
        // Only presence of the file is checked, so an older copy is never replaced by a newer
        // asset.
        boolean dbExist = checkDataBase();

        if (dbExist)
        {
            // Do nothing this database is already exist
        }
        else
        {
            // This empty method created empty database here
            this.getReadableDatabase();

            try
            {
                // Start copy database from assets folder to local android folder
                // Which can access locally
                copyDataBase();

            }
            catch (IOException e)
            {
                // The IOException is rethrown as an unchecked Error, so callers' IOException
                // handling never sees copy failures.
                throw new Error("Error copying database");
            }
        }

    }// createDataBase()

    /**
     * Check if the database already exist to avoid re-copying the file each time you open the application.
     *
     * @return true if it exists, false if it doesn't
     */
    private boolean checkDataBase()
    {
        SQLiteDatabase checkDB = null;

        try
        {
            // This path must be the one the helper uses for DB_NAME, or the check, copy and open
            // would touch different files.
            String myPath = DB_PATH + DB_NAME;

            // Open the database with the help of SQLiteDatabase
            // And reading data from the existing local database
            checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);

        }
        catch (SQLiteException e)
        {
            // Database does't exist yet.
            ;
        }

        if (checkDB != null)
        {
            checkDB.close();
        }

        // An SQLiteException on open means no usable file exists yet.
        return checkDB == null ? false : true;

    }// checkDataBase()

    /**
     * Copies your database from your local assets-folder to the just created empty database in the
     * system folder, from where it can be accessed and handled.
     * This is done by transferring byte stream.
     */
    private void copyDataBase() throws IOException
    {
        // Open your local db as the input stream
        InputStream myInput = myContext.getAssets().open(DB_NAME);

        // Path to the just created empty db
        String outFileName = DB_PATH + DB_NAME;

        // Open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);

        // Transfer bytes from the input to the output stream
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at end of stream, which ends the loop.
        while ((length = myInput.read(buffer)) > 0)
        {
            myOutput.write(buffer, 0, length);
        }

        // Close the streams
        myOutput.flush();
        // Streams are closed only on success. An exception mid-copy leaves them to the caller's
        // Error path.
        myOutput.close();
        myInput.close();

    }// copyDataBase()

    /**
     * This must run after createDataBase and before any query method, since every query uses
     * myDataBase.
     */
    public SQLiteMrtAssistant openDataBase() throws SQLException
    {
        String myPath = DB_PATH + DB_NAME;

        // Open the database
        myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE| SQLiteDatabase.NO_LOCALIZED_COLLATORS);

        return this;
    }

    @Override
    public synchronized void close()
    {
        // The separately opened handle is closed first, then any handle the helper opened itself.
        if (myDataBase != null)
            myDataBase.close();

        super.close();

    }


    /**
     * The schema and data come from the copied asset file, so nothing is created here.
     */
    @Override
    public void onCreate(SQLiteDatabase sqliteDBInstance)
    {

    }

    /**
     * The version stays 1, so this is never invoked unless DB_VERSION_NUMBER is raised.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {

    }

    /**
     * This exposes the handle opened by openDataBase, which is null before that call.
     */
    public SQLiteDatabase getMyDataBase() {
        return myDataBase;
    }

    public void setMyDataBase(SQLiteDatabase myDataBase) {
        this.myDataBase = myDataBase;
    }
}
