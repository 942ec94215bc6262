package app.ui.observer;

import com.syneno.lightbox.darkrooms.ui.main.MainViewModel;

import java.util.ArrayList;

/**
 * Posts a loaded list to viewModel.folderItems. The result must be an ArrayList.
 */
public class FavoriteListObserver implements h.b.a.a.c_2 {

    public final MainViewModel viewModel;

    public FavoriteListObserver(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void b(h.b.a.b.b disposable) {
        viewModel.disposables.c(disposable);
    }

    @Override
    public void onSuccess(Object result) {
        ArrayList items = (ArrayList) result;
        viewModel.folderItems.j(items);
    }

    /**
     * Errors are dropped and folderItems keeps its last value.
     */
    @Override
    public void c(Throwable ex) {
    }
}
