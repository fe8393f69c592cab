/*
 * Shows the first-train and last-train times for one station. onCreate reads the "station" extra
 * and splits it into a name and a location around its last "(". It then opens the database through
 * SQLiteMrtAssistant and queries a first-train list and a last-train list with those two keys.
 * Each list's entries are copied in order into rows and tables already declared in
 * stationinfolayout, and the unused ones are removed from their parent. Any exception thrown along
 * the way is shown as a long Toast of its text, and the screen keeps whatever was filled before
 * the failure.
 */
package com.ixviVex.mrtProject;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import greendroid.app.GDActivity;

import java.util.List;

/**
 * A GreenDroid GDActivity, so its content goes in through setActionBarContentView beneath the
 * library's action bar rather than through setContentView.
 */
public class StationInfo extends GDActivity
{	
	/**
	 * Raw "station" extra, expected as "Name (Location)"; the parsing in onCreate depends on that
	 * shape.
	 */
	private String stationInfo;
	/**
	 * Name part of stationInfo, without the space before "("; it is the first query key for both
	 * train lists.
	 */
	private String stationName;
	/**
	 * Text between the last "(" and the final character; it is the second query key for both train
	 * lists.
	 */
	private String stationLocation;
	/**
	 * Replaced by the instance that openDataBase returns, and both queries run on that
	 * replacement.
	 */
	private SQLiteMrtAssistant dbAssistant;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		try
		{
			// Built inside the try, so a failure here is reported by the Toast handler rather than
			// crashing onCreate.
			dbAssistant = new SQLiteMrtAssistant(this);
			// Must run before any findViewById call below, since those lookups search this
			// inflated layout.
			setActionBarContentView(R.layout.stationinfolayout);
			// The title view belongs to the GreenDroid action bar, so it is looked up there and
			// not in the content layout.
			TextView tv = (TextView)getGDActionBar().findViewById(R.id.gd_action_bar_title);
			tv.setText("View Station Info");
	     	Intent intent = getIntent();
	     	// If the extra is absent this is null, and the lastIndexOf call below throws a
	     	// NullPointerException that ends in the Toast.
	     	stationInfo = intent.getStringExtra("station");
	     	TextView tvStation = (TextView) findViewById(R.id.lblTitle);
			tvStation.setText("Station Info: " + stationInfo);
			LinearLayout linearlayout = (LinearLayout) findViewById(R.id.linearlayout);
			
			// Example: "Alpha Road (X1)" gives pos 11, location substring(12, 14) = "X1" and name
			// substring(0, 10) = "Alpha Road". The last character is dropped whatever it is. With
			// no "(", pos is -1 and substring(0, -2) throws, which ends in the Toast.
			int pos = stationInfo.lastIndexOf("(");
			stationLocation = stationInfo.substring(pos+1, stationInfo.length()-1);
			stationName = stationInfo.substring(0, pos-1);
			// Logged at error level under the tag "TESS".
			Log.e("TESS","NAME:" + stationName);
			Log.e("TESS","LOCATION:" + stationLocation);
			if (!(stationName==null) && !(stationLocation==null))
			{
				// createDataBase runs before openDataBase, and the assistant returned by
				// openDataBase serves both queries that follow.
				dbAssistant.createDataBase();
				dbAssistant = dbAssistant.openDataBase();
				// A null or empty result takes the final else branch, which removes all four
				// first-train tables and leaves no placeholder text.
				List<FirstTrain> firstTrainList = dbAssistant.getFirstTrainInfo(stationName, stationLocation);
				
				// Four first-train tables (firstTrains1..4) exist in the layout, one per list
				// entry in order. Each branch fills the tables it needs and removes the rest from
				// linearlayout. A list longer than four fills the four tables with its first four
				// entries.
				if (!(firstTrainList==null) && firstTrainList.size() > 0)
				{
					if (firstTrainList.size() == 1)
					{
						// Logged only in the one-entry case.
						Log.e("firstTrainList.size():",Integer.toString(firstTrainList.size()));
						FirstTrain firstTrain1 = firstTrainList.get(0);
						// A null entry leaves table 1 with the layout's default text but keeps it
						// on screen.
						if(!(firstTrain1 == null))
						{
							// Field mapping, the same for every table: towards goes to the
							// terminal-station label, weekday to the Monday column, saturday to
							// the Saturday column and holiday to the Sunday column.
							TextView tv1 = (TextView) findViewById(R.id.firstTermStation1);
							tv1.setText(firstTrain1.towards);
							
							TextView tvmon1 = (TextView) findViewById(R.id.monFirstTime1);
							tvmon1.setText(firstTrain1.weekday);
							
							TextView tvsat1 = (TextView) findViewById(R.id.satFirstTime1);
							tvsat1.setText(firstTrain1.saturday);
							
							TextView tvsun1 = (TextView) findViewById(R.id.sunFirstTime1);
							tvsun1.setText(firstTrain1.holiday);
						}
						// These removals act on linearlayout, so they rely on each firstTrains
						// table being a direct child of it.
						TableLayout table = (TableLayout) findViewById(R.id.firstTrains2);
						linearlayout.removeView(table);
						table = (TableLayout) findViewById(R.id.firstTrains3);
						linearlayout.removeView(table);
						table = (TableLayout) findViewById(R.id.firstTrains4);
						linearlayout.removeView(table);
					}
					else if (firstTrainList.size() == 2)
					{
						// Each entry is null-checked on its own, so a null second entry still lets
						// the first fill table 1.
						FirstTrain firstTrain1 = firstTrainList.get(0);
						if(!(firstTrain1 == null))
						{
							TextView tv1 = (TextView) findViewById(R.id.firstTermStation1);
							tv1.setText(firstTrain1.towards);
							
							TextView tvmon1 = (TextView) findViewById(R.id.monFirstTime1);
							tvmon1.setText(firstTrain1.weekday);
							
							TextView tvsat1 = (TextView) findViewById(R.id.satFirstTime1);
							tvsat1.setText(firstTrain1.saturday);
							
							TextView tvsun1 = (TextView) findViewById(R.id.sunFirstTime1);
							tvsun1.setText(firstTrain1.holiday);
						}
						FirstTrain firstTrain2 = firstTrainList.get(1);
						if(!(firstTrain2 == null))
						{
							TextView tv2 = (TextView) findViewById(R.id.firstTermStation2);
							tv2.setText(firstTrain2.towards);
							
							TextView tvmon2 = (TextView) findViewById(R.id.monFirstTime2);
							tvmon2.setText(firstTrain2.weekday);
							
							TextView tvsat2 = (TextView) findViewById(R.id.satFirstTime2);
							tvsat2.setText(firstTrain2.saturday);
							
							TextView tvsun2 = (TextView) findViewById(R.id.sunFirstTime2);
							tvsun2.setText(firstTrain2.holiday);
						}
						// Tables 1 and 2 stay, and only 3 and 4 are removed.
						TableLayout table = (TableLayout) findViewById(R.id.firstTrains3);
						linearlayout.removeView(table);
						table = (TableLayout) findViewById(R.id.firstTrains4);
						linearlayout.removeView(table);
					}
					else if (firstTrainList.size() == 3)
					{
						FirstTrain firstTrain1 = firstTrainList.get(0);
						if(!(firstTrain1 == null))
						{
							TextView tv1 = (TextView) findViewById(R.id.firstTermStation1);
							tv1.setText(firstTrain1.towards);
							
							TextView tvmon1 = (TextView) findViewById(R.id.monFirstTime1);
							tvmon1.setText(firstTrain1.weekday);
							
							TextView tvsat1 = (TextView) findViewById(R.id.satFirstTime1);
							tvsat1.setText(firstTrain1.saturday);
							
							TextView tvsun1 = (TextView) findViewById(R.id.sunFirstTime1);
							tvsun1.setText(firstTrain1.holiday);
						}
						FirstTrain firstTrain2 = firstTrainList.get(1);
						if(!(firstTrain2 == null))
						{
							TextView tv2 = (TextView) findViewById(R.id.firstTermStation2);
							tv2.setText(firstTrain2.towards);
							
							TextView tvmon2 = (TextView) findViewById(R.id.monFirstTime2);
							tvmon2.setText(firstTrain2.weekday);
							
							TextView tvsat2 = (TextView) findViewById(R.id.satFirstTime2);
							tvsat2.setText(firstTrain2.saturday);
							
							TextView tvsun2 = (TextView) findViewById(R.id.sunFirstTime2);
							tvsun2.setText(firstTrain2.holiday);
						}
						FirstTrain firstTrain3 = firstTrainList.get(2);
						if(!(firstTrain3 == null))
						{
							TextView tv3 = (TextView) findViewById(R.id.firstTermStation3);
							tv3.setText(firstTrain3.towards);
							
							TextView tvmon3 = (TextView) findViewById(R.id.monFirstTime3);
							tvmon3.setText(firstTrain3.weekday);
							
							TextView tvsat3 = (TextView) findViewById(R.id.satFirstTime3);
							tvsat3.setText(firstTrain3.saturday);
							
							TextView tvsun3 = (TextView) findViewById(R.id.sunFirstTime3);
							tvsun3.setText(firstTrain3.holiday);
						}
						// Only table 4 is removed here.
						TableLayout table = (TableLayout) findViewById(R.id.firstTrains4);
						linearlayout.removeView(table);
					}
					else if (firstTrainList.size() >= 4)
					{
						FirstTrain firstTrain1 = firstTrainList.get(0);
						if(!(firstTrain1 == null))
						{
							TextView tv1 = (TextView) findViewById(R.id.firstTermStation1);
							tv1.setText(firstTrain1.towards);
							
							TextView tvmon1 = (TextView) findViewById(R.id.monFirstTime1);
							tvmon1.setText(firstTrain1.weekday);
							
							TextView tvsat1 = (TextView) findViewById(R.id.satFirstTime1);
							tvsat1.setText(firstTrain1.saturday);
							
							TextView tvsun1 = (TextView) findViewById(R.id.sunFirstTime1);
							tvsun1.setText(firstTrain1.holiday);
						}
						FirstTrain firstTrain2 = firstTrainList.get(1);
						if(!(firstTrain2 == null))								
						{
							TextView tv2 = (TextView) findViewById(R.id.firstTermStation2);
							tv2.setText(firstTrain2.towards);
							
							TextView tvmon2 = (TextView) findViewById(R.id.monFirstTime2);
							tvmon2.setText(firstTrain2.weekday);
							
							TextView tvsat2 = (TextView) findViewById(R.id.satFirstTime2);
							tvsat2.setText(firstTrain2.saturday);
							
							TextView tvsun2 = (TextView) findViewById(R.id.sunFirstTime2);
							tvsun2.setText(firstTrain2.holiday);
						}
						FirstTrain firstTrain3 = firstTrainList.get(2);
						if(!(firstTrain3 == null))
						{
							TextView tv3 = (TextView) findViewById(R.id.firstTermStation3);
							tv3.setText(firstTrain3.towards);
							
							TextView tvmon3 = (TextView) findViewById(R.id.monFirstTime3);
							tvmon3.setText(firstTrain3.weekday);
							
							TextView tvsat3 = (TextView) findViewById(R.id.satFirstTime3);
							tvsat3.setText(firstTrain3.saturday);
							
							TextView tvsun3 = (TextView) findViewById(R.id.sunFirstTime3);
							tvsun3.setText(firstTrain3.holiday);
						}
						// Nothing is removed in this branch, so all four tables stay visible.
						FirstTrain firstTrain4 = firstTrainList.get(3);
						if(!(firstTrain4 == null))
						{
							TextView tv4 = (TextView) findViewById(R.id.firstTermStation4);
							tv4.setText(firstTrain4.towards);
							
							TextView tvmon4 = (TextView) findViewById(R.id.monFirstTime4);
							tvmon4.setText(firstTrain4.weekday);
							
							TextView tvsat4 = (TextView) findViewById(R.id.satFirstTime4);
							tvsat4.setText(firstTrain4.saturday);
							
							TextView tvsun4 = (TextView) findViewById(R.id.sunFirstTime4);
							tvsun4.setText(firstTrain4.holiday);
						}
					}
				}
				else
				{
					// Reached when the query returned null or no entries.
					TableLayout table = (TableLayout) findViewById(R.id.firstTrains1);
					linearlayout.removeView(table);
					table = (TableLayout) findViewById(R.id.firstTrains2);
					linearlayout.removeView(table);
					table = (TableLayout) findViewById(R.id.firstTrains3);
					linearlayout.removeView(table);
					table = (TableLayout) findViewById(R.id.firstTrains4);
					linearlayout.removeView(table);
				}
				
				// Same name and location keys and the same opened assistant as the first-train
				// query.
				List<LastTrain> lastTrainList = dbAssistant.getLastTrainInfo(stationName, stationLocation);
				
				if (!(lastTrainList==null) && lastTrainList.size() > 0)
				{
					// Pad times like "9:30" to "09:30"
					for(int count=0; count<lastTrainList.size(); count++)
					{
						LastTrain lastTrain = lastTrainList.get(count);
						
						// Example: "9:30" has length 4 and becomes "09:30", while "10:15" has
						// length 5 and stays as it is. Null entries and null times are skipped.
						// The change is written into the LastTrain objects in the list itself.
						if(!(lastTrain == null) && !(lastTrain.time == null) && lastTrain.time.length() == 4)
							lastTrain.time = "0" + lastTrain.time;
					}
					// Rows lastRow1..7 sit inside the lastTrains TableLayout. A list of size n
					// fills rows 1..n and removes rows n+1..7 from that table, not from
					// linearlayout as the first-train tables are.
					if (lastTrainList.size() == 1)
					{
						LastTrain lastTrain = lastTrainList.get(0);
						// A null single entry leaves row 1 with its layout defaults.
						if(!(lastTrain == null))
						{
							TextView station = (TextView) findViewById(R.id.lastStation1);
							station.setText(lastTrain.towards);
							TextView time = (TextView) findViewById(R.id.dailyLastTime1);
							time.setText(lastTrain.time);
						}
						TableLayout table = (TableLayout) findViewById(R.id.lastTrains);
						table.removeView(findViewById(R.id.lastRow2));
						table.removeView(findViewById(R.id.lastRow3));
						table.removeView(findViewById(R.id.lastRow4));
						table.removeView(findViewById(R.id.lastRow5));
						table.removeView(findViewById(R.id.lastRow6));
						table.removeView(findViewById(R.id.lastRow7));
					}
					else if (lastTrainList.size() == 2)
					{
						LastTrain lastTrain1 = lastTrainList.get(0);
						LastTrain lastTrain2 = lastTrainList.get(1);
						// From here on, rows are filled only if every entry in the branch is
						// non-null. One null entry leaves all n rows with layout defaults, though
						// rows past n are still removed.
						if(!(lastTrain1 == null) && !(lastTrain2 == null))
						{
							TextView station1 = (TextView) findViewById(R.id.lastStation1);
							station1.setText(lastTrain1.towards);
							TextView time1 = (TextView) findViewById(R.id.dailyLastTime1);
							time1.setText(lastTrain1.time);
							
							TextView station2 = (TextView) findViewById(R.id.lastStation2);
							station2.setText(lastTrain2.towards);
							TextView time2 = (TextView) findViewById(R.id.dailyLastTime2);
							time2.setText(lastTrain2.time);
						}
						TableLayout table = (TableLayout) findViewById(R.id.lastTrains);
						table.removeView(findViewById(R.id.lastRow3));
						table.removeView(findViewById(R.id.lastRow4));
						table.removeView(findViewById(R.id.lastRow5));
						table.removeView(findViewById(R.id.lastRow6));
						table.removeView(findViewById(R.id.lastRow7));
					}
					else if (lastTrainList.size() == 3)
					{
						LastTrain lastTrain1 = lastTrainList.get(0);
						LastTrain lastTrain2 = lastTrainList.get(1);
						LastTrain lastTrain3 = lastTrainList.get(2);
						// Three entries fill rows 1..3 together or not at all.
						if(!(lastTrain1 == null) && !(lastTrain2 == null) && !(lastTrain3 == null))
						{
							TextView station1 = (TextView) findViewById(R.id.lastStation1);
							station1.setText(lastTrain1.towards);
							TextView time1 = (TextView) findViewById(R.id.dailyLastTime1);
							time1.setText(lastTrain1.time);
							
							TextView station2 = (TextView) findViewById(R.id.lastStation2);
							station2.setText(lastTrain2.towards);
							TextView time2 = (TextView) findViewById(R.id.dailyLastTime2);
							time2.setText(lastTrain2.time);

							TextView station3 = (TextView) findViewById(R.id.lastStation3);
							station3.setText(lastTrain3.towards);
							TextView time3 = (TextView) findViewById(R.id.dailyLastTime3);
							time3.setText(lastTrain3.time);
						}
						TableLayout table = (TableLayout) findViewById(R.id.lastTrains);
						table.removeView(findViewById(R.id.lastRow4));
						table.removeView(findViewById(R.id.lastRow5));
						table.removeView(findViewById(R.id.lastRow6));
						table.removeView(findViewById(R.id.lastRow7));
					}
					else if (lastTrainList.size() == 4)
					{
						LastTrain lastTrain1 = lastTrainList.get(0);
						LastTrain lastTrain2 = lastTrainList.get(1);
						LastTrain lastTrain3 = lastTrainList.get(2);
						LastTrain lastTrain4 = lastTrainList.get(3);
						
						// All four must be non-null before any of rows 1..4 is filled.
						if(!(lastTrain1 == null) && !(lastTrain2 == null) && !(lastTrain3 == null) && !(lastTrain4 == null))
						{
							TextView station1 = (TextView) findViewById(R.id.lastStation1);
							station1.setText(lastTrain1.towards);
							TextView time1 = (TextView) findViewById(R.id.dailyLastTime1);
							time1.setText(lastTrain1.time);
							
							TextView station2 = (TextView) findViewById(R.id.lastStation2);
							station2.setText(lastTrain2.towards);
							TextView time2 = (TextView) findViewById(R.id.dailyLastTime2);
							time2.setText(lastTrain2.time);
							
							TextView station3 = (TextView) findViewById(R.id.lastStation3);
							station3.setText(lastTrain3.towards);
							TextView time3 = (TextView) findViewById(R.id.dailyLastTime3);
							time3.setText(lastTrain3.time);
							
							TextView station4 = (TextView) findViewById(R.id.lastStation4);
							station4.setText(lastTrain4.towards);
							TextView time4 = (TextView) findViewById(R.id.dailyLastTime4);
							time4.setText(lastTrain4.time);
						}	
						TableLayout table = (TableLayout) findViewById(R.id.lastTrains);
						table.removeView(findViewById(R.id.lastRow5));
						table.removeView(findViewById(R.id.lastRow6));
						table.removeView(findViewById(R.id.lastRow7));
					}
					else if (lastTrainList.size() == 5)
					{
						LastTrain lastTrain1 = lastTrainList.get(0);
						LastTrain lastTrain2 = lastTrainList.get(1);
						LastTrain lastTrain3 = lastTrainList.get(2);
						LastTrain lastTrain4 = lastTrainList.get(3);
						LastTrain lastTrain5 = lastTrainList.get(4);
											
						// All five must be non-null before any of rows 1..5 is filled.
						if(!(lastTrain1 == null) && !(lastTrain2 == null) && !(lastTrain3 == null) && !(lastTrain4 == null) && !(lastTrain5 == null))
						{
							TextView station1 = (TextView) findViewById(R.id.lastStation1);
							station1.setText(lastTrain1.towards);
							TextView time1 = (TextView) findViewById(R.id.dailyLastTime1);
							time1.setText(lastTrain1.time);
							
							TextView station2 = (TextView) findViewById(R.id.lastStation2);
							station2.setText(lastTrain2.towards);
							TextView time2 = (TextView) findViewById(R.id.dailyLastTime2);
							time2.setText(lastTrain2.time);
							
							TextView station3 = (TextView) findViewById(R.id.lastStation3);
							station3.setText(lastTrain3.towards);
							TextView time3 = (TextView) findViewById(R.id.dailyLastTime3);
							time3.setText(lastTrain3.time);
							
							TextView station4 = (TextView) findViewById(R.id.lastStation4);
							station4.setText(lastTrain4.towards);
							TextView time4 = (TextView) findViewById(R.id.dailyLastTime4);
							time4.setText(lastTrain4.time);
							
							TextView station5 = (TextView) findViewById(R.id.lastStation5);
							station5.setText(lastTrain5.towards);
							TextView time5 = (TextView) findViewById(R.id.dailyLastTime5);
							time5.setText(lastTrain5.time);
						}
						TableLayout table = (TableLayout) findViewById(R.id.lastTrains);
						table.removeView(findViewById(R.id.lastRow6));
						table.removeView(findViewById(R.id.lastRow7));
					}
					else if (lastTrainList.size() == 6)
					{
						LastTrain lastTrain1 = lastTrainList.get(0);
						LastTrain lastTrain2 = lastTrainList.get(1);
						LastTrain lastTrain3 = lastTrainList.get(2);
						LastTrain lastTrain4 = lastTrainList.get(3);
						LastTrain lastTrain5 = lastTrainList.get(4);
						LastTrain lastTrain6 = lastTrainList.get(5);
											
						// All six must be non-null before any of rows 1..6 is filled.
						if(!(lastTrain1 == null) && !(lastTrain2 == null) && !(lastTrain3 == null) && !(lastTrain4 == null)
								&& !(lastTrain5 == null) && !(lastTrain6 == null))
						{
							TextView station1 = (TextView) findViewById(R.id.lastStation1);
							station1.setText(lastTrain1.towards);
							TextView time1 = (TextView) findViewById(R.id.dailyLastTime1);
							time1.setText(lastTrain1.time);
							
							TextView station2 = (TextView) findViewById(R.id.lastStation2);
							station2.setText(lastTrain2.towards);
							TextView time2 = (TextView) findViewById(R.id.dailyLastTime2);
							time2.setText(lastTrain2.time);
							
							TextView station3 = (TextView) findViewById(R.id.lastStation3);
							station3.setText(lastTrain3.towards);
							TextView time3 = (TextView) findViewById(R.id.dailyLastTime3);
							time3.setText(lastTrain3.time);
							
							TextView station4 = (TextView) findViewById(R.id.lastStation4);
							station4.setText(lastTrain4.towards);
							TextView time4 = (TextView) findViewById(R.id.dailyLastTime4);
							time4.setText(lastTrain4.time);
							
							TextView station5 = (TextView) findViewById(R.id.lastStation5);
							station5.setText(lastTrain5.towards);
							TextView time5 = (TextView) findViewById(R.id.dailyLastTime5);
							time5.setText(lastTrain5.time);
							
							TextView station6 = (TextView) findViewById(R.id.lastStation6);
							station6.setText(lastTrain6.towards);
							TextView time6 = (TextView) findViewById(R.id.dailyLastTime6);
							time6.setText(lastTrain6.time);
						}
						TableLayout table = (TableLayout) findViewById(R.id.lastTrains);
						// Only row 7 is removed for six entries.
						table.removeView(findViewById(R.id.lastRow7));
					}
					else if (lastTrainList.size() >= 7)
					{
						// Seven or more entries fill all seven rows from the first seven items.
						// Later items are ignored and no row is removed.
						LastTrain lastTrain1 = lastTrainList.get(0);
						LastTrain lastTrain2 = lastTrainList.get(1);
						LastTrain lastTrain3 = lastTrainList.get(2);
						LastTrain lastTrain4 = lastTrainList.get(3);
						LastTrain lastTrain5 = lastTrainList.get(4);
						LastTrain lastTrain6 = lastTrainList.get(5);
						LastTrain lastTrain7 = lastTrainList.get(6); 
						if(!(lastTrain1 == null) && !(lastTrain2 == null) && !(lastTrain3 == null) 
							&& !(lastTrain4 == null) && !(lastTrain5 == null) && !(lastTrain6 == null) && !(lastTrain7 == null))
						{
							TextView station1 = (TextView) findViewById(R.id.lastStation1);
							station1.setText(lastTrain1.towards);
							TextView time1 = (TextView) findViewById(R.id.dailyLastTime1);
							time1.setText(lastTrain1.time);
							
							TextView station2 = (TextView) findViewById(R.id.lastStation2);
							station2.setText(lastTrain2.towards);
							TextView time2 = (TextView) findViewById(R.id.dailyLastTime2);
							time2.setText(lastTrain2.time);
							
							TextView station3 = (TextView) findViewById(R.id.lastStation3);
							station3.setText(lastTrain3.towards);
							TextView time3 = (TextView) findViewById(R.id.dailyLastTime3);
							time3.setText(lastTrain3.time);
							
							TextView station4 = (TextView) findViewById(R.id.lastStation4);
							station4.setText(lastTrain4.towards);
							TextView time4 = (TextView) findViewById(R.id.dailyLastTime4);
							time4.setText(lastTrain4.time);
							
							TextView station5 = (TextView) findViewById(R.id.lastStation5);
							station5.setText(lastTrain5.towards);
							TextView time5 = (TextView) findViewById(R.id.dailyLastTime5);
							time5.setText(lastTrain5.time);
							
							TextView station6 = (TextView) findViewById(R.id.lastStation6);
							station6.setText(lastTrain6.towards);
							TextView time6 = (TextView) findViewById(R.id.dailyLastTime6);
							time6.setText(lastTrain6.time);
							
							TextView station7 = (TextView) findViewById(R.id.lastStation7);
							station7.setText(lastTrain7.towards);
							TextView time7 = (TextView) findViewById(R.id.dailyLastTime7);
							time7.setText(lastTrain7.time);
						}
					}
				}
				else
				{
					// With no last-train data, the table stays and row 1 shows "No Info Available"
					// with an empty time, while rows 2..7 are removed.
					TableLayout table = (TableLayout) findViewById(R.id.lastTrains);
					
					TextView station1 = (TextView) findViewById(R.id.lastStation1);
					station1.setText("No Info Available");
					
					TextView time1 = (TextView) findViewById(R.id.dailyLastTime1);
					time1.setText("");
					
					table.removeView(findViewById(R.id.lastRow2));
					table.removeView(findViewById(R.id.lastRow3));
					table.removeView(findViewById(R.id.lastRow4));
					table.removeView(findViewById(R.id.lastRow5));
					table.removeView(findViewById(R.id.lastRow6));
					table.removeView(findViewById(R.id.lastRow7));
				}
			}
		}
		catch(Exception ioe)
		{
			// Catches every Exception, including parse, database and view-lookup failures, and
			// shows its toString for Toast.LENGTH_LONG. The activity stays open.
			Context context = getApplicationContext();
			CharSequence text = ioe.toString();
			int duration = Toast.LENGTH_LONG;

			Toast toast = Toast.makeText(context, text, duration);
			toast.show();
		}
	}
}
