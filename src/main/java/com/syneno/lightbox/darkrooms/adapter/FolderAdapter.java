/*
 * Lists folders for choosing an album, with an extra first row, All Photos, ahead of one row per
 * id in listFolderID. Row n (n >= 1) shows id listFolderID.get(n - 1), titled with the folder name
 * of the first entry MyApplication.listAllAlbum holds for that id. A tick marks the row whose id
 * equals curentID, with the empty string matching the All Photos row. A tap sends the row's id, or
 * the empty string for row 0, to the listener.
 */
package com.syneno.lightbox.darkrooms.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syneno.lightbox.darkrooms.MyApplication;
import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.interfaces.OnItemClickListener;

import java.util.ArrayList;

public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.ViewHolder> {
    private Context context;
    private OnItemClickListener<Object> onItemClickListener;
    private ArrayList<String> listFolderID = new ArrayList<>();
    private MyApplication myApplication;
    /**
     * Id of the folder currently shown; it must be non-null, since every bind calls equals on it.
     */
    private String curentID;

    public FolderAdapter(Context context, OnItemClickListener<Object> onItemClickListener, ArrayList<String> listFolderID, String curentID) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        this.listFolderID.addAll(listFolderID);
        this.curentID = curentID;
        this.myApplication = (MyApplication) context.getApplicationContext();

    }

    @Override
    public FolderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FolderAdapter.ViewHolder holder, final int position) {

        if (position == 0) {
            holder.txtItemTitleFolder.setTextSize(25);
            holder.imgItemIconFolder.setImageResource(R.drawable.ic_folder_all);
            holder.txtItemTitleFolder.setText("All Photos");

            // An empty id marks the All Photos choice, the same value the click handler below
            // sends for row 0.
            if (curentID.equals("")) {
                holder.imgItemTickFolder.setVisibility(View.VISIBLE);
            } else holder.imgItemTickFolder.setVisibility(View.GONE);
        } else {
            holder.txtItemTitleFolder.setTextSize(18);

            // Shift by one for the All Photos row: with ids [a, b], row 1 maps to a and row 2 to
            // b.
            String folderTagrget = listFolderID.get(position - 1);

            // The album map must hold a non-empty list for every listed id, since get(0) is read
            // for the display name.
            String nameFolder = myApplication.listAllAlbum.get(folderTagrget).get(0).getFolderName();

            holder.imgItemIconFolder.setImageResource(R.drawable.ic_folder);
            holder.txtItemTitleFolder.setText(nameFolder);

            if (curentID.equals(folderTagrget)) {
                holder.imgItemTickFolder.setVisibility(View.VISIBLE);
            } else holder.imgItemTickFolder.setVisibility(View.GONE);
        }

        holder.llItemFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == 0) {
                    onItemClickListener.onItemClick(v, "");
                } else
                    onItemClickListener.onItemClick(v, listFolderID.get(position - 1));
            }
        });


    }

    @Override
    public int getItemCount() {
        // One more than the id count for the All Photos row, so an empty id list still yields a
        // single row.
        return listFolderID.size() + 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llItemFolder;
        TextView txtItemTitleFolder;
        ImageView imgItemIconFolder;
        ImageView imgItemTickFolder;

        public ViewHolder(View itemView) {
            super(itemView);

            llItemFolder = (LinearLayout) itemView.findViewById(R.id.llItemFolder);
            txtItemTitleFolder = (TextView) itemView.findViewById(R.id.txtItemTitleFolder);
            imgItemIconFolder = (ImageView) itemView.findViewById(R.id.imgItemIconFolder);
            imgItemTickFolder = (ImageView) itemView.findViewById(R.id.imgItemTickFolder);

        }
    }

}
