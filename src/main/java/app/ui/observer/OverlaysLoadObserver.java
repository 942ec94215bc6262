package app.ui.observer;

import com.syneno.lightbox.darkrooms.ui.main.MainViewModel;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

/**
 * Posts a loaded list to viewModel.overlayItems. The result must be an ArrayList.
 */
public class OverlaysLoadObserver implements SingleObserver {

    public final MainViewModel viewModel;

    public OverlaysLoadObserver(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The view model holds this subscription so it can cancel the load; nothing in this class
        // disposes it.
        viewModel.disposables.add(disposable);
    }

    @Override
    public void onSuccess(Object result) {
        // Any other result type throws ClassCastException here, inside onSuccess, and nothing is
        // posted.
        ArrayList items = (ArrayList) result;
        viewModel.overlayItems.postValue(items);
    }

    /**
     * Errors are dropped and overlayItems keeps its last value.
     */
    @Override
    public void onError(Throwable ex) {
    }
}
