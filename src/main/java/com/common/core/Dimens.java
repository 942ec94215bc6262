package com.common.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.core.content.FileProvider;

import java.io.File;

/**
 * The project's small helpers: storage permission, share URIs.
 */
public class Dimens {

    public static boolean hasPermissions(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static int toPx(int dp, Resources resources) {
        return Math.round(dp * resources.getDisplayMetrics().density);
    }

    public static Uri getShareUri(Context context, String path) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
    }

    /**
     * Inflates a bound layout with the inflater of viewGroup's context.
     */
    public static ViewDataBinding inflateBinding(ViewGroup viewGroup, int layoutId, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), layoutId, parent, attach);
    }
}
