/*
 * Registers KeyboardSoft as the only enabled input method on the shadow InputMethodManager. It
 * then writes the default input method setting as either this keyboard's id or another package's
 * id, so code that reads either source sees the chosen state.
 */
package com.zallevel.myphoto.keyboard;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.zallevel.myphoto.keyboard.DesignAndLayout.KeyboardSoft;

import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** Puts this app's keyboard into the system's input-method settings, as a user would. */
final class TestKeyboard {

    static void enable(boolean setAsCurrent) {
        Context context = RuntimeEnvironment.getApplication();
        InputMethodInfo info = new InputMethodInfo(context.getPackageName(), KeyboardSoft.class.getName(), "Keyboard", null);
        shadowOf((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .setEnabledInputMethodInfoList(Collections.singletonList(info));
        // When setAsCurrent is false, the default names a keyboard from another package, so this
        // keyboard is enabled but not current.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                setAsCurrent ? info.getId() : "com.other/.OtherKeyboard");
    }
}
