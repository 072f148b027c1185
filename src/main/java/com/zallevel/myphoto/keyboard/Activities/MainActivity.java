/*
 * Runs the app's main screen, which has three panels (home, saved keyboard themes and wallpapers)
 * that the bottom buttons switch between, each switch going through an interstitial ad first.
 * onCreate sets up the window, the ads and the wallpaper grid, then setContent loads the saved
 * KeyboardData list into a ViewPager and copies the selected theme's settings into preference keys
 * such as keyRadius and fontName. The apply, delete and create actions keep three things in step:
 * the selected flag on each KeyboardData, the static temp fields in UtilGlobalClass, and those
 * preference keys. Back-press handling, a language picker and a store version check complete the
 * screen.
 */
package com.zallevel.myphoto.keyboard.Activities;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zallevel.myphoto.keyboard.Adapters.AdapterKeyboardViewPager;
import com.zallevel.myphoto.keyboard.Adapters.AdapterWallpaper;
import com.zallevel.myphoto.keyboard.Addons.KeyboardData;
import com.zallevel.myphoto.keyboard.DesignAndLayout.KeyboardSoft;
import com.zallevel.myphoto.keyboard.R;
import com.zallevel.myphoto.keyboard.Utils.Ads;
import com.zallevel.myphoto.keyboard.Utils.AppOpenManager;
import com.zallevel.myphoto.keyboard.Utils.UtilGlobalClass;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.kobakei.ratethisapp.RateThisApp;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator;

import org.jsoup.Jsoup;

import permission.auron.com.marshmallowpermissionhelper.ActivityManagePermission;
import permission.auron.com.marshmallowpermissionhelper.PermissionResult;

/**
 * Extends the permission helper's activity so askCompactPermissions is available. It also serves
 * as the click listener for its own theme buttons and as the listener for rewarded video
 * callbacks.
 */
public class MainActivity extends ActivityManagePermission implements View.OnClickListener, RewardedVideoAdListener {


    /**
     * Log tag used by complain and by openOverlaySettings when the settings screen cannot be
     * opened.
     */
    private final String TAG = MainActivity.class.getSimpleName();

    /**
     * Rebuilt each time a theme is deleted, so this field always refers to the adapter currently
     * set on viewPager.
     */
    private AdapterKeyboardViewPager adapterKeyboardViewPager;
    private Button ivCreateKeyboard;
    private ViewPager viewPager;
    private ImageView ivDelete, ivApply;
    /**
     * Empty-state view, shown when no saved theme exists. A tap on it starts the create flow, the
     * same as ivCreateKeyboard.
     */
    public RelativeLayout ivNoData;
    private LinearLayout linKeyboardData;
    private Context context;
    MainActivity thiss;
    /**
     * Written only in ShowBackStuff, on the path where a second back press arrives in time.
     */
    public boolean isAdOnce = false;
    /**
     * Stays true for 2000 ms after a back press. ShowBackStuff reads it to choose between showing
     * exitLayout and exiting.
     */
    boolean doubleBackToExitPressedOnce = false;
    CircleIndicator indicator;

    private HorizontalScrollView horizontalScrollview;
    private LinearLayout horizontalOuterLayout;
    private ReceiverInputMethodChanged imchange;
    /**
     * Saved themes in pager order: page index N shows element N, because the adapter is built from
     * this same list. Replaced wholesale in setContent.
     */
    ArrayList<KeyboardData> keyboardDataArrayList = new ArrayList<>();
    FirebaseAnalytics mFirebaseAnalytics;
    LinearLayout linLanguage;
    private TextView horizontalTextView;
    boolean isThemeSlotePurchased = false;

    private LinearLayout relHome;
    RelativeLayout relKeyboards;
    RelativeLayout relWallpapers;
    ImageView btnHome, btnWallpapers, btnKeyboards;
    /**
     * Visibility state of the test text field: 0 means hidden and 1 means shown. OpenEditText
     * flips it on each call.
     */
    int editTextState = 0;

    TextView toolText;

    RecyclerView recyclerView;
    RecyclerView recyclerKeyboard;

    /**
     * Compared against 503 in updateData.
     */
    private int mRequestCode;

    private InterstitialAd mInterstitialAd;

    /**
     * Wallpaper image URLs. setUrls fills the list, and it has to be filled before
     * AdapterWallpaper is built in onCreate.
     */
    ArrayList<String> arrayList;

    RewardedVideoAd rewardedVideoAd;

    /**
     * Store page URL. checkUpdateVersion builds it and the UPDATE button in updateVersionDialog
     * reuses it, so it stays null until the check reaches that assignment.
     */
    String photokeyboarURL;

    private String[] nameArray = {"Apple", "Banana", "Grapes"};
    private String[] imageNameArray = {"img3", "img2", "img1"};

    public static int adCount = 1;
    public static int targetCount = 2;

    public static File mFileTemp;
    public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpeg";


    private Button clickedButton = null;
    private Timer scrollTimer = null;
    private Timer clickTimer = null;
    private Timer faceTimer = null;
    private Boolean isFaceDown = true;
    /**
     * Request code passed with the overlay-permission settings intent in openOverlaySettings.
     */
    private static final int RC_OVERLAY = 666;

    /**
     * Static reference to the most recently created instance, reassigned on every onCreate.
     */
    static MainActivity mainActivity;

    AdView mAdView;

    ImageView gif;



    /**
     * Requests a rewarded ad using the unit id from the reward_id_admob string resource. It is
     * called once from onCreate and again after each close or completion, so a fresh ad is kept
     * loading.
     */
    public void loadRewardedVideoAd() {
        rewardedVideoAd.loadAd(getString(R.string.reward_id_admob), new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // A rewarded ad that has been shown is used up, so another one is requested for the next
        // view.
        loadRewardedVideoAd();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {
        // Completion also triggers a reload, the same as closing the ad.
        loadRewardedVideoAd();
    }

    /**
     * Back-press handler. A press shows exitLayout and sets doubleBackToExitPressedOnce to true
     * for 2000 ms; a second press within that time sets isAdOnce and exits the app.
     */
    public void ShowBackStuff() {
        if (doubleBackToExitPressedOnce) {
            isAdOnce = true;
            if (doubleBackToExitPressedOnce) {
                finishAffinity();
                doubleBackToExitPressedOnce = true;
                RelativeLayout exitLayout = findViewById(R.id.exitLayout);
                exitLayout.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doubleBackToExitPressedOnce = false;
                    }
                }, 2000);
            }
        } else {
            // Each press that does not exit ends up here and posts its own reset to false
            // 2000 ms later.
            doubleBackToExitPressedOnce = true;
            RelativeLayout exitLayout = findViewById(R.id.exitLayout);
            exitLayout.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }
    }


    /**
     * Compares dotted numeric versions segment by segment and returns -1, 0 or 1. Worked examples:
     * "1.2.10" against "1.2.9" gives 1, and "1.2" against "1.2.0" gives -1. A segment is parsed as
     * an integer only where the two versions first differ, so text there throws
     * NumberFormatException.
     */
    public static Integer versionCompare(String str1, String str2) {
        String[] vals1 = str1.split("\\.");
        String[] vals2 = str2.split("\\.");
        int i = 0;

        // Skips leading segments that are equal as strings. For "1.2.10" and "1.2.9" the loop
        // stops at i = 2.
        while (i < vals1.length && i < vals2.length && vals1[i].equals(vals2[i])) {
            i++;
        }

        // Both versions still have a segment at i, so they are compared numerically. For "1.10"
        // against "1.9" this compares 10 with 9 and returns 1, where a plain string comparison
        // would have ranked "1.10" lower.
        if (i < vals1.length && i < vals2.length) {
            int diff = Integer.valueOf(vals1[i]).compareTo(Integer.valueOf(vals2[i]));
            return Integer.signum(diff);
        }
        // One version is a prefix of the other, so the one with more segments counts as newer.
        // Identical strings reach this line with equal lengths and give 0.
        return Integer.signum(vals1.length - vals2.length);
    }


    /**
     * Sets up the window, ads, wallpaper grid and the bottom navigation, then loads the saved
     * themes and runs the version check. The intent extras "wall" and "key" choose which panel
     * appears first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features have to be requested before setContentView adds content, which happens
        // further down. Requesting them afterwards throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // GINGERBREAD is API 9, so this holds on any device that can run the AndroidX code used
        // here. permitAll lifts the default thread policy, which lets the page fetch in
        // checkUpdateVersion run on the main thread without NetworkOnMainThreadException.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        // clear Screen status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
            // FLAG_TRANSLUCENT_STATUS cleared.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.dark_gray));
        }

        // context, thiss and mainActivity all point at this same instance.
        context = this;
        thiss = this;
        mainActivity = this;

        askForPermission();

        setContentView(R.layout.activity_main);

        // The listener is attached before loadRewardedVideoAd, so the load's callbacks already
        // arrive at this activity.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);

        loadRewardedVideoAd();

        relHome = findViewById(R.id.mainRelative);
        relKeyboards = findViewById(R.id.keyboardRelative);
        relWallpapers = findViewById(R.id.wallpaperRelative);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Has to come before the AdapterWallpaper construction below, because the adapter is
        // handed arrayList. If that call is moved earlier, the adapter receives null.
        setUrls();

        // Fills the six native ad containers across the panels and the exit layout, all using the
        // same item_native_ad layout.
        Ads.loadNativeAd(this, findViewById(R.id.nativeAd), R.layout.item_native_ad);
        Ads.loadNativeAd(this, findViewById(R.id.nativeAd1Exit), R.layout.item_native_ad);
        Ads.loadNativeAd(this, findViewById(R.id.nativeAd1), R.layout.item_native_ad);
        Ads.loadNativeAd(this, findViewById(R.id.nativeAd2), R.layout.item_native_ad);
        Ads.loadNativeAd(this, findViewById(R.id.nativeAd1Wall), R.layout.item_native_ad);
        Ads.loadNativeAd(this, findViewById(R.id.nativeAd2Wall), R.layout.item_native_ad);

        toolText = findViewById(R.id.textViewToolbar);

        recyclerView = findViewById(R.id.recyclerWallpaper);
        // Lays the wallpaper grid out in two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(MainActivity.this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        AdapterWallpaper adapterWallpaper = new AdapterWallpaper(arrayList, MainActivity.this, mFirebaseAnalytics);
        recyclerView.setAdapter(adapterWallpaper);

        // Extras pick the starting panel, and "wall" is checked first, so it wins when both extras
        // are true. With neither extra set, the panels keep the visibility given in the layout.
        final Intent intent = getIntent();
        boolean wall = intent.getBooleanExtra("wall", false);
        boolean key = intent.getBooleanExtra("key", false);

        btnHome = findViewById(R.id.homePageBtn);
        btnKeyboards = findViewById(R.id.btnKyeboards);
        btnWallpapers = findViewById(R.id.wallpapersPageBtn);

        if (wall) {
            relHome.setVisibility(View.INVISIBLE);
            relKeyboards.setVisibility(View.INVISIBLE);
            relWallpapers.setVisibility(View.VISIBLE);
            toolText.setText("Wallpapers");
            btnHome.setImageResource(R.drawable.maindark);
            btnKeyboards.setImageResource(R.drawable.sets_dark);
            btnWallpapers.setImageResource(R.drawable.wall_img);
        } else if (key) {
            toolText.setText("My Themes");
            relHome.setVisibility(View.INVISIBLE);
            relKeyboards.setVisibility(View.VISIBLE);
            relWallpapers.setVisibility(View.INVISIBLE);
            btnHome.setImageResource(R.drawable.maindark);
            btnKeyboards.setImageResource(R.drawable.sets);
            btnWallpapers.setImageResource(R.drawable.wall_img_diss);
        }

        // Each of the three bottom buttons switches panels only inside onAdFinished, so the switch
        // waits for Ads.showInterAds to report back. Every handler makes exactly one panel visible
        // and sets all three icons, so the icons always match the panel shown.
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Ads.showInterAds(MainActivity.this, new Ads.AdFinished() {
                    @Override
                    public void onAdFinished() {
                        relHome.setVisibility(View.VISIBLE);
                        relKeyboards.setVisibility(View.INVISIBLE);
                        relWallpapers.setVisibility(View.INVISIBLE);
                        toolText.setText("Home");
                        btnHome.setImageResource(R.drawable.main);
                        btnKeyboards.setImageResource(R.drawable.sets_dark);
                        btnWallpapers.setImageResource(R.drawable.wall_img_diss);
                    }
                });
            }
        });

        btnWallpapers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Ads.showInterAds(MainActivity.this, new Ads.AdFinished() {
                    @Override
                    public void onAdFinished() {
                        relHome.setVisibility(View.INVISIBLE);
                        relKeyboards.setVisibility(View.INVISIBLE);
                        relWallpapers.setVisibility(View.VISIBLE);
                        toolText.setText("Wallpapers");
                        btnHome.setImageResource(R.drawable.maindark);
                        btnKeyboards.setImageResource(R.drawable.sets_dark);
                        btnWallpapers.setImageResource(R.drawable.wall_img);
                    }
                });
            }
        });

        btnKeyboards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Ads.showInterAds(MainActivity.this, new Ads.AdFinished() {
                    @Override
                    public void onAdFinished() {
                        toolText.setText("My Themes");
                        relHome.setVisibility(View.INVISIBLE);
                        relKeyboards.setVisibility(View.VISIBLE);
                        relWallpapers.setVisibility(View.INVISIBLE);
                        btnHome.setImageResource(R.drawable.maindark);
                        btnKeyboards.setImageResource(R.drawable.sets);
                        btnWallpapers.setImageResource(R.drawable.wall_img_diss);
                    }
                });
            }
        });


        // Rate dialog criteria: 3 days after install and 5 launches
        RateThisApp.init(new RateThisApp.Config(3, 5));
        RateThisApp.setCallback(new RateThisApp.Callback() {
            @Override
            public void onYesClicked() {
            }

            @Override
            public void onNoClicked() {
            }

            @Override
            public void onCancelClicked() {
            }
        });


        // Runs after the navigation setup. checkUpdateVersion comes last, and onCreate does not
        // return until its page fetch finishes or the 30000 ms timeout passes.
        setContent();
        UtilGlobalClass.getPrefrenceBoolean(context, UtilGlobalClass.key_isAdLock, true);
        checkUpdateVersion();


    }


    /**
     * Releases the native ad, when one is set, and the rewarded ad before the activity is torn
     * down by super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        clickSchedule = null;
        scrollerSchedule = null;
        faceAnimationSchedule = null;
        scrollTimer = null;
        clickTimer = null;
        faceTimer = null;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        rewardedVideoAd.destroy(this);
        super.onDestroy();
    }

    private TimerTask clickSchedule;
    private int scrollPos = 0, scrollMax;
    private TimerTask scrollerSchedule;
    private TimerTask faceAnimationSchedule;


    /**
     * Builds a new list of 120 wallpaper URLs numbered 1 to 120 in order. The grid shows them in
     * this order, and a second call replaces the list rather than appending to it.
     */
    private void setUrls() {
        arrayList = new ArrayList<>();
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(1).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(2).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(3).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(4).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(5).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(6).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(7).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(8).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(9).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(10).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(11).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(12).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(13).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(14).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(15).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(16).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(17).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(18).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(19).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(20).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(21).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(22).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(23).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(24).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(25).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(26).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(27).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(28).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(29).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(30).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(31).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(32).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(33).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(34).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(35).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(36).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(37).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(38).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(39).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(40).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(41).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(42).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(43).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(44).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(45).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(46).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(47).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(48).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(49).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(50).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(51).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(52).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(53).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(54).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(55).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(56).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(57).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(58).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(59).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(60).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(61).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(62).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(63).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(64).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(65).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(66).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(67).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(68).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(69).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(70).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(71).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(72).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(73).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(74).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(75).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(76).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(77).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(78).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(79).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(80).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(81).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(82).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(83).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(84).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(85).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(86).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(87).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(88).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(89).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(90).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(91).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(92).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(93).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(94).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(95).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(96).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(97).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(98).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(99).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(100).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(101).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(102).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(103).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(104).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(105).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(106).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(107).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(108).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(109).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(110).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(111).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(112).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(113).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(114).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(115).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(116).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(117).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(118).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(119).jpg");
        arrayList.add("https://wallpapers.example/content/explore_popular/pop+(120).jpg");
    }

    /**
     * Released in onDestroy only when it is non-null.
     */
    private UnifiedNativeAd nativeAd;


    /**
     * Reads the installed versionName, fetches this app's store page with jsoup and pulls the
     * published version from it. It shows updateVersionDialog only when the published version is
     * strictly newer and the user has not chosen DON'T SHOW AGAIN. An IOException from the fetch
     * or a missing package entry is logged, and no dialog appears.
     */
    public void checkUpdateVersion() {
        String curVersion = "";
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            curVersion = pInfo.versionName;

            // Built from this app's package name and kept in a field, so the UPDATE button can
            // open the same page.
            photokeyboarURL = "https://play.google.com/store/apps/details?id=" + getPackageName() + "&hl=it";
            // Blocking request with a 30000 ms (30 s) timeout, sending a fixed desktop user agent
            // and a referrer header.
            org.jsoup.nodes.Document doc = Jsoup.connect(photokeyboarURL).timeout(30000).userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6").referrer("http://www.google.com").get();
            // Takes the own text of the eighth element (index 7) that has class htlgb, so the page
            // has to contain at least eight such elements.
            String versionOnWeb = doc.select(".htlgb").get(7).ownText();
            boolean isDownload = UtilGlobalClass.getPrefrenceBoolean(context, "isDownload", false);
            // versionCompare has to return exactly 1. For example, web "2.1" against installed
            // "2.0" gives 1 and opens the dialog, while equal versions give 0 and open nothing.
            // The isDownload flag that suppresses it is set only by the dialog's DON'T SHOW AGAIN
            // button.
            if (versionCompare(versionOnWeb, curVersion) == 1 && !isDownload) {
                updateVersionDialog(); //show dialog
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Offers three choices: DON'T SHOW AGAIN saves the isDownload flag, UPDATE opens the store
     * page, and CANCEL only closes the dialog.
     */
    public void updateVersionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("New Update available!");
        builder.setMessage("New version is available. Please update application.");
        builder.setCancelable(true);

        builder.setNeutralButton(
                "DON'T SHOW AGAIN",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Saving isDownload as true stops checkUpdateVersion from showing this
                        // dialog on later launches.
                        UtilGlobalClass.setPrefrenceBoolean(context, "isDownload", true);
                        dialog.cancel();
                    }
                });

        builder.setPositiveButton(
                "UPDATE",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // Opens photokeyboarURL with ACTION_VIEW. The value was set in
                        // checkUpdateVersion before this dialog could be shown.
                        intent.setData(Uri.parse(photokeyboarURL));
                        startActivity(intent);
                        dialog.cancel();
                    }
                });


        builder.setNegativeButton(
                "CANCEL",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }


    private void updateData() {
        if (mRequestCode == 503) {
            UtilGlobalClass.setPrefrenceBoolean(this, getString(R.string.theme_slot_purchased), true);
        }
    }


    void complain(String message) {
        UtilGlobalClass.printLog(TAG, "**** TrivialDrive Error: " + message);
    }


    /**
     * Binds the theme panel's views and loads the saved KeyboardData list. It copies the selected
     * theme's settings into preferences, builds the pager and indicator, and chooses between the
     * theme view and the empty state. It also installs the page listener that keeps the apply icon
     * in step with the page shown.
     */
    private void setContent() {
        ivCreateKeyboard = findViewById(R.id.ivCreateKeyboard);
        viewPager = findViewById(R.id.viewPager);
        viewPager.setPageMarginDrawable(R.drawable.drawable_bg);
        ivDelete = findViewById(R.id.ivDelete);
        ivNoData = findViewById(R.id.ivNoData);
        linKeyboardData = findViewById(R.id.linKeyboardData);
        ivApply = findViewById(R.id.ivApply);
        linLanguage = findViewById(R.id.linLanguage);

        // An "isLanguage" extra opens the language dialog straight away. Cancelling that dialog
        // then closes the app, as handled in languageSelection.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().get("isLanguage") != null) {
                languageSelection();
            }
        }

        ivCreateKeyboard.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        ivNoData.setOnClickListener(this);
        ivApply.setOnClickListener(this);
        linLanguage.setOnClickListener(this);

        // A null result and an empty list both lead to the empty state. Only the null case swaps
        // in a new empty list, so later code can call size() and get() on the field.
        keyboardDataArrayList = UtilGlobalClass.getPreferencesArrayList(context);
        if (keyboardDataArrayList != null) {
            if (keyboardDataArrayList.size() != 0) {
                // Each selected entry copies 11 settings into preferences. If more than one entry
                // is marked selected, the last one in the list wins because it writes last.
                for (int i = 0; i < keyboardDataArrayList.size(); i++) {
                    if (keyboardDataArrayList.get(i).isSelected()) {
                        UtilGlobalClass.setPreferencesString(MainActivity.this, "isColor", keyboardDataArrayList.get(i).getIsColor());
                        UtilGlobalClass.setPreferencesInt(MainActivity.this, "keyboardColorCode", keyboardDataArrayList.get(i).getKeyboardColorCode());
                        UtilGlobalClass.setPreferencesInt(MainActivity.this, "keyboardBgImage", keyboardDataArrayList.get(i).getKeyboardBgImage());
                        UtilGlobalClass.setPreferencesInt(MainActivity.this, "keyBgColor", keyboardDataArrayList.get(i).getKeyBgColor());
                        UtilGlobalClass.setPreferencesString(MainActivity.this, "keyRadius", keyboardDataArrayList.get(i).getKeyRadius());
                        UtilGlobalClass.setPreferencesString(MainActivity.this, "keyStroke", keyboardDataArrayList.get(i).getKeyStroke());
                        UtilGlobalClass.setPreferencesString(MainActivity.this, "keyOpacity", keyboardDataArrayList.get(i).getKeyOpacity());
                        UtilGlobalClass.setPreferencesString(MainActivity.this, "fontColor", keyboardDataArrayList.get(i).getFontColor());
                        UtilGlobalClass.setPreferencesString(MainActivity.this, "fontName", keyboardDataArrayList.get(i).getFontName());
                        UtilGlobalClass.setPreferencesString(MainActivity.this, "soundStatus", keyboardDataArrayList.get(i).getSoundStatus());
                        UtilGlobalClass.setPreferencesInt(MainActivity.this, "soundName", keyboardDataArrayList.get(i).getSoundName());
                    }
                }
                // The adapter and indicator are set up only when there is at least one theme, so
                // indicator stays null while the list is empty.
                adapterKeyboardViewPager = new AdapterKeyboardViewPager(context, keyboardDataArrayList);
                indicator = findViewById(R.id.indicator);
                viewPager.setAdapter(adapterKeyboardViewPager);
                indicator.setViewPager(viewPager);
                ivCreateKeyboard.setVisibility(View.VISIBLE);

                // A lone theme is marked selected automatically and its apply icon is set to
                // active. getCurrentItem is 0 here because there is only one page. This path
                // writes 16 keys, including the wallpaper and view keys that the loop above skips.
                // The new selected flag is not saved back to the stored list in this method.
                if (keyboardDataArrayList.size() == 1) {
                    keyboardDataArrayList.get(0).setSelected(true);
                    ivApply.setImageDrawable(getResources().getDrawable(R.drawable.btn_apply));
                    UtilGlobalClass.setPreferencesString(context, "isColor", keyboardDataArrayList.get(viewPager.getCurrentItem()).getIsColor());
                    UtilGlobalClass.setPreferencesInt(context, "keyboardColorCode", keyboardDataArrayList.get(viewPager.getCurrentItem()).getKeyboardColorCode());
                    UtilGlobalClass.setPreferencesInt(context, "keyboardBgImage", keyboardDataArrayList.get(viewPager.getCurrentItem()).getKeyboardBgImage());
                    UtilGlobalClass.setPreferencesInt(context, "keyBgColor", keyboardDataArrayList.get(viewPager.getCurrentItem()).getKeyBgColor());
                    UtilGlobalClass.setPreferencesString(context, "keyRadius", keyboardDataArrayList.get(viewPager.getCurrentItem()).getKeyRadius());
                    UtilGlobalClass.setPreferencesString(context, "keyStroke", keyboardDataArrayList.get(viewPager.getCurrentItem()).getKeyStroke());
                    UtilGlobalClass.setPreferencesString(context, "keyOpacity", keyboardDataArrayList.get(viewPager.getCurrentItem()).getKeyOpacity());
                    UtilGlobalClass.setPreferencesString(context, "fontColor", keyboardDataArrayList.get(viewPager.getCurrentItem()).getFontColor());
                    UtilGlobalClass.setPreferencesString(context, "fontName", keyboardDataArrayList.get(viewPager.getCurrentItem()).getFontName());
                    UtilGlobalClass.setPreferencesString(context, "soundStatus", keyboardDataArrayList.get(viewPager.getCurrentItem()).getSoundStatus());
                    UtilGlobalClass.setPreferencesInt(context, "soundName", keyboardDataArrayList.get(viewPager.getCurrentItem()).getSoundName());
                    UtilGlobalClass.setPreferencesInt(context, "selectwallpaper", keyboardDataArrayList.get(viewPager.getCurrentItem()).getSelectwallpaper());
                    UtilGlobalClass.setPreferencesInt(context, "selecttextwallpaper", keyboardDataArrayList.get(viewPager.getCurrentItem()).getSelecttextwallpaper());
                    UtilGlobalClass.setPreferencesInt(context, "selectcolor", keyboardDataArrayList.get(viewPager.getCurrentItem()).getSelectcolor());
                    UtilGlobalClass.setPreferencesInt(context, "selectview", keyboardDataArrayList.get(viewPager.getCurrentItem()).getSelview());
                    UtilGlobalClass.setPreferencesString(context, "keyboardbitmapback", keyboardDataArrayList.get(viewPager.getCurrentItem()).getBitmapback());
                } else {
                    // With two or more themes the apply icon starts out disabled, and
                    // onPageSelected or onClick changes it later.
                    ivApply.setImageDrawable(getResources().getDrawable(R.drawable.btn_disable));
                }
            } else {
                ivNoData.setVisibility(View.VISIBLE);
                linKeyboardData.setVisibility(View.GONE);
                ivCreateKeyboard.setVisibility(View.GONE);
            }
        } else {
            keyboardDataArrayList = new ArrayList<>();
            ivNoData.setVisibility(View.VISIBLE);
            linKeyboardData.setVisibility(View.GONE);
            ivCreateKeyboard.setVisibility(View.GONE);
        }


        // The apply icon mirrors the selected flag of whichever page is shown: active for the
        // selected theme, disabled for the others.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                if (keyboardDataArrayList.get(position).isSelected()) {
                    ivApply.setImageDrawable(context.getResources().getDrawable(R.drawable.btn_apply));
                } else {
                    ivApply.setImageDrawable(context.getResources().getDrawable(R.drawable.btn_disable));
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Dispatches taps on the theme panel's views: ivDelete, ivCreateKeyboard, ivNoData, ivApply
     * and linLanguage.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ivDelete:
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Do you want to delete your custom keyboard ?")
                        .setCancelable(true)
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Reads the current page's selected flag before the removal below,
                                // because removing the item shifts which theme sits at that index.
                                if (keyboardDataArrayList.get(viewPager.getCurrentItem()).isSelected()) {
                                    ivApply.setImageDrawable(context.getResources().getDrawable(R.drawable.btn_disable));

                                    if (keyboardDataArrayList.size() != 0) {
                                        // Removes the theme on screen, saves the shortened list,
                                        // and builds a new adapter so the pager redraws its pages
                                        // from the new list.
                                        keyboardDataArrayList.remove(viewPager.getCurrentItem());
                                        UtilGlobalClass.setPreferencesArrayList(context, keyboardDataArrayList);
                                        adapterKeyboardViewPager = new AdapterKeyboardViewPager(context, keyboardDataArrayList);
                                        viewPager.setAdapter(adapterKeyboardViewPager);
                                        adapterKeyboardViewPager.notifyDataSetChanged();
                                    }
                                    // After the removal, a non-empty list keeps the create button
                                    // visible, and an empty list switches to the empty-state view.
                                    if (keyboardDataArrayList.size() != 0) {
                                        ivCreateKeyboard.setVisibility(View.VISIBLE);
                                    } else {
                                        ivNoData.setVisibility(View.VISIBLE);
                                        linKeyboardData.setVisibility(View.GONE);
                                        ivCreateKeyboard.setVisibility(View.GONE);
                                    }

                                    // Deleting the applied theme resets every temp field and its
                                    // preference key to built-in defaults. The defaults are: key
                                    // radius "18", stroke "2", opacity "255", font color
                                    // "#FFFFFF", sound "off", selview 2, selectbgcolor 7 and
                                    // selectfontcolor 1. This way the deleted theme's settings do
                                    // not stay in effect.
                                    UtilGlobalClass.selectwallpaper = 0;
                                    UtilGlobalClass.selecttextwallpaper = 0;
                                    UtilGlobalClass.tempKeyboardBgImage = R.drawable.theme_color1;
                                    UtilGlobalClass.selectcolor = 0;
                                    UtilGlobalClass.selview = 2;
                                    UtilGlobalClass.tempIsColor = "no";
                                    UtilGlobalClass.tempKeyboardColorCode = 0;
                                    UtilGlobalClass.keyboardBitmapBack = null;
                                    UtilGlobalClass.tempFontColor = "#FFFFFF";
                                    UtilGlobalClass.tempKeyColor = getResources().getColor(R.color.eight);
                                    UtilGlobalClass.tempKeyRadius = "18";
                                    UtilGlobalClass.tempKeyStroke = "2";
                                    UtilGlobalClass.tempKeyOpacity = "255";
                                    UtilGlobalClass.tempFontName = "";
                                    UtilGlobalClass.tempSoundStatus = "off";
                                    UtilGlobalClass.tempSoundName = 0;
                                    UtilGlobalClass.selectbgcolor = 7;
                                    UtilGlobalClass.selectfontcolor = 1;
                                    UtilGlobalClass.selectsounds = 0;
                                    UtilGlobalClass.selectfonts = 0;

                                    UtilGlobalClass.setPreferencesString(context, "isColor", UtilGlobalClass.tempIsColor);
                                    UtilGlobalClass.setPreferencesInt(context, "keyboardColorCode", UtilGlobalClass.tempKeyboardColorCode);
                                    UtilGlobalClass.setPreferencesInt(context, "keyboardBgImage", UtilGlobalClass.tempKeyboardBgImage);
                                    UtilGlobalClass.setPreferencesInt(context, "keyBgColor", UtilGlobalClass.tempKeyColor);
                                    UtilGlobalClass.setPreferencesString(context, "keyRadius", UtilGlobalClass.tempKeyRadius);
                                    UtilGlobalClass.setPreferencesString(context, "keyStroke", UtilGlobalClass.tempKeyStroke);
                                    UtilGlobalClass.setPreferencesString(context, "keyOpacity", UtilGlobalClass.tempKeyOpacity);
                                    UtilGlobalClass.setPreferencesString(context, "fontColor", UtilGlobalClass.tempFontColor);
                                    UtilGlobalClass.setPreferencesString(context, "fontName", UtilGlobalClass.tempFontName);
                                    UtilGlobalClass.setPreferencesString(context, "soundStatus", UtilGlobalClass.tempSoundStatus);
                                    UtilGlobalClass.setPreferencesInt(context, "soundName", UtilGlobalClass.tempSoundName);
                                    UtilGlobalClass.setPreferencesInt(context, "selectwallpaper", UtilGlobalClass.selectwallpaper);
                                    UtilGlobalClass.setPreferencesInt(context, "selecttextwallpaper", UtilGlobalClass.selecttextwallpaper);
                                    UtilGlobalClass.setPreferencesInt(context, "selectcolor", UtilGlobalClass.selectcolor);
                                    UtilGlobalClass.setPreferencesInt(context, "selectview", UtilGlobalClass.selview);
                                    UtilGlobalClass.setPreferencesString(context, "keyboardbitmapback", UtilGlobalClass.keyboardBitmapBack);
                                } else {
                                    // Deleting a theme that is not applied leaves the current
                                    // settings untouched. The defaults are written only when this
                                    // deletion empties the list.
                                    if (keyboardDataArrayList.size() != 0) {
                                        keyboardDataArrayList.remove(viewPager.getCurrentItem());
                                        UtilGlobalClass.setPreferencesArrayList(context, keyboardDataArrayList);
                                        adapterKeyboardViewPager = new AdapterKeyboardViewPager(context, keyboardDataArrayList);
                                        viewPager.setAdapter(adapterKeyboardViewPager);
                                        adapterKeyboardViewPager.notifyDataSetChanged();
                                    }
                                    if (keyboardDataArrayList.size() != 0) {
                                        ivCreateKeyboard.setVisibility(View.VISIBLE);
                                    } else {
                                        ivNoData.setVisibility(View.VISIBLE);
                                        linKeyboardData.setVisibility(View.GONE);
                                        ivCreateKeyboard.setVisibility(View.GONE);

                                        UtilGlobalClass.selectwallpaper = 0;
                                        UtilGlobalClass.selecttextwallpaper = 0;
                                        UtilGlobalClass.tempKeyboardBgImage = R.drawable.theme_color1;
                                        UtilGlobalClass.selectcolor = 0;
                                        UtilGlobalClass.selview = 2;
                                        UtilGlobalClass.tempIsColor = "no";
                                        UtilGlobalClass.tempKeyboardColorCode = 0;
                                        UtilGlobalClass.keyboardBitmapBack = null;
                                        UtilGlobalClass.tempFontColor = "#FFFFFF";
                                        UtilGlobalClass.tempKeyColor = getResources().getColor(R.color.eight);
                                        UtilGlobalClass.tempKeyRadius = "18";
                                        UtilGlobalClass.tempKeyStroke = "2";
                                        UtilGlobalClass.tempKeyOpacity = "255";
                                        UtilGlobalClass.tempFontName = "";
                                        UtilGlobalClass.tempSoundStatus = "off";
                                        UtilGlobalClass.tempSoundName = 0;
                                        UtilGlobalClass.selectbgcolor = 7;
                                        UtilGlobalClass.selectfontcolor = 1;
                                        UtilGlobalClass.selectsounds = 0;
                                        UtilGlobalClass.selectfonts = 0;

                                        UtilGlobalClass.setPreferencesString(context, "isColor", UtilGlobalClass.tempIsColor);
                                        UtilGlobalClass.setPreferencesInt(context, "keyboardColorCode", UtilGlobalClass.tempKeyboardColorCode);
                                        UtilGlobalClass.setPreferencesInt(context, "keyboardBgImage", UtilGlobalClass.tempKeyboardBgImage);
                                        UtilGlobalClass.setPreferencesInt(context, "keyBgColor", UtilGlobalClass.tempKeyColor);
                                        UtilGlobalClass.setPreferencesString(context, "keyRadius", UtilGlobalClass.tempKeyRadius);
                                        UtilGlobalClass.setPreferencesString(context, "keyStroke", UtilGlobalClass.tempKeyStroke);
                                        UtilGlobalClass.setPreferencesString(context, "keyOpacity", UtilGlobalClass.tempKeyOpacity);
                                        UtilGlobalClass.setPreferencesString(context, "fontColor", UtilGlobalClass.tempFontColor);
                                        UtilGlobalClass.setPreferencesString(context, "fontName", UtilGlobalClass.tempFontName);
                                        UtilGlobalClass.setPreferencesString(context, "soundStatus", UtilGlobalClass.tempSoundStatus);
                                        UtilGlobalClass.setPreferencesInt(context, "soundName", UtilGlobalClass.tempSoundName);
                                        UtilGlobalClass.setPreferencesInt(context, "selectwallpaper", UtilGlobalClass.selectwallpaper);
                                        UtilGlobalClass.setPreferencesInt(context, "selecttextwallpaper", UtilGlobalClass.selecttextwallpaper);
                                        UtilGlobalClass.setPreferencesInt(context, "selectcolor", UtilGlobalClass.selectcolor);
                                        UtilGlobalClass.setPreferencesInt(context, "selectview", UtilGlobalClass.selview);
                                        UtilGlobalClass.setPreferencesString(context, "keyboardbitmapback", UtilGlobalClass.keyboardBitmapBack);
                                    }
                                }
                                // Rebinds the indicator so its dot count follows the new adapter's
                                // page count.
                                indicator.setViewPager(viewPager);
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
                break;
            case R.id.ivCreateKeyboard:
            case R.id.ivNoData:
                // The create flow waits for the interstitial callback, then calls setDefaultValue
                // to seed the UtilGlobalClass temp fields from preferences. It opens
                // ActivityCreateKeyboard with isEdit set to false and finishes this activity 300
                // ms after startActivity.
                Ads.showInterAds(this, new Ads.AdFinished() {
                    @Override
                    public void onAdFinished() {

                        setDefaultValue();
                        Intent intent = new Intent(context, ActivityCreateKeyboard.class);
                        intent.putExtra("isEdit", false);
                        startActivity(intent);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 300);

                    }
                });
                break;
            case R.id.ivApply:
                // Applying is possible only when both UtilGlobalClass keyboard checks pass.
                // Otherwise ActivitySetKeyboard is opened and no theme's selected flag changes.
                if (UtilGlobalClass.KeyboardIsEnabled(this) && UtilGlobalClass.KeyboardIsSet(this)) {

                    // Tapping apply on the theme already applied toggles it off. setDefaultValue
                    // runs first, and then the fixed defaults assigned below overwrite the temp
                    // fields and preference keys it has just written.
                    if (keyboardDataArrayList.get(viewPager.getCurrentItem()).isSelected()) {
                        keyboardDataArrayList.get(viewPager.getCurrentItem()).setSelected(false);
                        ivApply.setImageDrawable(context.getResources().getDrawable(R.drawable.btn_disable));

                        setDefaultValue();

                        UtilGlobalClass.selectwallpaper = 0;
                        UtilGlobalClass.selecttextwallpaper = 0;
                        UtilGlobalClass.tempKeyboardBgImage = R.drawable.theme_color1;
                        UtilGlobalClass.selectcolor = 0;
                        UtilGlobalClass.selview = 2;
                        UtilGlobalClass.tempIsColor = "no";
                        UtilGlobalClass.tempKeyboardColorCode = 0;
                        UtilGlobalClass.keyboardBitmapBack = null;
                        UtilGlobalClass.tempFontColor = "#FFFFFF";
                        UtilGlobalClass.tempKeyColor = getResources().getColor(R.color.eight);
                        UtilGlobalClass.tempKeyRadius = "18";
                        UtilGlobalClass.tempKeyStroke = "2";
                        UtilGlobalClass.tempKeyOpacity = "255";
                        UtilGlobalClass.tempFontName = "";
                        UtilGlobalClass.tempSoundStatus = "off";
                        UtilGlobalClass.tempSoundName = 0;
                        UtilGlobalClass.selectbgcolor = 7;
                        UtilGlobalClass.selectfontcolor = 1;
                        UtilGlobalClass.selectsounds = 0;
                        UtilGlobalClass.selectfonts = 0;

                        UtilGlobalClass.setPreferencesString(context, "isColor", UtilGlobalClass.tempIsColor);
                        UtilGlobalClass.setPreferencesInt(context, "keyboardColorCode", UtilGlobalClass.tempKeyboardColorCode);
                        UtilGlobalClass.setPreferencesInt(context, "keyboardBgImage", UtilGlobalClass.tempKeyboardBgImage);
                        UtilGlobalClass.setPreferencesInt(context, "keyBgColor", UtilGlobalClass.tempKeyColor);
                        UtilGlobalClass.setPreferencesString(context, "keyRadius", UtilGlobalClass.tempKeyRadius);
                        UtilGlobalClass.setPreferencesString(context, "keyStroke", UtilGlobalClass.tempKeyStroke);
                        UtilGlobalClass.setPreferencesString(context, "keyOpacity", UtilGlobalClass.tempKeyOpacity);
                        UtilGlobalClass.setPreferencesString(context, "fontColor", UtilGlobalClass.tempFontColor);
                        UtilGlobalClass.setPreferencesString(context, "fontName", UtilGlobalClass.tempFontName);
                        UtilGlobalClass.setPreferencesString(context, "soundStatus", UtilGlobalClass.tempSoundStatus);
                        UtilGlobalClass.setPreferencesInt(context, "soundName", UtilGlobalClass.tempSoundName);
                        UtilGlobalClass.setPreferencesInt(context, "selectwallpaper", UtilGlobalClass.selectwallpaper);
                        UtilGlobalClass.setPreferencesInt(context, "selecttextwallpaper", UtilGlobalClass.selecttextwallpaper);
                        UtilGlobalClass.setPreferencesInt(context, "selectcolor", UtilGlobalClass.selectcolor);
                        UtilGlobalClass.setPreferencesInt(context, "selectview", UtilGlobalClass.selview);
                        UtilGlobalClass.setPreferencesString(context, "keyboardbitmapback", UtilGlobalClass.keyboardBitmapBack);
                    } else {

                        // After this loop exactly one entry, the page on screen, has its selected
                        // flag set.
                        for (int i = 0; i < keyboardDataArrayList.size(); i++) {
                            if (i == viewPager.getCurrentItem()) {
                                keyboardDataArrayList.get(i).setSelected(true);
                            } else {
                                keyboardDataArrayList.get(i).setSelected(false);
                            }
                        }
                        ivApply.setImageDrawable(context.getResources().getDrawable(R.drawable.btn_apply));
                        // Copies all 16 settings of the theme on screen into preferences, the same
                        // keys that setDefaultValue and the reset paths write.
                        UtilGlobalClass.setPreferencesString(context, "isColor", keyboardDataArrayList.get(viewPager.getCurrentItem()).getIsColor());
                        UtilGlobalClass.setPreferencesInt(context, "keyboardColorCode", keyboardDataArrayList.get(viewPager.getCurrentItem()).getKeyboardColorCode());
                        UtilGlobalClass.setPreferencesInt(context, "keyboardBgImage", keyboardDataArrayList.get(viewPager.getCurrentItem()).getKeyboardBgImage());
                        UtilGlobalClass.setPreferencesInt(context, "keyBgColor", keyboardDataArrayList.get(viewPager.getCurrentItem()).getKeyBgColor());
                        UtilGlobalClass.setPreferencesString(context, "keyRadius", keyboardDataArrayList.get(viewPager.getCurrentItem()).getKeyRadius());
                        UtilGlobalClass.setPreferencesString(context, "keyStroke", keyboardDataArrayList.get(viewPager.getCurrentItem()).getKeyStroke());
                        UtilGlobalClass.setPreferencesString(context, "keyOpacity", keyboardDataArrayList.get(viewPager.getCurrentItem()).getKeyOpacity());
                        UtilGlobalClass.setPreferencesString(context, "fontColor", keyboardDataArrayList.get(viewPager.getCurrentItem()).getFontColor());
                        UtilGlobalClass.setPreferencesString(context, "fontName", keyboardDataArrayList.get(viewPager.getCurrentItem()).getFontName());
                        UtilGlobalClass.setPreferencesString(context, "soundStatus", keyboardDataArrayList.get(viewPager.getCurrentItem()).getSoundStatus());
                        UtilGlobalClass.setPreferencesInt(context, "soundName", keyboardDataArrayList.get(viewPager.getCurrentItem()).getSoundName());
                        UtilGlobalClass.setPreferencesInt(context, "selectwallpaper", keyboardDataArrayList.get(viewPager.getCurrentItem()).getSelectwallpaper());
                        UtilGlobalClass.setPreferencesInt(context, "selecttextwallpaper", keyboardDataArrayList.get(viewPager.getCurrentItem()).getSelecttextwallpaper());
                        UtilGlobalClass.setPreferencesInt(context, "selectcolor", keyboardDataArrayList.get(viewPager.getCurrentItem()).getSelectcolor());
                        UtilGlobalClass.setPreferencesInt(context, "selectview", keyboardDataArrayList.get(viewPager.getCurrentItem()).getSelview());
                        UtilGlobalClass.setPreferencesString(context, "keyboardbitmapback", keyboardDataArrayList.get(viewPager.getCurrentItem()).getBitmapback());
                    }
                } else {
                    startActivity(new Intent(this, ActivitySetKeyboard.class));
                }

                // Saves the list on all three apply paths. When the else branch above has opened
                // ActivitySetKeyboard, the saved list is unchanged.
                UtilGlobalClass.setPreferencesArrayList(context, keyboardDataArrayList);
                break;

            case R.id.linLanguage:
                languageSelection();

                break;
        }

    }

    /**
     * Loads each theme setting from preferences into the static UtilGlobalClass temp fields, using
     * a fallback where a value is missing, and then writes all 16 values back. After a call, every
     * key holds either its stored value or its fallback, and the create and apply flows rely on
     * this.
     */
    public void setDefaultValue() {
        // String settings take the fallback only when the helper returns null. Any non-null stored
        // value is copied into the temp field as it is.
        if (UtilGlobalClass.getPreferencesString(getApplicationContext(), "isColor", "") == null) {
            UtilGlobalClass.tempIsColor = "no";
        } else {
            UtilGlobalClass.tempIsColor = UtilGlobalClass.getPreferencesString(getApplicationContext(), "isColor", "no");
        }
        // For int settings a stored 0 counts as unset. keyboardColorCode falls back to the
        // resource id R.color.one, while keyBgColor below falls back to the resolved color value
        // of R.color.eight.
        if (UtilGlobalClass.getPreferencesInt(getApplicationContext(), "keyboardColorCode", 0) == 0) {
            UtilGlobalClass.tempKeyboardColorCode = R.color.one;
        } else {
            UtilGlobalClass.tempKeyboardColorCode = UtilGlobalClass.getPreferencesInt(getApplicationContext(), "keyboardColorCode", 0);
        }
        if (UtilGlobalClass.getPreferencesInt(getApplicationContext(), "keyboardBgImage", 0) == 0) {
            UtilGlobalClass.tempKeyboardBgImage = R.drawable.theme_color1;
        } else {
            UtilGlobalClass.tempKeyboardBgImage = UtilGlobalClass.getPreferencesInt(getApplicationContext(), "keyboardBgImage", 0);
        }
        if (UtilGlobalClass.getPreferencesInt(getApplicationContext(), "keyBgColor", 0) == 0) {
            UtilGlobalClass.tempKeyColor = getResources().getColor(R.color.eight);
        } else {
            UtilGlobalClass.tempKeyColor = UtilGlobalClass.getPreferencesInt(getApplicationContext(), "keyBgColor", 0);
        }
        if (UtilGlobalClass.getPreferencesString(getApplicationContext(), "keyRadius", "") == null) {
            UtilGlobalClass.tempKeyRadius = "18";
        } else {
            UtilGlobalClass.tempKeyRadius = UtilGlobalClass.getPreferencesString(getApplicationContext(), "keyRadius", "18");
        }
        if (UtilGlobalClass.getPreferencesString(getApplicationContext(), "keyStroke", "") == null) {
            UtilGlobalClass.tempKeyStroke = "2";
        } else {
            UtilGlobalClass.tempKeyStroke = UtilGlobalClass.getPreferencesString(getApplicationContext(), "keyStroke", "2");
        }
        if (UtilGlobalClass.getPreferencesString(getApplicationContext(), "keyOpacity", "") == null) {
            UtilGlobalClass.tempKeyOpacity = "255";
        } else {
            UtilGlobalClass.tempKeyOpacity = UtilGlobalClass.getPreferencesString(getApplicationContext(), "keyOpacity", "255");
        }
        if (UtilGlobalClass.getPreferencesString(getApplicationContext(), "fontColor", "") == null) {
            UtilGlobalClass.tempFontColor = "#FFFFFF";
        } else {
            UtilGlobalClass.tempFontColor = UtilGlobalClass.getPreferencesString(getApplicationContext(), "fontColor", "#FFFFFF");
        }
        if (UtilGlobalClass.getPreferencesString(getApplicationContext(), "fontName", "") == null) {
            UtilGlobalClass.tempFontName = "Roboto_Regular.ttf";
        } else {
            UtilGlobalClass.tempFontName = UtilGlobalClass.getPreferencesString(getApplicationContext(), "fontName", "");
        }
        if (UtilGlobalClass.getPreferencesString(getApplicationContext(), "soundStatus", "") == null) {
            UtilGlobalClass.tempSoundStatus = "off";
        } else {
            UtilGlobalClass.tempSoundStatus = UtilGlobalClass.getPreferencesString(getApplicationContext(), "soundStatus", "off");
        }
        // A stored 0 keeps 0. A non-zero value is read a second time with R.raw.balloon_snap as
        // its default, but since the key holds a non-zero value that default is never returned.
        // For example, a stored 5 gives 5.
        if (UtilGlobalClass.getPreferencesInt(getApplicationContext(), "soundName", 0) == 0) {
            UtilGlobalClass.tempSoundName = 0;
        } else {
            UtilGlobalClass.tempSoundName = UtilGlobalClass.getPreferencesInt(getApplicationContext(), "soundName", R.raw.balloon_snap);
        }
        if (UtilGlobalClass.getPreferencesInt(getApplicationContext(), "selectwallpaper", 0) == 0) {
            UtilGlobalClass.selectwallpaper = 0;
        } else {
            UtilGlobalClass.selectwallpaper = UtilGlobalClass.getPreferencesInt(getApplicationContext(), "selectwallpaper", 0);
        }
        if (UtilGlobalClass.getPreferencesInt(getApplicationContext(), "selecttextwallpaper", 0) == 0) {
            UtilGlobalClass.selecttextwallpaper = 0;
        } else {
            UtilGlobalClass.selecttextwallpaper = UtilGlobalClass.getPreferencesInt(getApplicationContext(), "selecttextwallpaper", 0);
        }
        if (UtilGlobalClass.getPreferencesInt(getApplicationContext(), "selectcolor", 0) == 0) {
            UtilGlobalClass.selectcolor = 0;
        } else {
            UtilGlobalClass.selectcolor = UtilGlobalClass.getPreferencesInt(getApplicationContext(), "selectcolor", 0);
        }
        // An unset view selection, stored as 0, becomes 2, the same value the reset paths in
        // onClick use.
        if (UtilGlobalClass.getPreferencesInt(getApplicationContext(), "selectview", 0) == 0) {
            UtilGlobalClass.selview = 2;
        } else {
            UtilGlobalClass.selview = UtilGlobalClass.getPreferencesInt(getApplicationContext(), "selectview", 0);
        }
        if (UtilGlobalClass.getPreferencesString(getApplicationContext(), "keyboardbitmapback", null) == null) {
            UtilGlobalClass.keyboardBitmapBack = null;
        } else {
            UtilGlobalClass.keyboardBitmapBack = UtilGlobalClass.getPreferencesString(getApplicationContext(), "keyboardbitmapback", null);
        }

        // These fields are not loaded from preferences. Only the static values are checked, and
        // zero is replaced: selectbgcolor 0 becomes 7 and selectfontcolor 0 becomes 1.
        if (UtilGlobalClass.selectbgcolor == 0) {
            UtilGlobalClass.selectbgcolor = 7;
        }
        if (UtilGlobalClass.selectfontcolor == 0) {
            UtilGlobalClass.selectfontcolor = 1;
        }
        if (UtilGlobalClass.selectsounds == 0) {
            UtilGlobalClass.selectsounds = 0;
        }
        if (UtilGlobalClass.selectfonts == 0) {
            UtilGlobalClass.selectfonts = 0;
        }
        // Writing every value back fills in any key that was missing, so a later setPreferences
        // read finds the fallback instead of nothing.
        UtilGlobalClass.setPreferencesString(context, "isColor", UtilGlobalClass.tempIsColor);
        UtilGlobalClass.setPreferencesInt(context, "keyboardColorCode", UtilGlobalClass.tempKeyboardColorCode);
        UtilGlobalClass.setPreferencesInt(context, "keyboardBgImage", UtilGlobalClass.tempKeyboardBgImage);
        UtilGlobalClass.setPreferencesInt(context, "keyBgColor", UtilGlobalClass.tempKeyColor);
        UtilGlobalClass.setPreferencesString(context, "keyRadius", UtilGlobalClass.tempKeyRadius);
        UtilGlobalClass.setPreferencesString(context, "keyStroke", UtilGlobalClass.tempKeyStroke);
        UtilGlobalClass.setPreferencesString(context, "keyOpacity", UtilGlobalClass.tempKeyOpacity);
        UtilGlobalClass.setPreferencesString(context, "fontColor", UtilGlobalClass.tempFontColor);
        UtilGlobalClass.setPreferencesString(context, "fontName", UtilGlobalClass.tempFontName);
        UtilGlobalClass.setPreferencesString(context, "soundStatus", UtilGlobalClass.tempSoundStatus);
        UtilGlobalClass.setPreferencesInt(context, "soundName", UtilGlobalClass.tempSoundName);
        UtilGlobalClass.setPreferencesInt(context, "selectwallpaper", UtilGlobalClass.selectwallpaper);
        UtilGlobalClass.setPreferencesInt(context, "selecttextwallpaper", UtilGlobalClass.selecttextwallpaper);
        UtilGlobalClass.setPreferencesInt(context, "selectcolor", UtilGlobalClass.selectcolor);
        UtilGlobalClass.setPreferencesInt(context, "selectview", UtilGlobalClass.selview);
        UtilGlobalClass.setPreferencesString(context, "keyboardbitmapback", UtilGlobalClass.keyboardBitmapBack);
    }


    /**
     * Asks for camera and external storage access through the permission helper. All three result
     * callbacks are empty, so granting or denying does not change what this screen does.
     */
    private void askForPermission() {
        askCompactPermissions(new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        }, new PermissionResult() {
            @Override
            public void permissionGranted() {

            }

            @Override
            public void permissionDenied() {

            }

            @Override
            public void permissionForeverDenied() {
            }
        });
    }


    /**
     * Asks AppOpenManager to show an app-open ad on every resume, the first resume included. The
     * completion callback does nothing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AppOpenManager.showAdIfAvailable(this, new Ads.AdFinished() {
            @Override
            public void onAdFinished() {

            }
        });
    }

    /**
     * Opens the system screen where the user allows drawing over other apps, for this package
     * only. That settings action exists from API 23, hence the target annotation. If no activity
     * handles the intent, the exception message is logged instead.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void openOverlaySettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
        try {
            startActivityForResult(intent, RC_OVERLAY);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, e.getMessage());
        }
    }


    /**
     * super.onBackPressed is never called; ShowBackStuff shows the exit layout instead, and a
     * second press within 2000 ms exits.
     */
    @Override
    public void onBackPressed() {

        ShowBackStuff();


    }


    /**
     * Shows a non-cancelable single-choice list of languages, preselecting the index stored under
     * selectlanguage. The choice is saved only on OK. Both buttons clear KeyboardSoft.isLongPress.
     */
    public void languageSelection() {

        // A one-element array, so the anonymous listeners below can update the choice from inside
        // their callbacks. Java allows them to capture only effectively final locals.
        final int[] selectedlanguage = {UtilGlobalClass.getPreferencesInt(getApplicationContext(),
                "selectlanguage", 0)};

        AlertDialog.Builder dialog = new AlertDialog.Builder(MainActivity.this);
        dialog.setTitle("Select Language");
        dialog.setCancelable(false);
        // Tapping an item only records its index in the array, and nothing is saved until OK is
        // pressed.
        dialog.setSingleChoiceItems(getResources().getStringArray(R.array.switchLangArr), selectedlanguage[0], new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectedlanguage[0] = which;
            }
        });
        dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                KeyboardSoft.isLongPress = false;
                UtilGlobalClass.setPreferencesInt(MainActivity.this, "selectlanguage", selectedlanguage[0]);
                dialog.cancel();
            }
        });
        // CANCEL discards the tapped choice. When the screen was opened with the "isLanguage"
        // extra, it also calls finishAffinity, closing this activity and those below it in the
        // task.
        dialog.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                KeyboardSoft.isLongPress = false;
                dialog.cancel();
                if (getIntent().getExtras() != null) {
                    if (getIntent().getExtras().get("isLanguage") != null) {
                        finishAffinity();
                    }
                }
            }
        });
        AlertDialog dialog2 = dialog.create();
        dialog2.show();
    }

    /**
     * Toggles the test text field with editTextState. When it is 0 this shows the field, focuses
     * the EditText and asks for the soft keyboard. When it is 1 this hides the keyboard and the
     * field. Focus has to come before showSoftInput, which acts on the focused view.
     */
    public void OpenEditText(View view) {


        EditText editText = findViewById(R.id.editTextKeyboard);
        RelativeLayout relativeLayoutKeypadd = findViewById(R.id.relativeEditText);
        ImageView popUpIcon = findViewById(R.id.popupBtn);

        if (editTextState == 0) {
            editTextState = 1;
            relativeLayoutKeypadd.setVisibility(View.VISIBLE);

            editText.requestFocus();
            // Open keyboard automatic
            InputMethodManager imgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imgr.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            popUpIcon.setVisibility(View.INVISIBLE);

        } else if (editTextState == 1) {
            editTextState = 0;
            popUpIcon.setVisibility(View.VISIBLE);

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            relativeLayoutKeypadd.setVisibility(View.INVISIBLE);

        }

    }


    /**
     * Hides the exit layout that ShowBackStuff shows. doubleBackToExitPressedOnce is not touched
     * here and resets by itself 2000 ms after the press.
     */
    public void Disppear(View view){
        RelativeLayout exitLayout = findViewById(R.id.exitLayout);
        exitLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Opens the same language dialog as the linLanguage tap.
     */
    public void setLanguage(View view) {
        languageSelection();
    }

    /**
     * Opens DesignListActivity after the interstitial callback. overridePendingTransition is
     * called right after startActivity, so the fade animations replace the default transition.
     */
    public void OpenDesignsActivity(View view) {
        Ads.showInterAds(this, new Ads.AdFinished() {
            @Override
            public void onAdFinished() {
                Intent intent = new Intent(MainActivity.this, DesignListActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
    }


}
