/*
 * A full-screen, title-less message screen whose only action is Retry, which starts the app flow
 * again at ActivitySplash.
 */
package com.zallevel.myphoto.keyboard.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.zallevel.myphoto.keyboard.R;

/** Says that there is no connection; Retry starts over from the splash. */
public class NoInternetActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_no_internet);

        findViewById(R.id.btnRetry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The explicit outer this is needed because a bare this inside the listener would
                // be the listener.
                startActivity(new Intent(NoInternetActivity.this, ActivitySplash.class));
                // Finishing removes this screen from the back stack, so Back from the splash does
                // not return here.
                finish();
            }
        });
    }
}
