package app.editor.panels;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

/**
 * One target is made per preview load, and all targets of a cell share one bitmaps list.
 * Each bitmap takes its path's slot (index), so the pieces follow the paths' order.
 */
public class PuzzleBitmapTarget extends CustomTarget<Bitmap> {

    public final List bitmaps;
    public final CollageAdapter.PuzzleViewHolder holder;
    public final int count;
    public final int index;

    public PuzzleBitmapTarget(CollageAdapter.PuzzleViewHolder holder,List bitmaps,int count,int index) {
        super();
        this.holder=holder;
        this.bitmaps=bitmaps;
        this.count=count;
        this.index=index;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        bitmaps.set(index, bitmap);
        // Only the load that brings the list up to count adds the pieces. A load that fails never
        // reaches this method, so the cell stays empty.
        if (!bitmaps.contains(null))
        {
            // Fewer photos than layout areas: repeat the loaded bitmaps to fill every area
            if(holder.adapter.paths.size()<holder.adapter.layout.getAreaCount()){
                for (int i = 0; i < holder.adapter.layout.getAreaCount(); i++) {
                    // Example: 2 bitmaps and 3 areas give the pieces bitmap 0, bitmap 1, bitmap 0.
                    holder.binding.puzzleView.addPiece((Bitmap) bitmaps.get(i % count));
                }
            }
            else {
                holder.binding.puzzleView.addPieces(bitmaps);
            }

        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
