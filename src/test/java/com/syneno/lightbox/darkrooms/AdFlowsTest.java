/*
 * Drives the splash, interstitial and native ad flows when ad loads fail. Each test appends
 * callback names to a shared list and checks it. Network state is controlled through the
 * application's connectivity manager, whose active network Robolectric lets a test remove and
 * restore. The tests cover going online and offline, and the preference key that records the
 * interstitial's last show.
 */
package com.syneno.lightbox.darkrooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import ads.interstitial.InterstitialAdListener;
import ads.interstitial.InterstitialAds;
import app.ads.nativead.NativeAdRenderer;
import app.ads.nativead.NativeAdStyle;
import app.viewmodel.SharedStateViewModel;

import com.renmerel.trueads.common.network.NetworkMonitor;
import com.syneno.lightbox.darkrooms.ui.main.MainActivity;
import com.syneno.lightbox.darkrooms.ui.splash.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

/** The ad flows on the ads stand-in, where every load fails with no fill. */
@RunWith(RobolectricTestRunner.class)
public class AdFlowsTest {

    /**
     * Listeners record names here in call order, so a test can check both which callbacks ran and
     * in what sequence.
     */
    private final List<String> calls = new ArrayList<>();
    private final ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);

    @Test
    public void splashOpensMainAfterTheFailedAppOpenLoadOnlineAndAtOnceOffline() {
        // Online, the main screen is not started during create; it starts only once the main
        // looper runs, after the app-open load has failed.
        Robolectric.buildActivity(SplashActivity.class).create();
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // With no active network the splash starts the main screen during create itself, with no
        // looper run needed.
        shadowOf(network).setActiveNetworkInfo(null);
        Robolectric.buildActivity(SplashActivity.class).create();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void interstitialWithNoAdContinuesAtOnceAndIsSkippedWithinTheRemoteConfigInterval() {
        MainActivity main = ProgramStart.launch();
        InterstitialAdListener listener = new InterstitialAdListener() {
            public void onAdDismissed() { calls.add("dismissed"); }
            public void onAdFailedToShow() { calls.add("failed"); }
            public void onAdSkipped() { calls.add("skipped"); }
        };
        // Rewriting this stored last-shown time places the previous show inside or outside the
        // interval without waiting.
        SharedPreferences.Editor lastShown = main.getSharedPreferences("CONTROL_ADS_PREFS", 0).edit();
        // No recorded show yet, so a load is tried, fails and reports failed.
        InterstitialAds.Companion.getInstance().showAd(main, listener);
        lastShown.putLong("type_ads_admob_interstitial", System.currentTimeMillis() - 30_000).commit();
        // Last show 30 s ago: still inside the interval, so the ad is skipped without a load.
        InterstitialAds.Companion.getInstance().showAd(main, listener);
        lastShown.putLong("type_ads_admob_interstitial", System.currentTimeMillis() - 61_000).commit();
        // Last show 61 s ago: past the interval, so a load is tried again and fails again.
        InterstitialAds.Companion.getInstance().showAd(main, listener);
        assertEquals(List.of("failed", "skipped", "failed"), calls);
    }

    @Test
    public void connectivityChangesPublishTheAdsStateAndTheNativeAdGivesUpWhenDisabled() {
        // Clears the shared-state singleton so the enabled flag reflects only this test's network
        // changes.
        SharedStateViewModel.Companion.setMInstance(null);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        // The native ad is requested while online; the callback records the moment it gives up
        // without showing anything.
        NativeAdRenderer.INSTANCE.loadAndShowNative(activity, "id", frame, new NativeAdStyle(activity), () -> calls.add("no ad"));
        NetworkMonitor monitor = NetworkMonitor.Companion.getInstance(activity);
        Network wifi = ShadowNetwork.newInstance(1);
        // Saved so the online network can be put back after the offline step.
        NetworkInfo online = network.getActiveNetworkInfo();

        shadowOf(network).setActiveNetworkInfo(null);
        // The monitor's callback is called directly after changing the reported network, as the
        // system would; the looper run then delivers the published state.
        monitor.onLost(wifi);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SharedStateViewModel.Companion.getInstance().getValue().getEnabled());
        // Going offline disables ads, makes the native ad call its no-ad callback exactly once,
        // and leaves the frame without children.
        assertEquals(List.of("no ad"), calls);
        assertEquals(0, frame.getChildCount());

        shadowOf(network).setActiveNetworkInfo(online);
        monitor.onAvailable(wifi);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SharedStateViewModel.Companion.getInstance().getValue().getEnabled());
    }

    /**
     * Takes the next activity start recorded by the application, or null when none is left; each
     * call consumes one.
     */
    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
