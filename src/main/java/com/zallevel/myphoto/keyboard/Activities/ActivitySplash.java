/*
 * Splash screen that shows a fullscreen layout, asks Ads to load an interstitial and, after a
 * 2-second delay, hands control to AppOpenManager.showAdIfAvailable. The callback passed there
 * chooses the next screen: MainActivity when the keyboard is both enabled and set,
 * ActivitySetKeyboard when it is not, or NoInternetActivity when neither Wi-Fi nor mobile data is
 * connected. The delayed start is posted on a field Handler so that onDestroy can cancel it.
 */
package com.zallevel.myphoto.keyboard.Activities;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.zallevel.myphoto.keyboard.R;
import com.zallevel.myphoto.keyboard.Utils.Ads;
import com.zallevel.myphoto.keyboard.Utils.AppOpenManager;
import com.zallevel.myphoto.keyboard.Utils.UtilGlobalClass;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ActivitySplash extends AppCompatActivity {

    private static int SPLASH_TIME_OUT = 3000;

    private AdRequest adRequest;

    private InterstitialAd mInterstitialAd;


    private UtilGlobalClass utilGlobalClass;
    int value = 0;

    /**
     * Kept as a field rather than created inline, so onDestroy can remove the pending Started
     * callback from this same handler.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requestWindowFeature must come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);

        utilGlobalClass = new UtilGlobalClass(this);

        // Installs a VM policy built with no detections or penalties, replacing whatever VM policy
        // was active for the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        Ads.loadInterstitialAds(this);

        // Created on the main thread, so Started runs on the UI thread about 2 seconds after
        // onCreate, after the interstitial load has been requested, unless the splash is
        // destroyed first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Started();
            }
        }, 2000);


    }

    @Override
    protected void onDestroy() {
        // A null token matches every pending callback and message of this handler, so the queued
        // Started call is dropped too.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * The routing runs only inside the callback given to AppOpenManager.showAdIfAvailable, so when
     * and whether the splash moves on depends on that call.
     */
    public void Started(){
        AppOpenManager.showAdIfAvailable(this, new Ads.AdFinished() {
            @Override
            public void onAdFinished() {
                if(isConnected(ActivitySplash.this)) {
                    // Both checks must pass: a keyboard that is enabled but not set still goes to
                    // ActivitySetKeyboard.
                    if (UtilGlobalClass.KeyboardIsEnabled(ActivitySplash.this) && UtilGlobalClass.KeyboardIsSet(ActivitySplash.this)) {
                        ActivitySplash.this.startActivity(new Intent(ActivitySplash.this, MainActivity.class));
                        ActivitySplash.this.finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivitySetKeyboard.class);
                        ActivitySplash.this.startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        ActivitySplash.this.finish();
                    }
                }else {
                    Intent intent = new Intent(ActivitySplash.this,NoInternetActivity.class);
                    ActivitySplash.this.startActivity(intent);

                }

                // In the offline branch this is the only finish, so the splash is removed and back
                // from NoInternetActivity does not return to it.
                ActivitySplash.this.finish();
            }
        });
    }

    /**
     * Only the Wi-Fi and mobile network types are checked; either one being connected is enough to
     * return true.
     */
    public boolean isConnected(Context context) {
       ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        if((wifi != null && wifi.isConnected()) || (mobile != null && mobile.isConnected()))
            return true;
        else
            return false;
    }}
