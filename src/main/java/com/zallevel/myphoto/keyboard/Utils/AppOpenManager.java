package com.zallevel.myphoto.keyboard.Utils;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.zallevel.myphoto.keyboard.R;

/** Keeps one app-open ad loaded and shows it when the app comes to the front. */
public class AppOpenManager {

    private static AppOpenAd appOpenAd;

    /** Shows a loaded ad and calls back when it is dismissed; with none, loads one and calls back at once. */
    public static void showAdIfAvailable(final Activity activity, final Ads.AdFinished adFinished) {
        if (appOpenAd == null) {
            fetchAd(activity);
            adFinished.onAdFinished();
            return;
        }
        AppOpenAd ad = appOpenAd;
        appOpenAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                fetchAd(activity);
                adFinished.onAdFinished();
            }
        });
        ad.show(activity);
    }

    private static void fetchAd(Context context) {
        AppOpenAd.load(context.getApplicationContext(), context.getString(R.string.app_open_id_admob),
                new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }
                });
    }
}
