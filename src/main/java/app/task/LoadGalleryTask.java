/*
 * Queries MediaStore for every external image, wraps each file path as an unselected PhotoItem
 * with a zero count, and sorts the list newest first with FileDateComparator before returning it.
 */
package app.task;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.model.PhotoItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;

/**
 * Loads photos from the device's gallery using {@link MediaStore}, newest first.
 */
public final class LoadGalleryTask implements Callable {
    public final AssetLoader loader;
    public final Activity activity;

    public LoadGalleryTask(AssetLoader loader, Activity activity) {
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public final Object call() {
        final ArrayList<PhotoItem> items = new ArrayList<>();

        final Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        String[] projection = {MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

        // No selection, arguments or sort order are passed, so every image row comes back and
        // ordering is left to the file-date sort below.
        Cursor cursor = this.activity.getContentResolver().query(external, projection, null, null, null);
        // getColumnIndexOrThrow throws IllegalArgumentException if the DATA column is absent from
        // the cursor.
        int columnIndexData = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
        while (cursor.moveToNext()) {
            final String absolutePathOfImage = cursor.getString(columnIndexData);
            items.add(new PhotoItem(absolutePathOfImage, false, 0));
        }
        cursor.close();

        // Each comparison reads lastModified from disk for both files, so sorting cost grows with
        // the number of photos.
        Collections.sort(items, FileDateComparator.INSTANCE);

        return items;
    }
}
