/*
 * Shows crop grid choices from a copied list of GridData, each row an icon resource and a name.
 * Tapping a row passes that entry's getTagetGrid value to the listener, so the caller receives the
 * target rather than the position.
 */
package com.syneno.lightbox.darkrooms.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.interfaces.OnItemClickListener;
import com.syneno.lightbox.darkrooms.method.GridData;

import java.util.ArrayList;

public class GridCropAdapter extends RecyclerView.Adapter<GridCropAdapter.ViewHolder> {
    private Context context;
    private OnItemClickListener<Object> onItemClickListener;
    /**
     * Own copy of the entries, filled only in the constructor and not changed afterwards in this
     * class, so getItemCount stays equal to the size passed in.
     */
    private ArrayList<GridData> listGrid = new ArrayList<>();

    public GridCropAdapter(Context context, OnItemClickListener<Object> onItemClickListener, ArrayList<GridData> listGrid) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        this.listGrid.addAll(listGrid);
    }

    @Override
    public GridCropAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GridCropAdapter.ViewHolder holder, final int position) {

        // getIconGrid must return a drawable resource id, since it goes straight to
        // setImageResource.
        holder.imgItemGrid.setImageResource(listGrid.get(position).getIconGrid());
        holder.txtItemGrid.setText(listGrid.get(position).getNameGrid());

        // XU LY SU KIEN CLICK
        holder.llItemGrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the row is bound and looked up again on tap, so
                // the entry read is whatever sits at that index in the copy.
                onItemClickListener.onItemClick(v, listGrid.get(position).getTagetGrid());
            }
        });
    }

    @Override
    public int getItemCount() {
        return listGrid.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llItemGrid;// CHUA HINH ANH VA TEN VOI LINEARLAYOUT
        TextView txtItemGrid; // HIEN THI TEN GRID
        ImageView imgItemGrid; // HIEN THI ANH HINH GRID

        public ViewHolder(View itemView) {
            super(itemView);

            llItemGrid = (LinearLayout) itemView.findViewById(R.id.llItemGrid);
            txtItemGrid = (TextView) itemView.findViewById(R.id.txtItemGrid);
            imgItemGrid = (ImageView) itemView.findViewById(R.id.imgItemGrid);
        }
    }

}
