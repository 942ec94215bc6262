/*
 * Builds view models for ViewModelProvider: MainViewModel is built by hand with an AssetLoader,
 * and any other class through its no-argument constructor.
 */
package app.editor.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.task.AssetLoader;

import com.syneno.lightbox.darkrooms.ui.main.MainViewModel;

/**
 * Builds the screens' view models; MainViewModel gets its asset loader.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // This is an exact class match, so a subclass of MainViewModel takes the reflective path.
        if (modelClass == MainViewModel.class) {
            return modelClass.cast(new MainViewModel(new AssetLoader()));
        }
        try {
            return modelClass.newInstance();
        } catch (ReflectiveOperationException e) {
            // A class without an accessible no-argument constructor ends here, reported by its
            // name.
            throw new IllegalArgumentException(modelClass.getName(), e);
        }
    }
}
