package app.editor.panels;

/**
 * Posted so that every row of owner.holder is rebound in one pass.
 */
public final class NotifyRunnable implements Runnable {
    public final UploadCallback owner;

    public NotifyRunnable(UploadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.holder.notifyDataSetChanged();
    }
}
