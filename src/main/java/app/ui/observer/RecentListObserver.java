package app.ui.observer;

import com.syneno.lightbox.darkrooms.ui.main.MainViewModel;

import java.util.ArrayList;

/**
 * Posts a loaded list to viewModel.collageItems. The result must be an ArrayList.
 */
public class RecentListObserver implements h.b.a.a.c_2 {

    public final MainViewModel viewModel;

    public RecentListObserver(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void b(h.b.a.b.b disposable) {
        viewModel.disposables.c(disposable);
    }

    @Override
    public void onSuccess(Object result) {
        ArrayList items = (ArrayList) result;
        viewModel.collageItems.j(items);
    }

    /**
     * Errors are dropped and collageItems keeps its last value.
     */
    @Override
    public void c(Throwable ex) {

    }
}
