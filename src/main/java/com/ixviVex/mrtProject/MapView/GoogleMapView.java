package com.ixviVex.mrtProject.MapView;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.ixviVex.mrtProject.R;

import greendroid.app.GDActivity;

/**
 * Shows a map centred on the device's last known location, with the my-location layer on, so the
 * stations nearby are in view.
 */
public class GoogleMapView extends GDActivity implements OnMapReadyCallback {

	/** Street level. */
	private static final float ZOOM = 15f;
	private GoogleMap map;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActionBarContentView(R.layout.map_view_android);
		TextView textView_gd_action_bar_title = (TextView) getGDActionBar().findViewById(R.id.gd_action_bar_title);
		textView_gd_action_bar_title.setText("Nearby");
		MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
		mapFragment.getMapAsync(this);
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		map = googleMap;
		if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
			showMyLocation();
		else
			requestPermissions(new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, 0);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
			showMyLocation();
	}

	/**
	 * Turns the my-location layer on and centres on the first enabled provider's last known
	 * location; with none known the map stays where it is.
	 */
	private void showMyLocation() {
		map.setMyLocationEnabled(true);
		LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		for (String provider : locationManager.getProviders(true)) {
			Location location = locationManager.getLastKnownLocation(provider);
			if (location != null) {
				LatLng here = new LatLng(location.getLatitude(), location.getLongitude());
				map.moveCamera(CameraUpdateFactory.newLatLngZoom(here, ZOOM));
				return;
			}
		}
	}
}
