/*
 * Stand-in for GreenDroid's GDActivity (no registry serves GreenDroid): an activity that shows its
 * content below a bar holding a home button and a title.
 */
package greendroid.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GDActivity extends Activity {

    private LinearLayout actionBar;
    private FrameLayout content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        actionBar = new LinearLayout(this);
        actionBar.setBackgroundColor(Color.rgb(0x1f, 0x3c, 0x6e));
        Button home = new Button(this);
        home.setId(resourceId("gd_action_bar_home_item"));
        home.setText("Home");
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goHome();
            }
        });
        TextView title = new TextView(this);
        title.setId(resourceId("gd_action_bar_title"));
        title.setText(getTitle());
        title.setTextColor(Color.WHITE);
        title.setTextSize(20);
        title.setPadding(16, 0, 16, 0);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        titleParams.gravity = Gravity.CENTER_VERTICAL;
        actionBar.addView(home);
        actionBar.addView(title, titleParams);

        content = new FrameLayout(this);
        root.addView(actionBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    /** Shows the layout below the bar. */
    public void setActionBarContentView(int resID) {
        content.removeAllViews();
        getLayoutInflater().inflate(resID, content, true);
    }

    /** The bar above the content, holding the title view. */
    public ViewGroup getGDActionBar() {
        return actionBar;
    }

    private int resourceId(String name) {
        return getResources().getIdentifier(name, "id", getPackageName());
    }

    private void goHome() {
        Class<?> home = ((GDApplication) getApplication()).getHomeActivityClass();
        if (home == null || home.equals(getClass())) {
            return;
        }
        Intent intent = new Intent(this, home);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
