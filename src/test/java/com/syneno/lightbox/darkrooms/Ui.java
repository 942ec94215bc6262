/*
 * Static helpers for tests that drive the app on the main looper, which they advance by hand. A
 * tap first moves the looper clock forward, then clicks, then runs the work the click posted. A
 * wait alternates real sleeps with looper time so results from other threads can reach the main
 * thread. Photos are put into the MediaStore either through the content resolver or written
 * straight to the file path its row reports, under one temporary external storage folder kept for
 * the whole run.
 */
package com.syneno.lightbox.darkrooms;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syneno.lightbox.darkrooms.ui.main.MainActivity;
import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** Test helper: taps as a user does, waits for background work, and puts photos into the MediaStore. */
public final class Ui {

    private Ui() {
    }

    /** Lets a second pass (past the screens' 500 ms double-tap guard), then taps. */
    public static void tap(View view) {
        // idleFor advances the looper clock, so the guard sees a full second since the last tap
        // without the test really waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // performClick returns false when no click listener ran; that becomes a failure here
        // instead of passing silently.
        if (!view.performClick()) {
            throw new AssertionError("not clickable: " + view);
        }
        // Runs what the click posted, such as navigation or adapter updates, before the caller
        // looks at the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (Glide decodes on its own threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of a 10 ms sleep plus 20 ms of looper time, about five seconds of
        // real time.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // The condition is checked once more after the loop, so it may become true on the very
        // last round and still pass.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** Home → Edit → tap a red 400x300 photo in the picker, and wait for the editor to show it. */
    public static EditImageFragment openPhotoInEditor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before launch, so the screens find them already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Bitmap red = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DISPLAY_NAME, "photo.jpg");
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The insert returns the content Uri of the new row under DCIM, and the JPEG bytes are
        // then written through it.
        row.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
        Uri photo = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        try (OutputStream out = app.getContentResolver().openOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        MainActivity main = ProgramStart.launch();
        main.findViewById(R.id.ln_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView photos = main.findViewById(R.id.rv_image);
        // The grid fills asynchronously, so it may still be empty right after idling.
        waitFor(() -> photos.getChildCount() > 0);
        photos.getChildAt(0).performClick();
        waitFor(() -> main.navController.getCurrentDestination().getId() == R.id.editImageFragment);
        // The editor is the primary navigation child of the nav host, which is itself the
        // activity's primary navigation fragment, hence the two lookups.
        EditImageFragment editor = (EditImageFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // The editor sets editedBitmap only after the photo has been decoded off the main thread.
        waitFor(() -> editor.editedBitmap != null);
        return editor;
    }

    /** One external storage for the run: FileProvider keeps its roots in a static cache (robolectric#8773). */
    private static Path storage;

    /** Adds a 40x30 JPEG to the MediaStore under relativePath (e.g. "Pictures/dark_photo/"); returns its path. */
    public static String addPhoto(String relativePath, String name, long modified) throws Exception {
        // Created on the first call. Because the field is static, every later call in the same JVM
        // reuses it.
        if (storage == null) {
            storage = Files.createTempDirectory("external");
        }
        // Set again on every call, not only the first, so each test sees this same folder.
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
        // Nothing goes through the resolver's streams here: the row's DATA column is read back for
        // the file path the MediaStore assigned, and the JPEG is written to that file directly.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        File file;
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            cursor.moveToFirst();
            file = new File(cursor.getString(0));
        }
        // The folders of the relative path may not exist yet under the storage folder.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bitmap's content is left blank; only its 40x30 size matters to the tests that
            // use it.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // modified is in milliseconds since the epoch, as File.setLastModified takes it.
        file.setLastModified(modified);
        return file.getPath();
    }
}
