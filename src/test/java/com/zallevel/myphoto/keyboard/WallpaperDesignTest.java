/*
 * Tests the wallpaper grid on the main screen, the free screen that saves a wallpaper, the designs
 * list, and the pro screen that must be unlocked before a design opens the keyboard editor.
 * tapFirst checks a grid's column count and item count, taps its first cell and returns the intent
 * that cell started, so the test can read its url extra. The save checks use onlyDownload, which
 * expects exactly one request queued on the shadow DownloadManager and returns its url.
 */
package com.zallevel.myphoto.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallevel.myphoto.keyboard.Activities.ActivityCreateKeyboard;
import com.zallevel.myphoto.keyboard.Activities.DesignListActivity;
import com.zallevel.myphoto.keyboard.Activities.DesignViewActivityFree;
import com.zallevel.myphoto.keyboard.Activities.DesignViewActivityPro;
import com.zallevel.myphoto.keyboard.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The wallpaper grid, saving a wallpaper, the designs list and unlocking a design. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperDesignTest {

    /**
     * The first wallpaper cell's url. It is also the url handed to the free screen and expected
     * back from its download.
     */
    private static final String WALLPAPER = "https://wallpapers.example/content/explore_popular/pop+(1).jpg";

    /** Taps the first cell of a grid and returns the screen that it opened. */
    private static Intent tapFirst(Activity activity, int gridId, int columns, int count) {
        RecyclerView grid = activity.findViewById(gridId);
        assertEquals(columns, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(count, grid.getAdapter().getItemCount());
        // Idling lets the RecyclerView lay out its cells. Until that happens, the view holder for
        // position 0 can be null.
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Fails unless exactly one download was queued, then returns that request's uri as text.
     */
    private static String onlyDownload(Activity activity) {
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        return shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString();
    }

    @Test
    public void wallpaperTapOpensTheFreeScreenWithItsUrl() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("wall", true)).setup().get();
        // The wallpaper grid has 2 columns and 120 items.
        Intent opened = tapFirst(main, R.id.recyclerWallpaper, 2, 120);
        assertEquals(DesignViewActivityFree.class.getName(), opened.getComponent().getClassName());
        assertEquals(WALLPAPER, opened.getStringExtra("url"));
    }

    @Test
    public void setOnTheFreeScreenSavesTheWallpaper() {
        Activity free = Robolectric.buildActivity(DesignViewActivityFree.class, new Intent().putExtra("url", WALLPAPER)).setup().get();
        Button set = free.findViewById(R.id.btnSet);
        // Set changes its label to Saved! and queues a download of the url it was given.
        set.performClick();
        assertEquals("Saved!", set.getText().toString());
        assertEquals(WALLPAPER, onlyDownload(free));
    }

    @Test
    public void designsListOpensTheProScreenWithTheDesignUrl() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // OpenDesignsActivity takes a View, like a click handler, and the test passes null.
        main.OpenDesignsActivity(null);
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(DesignListActivity.class.getName(), list.getComponent().getClassName());

        Activity designs = Robolectric.buildActivity(DesignListActivity.class, list).setup().get();
        // The designs grid has 2 columns and 12 items, and its first cell opens the pro screen
        // with the first design's url.
        Intent opened = tapFirst(designs, R.id.recyclerDesigns, 2, 12);
        assertEquals(DesignViewActivityPro.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://wallpapers.example/content/designs/design+(1).jpg", opened.getStringExtra("url"));
    }

    @Test
    public void proScreenUnlocksWithTheRewardThenOpensTheEditor() {
        String design = "https://wallpapers.example/content/designs/design+(3).jpg";
        DesignViewActivityPro pro = Robolectric.buildActivity(DesignViewActivityPro.class, new Intent().putExtra("url", design)).setup().get();
        Button set = pro.findViewById(R.id.btnSet);
        View overlay = pro.findViewById(R.id.relativeWatchAd);

        // Before unlocking, Set only shows the watch-ad overlay and starts nothing. closeDialog
        // hides the overlay again.
        set.performClick();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(null, shadowOf(pro).getNextStartedActivity());
        pro.findViewById(R.id.closeDialog).performClick();
        assertEquals(View.INVISIBLE, overlay.getVisibility());

        // WatchVideo(null) unlocks the design: Set becomes Use, a Saved! toast shows and the
        // design is queued for download.
        pro.WatchVideo(null);
        assertEquals("Use", set.getText().toString());
        assertEquals("Saved!", ShadowToast.getTextOfLatestToast());
        assertEquals(design, onlyDownload(pro));

        // Use opens the editor in create mode. The pro screen finishes only after 300 ms of
        // main-looper time, not at once.
        set.performClick();
        Intent editor = shadowOf(pro).getNextStartedActivity();
        assertEquals(ActivityCreateKeyboard.class.getName(), editor.getComponent().getClassName());
        assertFalse(editor.getBooleanExtra("isEdit", true));
        assertFalse(pro.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(pro.isFinishing());
    }
}
