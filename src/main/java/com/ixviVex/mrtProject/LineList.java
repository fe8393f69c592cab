package com.ixviVex.mrtProject;

import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import greendroid.app.GDActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists the stations of the line whose code arrives as the "id" extra, in line order.
 */
public class LineList extends GDActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActionBarContentView(R.layout.gd_list_content_normal);
		String line = getIntent().getStringExtra("id");
		TextView textView_gd_action_bar_title = (TextView) getGDActionBar().findViewById(R.id.gd_action_bar_title);
		textView_gd_action_bar_title.setText(line + " Line");
		List<String> stations = new ArrayList<String>();
		SQLiteMrtAssistant mrtAssistant = new SQLiteMrtAssistant(this);
		try {
			mrtAssistant.createDataBase();
			mrtAssistant = mrtAssistant.openDataBase();
			// Each row is a one-entry map of cum_time to name, in line order.
			for (HashMap<Integer, String> row : mrtAssistant.getLineMrt(line))
				stations.addAll(row.values());
			mrtAssistant.close();
		} catch (Exception ioe) {
			Context context = getApplicationContext();
			Toast.makeText(context, ioe.toString(), Toast.LENGTH_LONG).show();
		}
		ListView listView = (ListView) findViewById(android.R.id.list);
		listView.setAdapter(new ArrayAdapter<String>(this, R.layout.list_item, stations));
	}
}
