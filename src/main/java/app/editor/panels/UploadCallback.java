package app.editor.panels;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Fills FilterAdapter.bitmaps with the result. The ArrayList cast throws for any other type.
 * Errors leave bitmaps unchanged, and the adapter is notified on the UI thread.
 */
public class UploadCallback implements h.b.a.a.c_2
{
    public final FilterAdapter holder;
    public final Activity activity;

    public UploadCallback(final FilterAdapter holder, final Activity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onSuccess(final Object o) {
        final ArrayList list = (ArrayList)o;
        this.holder.bitmaps.clear();
        this.holder.bitmaps.addAll(list);
        this.activity.runOnUiThread(new NotifyRunnable(this));
    }

    @Override
    public void b(final h.b.a.b.b disposable) {
    }

    @Override
    public void c(final Throwable error) {
    }
}
