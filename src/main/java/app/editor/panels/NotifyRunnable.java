package app.editor.panels;

/**
 * Posted so that every row of owner.adapter is rebound in one pass.
 */
public final class NotifyRunnable implements Runnable {
    public final FilterPreviewObserver owner;

    public NotifyRunnable(FilterPreviewObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.adapter.notifyDataSetChanged();
    }
}
