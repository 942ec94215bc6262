/*
 * Robolectric tests launch the main activity on its home screen and check where each tile leads
 * and what it passes. They cover the storage and camera tiles, granted and denied permissions and
 * the permission result, the rate prompt on back, the first-launch tile animation and the ad
 * frame. Permissions are set on the shadow application before launch. The outcome is read from the
 * nav controller's current destination and back-stack arguments, and from the shadow's record of
 * the last permission request. The open helper taps a tile, keeps its arguments, then pops back so
 * the next tile starts from home.
 */
package com.syneno.lightbox.darkrooms.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.syneno.lightbox.darkrooms.ProgramStart;
import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.Ui;
import com.syneno.lightbox.darkrooms.ui.main.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Robolectric's application; its shadow grants and denies permissions for the activities
     * launched here.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The storage pair that the storage tiles request, which is why the results below carry two
     * codes.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void storageTilesOpenTheirScreensWithTheirMode() {
        shadowOf(app).grantPermissions(STORAGE);
        MainActivity main = ProgramStart.launch();

        // Edit and Collage open the same chooser and differ only in key_choose_image; Recent is
        // checked for its destination alone.
        assertEquals("choose_edit", open(main, R.id.ln_edit, R.id.chooseImageFragment).getString("key_choose_image"));
        assertEquals("choose_collage", open(main, R.id.ln_collage, R.id.chooseImageFragment).getString("key_choose_image"));
        open(main, R.id.ln_recent, R.id.recentFragment);
    }

    @Test
    public void cameraTileOpensTheCameraWhenPermitted() {
        // With camera, audio and read-storage granted, the camera tile navigates straight to the
        // camera screen.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainActivity main = ProgramStart.launch();
        main.findViewById(R.id.ln_camera).performClick();
        assertEquals(R.id.cameraFragment, main.navController.getCurrentDestination().getId());
    }

    @Test
    public void cameraTileAsksForThePermissionsFromApiLevel23() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainActivity main = ProgramStart.launch();
        int sdk = Build.VERSION.SDK_INT;
        // Forces SDK_INT to 23 for the tap so the runtime-permission branch runs. The finally
        // block restores the real level even if the tap throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.M);
        try {
            Ui.tap(main.findViewById(R.id.ln_camera));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // With camera denied, home stays on screen and a request including CAMERA has been made.
        assertEquals(R.id.homeFragment, main.navController.getCurrentDestination().getId());
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.CAMERA));
    }

    @Test
    public void storageGrantedAfterTheRequestResumesTheFlowAskedFor() {
        // Each pair is a tile and the screen expected once storage is granted.
        int[][] flows = {{R.id.ln_recent, R.id.recentFragment}, {R.id.ln_collage, R.id.chooseImageFragment}};
        MainActivity main = null;
        for (int[] flow : flows) {
            // Denied again before each launch, because the previous pass granted them.
            shadowOf(app).denyPermissions(STORAGE);
            main = ProgramStart.launch();
            Ui.tap(main.findViewById(flow[0]));
            assertEquals(R.id.homeFragment, main.navController.getCurrentDestination().getId());
            ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
            shadowOf(app).grantPermissions(request.requestedPermissions);
            // 0 is PERMISSION_GRANTED for both entries; once idled, the flow continues to the
            // tapped tile's screen.
            main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0});
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(flow[1], main.navController.getCurrentDestination().getId());
        }
        // main is from the last pass, the collage flow, so its arguments carry choose_collage.
        assertEquals("choose_collage", main.navController.getCurrentBackStackEntry().getArguments().getString("key_choose_image"));
    }

    @Test
    public void storageDeniedForGoodOffersTheSettingsInAPlainSentence() {
        shadowOf(app).denyPermissions(STORAGE);
        MainActivity main = ProgramStart.launch();
        Ui.tap(main.findViewById(R.id.ln_edit));
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // -1 is PERMISSION_DENIED for both entries; the dialog then shown must carry the settings
        // sentence as its message.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1});
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(main.getString(R.string.permission_photos_settings), message.getText().toString());
    }

    @Test
    public void thirdBackPressShowsTheRateDialogWhoseButtonsCloseIt() {
        // Each of the first two launches finishes at its first back press, without any prompt.
        for (int i = 0; i < 2; i++) {
            MainActivity main = ProgramStart.launch();
            back(main);
            assertTrue(main.isFinishing());
        }
        MainActivity main = ProgramStart.launch();
        for (int button : new int[]{R.id.btn_not_now, R.id.im_close, R.id.btn_ok}) {
            back(main);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertFalse(main.isFinishing());
            Ui.tap(dialog.findViewById(button));
            assertFalse(dialog.isShowing());
            // Resets the stored count_show_rate to 2 so the next back press in the loop shows the
            // prompt again.
            Hawk.put("count_show_rate", 2);
        }
        // OK in the back-press prompt leaves, as the back press would have.
        assertTrue(main.isFinishing());
    }

    @Test
    public void firstShowingSlidesTheTilesOntoTheAnimationsCentre() {
        shadowOf(app).grantPermissions(STORAGE);
        MainActivity main = ProgramStart.launch();
        // Home's view made again while the first-launch flag still stands, stepped frame by frame.
        main.isFirstLaunch = true;
        main.navController.navigate(R.id.recentFragment);
        shadowOf(Looper.getMainLooper()).idle();
        main.navController.popBackStack();
        // Runs one task at a time until the animation clears the flag, with a cap of 200 so a
        // stuck flag cannot loop forever.
        for (int i = 0; i < 200 && main.isFirstLaunch; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertFalse(main.isFirstLaunch);
        // After the slide, the tile container's vertical centre matches the splash animation's to
        // within 1 pixel.
        assertEquals(centreY(main.findViewById(R.id.lottieSplash)), centreY(main.findViewById(R.id.container_view)), 1f);
    }

    private static float centreY(View view) {
        // Screen top plus half the height, e.g. top 100 and height 50 give 125.
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1] + view.getHeight() / 2f;
    }

    @Test
    public void adFrameIsGoneAfterTheFailedNativeLoad() {
        // After the native ad load fails, the ad frame is hidden.
        MainActivity main = ProgramStart.launch();
        assertEquals(View.GONE, main.findViewById(R.id.frame_ads).getVisibility());
    }

    private static Bundle open(MainActivity main, int tile, int destination) {
        Ui.tap(main.findViewById(tile));
        assertEquals(destination, main.navController.getCurrentDestination().getId());
        Bundle args = main.navController.getCurrentBackStackEntry().getArguments();
        main.navController.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        // An empty bundle replaces null when the destination got no arguments, so callers can call
        // getString directly.
        return args == null ? new Bundle() : args;
    }

    private static void back(MainActivity main) {
        // Goes through the dispatcher so registered back callbacks, such as the rate prompt, run;
        // idling lets any dialog or finish take effect.
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
