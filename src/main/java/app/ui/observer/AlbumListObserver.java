package app.ui.observer;

import com.syneno.lightbox.darkrooms.ui.main.MainViewModel;

import java.util.ArrayList;

/**
 * Posts a loaded list to viewModel.editItems. The result must be an ArrayList.
 */
public class AlbumListObserver implements h.b.a.a.c_2 {

    public final MainViewModel viewModel;

    public AlbumListObserver(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void b(h.b.a.b.b disposable) {
        viewModel.disposables.c(disposable);
    }

    @Override
    public void onSuccess(Object result) {
        ArrayList items = (ArrayList) result;
        viewModel.editItems.j(items);
    }

    /**
     * Errors are dropped and editItems keeps its last value.
     */
    @Override
    public void c(Throwable ex) {
    }
}
