package app.task;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final /* synthetic */ class ApplyFiltersTask implements Callable {
    public final /* synthetic */ Context context;
    public final /* synthetic */ Bitmap bitmap;
    public final /* synthetic */ e.e.d.b[] filters;

    public /* synthetic */ ApplyFiltersTask(Context context, Bitmap bitmap, e.e.d.b[] filters) {
        this.context = context;
        this.bitmap = bitmap;
        this.filters = filters;
    }

    @Override
    public final Object call() {
        final ArrayList<Bitmap> bitmaps = new ArrayList<>();
        // One processor is reused for every filter type in the array.
        e.e.c.c_2 processor = new e.e.c.c_2(this.context);
        // every filter is rendered on a half-size copy of the source
        Bitmap scaled = Bitmap.createScaledBitmap(this.bitmap, (int) (this.bitmap.getWidth() * 0.5),
                (int) (this.bitmap.getHeight() * 0.5), false);
        // The cast truncates, so 1001x750 becomes 500x375. A side under 2 pixels becomes 0, which
        // createScaledBitmap rejects.
        for (e.e.d.b filterType : this.filters) {
            processor.a();
            processor.d(scaled);
            e.e.c.d_2 filter = processor.d = e.e.d.a.b_3.a(filterType);
            e.e.c.g_2 renderer = processor.b;
            renderer.e(new e.e.c.i_2(renderer, filter));
            processor.c();
            Bitmap result = processor.b();
            // Null results are dropped, so the list can be shorter than filters and indices may
            // not line up.
            if (result != null) {
                bitmaps.add(result);
            }
        }
        return bitmaps;
    }
}
