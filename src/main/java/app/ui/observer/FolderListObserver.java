package app.ui.observer;

import com.syneno.lightbox.darkrooms.ui.main.MainViewModel;

import java.util.ArrayList;

/**
 * Posts a loaded list to viewModel.recentAlbums. The result must be an ArrayList.
 */
public class FolderListObserver implements h.b.a.a.c_2 {

    public final MainViewModel viewModel;

    public FolderListObserver(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void b(h.b.a.b.b disposable) {
        viewModel.disposables.c(disposable);
    }

    @Override
    public void onSuccess(Object result) {
        ArrayList items = (ArrayList) result;
        viewModel.recentAlbums.j(items);
    }

    /**
     * Errors are dropped and recentAlbums keeps its last value.
     */
    @Override
    public void c(Throwable ex) {
    }
}
