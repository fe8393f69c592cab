/*
 * Shows a dashboard with four buttons and opens a different screen for each one. onCreate loads
 * the layout and gives all four buttons one shared listener. That listener chooses the screen to
 * open from the clicked button's id and starts it.
 */
package com.ixviVex.mrtProject;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixviVex.mrtProject.MapView.GoogleMapView;

import greendroid.app.GDActivity;

public class mrtHome extends GDActivity {

	/* (non-Javadoc)
	 * @see greendroid.app.GDActivity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set before the findViewById calls below, because the buttons only
		// exist once it is loaded.
		setActionBarContentView(R.layout.dashboardlayout);
		
		// A single listener serves all four buttons and tells them apart by view id.
		DashboardClickListener dBClickListener = new DashboardClickListener();
		findViewById(R.id.dashboard_button_nearby).setOnClickListener(dBClickListener);
		findViewById(R.id.dashboard_button_viewall).setOnClickListener(dBClickListener);
		findViewById(R.id.dashboard_button_search).setOnClickListener(dBClickListener);
		findViewById(R.id.dashboard_button_stationInfo).setOnClickListener(dBClickListener);
	}
	
	
	
	private class DashboardClickListener implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			
			Intent i = null;
			
			switch(v.getId()){
			
			
			case R.id.dashboard_button_nearby:
				i = new Intent(mrtHome.this, GoogleMapView.class);
				break;
				
			case R.id.dashboard_button_viewall:
				i = new Intent(mrtHome.this, AllMRTLinesMap.class);
				break;
				
			case R.id.dashboard_button_search:
				i = new Intent(mrtHome.this, SearchMrt.class);
				break;
				
			case R.id.dashboard_button_stationInfo:
				i = new Intent(mrtHome.this, ViewAllMrt.class);
				break;
			}
			
			// Ids outside the four cases leave i null, so nothing is launched.
			if(i!=null){
				startActivity(i);
			}
		}
		
	}

}
