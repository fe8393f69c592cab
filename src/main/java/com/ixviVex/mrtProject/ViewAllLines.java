/*
 * Shows the line picker: clickHandler maps the tapped label's id to a two-letter line code and
 * starts LineList with it as the "id" extra.
 */
package com.ixviVex.mrtProject;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import greendroid.app.GDActivity;

public class ViewAllLines extends GDActivity {
	@SuppressLint("NewApi") @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActionBarContentView(R.layout.linelayout);
		TextView tv = (TextView)getGDActionBar().findViewById(R.id.gd_action_bar_title);
		tv.setText("Select Line");
	}
	
	/**
	 * A view matching none of the five ids still starts LineList, with an empty "id".
	 */
	public void clickHandler(View view) {
		String id = "";
	    if (view.getId() == R.id.lblCC)
	    	id = "CC";
	    else if (view.getId() == R.id.lblEW)
	    	id = "EW";
	    else if (view.getId() == R.id.lblNE)
	    	id = "NE";
	    else if (view.getId() == R.id.lblNS)
	    	id = "NS";
	    else if (view.getId() == R.id.lblDT)
	    	id = "DT";
            	Intent myIntent = new Intent(view.getContext(), LineList.class);
            	myIntent.putExtra("id", id);
            	// Request code 0, and this class does not override onActivityResult.
            	startActivityForResult(myIntent, 0);
    }
}
