/*
 * Gathers overlay images from six asset folders (dust, flares, leaks, sky, weather and fire) into
 * one list of unchecked OverlayItems, kept in that folder order.
 */
package app.task;

import android.content.Context;

import app.model.OverlayItem;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LoadLeaksTask implements Callable {
    public final AssetLoader loader;
    public final Context context;

    public LoadLeaksTask(AssetLoader loader, Context context) {
        this.loader = loader;
        this.context = context;
    }

    @Override
    public final Object call() {
        final ArrayList<OverlayItem> leaks = new ArrayList<>();
        // Folder names are lower-cased before lookup, so "DUST" is read from the dust folder.
        leaks.addAll(this.loader.loadOverlays(this.context, "DUST".toLowerCase()));
        leaks.addAll(this.loader.loadOverlays(this.context, "FLARES".toLowerCase()));
        leaks.addAll(this.loader.loadOverlays(this.context, "LEAKS".toLowerCase()));
        leaks.addAll(this.loader.loadOverlays(this.context, "SKY".toLowerCase()));
        leaks.addAll(this.loader.loadOverlays(this.context, "WEATHER".toLowerCase()));
        leaks.addAll(this.loader.loadOverlays(this.context, "FIRE".toLowerCase()));
        // A folder that fails to list contributes nothing, and the others are still included.
        return leaks;
    }
}
