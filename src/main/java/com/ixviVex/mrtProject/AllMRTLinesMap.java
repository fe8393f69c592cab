/*
 * Shows a zoomable map image under an action bar titled "Mrt Map". onCreate must set the content
 * view first, because the title view and the container with id all_mrt are both looked up from it.
 * It then builds a GestureImageView in code and appends it to that container.
 */
package com.ixviVex.mrtProject;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.polites.android.GestureImageView;

import greendroid.app.GDActivity;

public class AllMRTLinesMap extends GDActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActionBarContentView(R.layout.all_mrt_line_map);
		TextView textView_gd_action_bar_title = (TextView) getGDActionBar().findViewById(R.id.gd_action_bar_title);
		textView_gd_action_bar_title.setText("Mrt Map");
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        GestureImageView gestureImageView = new GestureImageView(this);
        gestureImageView.setImageResource(R.drawable.sg_mrt_map);
        gestureImageView.setLayoutParams(layoutParams);
        // Limits zoom to between 0.75 and 10 times scale.
        gestureImageView.setMinScale(0.75f);
        gestureImageView.setMaxScale(10.0f);
        gestureImageView.setScaleType(ImageView.ScaleType.CENTER);
        ViewGroup viewGroup = (ViewGroup)findViewById(R.id.all_mrt);
        viewGroup.addView(gestureImageView);
	}
}
