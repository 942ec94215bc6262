/*
 * Exercises the older gallery screen and its photo editor against a media-store provider built
 * from the files under the public Pictures folder. Before each test, real JPEGs are written into
 * two folders and the provider is registered under the media-store authority. IO work and
 * AsyncTasks run on the calling thread, so loads complete within the call or once the main looper
 * is drained. The tests cover filtering by folder, a photo with no bucket, the tap-edit-save round
 * trip and backing out of the editor.
 */
package com.syneno.lightbox.darkrooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.SaveResult;
import app.task.SaveBitmapTask;

import com.syneno.lightbox.darkrooms.method.ImageData;
import com.syneno.lightbox.darkrooms.ui.EditPhotoActivity;
import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;
import com.syneno.lightbox.darkrooms.utils.Constants;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {

    /**
     * Every file the tests write, and every row the provider returns, lives under this folder.
     */
    private final File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

    @Before
    public void photosInTwoBuckets() throws Exception {
        // Widths differ so images can be told apart once decoded; moving.gif holds JPEG data but
        // keeps a .gif name.
        jpeg("Camera/a.jpg", 40);
        jpeg("Camera/b.jpg", 50);
        jpeg("Camera/moving.gif", 10);
        jpeg("Screenshots/c.jpg", 60);
        // Registering under MediaStore.AUTHORITY makes the gallery's media queries read the
        // folders just written.
        Robolectric.setupContentProvider(FolderMediaStore.class, MediaStore.AUTHORITY);
        // Trampoline runs IO work on the subscribing thread, and the replaced executor runs
        // AsyncTasks in place, so only the main looper needs draining.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The editor's GPUImageView needs a device that reports OpenGL ES 2.
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
    }

    @Test
    public void gridShowsAllPhotosAndTheFolderDialogSwitchesToOneBucket() {
        MainActivity gallery = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = gallery.findViewById(R.id.rclImageMain);
        // Three of the four files written: a, b and c; the .gif row the provider returns is left
        // out.
        assertEquals(3, grid.getAdapter().getItemCount());

        gallery.findViewById(R.id.llSelectFolder).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView folders = dialog.findViewById(R.id.rclDialogFolder);
        // Three rows for two buckets, so one extra row, and it is that first row that starts
        // ticked.
        assertEquals(3, folders.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, folders.getChildAt(0).findViewById(R.id.imgItemTickFolder).getVisibility());
        // Starts at 1 because row 0 is the ticked one; tapping the row titled Screenshots selects
        // that bucket.
        for (int i = 1; i < folders.getChildCount(); i++) {
            View row = folders.getChildAt(i);
            if (((TextView) row.findViewById(R.id.txtItemTitleFolder)).getText().toString().equals("Screenshots")) {
                row.performClick();
            }
        }
        // Advances the looper clock by 500 ms instead of only draining it, so work the tap posts
        // with a delay also runs before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("Screenshots", ((TextView) gallery.findViewById(R.id.txtTitleFolder)).getText().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aPhotoWithoutABucketNameIsListedWithTheOthers() throws Exception {
        // Written directly under Pictures, so the provider gives it a null bucket name; it still
        // counts, making four.
        jpeg("root.jpg", 70);
        MainActivity gallery = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = gallery.findViewById(R.id.rclImageMain);
        assertEquals(4, grid.getAdapter().getItemCount());
    }

    @Test
    public void tapOpensTheEditorAndASaveBringsBackTheRescannedAppFolder() {
        MainActivity gallery = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = gallery.findViewById(R.id.rclImageMain);
        // Tapping the first cell starts the editor for a result and stores the tapped photo on the
        // application, where the editor reads it.
        grid.getChildAt(0).performClick();
        ShadowActivity.IntentForResult started = shadowOf(gallery).getNextStartedActivityForResult();
        assertEquals(EditPhotoActivity.class.getName(), started.intent.getComponent().getClassName());
        String tapped = ((MyApplication) gallery.getApplication()).imageDataCurent.getImagePath();

        // The editor is built from the captured intent; after idling it sits on the edit screen
        // and its preview bitmap has the tapped file's width.
        EditPhotoActivity editor = Robolectric.buildActivity(EditPhotoActivity.class, started.intent).setup().get();
        idle();
        assertEquals(R.id.editImageFragment, editor.navController.getCurrentDestination().getId());
        assertEquals(BitmapFactory.decodeFile(tapped).getWidth(),
                ProgramStart.mainViewModel(editor).previewBitmap.getValue().getWidth());

        // The editor's save: the JPEG under dark_photo, then Preview with its path.
        SaveResult saved = (SaveResult) new SaveBitmapTask(editor, Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888)).call();
        Bundle args = new Bundle();
        args.putString("path_image_edit", saved.path);
        // Reaching the preview with a saved path finishes the editor with RESULT_OK and the "edit"
        // result extra.
        editor.navController.navigate(R.id.previewFragment, args);
        idle();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertEquals("edit", shadowOf(editor).getResultIntent().getStringExtra(Constants.TAG_RESUILT));

        // Handing that result back makes the gallery rescan; the grid then holds only the saved
        // file and the title shows its folder, dark_photo.
        shadowOf(gallery).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        idle();
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("dark_photo", ((TextView) gallery.findViewById(R.id.txtTitleFolder)).getText().toString());
    }

    @Test
    public void backInTheEditorReturnsToTheGalleryUnchanged() {
        ((MyApplication) RuntimeEnvironment.getApplication()).imageDataCurent = photo("Camera/a.jpg");
        // Built with no intent; the editor takes its photo from the application field set just
        // above.
        EditPhotoActivity editor = Robolectric.buildActivity(EditPhotoActivity.class).setup().get();
        idle();
        // Back does not finish at once; the edit screen first shows its confirm dialog.
        editor.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // The editor asks first; no leaves it without saving.
        EditImageFragment edit = (EditImageFragment) editor.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // The dialog ignores a tap within 500 ms of its last one, and the clock starts near 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Answering no finishes the editor with RESULT_CANCELED, so the gallery gets no "edit"
        // result to react to.
        edit.confirmDialog.binding.getRoot().findViewById(R.id.tv_no).performClick();
        idle();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
    }

    /**
     * Runs only tasks already due; the looper clock is not moved forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * An ImageData with only its path set, pointing at a file under Pictures.
     */
    private ImageData photo(String name) {
        ImageData data = new ImageData();
        data.setImagePath(new File(pictures, name).getPath());
        return data;
    }

    /**
     * Writes a real JPEG of the given width and a fixed height of 30 at quality 90, creating the
     * folder first; the name's extension does not change the format.
     */
    private void jpeg(String name, int width) throws Exception {
        File file = new File(pictures, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** The media store's image table read from the folders under Pictures: a photo's bucket is its folder. */
    public static class FolderMediaStore extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Uri, selection, arguments and order are all ignored, so every query returns every file.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Without a projection (all columns), the columns this table has.
            MatrixCursor cursor = new MatrixCursor(projection != null ? projection : new String[]{MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID,
                    MediaStore.Images.Media.DATE_TAKEN});
            // The folder is listed anew on each query, so a file written after registration, as in
            // the bucket-less test, still appears.
            File[] buckets = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
            for (File bucket : buckets) {
                // A photo at the top has no bucket name, as one at the storage root.
                for (File file : bucket.isFile() ? new File[]{bucket} : bucket.listFiles()) {
                    // _ID is the row count before this row, so ids run 0, 1, 2 and so on.
                    // BUCKET_ID hashes the parent path, so files in one folder share it, and a
                    // top-level file gets the hash of Pictures itself.
                    cursor.newRow().add(MediaStore.Images.Media.DATA, file.getPath())
                            .add(MediaStore.Images.Media._ID, cursor.getCount())
                            .add(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, bucket.isFile() ? null : bucket.getName())
                            .add(MediaStore.Images.Media.BUCKET_ID, String.valueOf(file.getParent().hashCode()))
                            .add(MediaStore.Images.Media.DATE_TAKEN, file.lastModified());
                }
            }
            return cursor;
        }

        /**
         * Only query is exercised; these other operations return null or 0 and do nothing.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
