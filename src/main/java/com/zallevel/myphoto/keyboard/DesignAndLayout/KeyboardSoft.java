package com.zallevel.myphoto.keyboard.DesignAndLayout;

import android.inputmethodservice.InputMethodService;

/**
 * This app's input method, registered in the manifest so that it can be enabled and set. Its
 * typing view is not part of this app's screens.
 */
public class KeyboardSoft extends InputMethodService {

    /** Cleared by the language dialog's buttons. */
    public static boolean isLongPress = false;
}
