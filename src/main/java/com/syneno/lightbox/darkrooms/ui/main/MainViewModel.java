package com.syneno.lightbox.darkrooms.ui.main;

import android.app.Activity;
import android.graphics.Bitmap;

import app.model.BackgroundItem;
import app.model.FontItem;
import app.model.OverlayItem;
import app.model.PhotoItem;
import app.model.StickerItem;
import app.task.AssetLoader;
import app.task.LoadGalleryTask;
import app.editor.base.BaseViewModel;

import lifecycle.s;

import h.b.a.a.c_2;
import h.b.a.c.c.a.a;

import java.util.ArrayList;

/**
 * Shared state for the main screens: gallery albums, asset lists and the bitmap handed on from the
 * camera.
 */
public class MainViewModel extends BaseViewModel {

    public s<ArrayList<PhotoItem>> albums = new s<>();
    public s<ArrayList<PhotoItem>> recentAlbums = new s<>();
    public s<ArrayList<OverlayItem>> editItems = new s<>();
    public s<ArrayList<StickerItem>> collageItems = new s<>();
    public s<ArrayList<FontItem>> folderItems = new s<>();
    public s<ArrayList<BackgroundItem>> albumItems = new s<>();


    public s<Bitmap> previewBitmap = new s<>();
    /**
     * Every load task here is built from this loader.
     */
    public AssetLoader dataSource;


    public MainViewModel(AssetLoader dataSource) {
        this.dataSource = dataSource;
    }



    public void loadAlbums(final Activity context) {
        LoadGalleryTask task = new LoadGalleryTask(dataSource, context);
        h.b.a.a.b single = new a<>(task);
        h.b.a.a.a scheduler = h.b.a.d.a.a_4;
        single.d(scheduler)
                .a(scheduler)
                .b(new c_2<ArrayList<PhotoItem>>() {
                    @Override
                    public void b(h.b.a.b.b disposable) {
                        disposables.c(disposable);
                    }

                    @Override
                    public void onSuccess(ArrayList<PhotoItem> albums) {
                        // A successful load publishes the whole album list at once.
                        MainViewModel.this.albums.j(albums);

                    }

                    @Override
                    public void c(Throwable e) {
                    }
                });
    }
}
