/*
 * Runs after CollageAdapter posts it from a bind: it sets the cell's puzzle view up as a preview
 * with touch off and no lines drawn, then starts one Glide load per photo into a
 * PuzzleBitmapTarget. Each load is scaled to 100 by 100. All targets of the cell share one list,
 * presized with nulls, so a target can tell when every slot has been filled.
 */
package app.editor.panels;

import android.graphics.Color;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.Collections;

public final class PuzzleSetupRunnable implements Runnable {
    public final CollageAdapter.PuzzleViewHolder holder;

    public PuzzleSetupRunnable(CollageAdapter.PuzzleViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        // Touch is off, so the cell's pieces cannot be moved or selected.
        holder.binding.puzzleView.setTouchEnable(false);
        holder.binding.puzzleView.setNeedDrawLine(false);
        holder.binding.puzzleView.setNeedDrawOuterLine(false);
        holder.binding.puzzleView.setSelectedLineColor(Color.WHITE);
        holder.binding.puzzleView.setHandleBarColor(Color.WHITE);
        holder.binding.puzzleView.setAnimateDuration(300);
        final ArrayList bitmaps = new ArrayList();
        // Loads at most one photo per area: 5 paths on a 3-area layout load 3, and 2 paths on a
        // 4-area layout load 2, which the target then repeats.
        int count = Math.min(holder.adapter.paths.size(), holder.adapter.layout.getAreaCount());
        // One slot per path: a load fills its own, whatever order the loads finish in.
        bitmaps.addAll(Collections.nCopies(count, null));

        // Load small previews; the target fills the puzzle once all of them have arrived
        for (int i = 0; i < count; ++i) {
            RequestBuilder<Bitmap> requestBuilder = Glide.with(
                            holder.itemView.getContext()).asBitmap()
                    .load(holder.adapter.paths.get(i))
                    .override(100, 100);
            requestBuilder.into(new PuzzleBitmapTarget(holder,bitmaps,count,i));

        }

    }
}
