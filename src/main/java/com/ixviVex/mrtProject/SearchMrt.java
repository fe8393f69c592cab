/*
 * Finds travel routes between two stations typed into autocomplete fields. The station names are
 * loaded once from the database and serve both as suggestions and as the list that input is
 * checked against. Picking a suggestion in either field runs returnResult with the current text of
 * both fields. When the input passes its checks, returnResult queries travel times and fills an
 * expandable list: each group is a time and line summary, and its children are per-leg
 * instructions. The mrtAssistant field is reassigned on each database use and closed in onDestroy.
 * onCreate calls createDataBase before opening, while later searches only open.
 */
package com.ixviVex.mrtProject;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.TextView;
import android.widget.Toast;

import com.ixviVex.mrtProject.widget.ExpandableListAdapter;

import greendroid.app.GDActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.StringTokenizer;

public class SearchMrt extends GDActivity implements OnItemClickListener,OnFocusChangeListener{

	private AutoCompleteTextView fromTextView,toTextView;
	private List<String> mrtList;
	private SQLiteMrtAssistant mrtAssistant;
	private ExpandableListAdapter adapter;
	/**
	 * Activity reference used to build the alert dialogs in returnResult; the error toasts use the
	 * application context instead.
	 */
	Context context = this;
	@Override
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActionBarContentView(R.layout.searchlayout);
		TextView textView_gd_action_bar_title = (TextView) getGDActionBar().findViewById(R.id.gd_action_bar_title);
		textView_gd_action_bar_title.setText("Find Travel Time");
		// Creates the database first, then reads every station name and closes it again; mrtList
		// stays in memory for validation in containsString.
		mrtAssistant = new SQLiteMrtAssistant(this);
			try {
				mrtAssistant.createDataBase();
				mrtAssistant = mrtAssistant.openDataBase();
				mrtList = mrtAssistant.getAllMrt();
				mrtAssistant.close();
				
				// One suggestion adapter serves both fields; it is a local that shadows the
				// adapter field, which holds the result list adapter.
				ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.list_item, mrtList);
				// text is empty, so both fields start without the clear icon.
				String text = "";
				// get the auto complete text view

				fromTextView = (AutoCompleteTextView)findViewById(R.id.autofrommrt);
				toTextView = (AutoCompleteTextView)findViewById(R.id.autotomrt);
				// setCompoundDrawables draws a drawable within its bounds, so the bounds are set
				// to the intrinsic size before the icon is attached.
				final Drawable deleteIcon = getResources().getDrawable(R.drawable.input_delete);
				deleteIcon.setBounds(0, 0,
						deleteIcon.getIntrinsicWidth(),
						deleteIcon.getIntrinsicHeight());
				fromTextView.setCompoundDrawables(null, null,
						text.equals("") ? null : deleteIcon, null);
				toTextView.setCompoundDrawables(null, null,
						text.equals("") ? null : deleteIcon, null);
				// Clears the origin field when a touch ends over the clear icon, index 2 being the
				// right-hand drawable. Example: width 400, right padding 10 and icon width 32 mean
				// a release at x above 358 clears. Returning false lets the field still handle the
				// touch normally.
				fromTextView.setOnTouchListener(new OnTouchListener() {

					@Override
					public boolean onTouch(View v, MotionEvent event) {

						if (fromTextView.getCompoundDrawables()[2] != null) {

							if (event.getAction() == MotionEvent.ACTION_UP) {

								if (event.getX() > fromTextView.getWidth()
										- fromTextView.getPaddingRight()
										- deleteIcon.getIntrinsicWidth()) {

									fromTextView.setText("");

									fromTextView.setCompoundDrawables(null, null, null,
											null);

								}

							}

						}

						return false;

					}

				});
				// Shows the clear icon whenever the origin field has text and hides it when empty,
				// so clearing through the icon also hides it here.
				fromTextView.addTextChangedListener(new TextWatcher() {

					@Override
					public void onTextChanged(CharSequence s, int start, int before,
							int count) {

						fromTextView.setCompoundDrawables(null, null,
								fromTextView.getText()
										.toString().equals("") ? null : deleteIcon, null);

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count,
							int after) {


					}

					@Override
					public void afterTextChanged(Editable arg0) {


					}

				});
				// Same clear-on-icon handling as the origin field, applied to the destination
				// field.
				toTextView.setOnTouchListener(new OnTouchListener() {

					@Override
					public boolean onTouch(View v, MotionEvent event) {

						if (toTextView.getCompoundDrawables()[2] != null) {

							if (event.getAction() == MotionEvent.ACTION_UP) {

								if (event.getX() > toTextView.getWidth()
										- toTextView.getPaddingRight()
										- deleteIcon.getIntrinsicWidth()) {

									toTextView.setText("");

									toTextView.setCompoundDrawables(null, null, null,
											null);

								}

							}

						}

						return false;

					}

				});
				// Toggles the destination field's clear icon on every text change.
				toTextView.addTextChangedListener(new TextWatcher() {

					@Override
					public void onTextChanged(CharSequence s, int start, int before,
							int count) {

						toTextView.setCompoundDrawables(null, null,
								toTextView.getText().toString().equals("") ? null : deleteIcon, null);

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count,
							int after) {


					}

					@Override
					public void afterTextChanged(Editable arg0) {


					}
				});
				
				
				
				// allow auto complete
				fromTextView.setAdapter(adapter);
				toTextView.setAdapter(adapter);
				// Both fields report focus changes and suggestion picks to this activity.
				fromTextView.setOnFocusChangeListener(this);
				toTextView.setOnFocusChangeListener(this);
				fromTextView.setOnItemClickListener(this);
				toTextView.setOnItemClickListener(this);

				
			}  catch (Exception ioe) {
				Context context = getApplicationContext();
				CharSequence text = ioe.toString();
				int duration = Toast.LENGTH_LONG;

				Toast toast = Toast.makeText(context, text, duration);
				toast.show();
			}

	}

	/**
	 * Reads both fields whichever one fired, and hides the keyboard only when a result list was
	 * built.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		String from = fromTextView.getText().toString();
		String to = toTextView.getText().toString();
		if(returnResult(from, to)){
			hideKeyboard();
		}
	}

	/**
	 * Checks run in order: equal names, then any non-empty name missing from mrtList, then an
	 * empty field. Example: from "X" and to "" passes the first two checks and hits the empty
	 * branch, so nothing is shown and false is returned. true comes back only after the result
	 * list is set.
	 */
	public boolean returnResult(String from, String to) {
		boolean flag =false;
		if (from.equals(to)) {
			 AlertDialog alertDialog = new AlertDialog.Builder(context).create();
			  alertDialog.setTitle("Invalid Input");
			  alertDialog.setMessage("Source and the destination stations cannot be the same");
			  alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			   public void onClick(DialogInterface dialog, int which) {
			   }
			  });
			  alertDialog.setIcon(R.drawable.icon);
			  alertDialog.show();

			
		} else if ((!from.equals("") && !containsString(mrtList, from))
				|| (!to.equals("") && !containsString(mrtList, to))) {
			
			
			
			 AlertDialog alertDialog = new AlertDialog.Builder(context).create();
			  alertDialog.setTitle("Invalid Input");
			  alertDialog.setMessage("The station name given is not valid.");
			  alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			   public void onClick(DialogInterface dialog, int which) {
			   }
			  });
			  alertDialog.setIcon(R.drawable.icon);
			  alertDialog.show();
			  
		} else if (from.equals("") || to.equals("")) {
			
		} else {
			// A fresh assistant is opened without createDataBase, since onCreate already ran it.
			mrtAssistant = new SQLiteMrtAssistant(this);
			try {

				mrtAssistant = mrtAssistant.openDataBase();
				// Each typed name is mapped to its stored station name before the time query.
				// Being a map, the result holds one route per time key, and groups follow the
				// map's key order.
				String stationName = mrtAssistant.getStationName(from);
				String stationName1 = mrtAssistant.getStationName(to);
				SortedMap<Integer,String> finalans = mrtAssistant.getTimeBWStation(stationName,stationName1);
				ArrayList<String> groups = new ArrayList<String>();
				ArrayList<ArrayList<String>> children = new ArrayList<ArrayList<String>>();
				int m,p,k;
				for (Map.Entry<Integer, String> entry : finalans.entrySet()) {
					int ans = entry.getKey();
					String value = entry.getValue();
					ArrayList<String> route = new ArrayList<String>(); 
					ArrayList<String> stations = new ArrayList<String>();
					ArrayList<String> DisplayMessage = new ArrayList<String>();
					// Each value is comma-separated "station:line" tokens. route keeps a line only
					// when it differs from the previous one. Example: "X:L1,Y:L1,Z:L2" gives
					// stations [X,Y,Z] and route [L1,L2]. A token without ':' makes indexOf return
					// -1, so substring(0, -1) throws, and the catch below shows it as a toast.
					StringTokenizer st = new StringTokenizer(value,",");
					while(st.hasMoreTokens())
					{
						String s = st.nextToken();
						m = s.indexOf(':');
						if(route.size()>0)
						{
							if(!route.get(route.size()-1).equals(s.substring(m+1)))
								route.add(s.substring(m+1));
						}
						else
						{
							route.add(s.substring(m+1));
						}
						
						stations.add(s.substring(0,s.indexOf(':')));
					}
					String PrintLine="";
					String PrintLine2 = "";
					// Joins the lines with " > ", so route [L1,L2] gives "L1 > L2".
					for(p=1;p<=route.size();p++)
					{
						if(p==1)
						{
							PrintLine =  route.get(p-1);
						}
						else
						{
							PrintLine = PrintLine+" > "+route.get(p-1);
						}
					}
					
					// Across several lines, leg k names route entry k-1. Example: stations [X,Y,Z]
					// with route [L1,L2] gives "Take L1 line from X to Y" and "Take L2 line from Y
					// to Z". The last pass leaves PrintLine2 unchanged, so the previous message is
					// added again.
					if(route.size()>1)
					{
					for(k=1;k<=stations.size();k++)
					{
						if(k<stations.size())
							PrintLine2 = "Take "+route.get(k-1)+" line from "+stations.get(k-1)+" to "+stations.get(k);
						DisplayMessage.add(PrintLine2);
					}
					}
					else
					{
						// With a single line, every leg names route.get(0).
						for(k=1;k<=stations.size();k++)
						{
							if(k<stations.size())
								PrintLine2 = "Take "+route.get(0)+" line from "+stations.get(k-1)+" to "+stations.get(k);
							DisplayMessage.add(PrintLine2);
						}
					}
					// Group header puts the minutes on the first line, e.g. "12 mins\nL1 > L2".
					PrintLine = ans+" mins"+"\n"+PrintLine;
					// Drops the extra entry added on the last loop pass, leaving one message per
					// leg. A single station leaves an empty child list.
					DisplayMessage.remove(DisplayMessage.size()-1);
					groups.add(PrintLine);
					children.add(DisplayMessage);
				}
				
				ExpandableListView simpleExpandableListView = (ExpandableListView) findViewById(R.id.listView);
		         // Both listeners return false, so default expand and collapse handling still
		         // occurs.
		         simpleExpandableListView.setOnChildClickListener(new OnChildClickListener() {
		     		
		     		@Override
		     		public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
		     				int childPosition, long id) {
		     			
		     			return false;
		     		}
		     	});
		         simpleExpandableListView.setOnGroupClickListener(new OnGroupClickListener() {

		         	@Override
		         	public boolean onGroupClick(ExpandableListView parent, View v,
		         			int groupPosition, long id) {
		         		return false;
		         	}
		         });
		         // Each search replaces the list adapter with the new groups.
		         adapter = new ExpandableListAdapter(this, groups, children);
		         simpleExpandableListView.setAdapter(adapter);
		         flag = true;
			} catch (Exception ioe) {
				Context context = getApplicationContext();
				CharSequence text = ioe.toString();
				int duration = Toast.LENGTH_LONG;
				ioe.printStackTrace();
				Toast toast = Toast.makeText(context, text, duration);
				toast.show();
			} finally {
				// Closes this search's assistant whether or not the query succeeded.
				mrtAssistant.close();
			}
		}
	return flag;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Closes whichever assistant instance was assigned last.
		mrtAssistant.close();
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
	}

	/**
	 * Hides the soft keyboard using the focused view's window token; it does nothing when no view
	 * has focus or the view has no token.
	 */
	public void hideKeyboard() {
	    Object obj = getSystemService(Context.INPUT_METHOD_SERVICE);
	    if (obj != null) {
	        InputMethodManager imm = (InputMethodManager) obj;
	        View mView = getCurrentFocus();
	        if (mView != null) {
	            if (mView != null && mView.getWindowToken() != null) {
	                imm.hideSoftInputFromWindow(mView.getWindowToken(), 0);
	            }
	        }
	    }
	}
	/**
	 * Case-insensitive linear scan, so "x" matches a stored "X"; an empty list returns false.
	 */
	private boolean containsString(List<String> alist, String stn) {
		for (int i = 0; i < alist.size(); i++) {
			if (alist.get(i).equalsIgnoreCase(stn))
				return true;
		}
		return false;
	}
}
