/*
 * Starts the app the way DashboardTest.launch does, then walks the first screen's whole view tree
 * for buttons. It prints the application class, activity class, action bar title and button
 * labels, and asserts nothing.
 */
package com.ixviVex.mrtProject;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command: starts the app under Robolectric through the manifest's launcher
 * intent and prints what its first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity first = DashboardTest.launch();
        List<String> buttons = new ArrayList<String>();
        // Starting at the decor view takes in the action bar as well as the content, so any
        // buttons there are listed too.
        collectButtons(first.getWindow().getDecorView(), buttons);
        System.out.println("Application: " + first.getApplication().getClass().getName());
        System.out.println("Screen: " + first.getClass().getName());
        System.out.println("Title: " + ((TextView) first.findViewById(R.id.gd_action_bar_title)).getText());
        System.out.println("Buttons: " + String.join(", ", buttons));
    }

    /**
     * Depth-first pre-order walk, so labels come out in layout child order.
     */
    private static void collectButtons(View view, List<String> words) {
        if (view instanceof Button)
            words.add(((Button) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collectButtons(((ViewGroup) view).getChildAt(i), words);
    }
}
