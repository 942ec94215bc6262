package app.ui.observer;

import com.syneno.lightbox.darkrooms.ui.main.MainViewModel;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

/**
 * Posts a loaded list to viewModel.backgroundItems. The result must be an ArrayList.
 */
public class BackgroundsLoadObserver implements SingleObserver {

    public final MainViewModel viewModel;

    public BackgroundsLoadObserver(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Kept in the view model's disposables, so clearing them cancels a load that is still
        // running.
        viewModel.disposables.add(disposable);
    }

    @Override
    public void onSuccess(Object result) {
        ArrayList items = (ArrayList) result;
        // postValue can be called from any thread. LiveData hands the list to observers on the
        // main thread.
        viewModel.backgroundItems.postValue(items);
    }

    /**
     * Errors are dropped and backgroundItems keeps its last value.
     */
    @Override
    public void onError(Throwable ex) {
    }
}
