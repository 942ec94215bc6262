/*
 * Shows a list of FilterItem entries as a single-select strip: each row shows the item's bitmap
 * and name, and the row whose index equals selected is drawn with highlight colors. The
 * constructor copies the caller's list, so later changes to that list are not seen here. A tap
 * stores the row's position as the selection, reports that position to the listener, then rebinds
 * every row so the old highlight clears. setSelected does the same redraw when the selection is
 * changed from outside.
 */
package com.syneno.lightbox.darkrooms.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.interfaces.OnItemClickListener;
import com.syneno.lightbox.darkrooms.method.FilterItem;

import java.util.ArrayList;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {
    private Context context;
    private OnItemClickListener<Object> onItemClickListener;
    private ArrayList<FilterItem> listFilter = new ArrayList<>();
    /**
     * Index of the highlighted row; it starts at 0, so the first filter shows as chosen before any
     * tap, and a value outside 0..size-1 highlights nothing.
     */
    private int selected;

    public FilterAdapter(Context context, OnItemClickListener<Object> onItemClickListener, ArrayList<FilterItem> listFilter) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        this.listFilter.addAll(listFilter);

        this.selected=0;
    }

    /**
     * All rows are rebound because both the old and the new highlighted rows must change color.
     */
    public void setSelected(int selected){
        this.selected= selected;

        notifyDataSetChanged();
    }

    public int getSelected(){

        return selected;
    }

    @Override
    public FilterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_filter,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FilterAdapter.ViewHolder holder, final int position) {

        final FilterItem filterItem = listFilter.get(position);

        // ANH XA TREN GIAO DIEN LEN
        Bitmap itemBitMapFilter = filterItem.getBitmap();
        holder.imgItemBitMapFilter.setImageBitmap(itemBitMapFilter);
        holder.txtItemNameFilter.setText(filterItem.getName());
        // The border image gets the same tint on every bind, whatever the selection.
        holder.imgItemBoderFilter.setColorFilter(context.getResources().getColor(R.color.color_bg_edit));

        // Both branches set background and text color, because a recycled holder may still carry
        // the colors of the row it showed before.
        if(position == selected) {
            holder.txtItemNameFilter.setBackgroundColor(context.getResources().getColor(R.color.color_select_buton));
            holder.txtItemNameFilter.setTextColor(Color.WHITE);

        }else{
            holder.txtItemNameFilter.setBackgroundColor(context.getResources().getColor(R.color.color_disselect_buton));
            holder.txtItemNameFilter.setTextColor(Color.BLACK);
        }

        // HAM XU LY
        holder.rlItemBgFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The selection is stored before the listener runs, so getSelected called inside
                // onItemClick already returns the tapped position; the full refresh afterwards
                // moves the highlight.
                selected=position;

                onItemClickListener.onItemClick(v,position);
                FilterAdapter.this.notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return listFilter.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgItemBitMapFilter; // HIEN THE BIEN DEN ANH CUA HAM
        ImageView imgItemBoderFilter; // HIEN THE BIEN DEN BOERDE CUA ANH
        TextView txtItemNameFilter; // HIEN THE BIEN DEN TEN CUA HAM
        RelativeLayout rlItemBgFilter; // HIEN THE BIEN DEN LAYOUT BG

        public ViewHolder(View itemView) {
            super(itemView);

            imgItemBitMapFilter = (ImageView) itemView.findViewById(R.id.imgItemBitMapFilter);
            imgItemBoderFilter = (ImageView) itemView.findViewById(R.id.imgItemBoderFilter);
            txtItemNameFilter = (TextView) itemView.findViewById(R.id.txtItemNameFilter);
            rlItemBgFilter = (RelativeLayout) itemView.findViewById(R.id.rlItemBgFilter);
        }
    }

}
