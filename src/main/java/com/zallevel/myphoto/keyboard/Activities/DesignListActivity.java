/*
 * Shows a fixed set of numbered design images in a two-column grid. onCreate builds their
 * addresses and hands them to AdapterWallpaper together with a FirebaseAnalytics instance. Because
 * this activity is the adapter's context, a tap opens DesignViewActivityPro rather than the Free
 * screen.
 */
package com.zallevel.myphoto.keyboard.Activities;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zallevel.myphoto.keyboard.Adapters.AdapterWallpaper;
import com.zallevel.myphoto.keyboard.R;

import java.util.ArrayList;

/** A two-column grid of keyboard designs; AdapterWallpaper opens a tapped one on the Pro screen. */
public class DesignListActivity extends AppCompatActivity {

    /**
     * The loop adds one address for each number from 1 to this value inclusive.
     */
    private static final int DESIGN_COUNT = 12;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_design_list);

        ArrayList<String> designs = new ArrayList<>();
        for (int i = 1; i <= DESIGN_COUNT; i++) {
            // For example, i = 3 gives a name ending in design+(3).jpg.
            designs.add("https://wallpapers.example/content/designs/design+(" + i + ").jpg");
        }

        RecyclerView recyclerView = findViewById(R.id.recyclerDesigns);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter receives this activity as its context, which is what routes taps to the Pro
        // screen.
        recyclerView.setAdapter(new AdapterWallpaper(designs, this, FirebaseAnalytics.getInstance(this)));
    }

    /**
     * Public with a View parameter so a layout can bind it as a click handler, and it acts like
     * the system Back.
     */
    public void Back(View view) {
        super.onBackPressed();
    }
}
