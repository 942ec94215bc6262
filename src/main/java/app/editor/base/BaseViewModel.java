package app.editor.base;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Base of the screens' view models: keeps the subscriptions of their background loads until the
 * model is cleared.
 */
public class BaseViewModel extends ViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCleared() {
        // Disposes every kept subscription. Anything added afterwards is disposed at once.
        disposables.dispose();
    }
}
