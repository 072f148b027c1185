/*
 * Gathers static helpers over the default SharedPreferences, the two checks of this app's input
 * method against the system, and the static fields that hold the theme being edited. The editing
 * fields live for the whole process: ActivityCreateKeyboard reads them on Save. KeyboardSoft reads
 * only preferences, so edits reach the keyboard only through stored values. All saved themes sit
 * under one key as a Gson JSON list of KeyboardData.
 */
package com.zallevel.myphoto.keyboard.Utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zallevel.myphoto.keyboard.Addons.KeyboardData;
import com.zallevel.myphoto.keyboard.DesignAndLayout.KeyboardSoft;
import com.zallevel.myphoto.keyboard.R;

import java.util.ArrayList;

/**
 * Shared preferences, the keyboard checks and the theme being edited. The temp and select fields
 * start at the defaults that MainActivity resets them to.
 */
public class UtilGlobalClass {

    public static final String key_isAdLock = "isAdLock";
    /**
     * The list sits under this single key as one string, so each save rewrites every stored theme.
     */
    private static final String KEY_THEMES = "keyboardDataList";

    /**
     * "yes" picks a colour background, and any other value picks an image.
     */
    public static String tempIsColor = "no";
    /**
     * A colour resource id, where 0 means none chosen.
     */
    public static int tempKeyboardColorCode = 0;
    public static int tempKeyboardBgImage = R.drawable.theme_color1;
    /**
     * 0 means unset, and ActivityCreateKeyboard replaces it with R.color.eight when its screen
     * opens.
     */
    public static int tempKeyColor = 0;
    /**
     * In the form KeyboardSoft parses: radius in dp, as here, stroke in dp and opacity from 0 to
     * 255 in the next two fields.
     */
    public static String tempKeyRadius = "18";
    public static String tempKeyStroke = "2";
    public static String tempKeyOpacity = "255";
    public static String tempFontColor = "#FFFFFF";
    public static String tempFontName = "";
    public static String tempSoundStatus = "off";
    public static int tempSoundName = 0;
    public static int selectwallpaper = 0;
    public static int selecttextwallpaper = 0;
    public static int selectcolor = 0;
    public static int selview = 2;
    public static int selectbgcolor = 7;
    public static int selectfontcolor = 1;
    public static int selectsounds = 0;
    public static int selectfonts = 0;
    /**
     * The photo path a theme keeps when it is saved without a new pick. null means no photo.
     */
    public static String keyboardBitmapBack = null;

    /**
     * Set only by the constructor. Every helper here is static and takes its own Context.
     */
    private final Context context;

    public UtilGlobalClass(Context context) {
        this.context = context;
    }

    private static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    private static String keyboardId(Context context) {
        // The short flattened form is the one that InputMethodInfo.getId and the
        // DEFAULT_INPUT_METHOD setting use, so both checks below compare like with like.
        return new ComponentName(context, KeyboardSoft.class).flattenToShortString();
    }

    /** True when this app's input method is among the enabled ones. */
    public static boolean KeyboardIsEnabled(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        String keyboardId = keyboardId(context);
        // A linear scan, so an empty enabled list gives false.
        for (InputMethodInfo info : imm.getEnabledInputMethodList()) {
            if (info.getId().equals(keyboardId)) {
                return true;
            }
        }
        return false;
    }

    /** True when this app's input method is the current one. */
    public static boolean KeyboardIsSet(Context context) {
        // This may be null when no default is recorded. Calling equals on the non-null id then
        // gives false rather than throwing.
        String current = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        return keyboardId(context).equals(current);
    }

    public static String getPreferencesString(Context context, String key, String defValue) {
        return preferences(context).getString(key, defValue);
    }

    public static void setPreferencesString(Context context, String key, String value) {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // read right after sees the new value.
        preferences(context).edit().putString(key, value).apply();
    }

    public static int getPreferencesInt(Context context, String key, int defValue) {
        return preferences(context).getInt(key, defValue);
    }

    public static void setPreferencesInt(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public static boolean getPrefrenceBoolean(Context context, String key, boolean defValue) {
        return preferences(context).getBoolean(key, defValue);
    }

    public static void setPrefrenceBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    /** The stored themes, or null when none were ever saved. */
    public static ArrayList<KeyboardData> getPreferencesArrayList(Context context) {
        String json = preferences(context).getString(KEY_THEMES, null);
        if (json == null) {
            // Returning null lets callers tell that nothing was ever saved apart from an empty
            // list. ActivityCreateKeyboard then starts a new list.
            return null;
        }
        // The TypeToken keeps the element type. Without it Gson would build generic maps instead
        // of KeyboardData objects.
        return new Gson().fromJson(json, new TypeToken<ArrayList<KeyboardData>>() {
        }.getType());
    }

    public static void setPreferencesArrayList(Context context, ArrayList<KeyboardData> list) {
        preferences(context).edit().putString(KEY_THEMES, new Gson().toJson(list)).apply();
    }

    public static void printLog(String tag, String message) {
        // Logs at debug level under the given tag.
        Log.d(tag, message);
    }
}
