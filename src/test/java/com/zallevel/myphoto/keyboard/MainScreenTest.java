/*
 * Checks the main screen with Robolectric: switching between the home, keyboard and wallpaper
 * panels by bottom buttons or launch extras, the back-press exit layout, the language dialog and
 * its stored choice, the test field with the soft keyboard, version comparison and the update
 * dialog. Each test builds a fresh MainActivity through open. Dialog tests take the latest
 * AlertDialog from the shadow and click through press, which idles the main looper so posted work
 * runs before the assertions.
 */
package com.zallevel.myphoto.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallevel.myphoto.keyboard.Activities.MainActivity;
import com.zallevel.myphoto.keyboard.Utils.UtilGlobalClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The main screen: panels, language, the test field, back and the update check. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * setup() runs create, start and resume, so the views are bound and the screen is resumed.
     */
    private static MainActivity open(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Idling after the click runs anything the button posted to the main looper, before the test
     * checks preferences or started activities.
     */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the resource id the ImageView's drawable was created from, so images are compared by
     * id rather than by pixels.
     */
    private static int image(MainActivity main, int id) {
        return shadowOf(((ImageView) main.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Exactly one of the three panels must be VISIBLE and the other two INVISIBLE, not GONE. Also
     * checks the toolbar title and the drawable id of each of the three bottom buttons.
     */
    private static void assertPanel(MainActivity main, int shown, String title, int home, int keyboards, int wallpapers) {
        for (int panel : new int[]{R.id.mainRelative, R.id.keyboardRelative, R.id.wallpaperRelative}) {
            assertEquals(panel == shown ? View.VISIBLE : View.INVISIBLE, main.findViewById(panel).getVisibility());
        }
        assertEquals(title, ((TextView) main.findViewById(R.id.textViewToolbar)).getText().toString());
        assertEquals(home, image(main, R.id.homePageBtn));
        assertEquals(keyboards, image(main, R.id.btnKyeboards));
        assertEquals(wallpapers, image(main, R.id.wallpapersPageBtn));
    }

    @Test
    public void bottomButtonsSwitchPanelTitleAndImages() {
        MainActivity main = open(new Intent());
        // On start the home panel shows, its button uses main and the other two buttons use their
        // dimmed images.
        assertPanel(main, R.id.mainRelative, "Home", R.drawable.main, R.drawable.sets_dark, R.drawable.wall_img_diss);

        main.findViewById(R.id.wallpapersPageBtn).performClick();
        assertPanel(main, R.id.wallpaperRelative, "Wallpapers", R.drawable.maindark, R.drawable.sets_dark, R.drawable.wall_img);

        main.findViewById(R.id.btnKyeboards).performClick();
        assertPanel(main, R.id.keyboardRelative, "My Themes", R.drawable.maindark, R.drawable.sets, R.drawable.wall_img_diss);

        main.findViewById(R.id.homePageBtn).performClick();
        assertPanel(main, R.id.mainRelative, "Home", R.drawable.main, R.drawable.sets_dark, R.drawable.wall_img_diss);
    }

    @Test
    public void extrasChooseTheFirstPanel() {
        // When both extras are set, wall wins over key. The key extra alone opens My Themes.
        assertPanel(open(new Intent().putExtra("wall", true).putExtra("key", true)),
                R.id.wallpaperRelative, "Wallpapers", R.drawable.maindark, R.drawable.sets_dark, R.drawable.wall_img);
        assertPanel(open(new Intent().putExtra("key", true)),
                R.id.keyboardRelative, "My Themes", R.drawable.maindark, R.drawable.sets, R.drawable.wall_img_diss);
    }

    @Test
    public void backShowsTheExitLayoutAndASecondPressExits() {
        MainActivity main = open(new Intent());
        View exitLayout = main.findViewById(R.id.exitLayout);
        // The first back press only shows the exit layout and does not finish the activity. After
        // Disppear hides the layout, the next press finishes it.
        main.onBackPressed();
        assertEquals(View.VISIBLE, exitLayout.getVisibility());
        assertFalse(main.isFinishing());
        // Disppear takes a View, like a layout onClick handler, and the test passes null.
        main.Disppear(null);
        assertEquals(View.INVISIBLE, exitLayout.getVisibility());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void languageOkStoresTheChoice() {
        MainActivity main = open(new Intent());
        main.findViewById(R.id.linLanguage).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog lists five languages. Checking item 2 and pressing OK stores 2 under
        // selectlanguage.
        assertEquals(5, dialog.getListView().getCount());
        shadowOf(dialog).clickOnItem(2);
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(2, UtilGlobalClass.getPreferencesInt(main, "selectlanguage", 0));
    }

    @Test
    public void languageCancelWithTheExtraClosesTheTask() {
        // The isLanguage extra makes the language dialog show at start, so the test takes it
        // without clicking linLanguage.
        MainActivity main = open(new Intent().putExtra("isLanguage", false));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(1);
        // Cancel leaves selectlanguage at its default of 0, even though item 1 was checked, and it
        // finishes the activity.
        press(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(0, UtilGlobalClass.getPreferencesInt(main, "selectlanguage", 0));
        assertTrue(main.isFinishing());
    }

    @Test
    public void testFieldOpensWithTheKeyboardAndCloses() {
        MainActivity main = open(new Intent());
        InputMethodManager imm = (InputMethodManager) main.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The popup button shows and focuses the field, raises the soft keyboard and hides itself.
        // closeEditText reverses all three.
        main.findViewById(R.id.popupBtn).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.relativeEditText).getVisibility());
        assertTrue(main.findViewById(R.id.editTextKeyboard).hasFocus());
        assertTrue(shadowOf(imm).isSoftInputVisible());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.popupBtn).getVisibility());

        main.findViewById(R.id.closeEditText).performClick();
        assertEquals(View.INVISIBLE, main.findViewById(R.id.relativeEditText).getVisibility());
        assertFalse(shadowOf(imm).isSoftInputVisible());
        assertEquals(View.VISIBLE, main.findViewById(R.id.popupBtn).getVisibility());
    }

    @Test
    public void versionCompareRules() {
        // The expected rules compare each dot-separated part as a number, so 1.10 is newer than
        // 1.9. When the shared parts tie, the version with the extra part is newer: 1.2 is older
        // than 1.2.0.
        assertEquals(1, (int) MainActivity.versionCompare("1.10", "1.9"));
        assertEquals(-1, (int) MainActivity.versionCompare("1.7", "1.8"));
        assertEquals(-1, (int) MainActivity.versionCompare("1.2", "1.2.0"));
        assertEquals(1, (int) MainActivity.versionCompare("2.0.1", "2.0"));
        assertEquals(0, (int) MainActivity.versionCompare("1.7", "1.7"));
        assertEquals(0, (int) MainActivity.versionCompare("01.5", "1.4"));
    }

    @Test
    public void updateDialogSilencesOrOpensTheStorePage() {
        MainActivity main = open(new Intent());
        main.updateVersionDialog();
        // Neutral stores isDownload as true. Positive starts a VIEW intent for the app's store
        // page.
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEUTRAL);
        assertTrue(UtilGlobalClass.getPrefrenceBoolean(main, "isDownload", false));

        main.updateVersionDialog();
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.zallevel.photokeyboard&hl=it", store.getDataString());
    }
}
