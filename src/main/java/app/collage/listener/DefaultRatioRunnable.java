/*
 * Runnable that passes "3:4" to applyRatio, the same value RatioSelectListener puts first in an
 * empty ratio undo list.
 */
package app.collage.listener;

import com.syneno.lightbox.darkrooms.ui.main.collage.CollageFragment;

public final class DefaultRatioRunnable implements Runnable {
    public final CollageFragment fragment;

    public DefaultRatioRunnable(CollageFragment collageFragment) {
        this.fragment = collageFragment;
    }

    @Override
    public final void run() {
        this.fragment.applyRatio("3:4");
    }
}
