/*
 * Preview screen for a locked design: the image from the "url" extra is shown with Glide next to a
 * native ad, and using it first requires watching a rewarded ad. The isAdShown flag gates the set
 * button. While it is false, a tap only reveals the watch-ad panel, whose close icon hides it
 * again. WatchVideo shows the preloaded RewardedAd, and its reward callback sets the flag,
 * relabels the button, saves the image and loads the next ad. After that, a tap passes through an
 * interstitial and opens ActivityCreateKeyboard, finishing this screen shortly after.
 */
package com.zallevel.myphoto.keyboard.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zallevel.myphoto.keyboard.R;
import com.zallevel.myphoto.keyboard.Utils.Ads;
import com.artjimlop.altex.AltexImageDownloader;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

public class DesignViewActivityPro extends AppCompatActivity {

    Button set;
    ImageView fullView;
    String urlImage;
    DesignViewActivityPro thiss;
    private UnifiedNativeAd nativeAd;
    RelativeLayout relativeWatchAd;
    ImageView closeAdDialog;
    /**
     * Set to true only in the reward callback and never reset, so it lasts for this activity
     * instance only.
     */
    private boolean isAdShown = false;
    /**
     * Null until a load succeeds; WatchVideo does nothing while it is null.
     */
    private RewardedAd mRewardedAd;
    FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_design_view_pro);

        set = findViewById(R.id.btnSet);
        fullView = findViewById(R.id.imageFull);
        urlImage = getIntent().getStringExtra("url");
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Ads.loadNativeAd(DesignViewActivityPro.this,findViewById(R.id.nativeAdPro),R.layout.item_native_ad);

        thiss = DesignViewActivityPro.this;
        relativeWatchAd = findViewById(R.id.relativeWatchAd);
        closeAdDialog = findViewById(R.id.closeDialog);

        closeAdDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE hides the panel but keeps its layout space, unlike GONE.
                relativeWatchAd.setVisibility(View.INVISIBLE);
            }
        });


        loadRewardedVideoAd();
        Glide.with(thiss).load(urlImage).into(fullView);

        set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isAdShown) {
                    Ads.showInterAds(DesignViewActivityPro.this, new Ads.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            Intent intent = new Intent(DesignViewActivityPro.this, ActivityCreateKeyboard.class);

                            // Opens the keyboard editor in create mode rather than edit mode.
                            intent.putExtra("isEdit", false);

                            DesignViewActivityPro.this.startActivity(intent);

                            // finish is delayed 300 ms after startActivity instead of being called
                            // right away.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 300);

                        }
                    });
                }else {
                    relativeWatchAd.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void Back(View view) {
        super.onBackPressed();
    }

    /**
     * Bound from the layout through the public (View) signature that android:onClick uses.
     */
    public void WatchVideo(View v){

        // The rewarded ad may not have loaded yet
        if (mRewardedAd == null) {
            return;
        }

        // The reward callback runs only when the user earns the reward; closing the ad early
        // leaves isAdShown false and the button locked.
        mRewardedAd.show(thiss, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {

                set.setText("Use");
                Toast.makeText(thiss,"Saved!",Toast.LENGTH_SHORT).show();
                isAdShown = true;

                AltexImageDownloader.writeToDisk(thiss,urlImage,"");

                // mRewardedAd still refers to the ad just shown until this new load completes and
                // replaces it.
                loadRewardedVideoAd();


            }
        });
    }

    private void loadRewardedVideoAd(){
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit ID comes from the reward_id_admob string resource.
        RewardedAd.load(this, getResources().getString(R.string.reward_id_admob),
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mRewardedAd = null;

                        // Retries by calling itself from the failure callback, so loading repeats
                        // until a load succeeds.
                        loadRewardedVideoAd();
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                    }
                });

    }



}
