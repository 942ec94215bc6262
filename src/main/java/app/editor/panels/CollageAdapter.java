/*
 * Shows eight collage previews in a RecyclerView, all built from the same paths list, each with a
 * layout that PuzzleLayouts picks from the path count and the cell's position. Binding gives the
 * cell's puzzle view its layout, then posts a PuzzleSetupRunnable that later fills the pieces from
 * paths. The bottom view marks the one selected cell, and setSelected moves that mark by rebinding
 * only the old and new cells. paths must be set before the first bind, since binding reads its
 * size.
 */
package app.editor.panels;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syneno.lightbox.darkrooms.R;
import com.xiaopo.flying.puzzle.PuzzleLayout;
import app.puzzle.slant.PuzzleLayouts;

import app.databinding.PuzzleBinding;

import java.util.ArrayList;

public class CollageAdapter extends RecyclerView.Adapter<CollageAdapter.PuzzleViewHolder> {

    @Nullable
    public LayoutSelectListener listener;
    /**
     * Starts at 0, so the first cell carries the mark until setSelected moves it.
     */
    public int selectedPosition = 0;
    public ArrayList<String> paths;
    /**
     * Holds the layout from the most recent bind; PuzzleSetupRunnable and PuzzleBitmapTarget read
     * it later through the holder's adapter.
     */
    public PuzzleLayout layout;


    @Override
    public void onBindViewHolder(@NonNull CollageAdapter.PuzzleViewHolder holder, int position) {
        layout = PuzzleLayouts.getPuzzleLayout(1, paths.size(), position);

        holder.binding.puzzleView.setPuzzleLayout(layout);
        holder.binding.puzzleView.setOnPieceSelectedListener(new PuzzlePieceSnackbarListener(holder));
        holder.binding.puzzleView.setPiecePadding(2f);
        // post delays setup to a later pass of the view's message queue instead of running it
        // during the bind.
        holder.binding.puzzleView.post(new PuzzleSetupRunnable(holder));

        if (selectedPosition != position) {
            holder.binding.bottomView.setVisibility(View.GONE);
        } else {
            holder.binding.bottomView.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new CollageTabClickListener(this, position));
    }


    public class PuzzleViewHolder extends RecyclerView.ViewHolder {

        public PuzzleBinding binding;
        // Outer adapter, read by the runnable and target that fill the preview
        final CollageAdapter adapter = CollageAdapter.this;

        public PuzzleViewHolder(@NonNull PuzzleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static interface LayoutSelectListener {
    }

    @NonNull
    @Override
    public PuzzleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PuzzleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_puzzle, parent, false);
        return new PuzzleViewHolder(binding);
    }

    public void setSelected(int newPosition) {
        int pos = selectedPosition;
        // Choosing the cell that is already selected returns at once, with no rebind.
        if (pos == newPosition) {
            return;
        }
        notifyItemChanged(pos);
        selectedPosition = newPosition;
        notifyItemChanged(newPosition);
    }

    @Override
    public int getItemCount() {
        // Always 8 rows, so positions 0 to 7 are passed to PuzzleLayouts.getPuzzleLayout.
        return 8;
    }
}
