/*
 * Makes mrtHome the home activity for the GreenDroid application framework.
 */
package com.ixviVex.mrtProject;

import greendroid.app.GDApplication;

public class MrtApplication extends GDApplication {
    @Override
    public Class<?> getHomeActivityClass() {
        return mrtHome.class;
    }
}
