/*
 * Robolectric tests of the two map screens. open clicks a home-screen button and starts the
 * activity it asked for. mapOf reads the GoogleMap back through the fragment. setLastKnownLocation
 * and grantLocation set up the location state before GoogleMapView runs onMapReady. The cases
 * cover the network image, centring with permission already granted, no known location, and
 * permission granted only after the request.
 */
package com.ixviVex.mrtProject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.ixviVex.mrtProject.MapView.GoogleMapView;
import com.polites.android.GestureImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapTest {

    /** Clicks a dashboard button and starts the screen it asks for. */
    private static <T extends Activity> T open(int button, Class<T> screen) {
        mrtHome home = Robolectric.buildActivity(mrtHome.class).setup().get();
        home.findViewById(button).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    private static GoogleMap mapOf(Activity nearby) {
        // A one-element array is used because the lambda can only write to an effectively final
        // holder.
        final GoogleMap[] map = new GoogleMap[1];
        ((MapFragment) nearby.getFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(googleMap -> map[0] = googleMap);
        // Assumes the map callback ran synchronously inside getMapAsync; if it ran later this
        // would return null.
        return map[0];
    }

    private static void setLastKnownLocation(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // Records the location as the GPS provider's last known fix, which showMyLocation reads
        // through getLastKnownLocation.
        shadowOf(manager).simulateLocation(location);
    }

    private static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void mrtMapShowsTheNetworkImage() {
        AllMRTLinesMap map = open(R.id.dashboard_button_viewall, AllMRTLinesMap.class);
        TextView title = (TextView) map.getGDActionBar().findViewById(R.id.gd_action_bar_title);
        assertEquals("Mrt Map", title.getText().toString());
        ViewGroup allMrt = (ViewGroup) map.findViewById(R.id.all_mrt);
        GestureImageView image = (GestureImageView) allMrt.getChildAt(0);
        assertNotNull(image.getDrawable());
    }

    @Test
    public void nearbyCentresOnTheLastKnownLocation() {
        // Granted before the activity starts, so onMapReady goes straight to showMyLocation
        // instead of asking.
        grantLocation();
        setLastKnownLocation(1.3521, 103.8198);
        GoogleMap map = mapOf(open(R.id.dashboard_button_nearby, GoogleMapView.class));
        CameraPosition camera = map.getCameraPosition();
        assertEquals(1.3521, camera.target.latitude, 1e-9);
        assertEquals(103.8198, camera.target.longitude, 1e-9);
        // 15 is the street-level ZOOM that showMyLocation passes to newLatLngZoom.
        assertEquals(15f, camera.zoom, 0f);
        assertTrue(map.isMyLocationEnabled());
    }

    @Test
    public void nearbyWithoutAKnownLocationLeavesTheCamera() {
        grantLocation();
        GoogleMapView nearby = Robolectric.buildActivity(GoogleMapView.class).setup().get();
        GoogleMap map = mapOf(nearby);
        // No fix was simulated, so the camera was never moved and its target latitude is still 0.
        assertEquals(0, map.getCameraPosition().target.latitude, 0);
        assertTrue(map.isMyLocationEnabled());
        TextView title = (TextView) nearby.getGDActionBar().findViewById(R.id.gd_action_bar_title);
        assertEquals("Nearby", title.getText().toString());
    }

    @Test
    public void nearbyAsksForLocationAndCentresOnceGranted() {
        // Permission is not granted here, so onMapReady requests it and the my-location layer
        // stays off until the result arrives.
        setLastKnownLocation(1.29, 103.85);
        GoogleMapView nearby = Robolectric.buildActivity(GoogleMapView.class).setup().get();
        GoogleMap map = mapOf(nearby);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(nearby).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(map.isMyLocationEnabled());

        grantLocation();
        // Delivers the grant the way the system would; showMyLocation then runs and centres on the
        // simulated fix at latitude 1.29.
        nearby.onRequestPermissionsResult(0, new String[] { Manifest.permission.ACCESS_FINE_LOCATION },
                new int[] { PackageManager.PERMISSION_GRANTED });
        assertEquals(1.29, map.getCameraPosition().target.latitude, 1e-9);
    }
}
