/*
 * Robolectric tests of the route search. Some drive the SearchMrt screen, covering the expandable
 * result list, the clear icon and the alerts for bad input. The rest call SQLiteMrtAssistant
 * directly. getTimeBWStation returns a SortedMap from total minutes to a path string
 * "Station:LINE,…", which lists the start, each change station with the line boarded there, and
 * the end. Direct trips, one and two changes, interchange stations at either end, the CG airport
 * branch through Tanah Merah, the five-route cap and reuse of one assistant are all checked.
 */
package com.ixviVex.mrtProject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.AutoCompleteTextView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.SortedMap;

@RunWith(RobolectricTestRunner.class)
public class SearchMrtTest {

    /**
     * Same order as the activities use: createDataBase first, then openDataBase, whose return
     * value is the assistant to query.
     */
    private static SQLiteMrtAssistant openDatabase() throws Exception {
        SQLiteMrtAssistant assistant = new SQLiteMrtAssistant(RuntimeEnvironment.getApplication());
        assistant.createDataBase();
        return assistant.openDataBase();
    }

    private static SortedMap<Integer, String> routes(String from, String to) throws Exception {
        return openDatabase().getTimeBWStation(from, to);
    }

    @Test
    public void pickingTwoStationsListsTheirRoutesFastestFirst() {
        SearchMrt search = Robolectric.buildActivity(SearchMrt.class).setup().get();
        AutoCompleteTextView from = (AutoCompleteTextView) search.findViewById(R.id.autofrommrt);
        AutoCompleteTextView to = (AutoCompleteTextView) search.findViewById(R.id.autotomrt);
        from.setText("Tampines");
        to.setText("kovan");
        // Calling the destination field's item-click listener starts the search with both fields'
        // text; "kovan" in lower case still matches and comes back as "Kovan".
        to.getOnItemClickListener().onItemClick(null, null, 0, 0);

        ExpandableListAdapter list = ((ExpandableListView) search.findViewById(R.id.listView))
                .getExpandableListAdapter();
        assertEquals(6, list.getGroupCount());
        // A group's text is the total time, a newline, then the lines joined by " > "; its
        // children are one "Take … line from … to …" step per leg.
        assertEquals("24 mins\nEW > CC > NE", list.getGroup(0));
        assertEquals(3, list.getChildrenCount(0));
        assertEquals("Take EW line from Tampines to Paya Lebar", list.getChild(0, 0));
        assertEquals("Take CC line from Paya Lebar to Serangoon", list.getChild(0, 1));
        assertEquals("Take NE line from Serangoon to Kovan", list.getChild(0, 2));
        // Groups are in ascending time: route 0 takes 24 minutes and route 3 takes 50.
        assertEquals("50 mins\nEW > NE", list.getGroup(3));
    }

    @Test
    public void clearIconShowsWithTextAndEmptiesTheField() {
        SearchMrt search = Robolectric.buildActivity(SearchMrt.class).setup().get();
        AutoCompleteTextView from = (AutoCompleteTextView) search.findViewById(R.id.autofrommrt);
        assertNull(from.getCompoundDrawables()[2]);
        from.setText("Bedok");
        assertNotNull(from.getCompoundDrawables()[2]);
        long now = SystemClock.uptimeMillis();
        // An ACTION_UP at x equal to the width falls on the right-hand compound drawable (index
        // 2), which clears the text and hides the icon again.
        from.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, from.getWidth(), 1, 0));
        assertEquals("", from.getText().toString());
        assertNull(from.getCompoundDrawables()[2]);
    }

    @Test
    public void invalidInputGivesAlertsAndAnEmptyFieldDoesNothing() {
        SearchMrt search = Robolectric.buildActivity(SearchMrt.class).setup().get();
        assertFalse(search.returnResult("Bishan", "Bishan"));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Source and the destination stations cannot be the same", shadowOf(alert).getMessage());

        assertFalse(search.returnResult("Bishan", "Atlantis"));
        alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("The station name given is not valid.", shadowOf(alert).getMessage());

        // Clearing the recorded dialogs first lets the null check prove that an empty field raises
        // no alert at all.
        ShadowAlertDialog.reset();
        assertFalse(search.returnResult("Bishan", ""));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void stationNamesMatchWhateverTheCase() throws Exception {
        SQLiteMrtAssistant assistant = openDatabase();
        assertEquals("HarbourFront", assistant.getStationName("harbourfront"));
        // An unknown name gives an empty string rather than null.
        assertEquals("", assistant.getStationName("Atlantis"));
    }

    @Test
    public void stationsOnOneLineTakeTheDifferenceOfTheirTimes() throws Exception {
        SortedMap<Integer, String> found = routes("Tampines", "Bedok");
        assertEquals(1, found.size());
        // Both stations are on EW, so there is one route and its key of 8 is the gap between their
        // cumulative times.
        assertEquals("Tampines:EW,Bedok:EW", found.get(8));
    }

    @Test
    public void stationsOnTwoLinesGetOneAndTwoChangeRoutes() throws Exception {
        SortedMap<Integer, String> found = routes("Bedok", "Novena");
        assertEquals("Bedok:EW,City Hall:NS,Novena:NS", found.get(26));
        assertEquals("Bedok:EW,Raffles Place:NS,Novena:NS", found.get(30));
        assertEquals("Bedok:EW,Jurong East:NS,Novena:NS", found.get(89));
        // The two-change route through Paya Lebar and Bishan takes 24 minutes, which beats every
        // one-change route (26, 30, 89), so it is firstKey.
        assertEquals("Bedok:EW,Paya Lebar:CC,Bishan:NS,Novena:NS", found.get(24));
        assertEquals(Integer.valueOf(24), found.firstKey());
    }

    @Test
    public void anInterchangeAtTheStartOrTheEndIsTriedOnEachOfItsLines() throws Exception {
        SortedMap<Integer, String> found = routes("Bishan", "Tampines");
        // Bishan is on CC and NS, so a route is built from each; the CC one via Paya Lebar takes
        // 26 minutes and the NS one via City Hall takes 40.
        assertEquals("Bishan:CC,Paya Lebar:EW,Tampines:EW", found.get(26));
        assertEquals("Bishan:NS,City Hall:EW,Tampines:EW", found.get(40));

        found = routes("Tampines", "Bishan");
        assertEquals("Tampines:EW,Paya Lebar:CC,Bishan:CC", found.get(26));
        assertEquals("Tampines:EW,City Hall:NS,Bishan:NS", found.get(40));

        found = routes("Bishan", "Novena");
        // When both ends share a line, only the direct trip is returned and no change routes are
        // added.
        assertEquals(1, found.size());
        assertEquals("Bishan:NS,Novena:NS", found.get(6));

        found = routes("Novena", "Bishan");
        assertEquals(1, found.size());
        assertEquals("Novena:NS,Bishan:NS", found.get(6));
    }

    @Test
    public void interchangesAtBothEndsAreTriedInEveryPairing() throws Exception {
        SortedMap<Integer, String> found = routes("Bugis", "Chinatown");
        // Bugis and Chinatown both lie on DT, yet the route that changes twice, at 8 minutes,
        // beats the direct DT ride at 10.
        assertEquals("Bugis:EW,City Hall:NS,Dhoby Ghaut:NE,Chinatown:NE", found.get(8));
        assertEquals("Bugis:DT,Chinatown:DT", found.get(10));
        assertEquals("Bugis:EW,Paya Lebar:CC,Promenade:DT,Chinatown:DT", found.get(26));
    }

    @Test
    public void pasirRisTampinesOrSimeiChangeOnceAtTanahMerahForTheAirportLine() throws Exception {
        SortedMap<Integer, String> found = routes("Pasir Ris", "Changi Airport");
        assertEquals(1, found.size());
        // Pasir Ris to Changi Airport gives a single route that changes at Tanah Merah onto CG,
        // taking 14 minutes.
        assertEquals("Pasir Ris:EW,Tanah Merah:CG,Changi Airport:CG", found.get(14));

        found = routes("Expo", "Simei");
        assertEquals(1, found.size());
        assertEquals("Expo:CG,Tanah Merah:EW,Simei:EW", found.get(5));
    }

    @Test
    public void tripsWithBothEndsOnTheAirportLineStayOnIt() throws Exception {
        SortedMap<Integer, String> found = routes("Expo", "Changi Airport");
        assertEquals(1, found.size());
        // With both ends on CG, even starting from Tanah Merah, the trip never leaves that line.
        assertEquals("Expo:CG,Changi Airport:CG", found.get(3));

        found = routes("Tanah Merah", "Expo");
        assertEquals(1, found.size());
        assertEquals("Tanah Merah:CG,Expo:CG", found.get(3));
    }

    @Test
    public void aSecondSearchReturnsOnlyItsOwnRoutes() throws Exception {
        // The same assistant runs two searches; the second result must hold none of the first
        // search's routes.
        SQLiteMrtAssistant assistant = openDatabase();
        assistant.getTimeBWStation("Changi Airport", "Novena");
        SortedMap<Integer, String> found = assistant.getTimeBWStation("Expo", "Bedok");
        assertEquals(1, found.size());
        assertEquals("Expo:CG,Tanah Merah:EW,Bedok:EW", found.get(6));
    }

    @Test
    public void airportLineStationsGoThroughTanahMerahAndKeepTheFiveFastest() throws Exception {
        SortedMap<Integer, String> found = routes("Changi Airport", "Novena");
        // Changi Airport to Novena keeps only the five fastest routes; the 33-minute one leaves CG
        // at Tanah Merah and then changes twice more.
        assertEquals(5, found.size());
        assertEquals("Changi Airport:CG,Tanah Merah:EW,Paya Lebar:CC,Bishan:NS,Novena:NS", found.get(33));

        found = routes("Novena", "Expo");
        assertEquals("Novena:NS,City Hall:EW,Tanah Merah:EW,Expo:CG", found.get(32));
    }
}
