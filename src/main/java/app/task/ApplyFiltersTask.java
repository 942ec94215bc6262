/*
 * Renders each requested GPUImage filter on one source bitmap and returns the filtered bitmaps as
 * an ArrayList. A single half-size copy of the source is made once and reused as the input for
 * every filter.
 */
package app.task;

import android.content.Context;
import android.graphics.Bitmap;

import com.filter.helper.FilterManager;
import com.filter.helper.MagicFilterType;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import jp.co.cyberagent.android.gpuimage.GPUImage;

public final class ApplyFiltersTask implements Callable {
    public final Context context;
    public final Bitmap bitmap;
    public final MagicFilterType[] filters;

    public ApplyFiltersTask(Context context, Bitmap bitmap, MagicFilterType[] filters) {
        this.context = context;
        this.bitmap = bitmap;
        this.filters = filters;
    }

    @Override
    public final Object call() {
        final ArrayList<Bitmap> bitmaps = new ArrayList<>();
        // One GPUImage instance is reused for every filter in the loop.
        GPUImage processor = new GPUImage(this.context);
        // every filter is rendered on a half-size copy of the source
        Bitmap scaled = Bitmap.createScaledBitmap(this.bitmap, (int) (this.bitmap.getWidth() * 0.5),
                (int) (this.bitmap.getHeight() * 0.5), false);
        // With a 1081x720 source, the int casts truncate to 540x360, and that same copy feeds
        // every iteration.
        for (MagicFilterType filterType : this.filters) {
            // The previous image is cleared and the scaled copy set again, so each filter starts
            // from the unfiltered input rather than the last result.
            processor.deleteImage();
            processor.setImage(scaled);
            processor.setFilter(FilterManager.getFilter(filterType));
            Bitmap result = processor.getBitmapWithFilterApplied();
            // Filters that yield null are skipped, so the list can be shorter than filters and
            // positions need not line up with it.
            if (result != null) {
                bitmaps.add(result);
            }
        }
        // Returned as a plain Object because the class implements raw Callable; callers cast it
        // back to ArrayList<Bitmap>.
        return bitmaps;
    }
}
