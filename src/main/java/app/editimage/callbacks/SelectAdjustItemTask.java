package app.editimage.callbacks;

/**
 * Posted to run later; selects the adjust item at the stored position.
 */
public final class SelectAdjustItemTask implements Runnable {
    public final AdjustScrollListener listener;
    public final int value;

    public SelectAdjustItemTask(AdjustScrollListener adjustScrollListener, int i) {
        this.listener = adjustScrollListener;
        this.value = i;
    }

    public final void run() {
        this.listener.fragment.adjustValueAdapter.selectItem(this.value);
    }
}
