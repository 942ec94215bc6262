/*
 * Receives a list of filter preview bitmaps from an RxJava Single and replaces the adapter's
 * bitmaps with it. It then posts a NotifyRunnable to the activity's UI thread. onError does
 * nothing, so a failed load leaves the previous bitmaps in place.
 */
package app.editor.panels;

import android.app.Activity;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public class FilterPreviewObserver implements SingleObserver<Object>
{
    public final FilterAdapter adapter;
    public final Activity activity;

    public FilterPreviewObserver(final FilterAdapter adapter, final Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void onSuccess(final Object result) {
        final ArrayList list = (ArrayList)result;
        this.adapter.bitmaps.clear();
        this.adapter.bitmaps.addAll(list);
        this.activity.runOnUiThread(new NotifyRunnable(this));
    }

    @Override
    public void onSubscribe(final Disposable disposable) {
    }

    @Override
    public void onError(final Throwable error) {
    }
}
