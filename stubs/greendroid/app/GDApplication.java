/*
 * Stand-in for GreenDroid's GDApplication (no registry serves GreenDroid): the application that
 * names the activity the bar's home button goes back to.
 */
package greendroid.app;

import android.app.Application;

public class GDApplication extends Application {

    /** The activity that the home button starts; null leaves the button without effect. */
    public Class<?> getHomeActivityClass() {
        return null;
    }
}
