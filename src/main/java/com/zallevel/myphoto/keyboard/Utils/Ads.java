package com.zallevel.myphoto.keyboard.Utils;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zallevel.myphoto.keyboard.Activities.MainActivity;
import com.zallevel.myphoto.keyboard.R;

/** The app's interstitial and native ads. */
public class Ads {

    /** Called once an ad step is over, whether an ad was shown or not. */
    public interface AdFinished {
        void onAdFinished();
    }

    private static InterstitialAd mInterstitialAd;

    public static void loadInterstitialAds(Context context) {
        mInterstitialAd = new InterstitialAd(context.getApplicationContext());
        mInterstitialAd.setAdUnitId(context.getString(R.string.interstitial_id_admob));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Counts the calls in MainActivity.adCount. Once it reaches MainActivity.targetCount a loaded
     * interstitial is shown, and adFinished runs when it closes; otherwise adFinished runs at once.
     */
    public static void showInterAds(final Activity activity, final Ads.AdFinished adFinished) {
        if (MainActivity.adCount >= MainActivity.targetCount && mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            MainActivity.adCount = 1;
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    loadInterstitialAds(activity);
                    adFinished.onAdFinished();
                }
            });
            mInterstitialAd.show();
        } else {
            MainActivity.adCount++;
            if (mInterstitialAd == null) {
                loadInterstitialAds(activity);
            }
            adFinished.onAdFinished();
        }
    }

    /** Inflates layoutId into frameLayout once a native ad has loaded. */
    public static void loadNativeAd(final Context context, final FrameLayout frameLayout, final int layoutId) {
        new AdLoader.Builder(context, context.getString(R.string.native_id_admob))
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        frameLayout.removeAllViews();
                        frameLayout.addView(LayoutInflater.from(context).inflate(layoutId, frameLayout, false));
                    }
                }).build().loadAd(new AdRequest.Builder().build());
    }
}
