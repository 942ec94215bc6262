package app.task;

import android.content.Context;

import app.model.BackgroundItem;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LoadBackgroundsTask implements Callable {
    public final AssetLoader loader;
    public final Context context;

    public LoadBackgroundsTask(AssetLoader loader, Context context) {
        this.loader = loader;
        this.context = context;
    }

    @Override
    public final Object call() {
        // If the folder cannot be listed, the result is an empty list rather than an exception.
        final ArrayList<BackgroundItem> backgrounds = new ArrayList<>();
        final ArrayList<String> rawResItemList = AssetLoader.listAssets(this.context, "background");
        for (int i = 0; i < rawResItemList.size(); ++i) {
            backgrounds.add(new BackgroundItem(rawResItemList.get(i), false));
        }
        return backgrounds;
    }
}
