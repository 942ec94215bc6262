/*
 * Finds files whose MediaStore path contains dark_photo, the folder SaveBitmapTask writes into,
 * and returns them as unselected PhotoItems sorted newest first.
 */
package app.task;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import app.model.PhotoItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;

/**
 * Loads the photos whose path contains {@code dark_photo} from {@link MediaStore}, newest first.
 */
public final class LoadSavedPhotosTask implements Callable {
    public final AssetLoader loader;
    public final Context context;

    public LoadSavedPhotosTask(AssetLoader loader, Context context) {
        this.loader = loader;
        this.context = context;
    }

    @Override
    public final Object call() {
        final ArrayList<PhotoItem> items = new ArrayList<>();
        // The Files table is queried rather than Images, so any file whose path contains
        // dark_photo matches, and the null projection returns all columns.
        Cursor imageCursor = this.context.getContentResolver().query(
                MediaStore.Files.getContentUri("external"),
                null,
                MediaStore.Files.FileColumns.DATA + " like ? ", new String[]{"%dark_photo%"},
                null);

        // moveToFirst returns false on an empty cursor, so the do-while body runs only when at
        // least one row exists.
        if (imageCursor != null && imageCursor.moveToFirst()) {
            final int pathColumn = imageCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            do {
                final String path = imageCursor.getString(pathColumn);
                items.add(new PhotoItem(path, false, 0));
            } while (imageCursor.moveToNext());
        }
        // Closed outside the row check so a cursor with no rows is still released.
        if (imageCursor != null) {
            imageCursor.close();
        }

        // SavedPhotoDateComparator puts the newest files first and files missing on disk last.
        Collections.sort(items, SavedPhotoDateComparator.INSTANCE);

        return items;
    }
}
