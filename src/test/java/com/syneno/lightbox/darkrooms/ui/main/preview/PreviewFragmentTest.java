/*
 * Robolectric tests of the preview screen, opened by navigating to previewFragment with a
 * "path_image_edit" argument naming a photo added under Pictures/dark_photo/; setup idles the main
 * looper so the fragment's views exist before any test looks them up. The tests check that the
 * photo shows, that each share button starts a chooser around an image ACTION_SEND for the photo's
 * provider URI, that save goes to recent, and that back and close both land on home.
 */
package com.syneno.lightbox.darkrooms.ui.main.preview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;

import com.syneno.lightbox.darkrooms.ProgramStart;
import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.Ui;
import com.syneno.lightbox.darkrooms.ui.main.MainActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreviewFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;
    private String path;
    private final Bundle args = new Bundle();

    @Before
    public void previewOfASavedPhoto() throws Exception {
        path = Ui.addPhoto("Pictures/dark_photo/", "saved.jpg", 1_000_000L);
        args.putString("path_image_edit", path);
        main = ProgramStart.launch();
        main.navController.navigate(R.id.previewFragment, args);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsThePhotoAndEachButtonSharesItThroughAChooser() throws Exception {
        ImageView image = main.findViewById(R.id.im_image);
        // The picture can arrive after setup has idled, so the test waits for a drawable before
        // pressing any button.
        Ui.waitFor(() -> image.getDrawable() != null);

        int[] buttons = {R.id.btnShareFacebook, R.id.btnShareInstagram, R.id.btnShareTwitter, R.id.btnShareMore};
        // Index-aligned with buttons: button i must target packages[i], and the last, More, must
        // set no package at all.
        String[] packages = {"com.facebook.katana", "com.instagram.android", "com.twitter.android", null};
        for (int i = 0; i < buttons.length; i++) {
            Ui.tap(main.findViewById(buttons[i]));
            // Each call takes the oldest intent not yet taken, so every pass checks the intent
            // from its own tap; a button that started nothing gives null and fails on the next
            // line.
            Intent chooser = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("image/*", send.getType());
            assertEquals(packages[i], send.getPackage());
            // The expected URI is built from the file name alone, not the full path.
            assertEquals("content://com.syneno.lightbox.darkrooms.provider/dark_photo/" + new File(path).getName(),
                    send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        }
    }

    @Test
    public void saveButtonOpensRecent() {
        Ui.tap(main.findViewById(R.id.ln_toolbar_save));
        assertEquals(R.id.recentFragment, main.navController.getCurrentDestination().getId());
    }

    @Test
    public void closeAndBackGoHomeWhereverPreviewWasOpenedFrom() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Popping the preview pushed in setup leaves the screen below it, where the recent entry
        // is tapped on each pass.
        main.navController.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        // Both ways out, system back and then toolbar close, are tried; preview is opened from
        // recent each time, yet home, not recent, must follow.
        for (Runnable leave : new Runnable[]{main.getOnBackPressedDispatcher()::onBackPressed, () -> Ui.tap(main.findViewById(R.id.ln_toolbar_close))}) {
            Ui.tap(main.findViewById(R.id.ln_recent));
            main.navController.navigate(R.id.previewFragment, args);
            shadowOf(Looper.getMainLooper()).idle();
            leave.run();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(R.id.homeFragment, main.navController.getCurrentDestination().getId());
        }
    }
}
