/*
 * Robolectric tests of StationInfo. It reads the "station" extra in the form "Name (LINE)" and
 * fills up to four first-train tables (firstTrains1 to firstTrains4) and up to four last-train
 * rows (lastRow1 to lastRow4). Tables and rows it does not need are gone from the layout, so
 * findViewById returns null for them. One test reaches the screen from the ViewAllMrt list; the
 * others start it directly through show, and one adds first_train rows before showing.
 */
package com.ixviVex.mrtProject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StationInfoTest {

    private static StationInfo show(String station) {
        Intent intent = new Intent().putExtra("station", station);
        return Robolectric.buildActivity(StationInfo.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void pickingAStationShowsItsTrains() {
        ViewAllMrt all = Robolectric.buildActivity(ViewAllMrt.class).setup().get();
        ListView list = (ListView) all.findViewById(android.R.id.list);
        ListAdapter stations = list.getAdapter();
        // ViewAllMrt lists 108 stations, with "Admiralty (NS)" first.
        assertEquals(108, stations.getCount());
        assertEquals("Admiralty (NS)", stations.getItem(0));
        int position = 0;
        // Scans for the row's position rather than hard-coding it, so the test survives changes in
        // list order.
        while (!stations.getItem(position).equals("Tanah Merah (EW)"))
            position++;
        list.performItemClick(null, position, position);

        Intent started = shadowOf(all).getNextStartedActivity();
        assertEquals(StationInfo.class.getName(), started.getComponent().getClassName());
        StationInfo info = Robolectric.buildActivity(StationInfo.class, started).setup().get();
        assertEquals("Station Info: Tanah Merah (EW)", text(info, R.id.lblTitle));
        assertEquals("Pasir Ris", text(info, R.id.firstTermStation1));
        assertEquals("05:38", text(info, R.id.monFirstTime1));
        assertEquals("Changi Airport", text(info, R.id.firstTermStation3));
        assertEquals("05:55", text(info, R.id.sunFirstTime3));
        assertNotNull(info.findViewById(R.id.firstTrains3));
        // Tanah Merah has three first trains, so tables 1 to 3 exist and table 4 has been removed.
        assertNull(info.findViewById(R.id.firstTrains4));
        assertEquals("Pasir Ris", text(info, R.id.lastStation1));
        assertEquals("00:08", text(info, R.id.dailyLastTime1));
        assertEquals("23:50", text(info, R.id.dailyLastTime3));
        assertNotNull(info.findViewById(R.id.lastRow3));
        assertNull(info.findViewById(R.id.lastRow4));
    }

    @Test
    public void aStationWithOneTrainEachWayKeepsOneTableAndOneRow() {
        StationInfo info = show("Pasir Ris (EW)");
        assertEquals("Joo Koon", text(info, R.id.firstTermStation1));
        assertEquals("05:30", text(info, R.id.satFirstTime1));
        assertNull(info.findViewById(R.id.firstTrains2));
        assertEquals("Joo Koon", text(info, R.id.lastStation1));
        assertEquals("23:14", text(info, R.id.dailyLastTime1));
        assertNull(info.findViewById(R.id.lastRow2));
    }

    @Test
    public void moreThanFourFirstTrainsFillTheFourTables() throws Exception {
        SQLiteMrtAssistant assistant = new SQLiteMrtAssistant(RuntimeEnvironment.getApplication());
        assistant.createDataBase();
        // Writes into the database file that createDataBase set up, which the StationInfo started
        // next reads.
        SQLiteDatabase database = assistant.openDataBase().getMyDataBase();
        for (String towards : new String[] { "Joo Koon", "Pasir Ris" }) {
            ContentValues row = new ContentValues();
            row.put("name", "Tanah Merah");
            row.put("towards", towards);
            row.put("weekday", "05:40");
            row.put("location", "EW");
            database.insert("first_train", null, row);
        }
        assistant.close();

        StationInfo info = show("Tanah Merah (EW)");
        assertEquals("Pasir Ris", text(info, R.id.firstTermStation1));
        // With the two added rows there are more than four first trains, and the fourth table
        // shows the added Joo Koon train at 05:40.
        assertEquals("Joo Koon", text(info, R.id.firstTermStation4));
        assertEquals("05:40", text(info, R.id.monFirstTime4));
    }

    @Test
    public void aStationWithoutTrainsShowsNoInfo() {
        StationInfo info = show("Bedok (EW)");
        assertNull(info.findViewById(R.id.firstTrains1));
        assertNull(info.findViewById(R.id.firstTrains4));
        // With no rows, every first-train table is removed and row 1 alone remains, reading "No
        // Info Available" with an empty time.
        assertEquals("No Info Available", text(info, R.id.lastStation1));
        assertEquals("", text(info, R.id.dailyLastTime1));
        assertNull(info.findViewById(R.id.lastRow2));
    }
}
