package com.syneno.lightbox.darkrooms.ui.main;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.task.LoadBackgroundsTask;
import app.task.LoadFontsTask;
import app.task.LoadLeaksTask;
import app.task.LoadSavedPhotosTask;
import app.task.LoadStickersTask;
import app.databinding.FragmentHostBinding;
import app.editor.base.BaseBindingFragment2;
import app.photo.editor.core.ui.main.BackgroundsObserver;
import app.photo.editor.core.ui.main.FontsObserver;
import app.photo.editor.core.ui.main.LeaksObserver;
import app.photo.editor.core.ui.main.SavedPhotosObserver;
import app.photo.editor.core.ui.main.StickersObserver;

import com.syneno.lightbox.darkrooms.R;

/**
 * Sets up the main host screen. initViews starts the album load and the five asset loads, and
 * initData looks up the NavController.
 */
public class MainActivity extends BaseBindingFragment2<FragmentHostBinding, MainViewModel> {

    public NavController navController;
    public boolean isFirstLaunch = true;


    @Override
    public Class<MainViewModel> getViewModelClass() {
        return MainViewModel.class;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {
        // The album load goes through the view model, which keeps its subscription. The asset
        // loads below are started here, each with its own observer.
        viewModel.loadAlbums(this);

        // Each asset list is loaded in the background and handed to its observer.
        h.b.a.a.b savedPhotos = new h.b.a.c.c.a.a<>(new LoadSavedPhotosTask(viewModel.dataSource, this));
        // Every chain below passes this same scheduler value to both d and a.
        h.b.a.a.a scheduler = h.b.a.d.a.a_4;
        savedPhotos.d(scheduler).a(scheduler).b(new SavedPhotosObserver(viewModel));
        new h.b.a.c.c.a.a<>(new LoadLeaksTask(viewModel.dataSource, this))
                .d(scheduler).a(scheduler).b(new LeaksObserver(viewModel));
        new h.b.a.c.c.a.a<>(new LoadStickersTask(viewModel.dataSource, this))
                .d(scheduler).a(scheduler).b(new StickersObserver(viewModel));
        new h.b.a.c.c.a.a<>(new LoadFontsTask(viewModel.dataSource, this))
                .d(scheduler).a(scheduler).b(new FontsObserver(viewModel));
        new h.b.a.c.c.a.a<>(new LoadBackgroundsTask(viewModel.dataSource, this))
                .d(scheduler).a(scheduler).b(new BackgroundsObserver(viewModel));
    }




    @Override
    public void initData(Bundle savedInstanceState) {
        // The view with id fragment must be a NavHostFragment, or this cast throws.
        final NavHostFragment host = (NavHostFragment) q().H(R.id.fragment);

        // If no host is found, navController stays null.
        if (host != null) {
            navController = host.J0();
        }

    }

    /**
     * Requires initData to have set navController first; while it is null this call throws
     * NullPointerException.
     */
    public void navigateHome() {
        navController.h(R.id.homeFragment, false);
    }

}
