/*
 * Stateless static helpers that the editor's screens call with their own Context, View or
 * Activity: unit conversion, file and URI lookups, keyboard control and layout inflation. No
 * helper keeps anything between calls.
 */
package com.common.core;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.core.content.FileProvider;

import java.io.File;
import java.net.URISyntaxException;

/**
 * The project's small helpers: storage permission, share URIs.
 */
public class AppUtils {

    public static boolean hasPermissions(Context context) {
        // True only when both the read and the write storage permission are granted; either one
        // missing gives false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static int toPx(int dp, Resources resources) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, which becomes 28.
        return Math.round(dp * resources.getDisplayMetrics().density);
    }

    public static int dpToPx(View view, int dp) {
        return toPx(dp, view.getResources());
    }

    /**
     * Typeface of a font listed from assets (its "file:///android_asset/fonts/..." value).
     */
    public static Typeface getTypeface(Context context, String font) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/" + font.replace("file:///android_asset/fonts/", ""));
    }

    /**
     * File path of a picked image: a file URI's own path, or the MediaStore DATA column.
     */
    public static String getPathFromUri(Context context, Uri uri) throws URISyntaxException {
        // A file URI already carries its path, so the content resolver is not asked.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // try-with-resources closes the cursor on every path out, including the early return
        // below.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        // Reached when the query gives null or no rows; callers must handle this checked
        // exception.
        throw new URISyntaxException(uri.toString(), "no file path");
    }

    public static void showKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With no focused view there is nothing to type into, so no keyboard is requested.
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(Activity activity, View view) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void closeKeyboard(Activity activity) {
        // The decor view's window token stands for the whole window, so the keyboard is hidden
        // whichever view holds focus.
        hideKeyboard(activity, activity.getWindow().getDecorView());
    }

    public static Uri getShareUri(Context context, String path) {
        // The authority is the package name plus ".provider" and must match the app's
        // FileProvider; a path outside the provider's configured roots makes getUriForFile throw.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
    }

    /**
     * Inflates a bound layout with the inflater of viewGroup's context.
     */
    public static ViewDataBinding inflateBinding(ViewGroup viewGroup, int layoutId, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), layoutId, parent, attach);
    }
}
