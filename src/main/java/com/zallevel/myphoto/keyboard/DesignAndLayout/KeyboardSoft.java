/*
 * Implements the soft keyboard as an InputMethodService that builds its view in code.
 * onCreateInputView lays out three letter rows plus a bottom row and records every key in keys.
 * onStartInputView then restyles all of them from the preferences each time input starts, so it
 * relies on onCreateInputView having run first. Clicks are matched by identity against the three
 * special keys, and every other key commits its own label. The static isLongPress is state shared
 * with MainActivity.
 */
package com.zallevel.myphoto.keyboard.DesignAndLayout;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.inputmethodservice.InputMethodService;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallevel.myphoto.keyboard.Activities.MainActivity;
import com.zallevel.myphoto.keyboard.R;
import com.zallevel.myphoto.keyboard.Utils.UtilGlobalClass;

import java.util.ArrayList;

/**
 * This app's input method: rows of letter keys with delete, space and enter, wearing the theme
 * that MainActivity last applied. A long press on space opens MainActivity's language dialog.
 */
public class KeyboardSoft extends InputMethodService implements View.OnClickListener, View.OnLongClickListener {

    /** Set by a long press on space; cleared by the language dialog's buttons. */
    public static boolean isLongPress = false;

    /**
     * Each string is one row, and every character becomes a key of weight 1.
     */
    private static final String[] ROWS = {"qwertyuiop", "asdfghjkl", "zxcvbnm"};

    private final ArrayList<TextView> keys = new ArrayList<>();
    private LinearLayout keyboardView;
    private TextView deleteKey;
    private TextView spaceKey;
    private TextView enterKey;

    @Override
    public View onCreateInputView() {
        // If the framework creates the view again, clearing stops keys from holding views of the
        // old layout.
        keys.clear();
        keyboardView = new LinearLayout(this);
        keyboardView.setOrientation(LinearLayout.VERTICAL);
        // After the loop, row is the last letter row, so Del is placed after "m".
        LinearLayout row = null;
        for (String letters : ROWS) {
            row = addRow();
            for (char letter : letters.toCharArray()) {
                addKey(row, String.valueOf(letter), 1);
            }
        }
        // Weights share the row width, so in the third row each letter gets 1/8.5 of the width (7
        // letters plus 1.5 for Del), against 1/10 in the first row.
        deleteKey = addKey(row, "Del", 1.5f);
        row = addRow();
        // Space and Enter split the bottom row 5:2.
        spaceKey = addKey(row, " ", 5);
        // Only space gets a long-click listener.
        spaceKey.setOnLongClickListener(this);
        enterKey = addKey(row, "Enter", 2);
        return keyboardView;
    }

    private LinearLayout addRow() {
        LinearLayout row = new LinearLayout(this);
        keyboardView.addView(row, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        return row;
    }

    private TextView addKey(LinearLayout row, String text, float weight) {
        // 2 dp in pixels. At density 3.0 this gives a 6 px margin and 36 px of vertical padding.
        int margin = Math.round(2 * getResources().getDisplayMetrics().density);
        TextView key = new TextView(this);
        key.setText(text);
        key.setGravity(Gravity.CENTER);
        key.setPadding(0, 6 * margin, 0, 6 * margin);
        key.setOnClickListener(this);
        // A width of 0 with a weight lets LinearLayout divide the row width by weight.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, weight);
        params.setMargins(margin, margin, margin, margin);
        row.addView(key, params);
        // Del, space and Enter are added to keys as well, so the theme styles them like the
        // letters.
        keys.add(key);
        return key;
    }

    /** Wears the applied theme; the background follows the same rule as My Themes' pages. */
    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        // Values are read from preferences on every start, so a theme applied while the keyboard
        // is hidden shows the next time input starts. A null photo path means there is no photo.
        String photo = UtilGlobalClass.getPreferencesString(this, "keyboardbitmapback", null);
        if (photo != null) {
            keyboardView.setBackground(new BitmapDrawable(getResources(), BitmapFactory.decodeFile(photo)));
        } else if ("yes".equals(UtilGlobalClass.getPreferencesString(this, "isColor", "no"))) {
            // The stored value is a colour resource id, not an ARGB int.
            keyboardView.setBackgroundResource(UtilGlobalClass.getPreferencesInt(this, "keyboardColorCode", R.color.one));
        } else {
            keyboardView.setBackgroundResource(UtilGlobalClass.getPreferencesInt(this, "keyboardBgImage", R.drawable.theme_color1));
        }

        float density = getResources().getDisplayMetrics().density;
        int keyColor = UtilGlobalClass.getPreferencesInt(this, "keyBgColor", getResources().getColor(R.color.eight));
        // For example, "18" at density 2.0 gives 36 px corners. Text that is not a number throws
        // NumberFormatException.
        float radius = Float.parseFloat(UtilGlobalClass.getPreferencesString(this, "keyRadius", "18")) * density;
        int stroke = Math.round(Float.parseFloat(UtilGlobalClass.getPreferencesString(this, "keyStroke", "2")) * density);
        int opacity = Integer.parseInt(UtilGlobalClass.getPreferencesString(this, "keyOpacity", "255"));
        int fontColor = Color.parseColor(UtilGlobalClass.getPreferencesString(this, "fontColor", "#FFFFFF"));
        for (TextView key : keys) {
            // Each key gets its own drawable. setAlpha affects only that drawable, so the label
            // keeps full opacity.
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(keyColor);
            shape.setCornerRadius(radius);
            // The border is drawn in the font colour.
            shape.setStroke(stroke, fontColor);
            shape.setAlpha(opacity);
            key.setBackground(shape);
            key.setTextColor(fontColor);
        }
        // The stored "selectlanguage" index picks the label from switchLangArr, and 0 by default
        // means the first entry. An index past the array's end throws
        // ArrayIndexOutOfBoundsException.
        spaceKey.setText(getResources().getStringArray(R.array.switchLangArr)[UtilGlobalClass.getPreferencesInt(this, "selectlanguage", 0)]);
    }

    @Override
    public void onClick(View view) {
        // Keys are compared by reference, so letter keys fall through to the last branch, which
        // commits their label.
        if (view == deleteKey) {
            // Removes one character before the cursor and none after it.
            getCurrentInputConnection().deleteSurroundingText(1, 0);
        } else if (view == enterKey) {
            // Sent as a key down and up, so the field reacts as it would to a hardware Enter
            // rather than to inserted text.
            sendDownUpKeyEvents(KeyEvent.KEYCODE_ENTER);
        } else if (view == spaceKey) {
            // Space's label shows a language name, so a literal space is committed instead of its
            // text.
            getCurrentInputConnection().commitText(" ", 1);
        } else {
            getCurrentInputConnection().commitText(((TextView) view).getText(), 1);
        }
    }

    /** A long press on space opens the language dialog in MainActivity. */
    @Override
    public boolean onLongClick(View view) {
        isLongPress = true;
        // NEW_TASK is required because a service, not an activity, starts MainActivity.
        startActivity(new Intent(this, MainActivity.class).putExtra("isLanguage", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Returning true consumes the long press, so a plain click on space is not also delivered.
        return true;
    }
}
