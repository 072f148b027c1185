/*
 * Guides the user through enabling and then selecting this input method. One button opens the
 * system input-method settings and the other the system picker. Whenever the screen resumes or
 * regains focus, it checks both conditions through UtilGlobalClass. Once both hold, it moves on to
 * MainActivity and finishes.
 */
package com.zallevel.myphoto.keyboard.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.zallevel.myphoto.keyboard.R;
import com.zallevel.myphoto.keyboard.Utils.UtilGlobalClass;

/**
 * Walks the user through enabling this keyboard and making it the current one, then goes on to
 * MainActivity.
 */
public class ActivitySetKeyboard extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_set_keyboard);

        findViewById(R.id.btnEnableKeyboard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Coming back from system settings pauses and resumes this activity, and onResume
                // rechecks.
                startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
            }
        });
        findViewById(R.id.btnSetKeyboard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showInputMethodPicker();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Catches the return from the settings screen.
        openMainWhenReady();
    }

    /** The input-method picker is a dialog, so the screen sees it close only as focus coming back. */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            openMainWhenReady();
        }
    }

    private void openMainWhenReady() {
        // Both checks are required, so a keyboard that is enabled while another one is current
        // keeps the user here. isFinishing stops a second MainActivity when onResume and the focus
        // callback both fire after the conditions are met.
        if (!isFinishing() && UtilGlobalClass.KeyboardIsEnabled(this) && UtilGlobalClass.KeyboardIsSet(this)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
