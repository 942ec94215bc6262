package com.syneno.lightbox.darkrooms;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import app.editor.base.ViewModelFactory;

import com.syneno.lightbox.darkrooms.ui.main.MainActivity;
import com.syneno.lightbox.darkrooms.ui.main.MainViewModel;
import com.syneno.lightbox.darkrooms.ui.splash.SplashActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Test helper: starts the program as the launcher does (splash, then the main screen it opens),
 * with the background loads run in place so each step can be checked right away.
 */
public final class ProgramStart {

    private ProgramStart() {
    }

    public static MainActivity launch() {
        // IO work runs on the calling thread, so each load finishes within the looper idles below.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The editor's GPUImageView asks for OpenGL ES 2, which every phone has.
        ConfigurationInfo gl = new ConfigurationInfo();
        // 0x20000 is version 2.0, packed as the major number shifted left by 16, plus the minor
        // number.
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setDeviceConfigurationInfo(gl);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Lets the splash's app-open load fail, after which the splash starts the main screen.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Both a started intent and a finishing splash are required; either one alone means the
        // hand-over did not happen.
        if (next == null || !splash.isFinishing()) {
            throw new AssertionError("the splash did not open the main screen");
        }
        // Built from the splash's intent, so the main screen sees the same extras.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return main.get();
    }

    public static MainViewModel mainViewModel(MainActivity activity) {
        // Same factory as the app; the provider returns the activity's existing instance if one is
        // already stored.
        return new ViewModelProvider(activity, new ViewModelFactory()).get(MainViewModel.class);
    }
}
