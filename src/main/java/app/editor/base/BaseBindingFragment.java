package app.editor.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.MainViewModel;

import app.badge.drawable.DrawableWrapper;
import app.badge.drawable.GradientTextDrawable;
import app.badge.drawable.TransformDrawable;

/**
 * Base of the screens: binds the layout, creates the screen's view model and reaches the
 * activity's shared MainViewModel, then runs initViews.
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    public B binding;
    public VM viewModel;
    public MainViewModel mainViewModel;
    public Context context;
    private long lastClickTime;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireContext throws when the fragment is detached, and onCreateView only runs while it
        // is attached.
        context = requireContext();
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(getViewModelClass());
        // Activity scope: all fragments of the activity share one MainViewModel, which the factory
        // builds with its AssetLoader.
        mainViewModel = new ViewModelProvider(requireActivity(), new ViewModelFactory()).get(MainViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // By now binding, viewModel and mainViewModel are all set, so initViews can use them.
        initViews(view, savedInstanceState);
    }

    public abstract Class<VM> getViewModelClass();

    public abstract int getLayoutId();

    public abstract void initViews(View view, Bundle savedInstanceState);

    /**
     * True for a second click within 500 ms of the last one, which the callers then ignore.
     */
    public boolean isFastClick() {
        // elapsedRealtime does not jump when the wall clock is changed.
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < 500;
        // Stored on every call, so taps 400 ms apart all count as fast.
        lastClickTime = now;
        return fast;
    }

    /**
     * Shrinks the canvas while a tool panel is open (restore false) and brings it back to full size
     * (restore true).
     */
    public void animateScale(View view, boolean restore) {
        float scale = restore ? 1f : 0.9f;
        view.animate().scaleX(scale).scaleY(scale).setDuration(300).start();
    }

    /**
     * True for a text sticker: a sticker wrapping the text drawable.
     */
    public boolean isTextSticker(TransformDrawable sticker) {
        return sticker instanceof DrawableWrapper && ((DrawableWrapper) sticker).drawable instanceof GradientTextDrawable;
    }

    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * When the permission was denied for good, offers the app's settings page and returns true.
     * The message names the access asked for: the camera (and its microphone) or the photos.
     */
    public boolean shouldShowSettingsDialog(String permission) {
        // True means the user can still be asked in the app, so no settings dialog is shown.
        if (shouldShowRequestPermissionRationale(permission)) {
            return false;
        }
        new AlertDialog.Builder(context)
                .setMessage(getString(android.Manifest.permission.CAMERA.equals(permission) || android.Manifest.permission.RECORD_AUDIO.equals(permission)
                        ? R.string.permission_camera_settings : R.string.permission_photos_settings))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null))))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        // Returns as soon as the dialog shows, not after the user answers it.
        return true;
    }
}
