package app.collage.listener;

import android.content.Context;

import com.syneno.lightbox.darkrooms.ui.main.collage.CollageFragment;

import d.n.b.a0;

import java.util.ArrayList;
import java.util.Objects;

public final class PuzzleLayoutRunnable implements Runnable {
    public final CollageFragment fragment;

    public PuzzleLayoutRunnable(CollageFragment collageFragment) {
        this.fragment = collageFragment;
    }

    @Override
    public final void run() {
        CollageFragment collageFragment = this.fragment;
        int defaultIndex = CollageFragment.DEFAULT_INDEX;
        Objects.requireNonNull(collageFragment);
        // Every CollageBitmapTarget below gets this same list and the same min count.
        ArrayList bitmapList = new ArrayList();
        int min = Math.min(collageFragment.imagePaths.size(), collageFragment.puzzleLayout.j());
        for (int index = 0; index < min; index++) {
            // The context is read on every pass; if it is null, the message below is thrown and
            // any loads not yet started are skipped.
            Context hostActivity = collageFragment.p();
            Objects.requireNonNull(hostActivity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            e.c.a.m.p registry = e.c.a.b.b(hostActivity).r;
            Objects.requireNonNull(registry);
            Objects.requireNonNull(collageFragment.p(), "You cannot start a load on a fragment before it is attached or after it is destroyed");
            e.c.a.h_2 requestManager;
            if (e.c.a.r.j_2.h()) {
                requestManager = registry.b(collageFragment.p().getApplicationContext());
            } else {
                if (collageFragment.m() != null) {
                    registry.r.a(collageFragment.m());
                }
                a0 fragmentManager = collageFragment.o();
                requestManager = registry.g(collageFragment.p(), fragmentManager, collageFragment, collageFragment.O());
            }
            e.c.a.g_2 requestBuilder = (e.c.a.g_2) requestManager.i().x((String) collageFragment.imagePaths.get(index)).g(400, 400);
            requestBuilder.v(new CollageBitmapTarget(collageFragment, bitmapList, min), null, requestBuilder, e.c.a.r.e_2.a);
        }
    }
}
