/*
 * Robolectric tests of the line station list: one follows the user's path from the station list
 * through the line chooser into LineList, and checks the count, order and names of the stations
 * for two lines. Another feeds LineList a line code that matches no rows.
 */
package com.ixviVex.mrtProject;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LineListTest {

    /**
     * Starts LineList with the given intent, whose "id" extra is the line code, and returns the
     * adapter of its list.
     */
    private static ListAdapter stationsOf(Intent intent) {
        Activity lineList = Robolectric.buildActivity(LineList.class, intent).setup().get();
        return ((ListView) lineList.findViewById(android.R.id.list)).getAdapter();
    }

    @Test
    public void byLineThenALineListsItsStationsInOrder() {
        ViewAllMrt all = Robolectric.buildActivity(ViewAllMrt.class).setup().get();
        // Takes the first child of the list's parent as the "By line" control, so this depends on
        // that control coming first in the layout.
        ViewGroup content = (ViewGroup) all.findViewById(android.R.id.list).getParent();
        content.getChildAt(0).performClick();
        Intent started = shadowOf(all).getNextStartedActivity();
        assertEquals(ViewAllLines.class.getName(), started.getComponent().getClassName());

        ViewAllLines lines = Robolectric.buildActivity(ViewAllLines.class, started).setup().get();
        lines.findViewById(R.id.lblEW).performClick();
        started = shadowOf(lines).getNextStartedActivity();
        assertEquals(LineList.class.getName(), started.getComponent().getClassName());
        ListAdapter stations = stationsOf(started);
        // EW gives 29 stations: index 0 is Pasir Ris, index 3 is Tanah Merah and index 28 is Joo
        // Koon, which shows that the rows come out in line order.
        assertEquals(29, stations.getCount());
        assertEquals("Pasir Ris", stations.getItem(0));
        assertEquals("Tanah Merah", stations.getItem(3));
        assertEquals("Joo Koon", stations.getItem(28));

        lines.findViewById(R.id.lblDT).performClick();
        stations = stationsOf(shadowOf(lines).getNextStartedActivity());
        assertEquals(6, stations.getCount());
        assertEquals("Bugis", stations.getItem(0));
        assertEquals("Chinatown", stations.getItem(5));
    }

    @Test
    public void aCodeWithoutStationsListsNothing() {
        // A code with no rows leaves the list empty rather than failing.
        assertEquals(0, stationsOf(new Intent().putExtra("id", "")).getCount());
    }
}
