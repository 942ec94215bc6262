/*
 * Shows a grid of album thumbnails from a copied list of ImageData, loading each image path with
 * Glide and reporting the tapped ImageData object itself to the listener.
 */
package com.syneno.lightbox.darkrooms.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.interfaces.OnItemClickListener;
import com.syneno.lightbox.darkrooms.method.ImageData;

import java.util.ArrayList;

public class PhotoAlbumAdapter extends RecyclerView.Adapter<PhotoAlbumAdapter.ViewHolder> {

    private OnItemClickListener<Object> onItemClickListener;
    private Context context;
    /**
     * Copy of the caller's list, made once in the constructor.
     */
    private ArrayList<ImageData> listImage = new ArrayList<>();

    public PhotoAlbumAdapter(Context context, OnItemClickListener<Object> onItemClickListener, ArrayList<ImageData> listImage) {
        this.onItemClickListener = onItemClickListener;
        this.context=context;
        this.listImage.addAll(listImage);
    }

    @Override
    public PhotoAlbumAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_album,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PhotoAlbumAdapter.ViewHolder holder, final int position) {

        // Held as final so the click handler below can report this exact object rather than a
        // position.
        final ImageData image= listImage.get(position);

        // Glide loads the file at the image path asynchronously and resizes it to 200 by 200
        // pixels, keeping thumbnail memory small whatever the source size.
        Glide.with(context).load(image.getImagePath()).override(200, 200).into(holder.imgItemPhotoAlbum);


        // Each bind replaces the previous listener on a recycled view, so a tap reports the object
        // bound last.
        holder.imgItemPhotoAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v,image);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listImage.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        ImageView imgItemPhotoAlbum;

        public ViewHolder(View itemView) {
            super(itemView);

            imgItemPhotoAlbum= (ImageView) itemView.findViewById(R.id.imgItemPhotoAlbum);

        }

    }
}
