/*
 * Holds the scanned photo collections, the photo chosen for editing and the dark_photo bucket id,
 * so every activity can reach them through getApplication(); onCreate starts each collection
 * empty.
 */
package com.syneno.lightbox.darkrooms;

import android.app.Application;

import com.syneno.lightbox.darkrooms.filter.helper.FilterContext;
import com.syneno.lightbox.darkrooms.method.ImageData;

import java.util.ArrayList;
import java.util.HashMap;

public class MyApplication extends Application {

    public ArrayList<String> listAllFolder, listAllFolderID;
    public ArrayList<ImageData> listAllPhoto;
    public HashMap<String, ArrayList<ImageData>> listAllAlbum;
    public ImageData imageDataCurent;
    /**
     * Stays "" until a scan finds a dark_photo bucket, and a rescan overwrites it only when it
     * finds one.
     */
    public String folderIDproject = "";

    @Override
    public void onCreate() {
        super.onCreate();
        listAllFolder = new ArrayList<>();
        listAllFolderID = new ArrayList<>();
        listAllPhoto = new ArrayList<>();
        listAllAlbum = new HashMap<>();
        // Gives the filter helper a static reference to the application context.
        FilterContext.context = this;
    }
}
