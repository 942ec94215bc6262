/*
 * Writes the bitmap as a full-quality JPEG named by the current time into a dark_photo folder
 * under the public Pictures directory, asks the media scanner to index it, and reports the outcome
 * as a SaveResult.
 */
package app.task;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import app.model.SaveResult;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

/**
 * Saves the bitmap as a JPEG under {@code DIRECTORY_PICTURES/dark_photo} and asks the media scanner to index it.
 */
public final class SaveBitmapTask implements Callable {
    public final Context context;
    public final Bitmap bitmap;

    public SaveBitmapTask(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    public final Object call() {
        File myDir = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
                        + File.separator + "dark_photo");
        // The folder is created on first use; if it still does not exist, the file creation below
        // throws and the failure result is returned.
        if (!myDir.exists()) {
            if (myDir.mkdirs()) {
                timber.log.Timber.d("");
            }
        }
        // The name is the clock in milliseconds, so a clock of 123456 gives 123456.jpg.
        String fName = System.currentTimeMillis() + ".jpg";
        final String resultPath = myDir.getAbsolutePath() + File.separator + fName;
        File file = new File(resultPath);
        try {
            // createNewFile returns false when the file already exists, and the stream then
            // overwrites it.
            file.createNewFile();
            final FileOutputStream out = new FileOutputStream(file);
            try {
                // 100 is the highest JPEG quality setting.
                this.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                // Closing in finally releases the stream even if compress throws, and the
                // exception still reaches the catch below.
                out.close();
            }
            // The broadcast is sent only after the stream is closed, so the scanner sees the
            // complete file.
            this.context.sendBroadcast(
                    new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            return new SaveResult(resultPath, true);
        } catch (final Exception e) {
            e.printStackTrace();
        }
        // Any failure yields an empty path with success false, so callers must check success
        // before using path.
        return new SaveResult("", false);
    }
}
