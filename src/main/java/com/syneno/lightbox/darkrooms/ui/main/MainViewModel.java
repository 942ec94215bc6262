/*
 * Holds the shared LiveData for gallery albums, saved photos, overlays, stickers, fonts,
 * backgrounds and a preview bitmap, plus the AssetLoader the load tasks read from. loadAlbums
 * fills albums from a background gallery scan. Fragments read albums and previewBitmap through
 * their mainViewModel field.
 */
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

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public class MainViewModel extends BaseViewModel {

    public MutableLiveData<ArrayList<PhotoItem>> albums = new MutableLiveData<>();
    public MutableLiveData<ArrayList<PhotoItem>> savedPhotos = new MutableLiveData<>();
    public MutableLiveData<ArrayList<OverlayItem>> overlayItems = new MutableLiveData<>();
    public MutableLiveData<ArrayList<StickerItem>> stickerItems = new MutableLiveData<>();
    public MutableLiveData<ArrayList<FontItem>> fontItems = new MutableLiveData<>();
    public MutableLiveData<ArrayList<BackgroundItem>> backgroundItems = new MutableLiveData<>();


    public MutableLiveData<Bitmap> previewBitmap = new MutableLiveData<>();
    /**
     * Public so MainActivity can hand it to each asset load task.
     */
    public AssetLoader dataSource;


    public MainViewModel(AssetLoader dataSource) {
        this.dataSource = dataSource;
    }



    public void loadAlbums(final Activity context) {
        LoadGalleryTask task = new LoadGalleryTask(dataSource, context);
        Single<ArrayList<PhotoItem>> single = Single.fromCallable(task);
        Scheduler scheduler = Schedulers.io();
        // Both the scan and its callbacks run on io threads, so results must be posted rather than
        // set.
        single.subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribe(new SingleObserver<ArrayList<PhotoItem>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Kept in the disposables inherited from BaseViewModel.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(ArrayList<PhotoItem> albums) {
                        // postValue may be called off the main thread, and observers receive the
                        // list later on the main thread.
                        MainViewModel.this.albums.postValue(albums);

                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
}
