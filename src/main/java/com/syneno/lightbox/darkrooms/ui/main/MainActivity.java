/*
 * Hosts the app's navigation graph and starts the background loading of its media and assets.
 * initViews asks the view model to load gallery albums. It then runs five load tasks on the io
 * scheduler, each built from the view model's dataSource and this activity and finished by an
 * observer that is given the view model. initData looks up the NavHostFragment, and navigateHome
 * uses the controller found there.
 */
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
import app.editor.base.BaseBindingActivity;
import app.ui.observer.OverlaysLoadObserver;
import app.ui.observer.FontsLoadObserver;
import app.ui.observer.SavedPhotosLoadObserver;
import app.ui.observer.StickersLoadObserver;
import app.ui.observer.BackgroundsLoadObserver;

import com.syneno.lightbox.darkrooms.R;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MainActivity extends BaseBindingActivity<FragmentHostBinding, MainViewModel> {

    /**
     * Stays null if initData finds no NavHostFragment under R.id.fragment; navigateHome needs it
     * set.
     */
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
        // Returns at once because the album scan runs on an io thread, so it and the five loads
        // below can finish in any order.
        viewModel.loadAlbums(this);

        // Each asset list is loaded in the background and handed to its observer.
        Single savedPhotos = Single.fromCallable(new LoadSavedPhotosTask(viewModel.dataSource, this));
        // Every chain below passes this same scheduler value to both subscribeOn and observeOn.
        Scheduler scheduler = Schedulers.io();
        savedPhotos.subscribeOn(scheduler).observeOn(scheduler).subscribe(new SavedPhotosLoadObserver(viewModel));
        Single.fromCallable(new LoadLeaksTask(viewModel.dataSource, this))
                .subscribeOn(scheduler).observeOn(scheduler).subscribe(new OverlaysLoadObserver(viewModel));
        Single.fromCallable(new LoadStickersTask(viewModel.dataSource, this))
                .subscribeOn(scheduler).observeOn(scheduler).subscribe(new StickersLoadObserver(viewModel));
        Single.fromCallable(new LoadFontsTask(viewModel.dataSource, this))
                .subscribeOn(scheduler).observeOn(scheduler).subscribe(new FontsLoadObserver(viewModel));
        Single.fromCallable(new LoadBackgroundsTask(viewModel.dataSource, this))
                .subscribeOn(scheduler).observeOn(scheduler).subscribe(new BackgroundsLoadObserver(viewModel));
    }




    @Override
    public void initData(Bundle savedInstanceState) {
        final NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);

        if (host != null) {
            navController = host.getNavController();
        }

    }

    public void navigateHome() {
        // With inclusive false, this pops every destination above homeFragment and leaves
        // homeFragment on top, e.g. home, choose, collage ends on home; if homeFragment is not on
        // the back stack, nothing is popped.
        navController.popBackStack(R.id.homeFragment, false);
    }

}
