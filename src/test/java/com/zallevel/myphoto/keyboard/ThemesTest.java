/*
 * Tests the theme lifecycle through the real screens: making a theme from a picked photo in the
 * editor, seeing it in the My Themes pager, applying and unapplying the current page, opening
 * setup when this keyboard is not current, and deleting themes. Themes are stored as a
 * KeyboardData list in preferences before MainActivity is built with the key extra. The applied
 * theme's values are then read back from single preference keys such as keyRadius and fontColor.
 * assertDefaults holds the values expected after a theme is unapplied or deleted.
 */
package com.zallevel.myphoto.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.zallevel.myphoto.keyboard.Activities.ActivityCreateKeyboard;
import com.zallevel.myphoto.keyboard.Activities.ActivitySetKeyboard;
import com.zallevel.myphoto.keyboard.Activities.MainActivity;
import com.zallevel.myphoto.keyboard.Addons.KeyboardData;
import com.zallevel.myphoto.keyboard.Utils.UtilGlobalClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/** Making a theme, My Themes, applying and deleting. */
@RunWith(RobolectricTestRunner.class)
public class ThemesTest {

    /**
     * Builds themes that differ only in keyRadius and the selected flag, so the stored keyRadius
     * shows which theme was applied.
     */
    private static KeyboardData theme(String keyRadius, boolean selected) {
        KeyboardData data = new KeyboardData("no", 0, R.drawable.theme_color1, Color.RED, keyRadius, "4", "200",
                "#000000", "", "on", R.raw.balloon_snap, 1, 2, 3, 4, null);
        data.setSelected(selected);
        return data;
    }

    /**
     * The list is stored before the activity is built, and the key extra opens the My Themes
     * panel.
     */
    private static MainActivity myThemes(KeyboardData... themes) {
        UtilGlobalClass.setPreferencesArrayList(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(themes)));
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("key", true)).setup().get();
    }

    /**
     * Returns null for a key that was never written, which is how the tests tell that nothing was
     * applied.
     */
    private static String pref(String key) {
        return UtilGlobalClass.getPreferencesString(RuntimeEnvironment.getApplication(), key, null);
    }

    /**
     * btn_apply means the page on show is the applied theme, and btn_disable means it is not.
     */
    private static int applyImage(MainActivity main) {
        return shadowOf(((ImageView) main.findViewById(R.id.ivApply)).getDrawable()).getCreatedFromResId();
    }

    private static ViewPager pager(MainActivity main) {
        return main.findViewById(R.id.viewPager);
    }

    /**
     * Delete asks for confirmation. The positive button confirms, and idling lets any posted work
     * run.
     */
    private static void deleteCurrent(MainActivity main) {
        main.findViewById(R.id.ivDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The values expected after a theme is unapplied or deleted: radius 18, white font and no
     * background photo path.
     */
    private static void assertDefaults() {
        assertEquals("18", pref("keyRadius"));
        assertEquals("#FFFFFF", pref("fontColor"));
        assertNull(pref("keyboardbitmapback"));
    }

    @Test
    public void themeMadeWithAPhotoShowsInMyThemesAndIsApplied() throws Exception {
        // With no themes, the empty image shows, and tapping it opens the editor in create mode,
        // with isEdit false.
        MainActivity empty = myThemes();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.ivNoData).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.linKeyboardData).getVisibility());
        empty.findViewById(R.id.ivNoData).performClick();
        Intent open = shadowOf(empty).getNextStartedActivity();
        assertEquals(ActivityCreateKeyboard.class.getName(), open.getComponent().getClassName());
        assertFalse(open.getBooleanExtra("isEdit", true));

        Activity editor = Robolectric.buildActivity(ActivityCreateKeyboard.class, open).setup().get();
        editor.findViewById(R.id.btnPickPhoto).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(editor.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the saved file's uri as the result of the GET_CONTENT request, as a picker
        // would.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        editor.findViewById(R.id.btnSave).performClick();
        Intent back = shadowOf(editor).getNextStartedActivity();
        assertTrue(back.getBooleanExtra("key", false));
        assertTrue(editor.isFinishing());

        // The editor's returned intent carries key, so building main from it opens My Themes
        // directly.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.keyboardRelative).getVisibility());
        assertEquals(1, pager(main).getAdapter().getCount());
        assertEquals(R.drawable.btn_apply, applyImage(main));
        String themePhoto = pref("keyboardbitmapback");
        assertTrue(new File(themePhoto).length() > 0);
        // The applied photo is kept in a non-empty file of its own, not at mFileTemp, and the
        // stored theme list holds the same path.
        assertNotEquals(MainActivity.mFileTemp.getPath(), themePhoto);
        assertEquals(themePhoto, UtilGlobalClass.getPreferencesArrayList(main).get(0).getBitmapback());
    }

    @Test
    public void applySelectsTheCurrentPageAndASecondApplyRestoresTheDefaults() {
        TestKeyboard.enable(true);
        // Neither theme is selected at start, so apply shows btn_disable on page 0.
        MainActivity main = myThemes(theme("5", false), theme("9", false));
        assertEquals(R.drawable.btn_disable, applyImage(main));
        pager(main).setCurrentItem(1);

        // Applying page 1 writes its keyRadius 9 and its red key colour to preferences, and marks
        // only that theme as selected.
        main.findViewById(R.id.ivApply).performClick();
        assertEquals(R.drawable.btn_apply, applyImage(main));
        assertEquals("9", pref("keyRadius"));
        assertEquals(Color.RED, UtilGlobalClass.getPreferencesInt(main, "keyBgColor", 0));
        ArrayList<KeyboardData> stored = UtilGlobalClass.getPreferencesArrayList(main);
        assertFalse(stored.get(0).isSelected());
        assertTrue(stored.get(1).isSelected());

        // The apply image follows the pager and shows whether the page on show is the applied
        // theme.
        pager(main).setCurrentItem(0);
        assertEquals(R.drawable.btn_disable, applyImage(main));
        pager(main).setCurrentItem(1);
        assertEquals(R.drawable.btn_apply, applyImage(main));

        // Applying the applied theme again unapplies it and restores the defaults.
        main.findViewById(R.id.ivApply).performClick();
        assertEquals(R.drawable.btn_disable, applyImage(main));
        assertDefaults();
        assertFalse(UtilGlobalClass.getPreferencesArrayList(main).get(1).isSelected());
    }

    @Test
    public void applyWithoutTheKeyboardSetOpensSetup() {
        TestKeyboard.enable(false);
        MainActivity main = myThemes(theme("5", false), theme("9", false));
        // With another keyboard as default, apply starts setup and writes no theme values.
        main.findViewById(R.id.ivApply).performClick();
        assertEquals(ActivitySetKeyboard.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(pref("keyRadius"));
    }

    @Test
    public void deletingTheAppliedThemeResetsDefaultsAndTheLastShowsNoData() {
        // A theme stored as already selected is applied when My Themes opens, so keyRadius is 5
        // before any tap.
        MainActivity main = myThemes(theme("5", true), theme("9", false));
        assertEquals("5", pref("keyRadius"));

        deleteCurrent(main);
        assertEquals(1, UtilGlobalClass.getPreferencesArrayList(main).size());
        assertEquals(1, pager(main).getAdapter().getCount());
        assertDefaults();

        // Writing keyRadius 9 by hand means the check after the last delete proves the defaults
        // were written again and were not just left over.
        UtilGlobalClass.setPreferencesString(main, "keyRadius", "9");
        deleteCurrent(main);
        assertTrue(UtilGlobalClass.getPreferencesArrayList(main).isEmpty());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ivNoData).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.linKeyboardData).getVisibility());
        assertDefaults();
    }
}
