/*
 * Stand-in for the Maps Android API (play-services-maps is drawn by the Google Play services
 * app, which no machine here has): told when a map fragment's GoogleMap is ready.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
