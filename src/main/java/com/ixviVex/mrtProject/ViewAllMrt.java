package com.ixviVex.mrtProject;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixviVex.mrtProject.widget.HeadedTextItem;

import greendroid.app.GDActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists every station as "Name (LINE)". Choosing one shows its train times in StationInfo; the
 * "By line" control opens ViewAllLines.
 */
public class ViewAllMrt extends GDActivity implements OnItemClickListener {

	private List<String> stations = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActionBarContentView(R.layout.main);
		TextView textView_gd_action_bar_title = (TextView) getGDActionBar().findViewById(R.id.gd_action_bar_title);
		textView_gd_action_bar_title.setText("Station Info");
		SQLiteMrtAssistant mrtAssistant = new SQLiteMrtAssistant(this);
		try {
			mrtAssistant.createDataBase();
			mrtAssistant = mrtAssistant.openDataBase();
			// getMrtList's array is longer than the station list; the unused slots stay null.
			for (HeadedTextItem item : mrtAssistant.getMrtList()) {
				if (item != null)
					stations.add(item.text);
			}
			mrtAssistant.close();
		} catch (Exception ioe) {
			Context context = getApplicationContext();
			Toast.makeText(context, ioe.toString(), Toast.LENGTH_LONG).show();
		}
		ListView listView = (ListView) findViewById(android.R.id.list);
		listView.setAdapter(new ArrayAdapter<String>(this, R.layout.list_item, stations));
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, StationInfo.class);
		intent.putExtra("station", stations.get(position));
		startActivity(intent);
	}

	/**
	 * Wired to the "By line" control by android:onClick.
	 */
	public void byLine(View view) {
		startActivity(new Intent(this, ViewAllLines.class));
	}
}
