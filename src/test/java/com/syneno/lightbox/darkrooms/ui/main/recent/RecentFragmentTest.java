/*
 * Robolectric tests of the recent screen, whose grid lists photos from Pictures/dark_photo/ newest
 * first. openRecent grants storage permissions, launches the main activity and taps the recent
 * entry; the editor test reaches recent through editor save and then preview instead. The tests
 * check which files are listed and in what order, sharing of the selected items as provider URIs,
 * the empty card with its toast, and that back or close returns home with the selection cleared.
 */
package com.syneno.lightbox.darkrooms.ui.main.recent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.panels.ImageListAdapter;

import com.syneno.lightbox.darkrooms.GalleryTest;
import com.syneno.lightbox.darkrooms.ProgramStart;
import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.Ui;
import com.syneno.lightbox.darkrooms.ui.main.MainActivity;
import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecentFragmentTest {

    private static final String PROVIDER = "content://com.syneno.lightbox.darkrooms.provider/dark_photo/";
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void listsSavedPhotosNewestFirstAndSharesTheSelectedOnes() throws Exception {
        String a = Ui.addPhoto("Pictures/dark_photo/", "a.jpg", 1_000_000L);
        String b = Ui.addPhoto("Pictures/dark_photo/", "b.jpg", 3_000_000L);
        String c = Ui.addPhoto("Pictures/dark_photo/", "c.jpg", 2_000_000L);
        // The newest of all but outside dark_photo, so it must not appear: the expected list below
        // has only three entries.
        Ui.addPhoto("Pictures/", "not_saved_here.jpg", 4_000_000L);
        MainActivity main = openRecent();
        RecyclerView grid = main.findViewById(R.id.rv_recent);
        // The third argument to addPhoto sets the order: b (3_000_000) before c (2_000_000) before
        // a (1_000_000).
        assertEquals(Arrays.asList(b, c, a), ((ImageListAdapter) grid.getAdapter()).items.stream().map(p -> p.path).toList());
        assertEquals(View.GONE, main.findViewById(R.id.cv_empty).getVisibility());

        Ui.tap(grid.findViewHolderForAdapterPosition(0).itemView);
        // Positions 0 and 2 are b and a; c stays unselected and must not be shared.
        Ui.tap(grid.findViewHolderForAdapterPosition(2).itemView);
        Ui.tap(main.findViewById(R.id.ln_toolbar_save));
        // On recent the toolbar save button shares with one ACTION_SEND_MULTIPLE intent rather
        // than a chooser, and the null check below shows nothing else was started.
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        // The streams follow grid order, so b comes before a.
        assertEquals(Arrays.asList(Uri.parse(PROVIDER + new File(b).getName()), Uri.parse(PROVIDER + new File(a).getName())),
                share.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aPhotoSavedInTheEditorIsListedFirstWhenRecentOpensFromPreview() throws Exception {
        EditImageFragment editor = Ui.openPhotoInEditor();
        MainActivity main = (MainActivity) editor.requireActivity();
        File old = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "dark_photo/old.jpg");
        old.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(old)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Older than the photo the editor is about to save, so it must come second in the list.
        old.setLastModified(1_000_000L);
        // From here the media store lists the files under Pictures, as the device's scanner indexes them.
        Robolectric.setupContentProvider(GalleryTest.FolderMediaStore.class, MediaStore.AUTHORITY);
        Ui.tap(main.findViewById(R.id.ln_toolbar_save));
        // The move to preview is waited for rather than asserted at once.
        Ui.waitFor(() -> main.navController.getCurrentDestination().getId() == R.id.previewFragment);
        // The saved path is read from the argument key preview takes, so the test need not know
        // the file name the editor chose.
        String saved = main.navController.getCurrentBackStackEntry().getArguments().getString("path_image_edit");

        Ui.tap(main.findViewById(R.id.ln_toolbar_save));
        RecyclerView grid = main.findViewById(R.id.rv_recent);
        // Two items: the editor's new photo and old.jpg.
        Ui.waitFor(() -> grid.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList(saved, old.getPath()), ((ImageListAdapter) grid.getAdapter()).items.stream().map(p -> p.path).toList());
    }

    @Test
    public void withNothingSavedTheEmptyCardShowsAndShareOnlyToasts() {
        MainActivity main = openRecent();
        assertEquals(View.VISIBLE, main.findViewById(R.id.cv_empty).getVisibility());
        Ui.tap(main.findViewById(R.id.ln_toolbar_save));
        // With nothing to share, the tap only shows the image_empty toast and starts no activity.
        assertEquals(main.getString(R.string.image_empty), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void backAndCloseDropTheSelectionAndGoHome() throws Exception {
        Ui.addPhoto("Pictures/dark_photo/", "a.jpg", 1_000_000L);
        MainActivity main = openRecent();
        // Each way out is tried after selecting the first photo; recent is then reopened and that
        // photo must be unselected.
        for (Runnable leave : new Runnable[]{main.getOnBackPressedDispatcher()::onBackPressed, () -> Ui.tap(main.findViewById(R.id.ln_toolbar_close))}) {
            RecyclerView grid = main.findViewById(R.id.rv_recent);
            Ui.tap(grid.findViewHolderForAdapterPosition(0).itemView);
            leave.run();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(R.id.homeFragment, main.navController.getCurrentDestination().getId());
            Ui.tap(main.findViewById(R.id.ln_recent));
            assertFalse(((ImageListAdapter) ((RecyclerView) main.findViewById(R.id.rv_recent)).getAdapter()).items.get(0).selected);
        }
    }

    /**
     * Grants storage read and write before launching, then opens recent from the recent entry on
     * the first screen.
     */
    private MainActivity openRecent() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = ProgramStart.launch();
        Ui.tap(main.findViewById(R.id.ln_recent));
        return main;
    }
}
