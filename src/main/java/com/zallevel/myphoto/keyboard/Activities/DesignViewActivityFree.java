/*
 * Full-screen preview of one image whose URL arrives as the "url" intent extra; it is loaded into
 * an ImageView with Glide, and a native ad is shown beside it. Tapping the set button goes through
 * Ads.showInterAds, and only its finish callback relabels the button and asks AltexImageDownloader
 * to write the image to disk.
 */
package com.zallevel.myphoto.keyboard.Activities;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.zallevel.myphoto.keyboard.R;
import com.zallevel.myphoto.keyboard.Utils.Ads;
import com.artjimlop.altex.AltexImageDownloader;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;

public class DesignViewActivityFree extends AppCompatActivity{

    Button set;
    ImageView fullView;
    String urlImage;
    FirebaseAnalytics mFirebaseAnalytics;
    /**
     * The same object as this, used so anonymous listeners don't need the qualified
     * DesignViewActivityFree.this.
     */
    DesignViewActivityFree thiss;
    private UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_design_view);
        thiss = this;
        Ads.loadNativeAd(thiss,findViewById(R.id.nativeAdPro),R.layout.item_native_ad);

        set = findViewById(R.id.btnSet);
        fullView = findViewById(R.id.imageFull);

        // Read once here; the click listener reads this field, so the download uses the same URL
        // that Glide displayed.
        urlImage = getIntent().getStringExtra("url");

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(thiss);

        Glide.with(thiss).load(urlImage).into(fullView);

        set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Ads.showInterAds(DesignViewActivityFree.this, new Ads.AdFinished() {
                    @Override
                    public void onAdFinished() {
                        // The label changes before the download starts, so it does not reflect
                        // whether the write succeeded.
                        set.setText("Saved!");
                        AltexImageDownloader.writeToDisk(DesignViewActivityFree.this,urlImage,"");
                    }
                });

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The public (View) signature is the form an android:onClick handler needs; it goes straight
     * to the default back behaviour.
     */
    public void Back(View view) {
        super.onBackPressed();
    }
}
