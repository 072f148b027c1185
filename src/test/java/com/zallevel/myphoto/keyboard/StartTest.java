/*
 * Tests where the splash screen leads after its delay, which depends on the network and on whether
 * this keyboard is enabled and current. Also tests the keyboard setup screen and the offline
 * screen's retry. TestKeyboard.enable sets the input method state before each splash is built, and
 * the offline case also clears both network types on the connectivity shadow. routeFromSplash
 * checks that nothing starts before 2 seconds of main-looper time pass and that the splash is
 * finishing once it has routed.
 */
package com.zallevel.myphoto.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;

import com.zallevel.myphoto.keyboard.Activities.ActivitySetKeyboard;
import com.zallevel.myphoto.keyboard.Activities.ActivitySplash;
import com.zallevel.myphoto.keyboard.Activities.MainActivity;
import com.zallevel.myphoto.keyboard.Activities.NoInternetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The splash's routes, keyboard setup and the offline screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The null check before idling shows that the route waits for the delayed task and is not
     * started from onCreate.
     */
    private static String routeFromSplash() {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashOpensMainWhenOnlineAndKeyboardEnabledAndSet() {
        TestKeyboard.enable(true);
        assertEquals(MainActivity.class.getName(), routeFromSplash());
    }

    @Test
    public void splashOpensSetupWhenKeyboardEnabledButNotSet() {
        // enable(false) lists this keyboard as enabled but sets another keyboard as the default.
        TestKeyboard.enable(false);
        assertEquals(ActivitySetKeyboard.class.getName(), routeFromSplash());
    }

    @Test
    public void splashOpensOfflineScreenWithoutNetwork() {
        TestKeyboard.enable(true);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With both wifi and mobile info set to null, the splash finds no network.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        assertEquals(NoInternetActivity.class.getName(), routeFromSplash());
    }

    @Test
    public void setupOpensSettingsThenMainOnceKeyboardIsEnabledAndSet() {
        ActivityController<ActivitySetKeyboard> controller = Robolectric.buildActivity(ActivitySetKeyboard.class).setup();
        ActivitySetKeyboard setup = controller.get();
        assertTrue(!setup.isFinishing());

        setup.findViewById(R.id.btnEnableKeyboard).performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(setup).getNextStartedActivity().getAction());

        TestKeyboard.enable(true);
        // Pausing and then resuming runs onResume again, as returning from settings would. The
        // test expects setup then to start main and finish.
        controller.pause().resume();
        assertEquals(MainActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
        assertTrue(setup.isFinishing());
    }

    @Test
    public void offlineScreenRetryStartsTheSplashAgain() {
        Activity offline = Robolectric.buildActivity(NoInternetActivity.class).setup().get();
        // Retry starts the splash again and finishes the offline screen.
        offline.findViewById(R.id.btnRetry).performClick();
        Intent next = shadowOf(offline).getNextStartedActivity();
        assertEquals(ActivitySplash.class.getName(), next.getComponent().getClassName());
        assertTrue(offline.isFinishing());
    }
}
