/*
 * Deferred step posted by AdjustScrollListener that marks the given list position as selected in
 * the adjust adapter.
 */
package app.editimage.callbacks;

public final class SelectAdjustItemTask implements Runnable {
    public final AdjustScrollListener listener;
    public final int position;

    public SelectAdjustItemTask(AdjustScrollListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    public final void run() {
        this.listener.fragment.adjustValueAdapter.selectItem(this.position);
    }
}
