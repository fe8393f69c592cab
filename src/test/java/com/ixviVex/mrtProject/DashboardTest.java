/*
 * Robolectric tests of the home screen's navigation: launch finds and starts whatever activity the
 * manifest's launcher intent names, then each dashboard button is clicked and the activity it
 * starts is checked. A second test checks that the action bar's home item goes back to the home
 * screen.
 */
package com.ixviVex.mrtProject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ixviVex.mrtProject.MapView.GoogleMapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /** Starts the activity that the manifest's launcher intent resolves to. */
    static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Asks the package manager for the launcher intent, so the test follows the manifest
        // instead of naming the first screen.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> start = Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class);
        // setup drives the activity through create, start and resume, so its views exist before
        // any are looked up.
        return Robolectric.buildActivity(start, launcher).setup().get();
    }

    @Test
    public void eachDashboardButtonStartsItsScreen() throws Exception {
        Activity home = launch();
        assertTrue(home instanceof mrtHome);
        assertTrue(home.getApplication() instanceof MrtApplication);
        int[] buttons = { R.id.dashboard_button_nearby, R.id.dashboard_button_viewall,
                R.id.dashboard_button_search, R.id.dashboard_button_stationInfo };
        Class<?>[] screens = { GoogleMapView.class, AllMRTLinesMap.class, SearchMrt.class, ViewAllMrt.class };
        // buttons[i] must start screens[i]; the two arrays have to stay in the same order.
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the one
            // its own click started.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void homeButtonBringsBackTheDashboard() {
        Activity map = Robolectric.buildActivity(AllMRTLinesMap.class).setup().get();
        map.findViewById(R.id.gd_action_bar_home_item).performClick();
        Intent started = shadowOf(map).getNextStartedActivity();
        assertEquals(mrtHome.class.getName(), started.getComponent().getClassName());
        // CLEAR_TOP must be set so going home drops the screens above the existing home activity.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
