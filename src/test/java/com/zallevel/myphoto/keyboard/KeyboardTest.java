/*
 * Drives the keyboard service against the test field on the main screen with Robolectric.
 * showKeyboardOn builds the service, binds it to the field's input connection and makes its key
 * view, and key searches that view for a key by its label so tests can click it. The tests check
 * typing and deleting, that a theme stored in preferences shows on the keyboard background and
 * keys, and that a long press on the language key starts the main screen with a language extra.
 * TestKeyboard.enable runs before MainActivity is built wherever the test field is used.
 */
package com.zallevel.myphoto.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.zallevel.myphoto.keyboard.Activities.MainActivity;
import com.zallevel.myphoto.keyboard.Addons.KeyboardData;
import com.zallevel.myphoto.keyboard.DesignAndLayout.KeyboardSoft;
import com.zallevel.myphoto.keyboard.Utils.UtilGlobalClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/** The keyboard itself: typing, wearing the applied theme and the language long press. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {

    /**
     * Starts the keyboard on the field, then makes and starts its view, the calls the system makes
     * when the field asks for it (Robolectric gives the service no window to show it in).
     */
    private static View showKeyboardOn(EditText field) {
        // create() runs the service's onCreate, so the service is set up before its input method
        // interface is asked for.
        KeyboardSoft keyboard = Robolectric.buildService(KeyboardSoft.class).create().get();
        EditorInfo info = new EditorInfo();
        // Binding the field's input connection is what lets key clicks change the field's text.
        // The field fills the EditorInfo, and the same object then goes to both startInput and
        // onStartInputView.
        keyboard.onCreateInputMethodInterface().startInput(field.onCreateInputConnection(info), info);
        View view = keyboard.onCreateInputView();
        // onStartInputView follows onCreateInputView, the order the system uses, with restarting
        // set to false.
        keyboard.onStartInputView(info, false);
        return view;
    }

    /**
     * Searches the view tree depth first for the first TextView whose text equals the label, and
     * returns null if none matches. A missing key therefore fails at the caller's click with a
     * NullPointerException.
     */
    private static TextView key(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = key(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Marks this keyboard as enabled and current, builds the main screen and taps the popup
     * button. The main screen tests show that this reveals editTextKeyboard and gives it focus.
     */
    private static MainActivity testField() {
        TestKeyboard.enable(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.popupBtn).performClick();
        return main;
    }

    @Test
    public void keysTypeIntoTheTestFieldAndDeleteRemovesTheLastLetter() {
        EditText field = testField().findViewById(R.id.editTextKeyboard);
        View keyboard = showKeyboardOn(field);
        key(keyboard, "h").performClick();
        key(keyboard, "i").performClick();
        assertEquals("hi", field.getText().toString());
        // Del removes only the last letter, so "hi" becomes "h".
        key(keyboard, "Del").performClick();
        assertEquals("h", field.getText().toString());
    }

    @Test
    public void keyboardWearsTheThemeAppliedInMyThemes() throws Exception {
        // Writes a 4x4 all-blue PNG to the cache dir, so any pixel of the keyboard background can
        // be checked against blue.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "theme.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.BLUE);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Stores one theme. The test expects its Color.RED, "200" and "#00FF00" to show as a red
        // key fill, key alpha 200 and green key text, and its last argument, the photo path, as
        // the keyboard background.
        UtilGlobalClass.setPreferencesArrayList(RuntimeEnvironment.getApplication(), new ArrayList<>(Collections.singletonList(
                new KeyboardData("no", 0, R.drawable.theme_color1, Color.RED, "5", "1", "200", "#00FF00", "", "off", 0, 0, 0, 0, 2, photo.getPath()))));
        TestKeyboard.enable(true);
        // My Themes applies a single theme when it opens.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("key", true)).setup().get();
        main.findViewById(R.id.popupBtn).performClick();

        View keyboard = showKeyboardOn(main.findViewById(R.id.editTextKeyboard));
        // Pixel (0,0) is enough because the whole photo is blue. The cast fails if the background
        // is not a bitmap.
        assertEquals(Color.BLUE, ((BitmapDrawable) keyboard.getBackground()).getBitmap().getPixel(0, 0));
        TextView key = key(keyboard, "q");
        assertEquals(Color.RED, ((GradientDrawable) key.getBackground()).getColor().getDefaultColor());
        assertEquals(200, key.getBackground().getAlpha());
        assertEquals(Color.GREEN, key.getCurrentTextColor());
    }

    @Test
    public void longPressOnSpaceOpensTheLanguageDialog() {
        // isLongPress is static and keeps its value between tests. It is reset first so that the
        // assertion below means something.
        KeyboardSoft.isLongPress = false;
        // Stores language index 2, so the key labelled Français, found below, is present.
        UtilGlobalClass.setPreferencesInt(RuntimeEnvironment.getApplication(), "selectlanguage", 2);
        View keyboard = showKeyboardOn(testField().findViewById(R.id.editTextKeyboard));
        key(keyboard, "Fran\u00e7ais").performLongClick();
        assertTrue(KeyboardSoft.isLongPress);
        // The start is read from the application's shadow rather than from an activity's, which
        // matches the new-task flag checked below.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.hasExtra("isLanguage"));
        assertTrue((open.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
