/*
 * Scans the device image store into collections held on the application object, then shows photos
 * in a four-column grid that can be narrowed to one folder. getFolderStorageList fills
 * listAllPhoto, listAllAlbum (photos grouped by bucket id) and folderIDproject. The tap handlers
 * and the folder dialog copy entries from those collections into listImageAlbum, the list the grid
 * shows, and build a new adapter each time. Tapping a photo stores it as imageDataCurent and opens
 * the editor. When the editor returns "edit", the store is rescanned on a background task and the
 * grid switches to the dark_photo folder; any other result switches to all photos.
 * getFolderStorageList, onClick and onActivityResult are synchronized on the activity.
 */
package com.syneno.lightbox.darkrooms;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mmin18.widget.RealtimeBlurView;
import com.syneno.lightbox.darkrooms.adapter.FolderAdapter;
import com.syneno.lightbox.darkrooms.adapter.PhotoAlbumAdapter;
import com.syneno.lightbox.darkrooms.interfaces.OnItemClickListener;
import com.syneno.lightbox.darkrooms.method.ImageData;
import com.syneno.lightbox.darkrooms.ui.EditPhotoActivity;
import com.syneno.lightbox.darkrooms.utils.Constants;
import com.syneno.lightbox.darkrooms.utils.ItemOffsetDecoration;
import com.syneno.lightbox.darkrooms.utils.MethodUtils;
import com.sdk.ads.ads.DialogSuggest;
import com.sdk.ads.manager.AdsManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as the click listener for its own header views, and onClick tells them apart by object
 * identity.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Assigned each time the folder dialog is built, so the folder tap handler can only animate it
     * after showDialogFolderAlbum has run at least once.
     */
    private View llDialogShowFolder;
    private LinearLayout llSelectFolder, llEdited;
    private TextView txtTitleFolder;
    private Dialog dialogShowFolder;
    private RecyclerView rclImageMain;
    private ImageView imgSettingMain;

    private PhotoAlbumAdapter photoAlbumAdapter;

    /**
     * Snapshot of the album keys taken when the dialog opens, so its order follows HashMap
     * iteration rather than scan order.
     */
    private ArrayList<String> listFolderID;
    /**
     * The list handed to every new PhotoAlbumAdapter; it is cleared and refilled in place, so each
     * adapter built shares this same list object.
     */
    private ArrayList<ImageData> listImageAlbum;

    private DialogSuggest dialogSuggest;
    private MyApplication myApplication;
    /**
     * Bucket id of the folder on screen, where "" means all photos; it is passed to FolderAdapter
     * and set by folder taps and editor results.
     */
    private String currentFolder = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gallery);
        // initView must run first because initEvent registers listeners on the views it looks up.
        initView();
        initEvent();
    }

    private void initEvent() {
        llSelectFolder.setOnClickListener(this);
        llEdited.setOnClickListener(this);
        imgSettingMain.setOnClickListener(this);

    }

    private void initView() {
        AdsManager.init(this);
        dialogSuggest = new DialogSuggest(this);

        // The scan runs synchronously here, on the main thread, before the grid is built.
        myApplication = (MyApplication) getApplication();
        getFolderStorageList(this);
        listImageAlbum = new ArrayList<>();
        // Copies the scanned entries into the grid's own list, so a later rescan that replaces
        // listAllPhoto does not change what is shown until a handler refills this list.
        listImageAlbum.addAll(myApplication.listAllPhoto);


        imgSettingMain = (ImageView) findViewById(R.id.imgSettingMain);
        rclImageMain = (RecyclerView) findViewById(R.id.rclImageMain);
        llSelectFolder = (LinearLayout) findViewById(R.id.llSelectFolder);
        txtTitleFolder = (TextView) findViewById(R.id.txtTitleFolder);
        llEdited = (LinearLayout) findViewById(R.id.llEdited);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        rclImageMain.setLayoutManager(layoutManager);
        photoAlbumAdapter = new PhotoAlbumAdapter(this, new OnClickPhotoAlbumAdapter(), listImageAlbum);
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(this, R.dimen.item_offset);
        rclImageMain.addItemDecoration(itemDecoration);
        rclImageMain.setAdapter(photoAlbumAdapter);
        // Starts the grid at its last item.
        rclImageMain.scrollToPosition(listImageAlbum.size() - 1);
        photoAlbumAdapter.notifyDataSetChanged();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Builds a fresh adapter over the same list whenever the grid has items; with an empty
        // list the existing adapter is kept. This also runs right after onCreate.
        if (listImageAlbum.size() != 0) {

            photoAlbumAdapter = new PhotoAlbumAdapter(MainActivity.this, new OnClickPhotoAlbumAdapter(), listImageAlbum);
            rclImageMain.setAdapter(photoAlbumAdapter);
            rclImageMain.scrollToPosition(listImageAlbum.size() - 1);
            photoAlbumAdapter.notifyDataSetChanged();
        }
    }

    //show dialog Folder
    private void showDialogFolderAlbum() {
        // A new dialog is built on each open, so it reflects the current album map.
        dialogShowFolder = new Dialog(this, R.style.Theme_Dialog);
        dialogShowFolder.setContentView(R.layout.dialog_show_folder_album);
        RecyclerView recyclerView = (RecyclerView) dialogShowFolder.findViewById(R.id.rclDialogFolder);
        llDialogShowFolder = dialogShowFolder.findViewById(R.id.llDialogShowFolder);
        RealtimeBlurView realtimeBlurView = (RealtimeBlurView) dialogShowFolder.findViewById(R.id.rbDialogBlurFolder);

        // Pads the blur view down by the status bar height so its content starts below the bar.
        realtimeBlurView.setPadding(0, MethodUtils.getStatusBarHeight(MainActivity.this),
                0, 0);
        realtimeBlurView.setBlurRadius(25);

        Animation animUptoDown = AnimationUtils.loadAnimation(MainActivity.this, R.anim.bottom_to_top);
        // The content slides in with this animation; a folder tap plays top_to_bottom before
        // dismissing.
        llDialogShowFolder.startAnimation(animUptoDown);

        // Keys are read fresh on each open, so folders found by a rescan appear the next time the
        // dialog is shown.
        listFolderID = new ArrayList<>(myApplication.listAllAlbum.keySet());

        recyclerView.setLayoutManager(new LinearLayoutManager(MainActivity.this));

        // The current selection is passed along with the ids.
        recyclerView.setAdapter(new FolderAdapter(MainActivity.this, new OnClickFolderAlbumAdapter()
                , listFolderID, currentFolder));
        // The cancel listener has an empty body, so cancelling only closes the dialog.
        dialogShowFolder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        dialogShowFolder.show();
    }

    @Override
    public synchronized void onClick(View v) {
        if (v == llSelectFolder) {
            showDialogFolderAlbum();
            return;
        }
        if (v == llEdited) {
            // An empty folderIDproject means the scan found no dark_photo bucket; the
            // grid is then cleared instead of showing an album.
            if (!myApplication.folderIDproject.equals("")) {
                listImageAlbum.clear();
                // The album's entries come from the scan's grouping, and the title is taken from
                // its first photo.
                listImageAlbum.addAll(myApplication.listAllAlbum.get(myApplication.folderIDproject));
                txtTitleFolder.setText(myApplication.listAllAlbum.get(myApplication.folderIDproject).get(0).getFolderName());
                photoAlbumAdapter = new PhotoAlbumAdapter(MainActivity.this, new OnClickPhotoAlbumAdapter(), listImageAlbum);
                rclImageMain.setAdapter(photoAlbumAdapter);
                rclImageMain.scrollToPosition(listImageAlbum.size() - 1);
                photoAlbumAdapter.notifyDataSetChanged();
            } else {
                listImageAlbum.clear();
                photoAlbumAdapter = new PhotoAlbumAdapter(MainActivity.this, new OnClickPhotoAlbumAdapter(), listImageAlbum);
                rclImageMain.setAdapter(photoAlbumAdapter);
                rclImageMain.scrollToPosition(listImageAlbum.size() - 1);
                photoAlbumAdapter.notifyDataSetChanged();
            }
            // Runs after either branch, so the ad request is made whether or not a project folder
            // was found.
            AdsManager.getInstance().showAdsFullScreen(this, "ADS_LLEDIT", 10);

            return;
        }
        if (v == imgSettingMain) {
            // Opens the policy address from a string resource with ACTION_VIEW, letting the system
            // pick a viewer.
            Uri uri = Uri.parse(getResources().getString(R.string.policy));
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
            AdsManager.getInstance().showAdsFullScreen(this, "ADS_POLICY", 0);
            return;
        }
    }

    @Override
    public void onBackPressed() {

        // When dialogSuggest reports isShow, back opens that dialog instead of leaving the
        // activity.
        if (dialogSuggest.isShow()) {
            dialogSuggest.show();
        } else {
            super.onBackPressed();
        }
    }

    //get all photos
    public synchronized void getFolderStorageList(Context context) {
        // All shared collections are replaced with fresh ones before the scan, so a rescan drops
        // entries for photos that no longer exist.
        // Synchronized with the taps that read them, which wait for a background rescan to end.
        myApplication.listAllPhoto = new ArrayList<>();
        myApplication.listAllFolderID = new ArrayList<>();
        myApplication.listAllFolder = new ArrayList<>();
        myApplication.listAllAlbum = new HashMap<>();

        final String[] projection = new String[]{MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.DATE_TAKEN};
        // No selection is given, so every external image is returned; sorting by bucket name
        // descending keeps buckets with the same name next to each other.
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME + " DESC");

        // A null cursor or an empty result leaves all four collections empty.
        if (cursor != null && cursor.moveToFirst()) {
            // Column indexes are looked up once, outside the loop; only the path column is looked
            // up on each row.
            int columnFolderName = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            int columnFolderId = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
            int columnDate = cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN);

            do {
                ImageData data = new ImageData();
                data.setImagePath(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)));

                // The suffix check is case-sensitive, so a path ending in ".gif" is skipped but
                // one ending in ".GIF" is kept.
                if (!data.getImagePath().endsWith(".gif")) {
                    String dateTaken = cursor.getString(columnDate);
                    String nameFolder = cursor.getString(columnFolderName);
                    String idFolder = cursor.getString(columnFolderId);

                    // The bucket the editor saves into (dark_photo) becomes the project
                    // folder; if several buckets share that name, the last one read wins.
                    if ("dark_photo".equals(nameFolder)) {
                        myApplication.folderIDproject = idFolder;
                    }

                    // listAllFolder holds each bucket id once, in the order first seen.
                    if (!myApplication.listAllFolder.contains(idFolder)) {
                        myApplication.listAllFolder.add(idFolder);
                    }

                    //group photos by folder id
                    ArrayList<ImageData> listImage = myApplication.listAllAlbum.get(idFolder);
                    if (listImage == null) {
                        listImage = new ArrayList<>();
                    }
                    data.setFolderName(nameFolder);
                    listImage.add(data);

                    // Needed only the first time a bucket is seen; afterwards it stores back the
                    // same list object.
                    myApplication.listAllAlbum.put(idFolder, listImage);

                    // Gets one entry per photo, so unlike listAllFolder its ids repeat.
                    myApplication.listAllFolderID.add(idFolder);
                    myApplication.listAllPhoto.add(data);
                }

            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }

    }

    //item recyclerview folder Action
    class OnClickFolderAlbumAdapter implements OnItemClickListener<Object> {

        @Override
        public void onItemClick(View view, Object object) {
            // The tapped object is a bucket id string. For example, the id "" fills the grid from
            // listAllPhoto and sets the title to "All Photos".
            currentFolder = (String) object;
            listImageAlbum.clear();
            if (currentFolder.equals("")) {
                listImageAlbum.addAll(myApplication.listAllPhoto);
                txtTitleFolder.setText("All Photos");
            } else {
                listImageAlbum.addAll(myApplication.listAllAlbum.get(currentFolder));
                txtTitleFolder.setText(myApplication.listAllAlbum.get(currentFolder).get(0).getFolderName());
            }
            photoAlbumAdapter = new PhotoAlbumAdapter(MainActivity.this, new OnClickPhotoAlbumAdapter(), listImageAlbum);
            rclImageMain.setAdapter(photoAlbumAdapter);
            rclImageMain.scrollToPosition(listImageAlbum.size() - 1);
            photoAlbumAdapter.notifyDataSetChanged();
            Animation animDowntoUp = AnimationUtils.loadAnimation(MainActivity.this, R.anim.top_to_bottom);
            llDialogShowFolder.startAnimation(animDowntoUp);
            // The dismiss is delayed 500 ms so the slide-out animation can play on the still-open
            // dialog.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialogShowFolder.dismiss();
                }
            }, 500);
        }
    }

    //open editor for the selected photo
    class OnClickPhotoAlbumAdapter implements OnItemClickListener<Object> {

        @Override
        public void onItemClick(View view, Object object) {
            // The chosen photo is handed over through the application object; the intent carries
            // no extras.
            myApplication.imageDataCurent = (ImageData) object;
            Intent intent = new Intent(MainActivity.this, EditPhotoActivity.class);
            // Request code 1000 is the one onActivityResult checks for.
            startActivityForResult(intent, 1000);
        }
    }

    //Load All AsynTask
    class LoadFolderStorageAsyntask extends AsyncTask<Void, Void, Void> {

        private Context context;

        public LoadFolderStorageAsyntask(Context context) {
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Runs the scan on the task's background thread; onPostExecute, overridden in
            // onActivityResult, then runs on the main thread.
            getFolderStorageList(context);
            return null;
        }
    }

    @Override
    protected synchronized void onActivityResult(int requestCode, int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            // The editor's result string selects between a rescan into the project folder and a
            // plain switch to all photos.
            String resuilt = data.getStringExtra(Constants.TAG_RESUILT);
            if (resuilt.equals("edit")) {
                new LoadFolderStorageAsyntask(MainActivity.this) {
                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        // After the rescan the project folder becomes the current one, and its
                        // photos and title fill the grid.
                        currentFolder = myApplication.folderIDproject;
                        listImageAlbum.clear();
                        listImageAlbum.addAll(myApplication.listAllAlbum.get(myApplication.folderIDproject));
                        txtTitleFolder.setText(myApplication.listAllAlbum.get(myApplication.folderIDproject).get(0).getFolderName());
                        photoAlbumAdapter = new PhotoAlbumAdapter(MainActivity.this, new OnClickPhotoAlbumAdapter(), listImageAlbum);
                        rclImageMain.setAdapter(photoAlbumAdapter);
                        rclImageMain.scrollToPosition(listImageAlbum.size() - 1);
                        photoAlbumAdapter.notifyDataSetChanged();
                    }
                }.execute();
            } else {
                // Any result other than "edit" reuses the lists already scanned, without querying
                // the store again.
                currentFolder = "";
                listImageAlbum.clear();
                listImageAlbum.addAll(myApplication.listAllPhoto);
                txtTitleFolder.setText("All Photos");
                photoAlbumAdapter = new PhotoAlbumAdapter(MainActivity.this, new OnClickPhotoAlbumAdapter(), listImageAlbum);
                rclImageMain.setAdapter(photoAlbumAdapter);
                rclImageMain.scrollToPosition(listImageAlbum.size() - 1);
                photoAlbumAdapter.notifyDataSetChanged();
            }
        }
    }
}
