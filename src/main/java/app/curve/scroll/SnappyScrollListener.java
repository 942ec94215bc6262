/*
 * A RecyclerView scroll listener built from a SnappyRecyclerView; it keeps no state, and its
 * callbacks return without acting.
 */
package app.curve.scroll;

import androidx.recyclerview.widget.RecyclerView;

import com.syneno.lightbox.darkrooms.views.recyclerview.SnappyRecyclerView;

public class SnappyScrollListener extends RecyclerView.OnScrollListener {

    public SnappyScrollListener(SnappyRecyclerView recyclerView) {

    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

    }
}
