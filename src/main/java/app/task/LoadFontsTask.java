package app.task;

import android.content.Context;

import app.model.FontItem;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LoadFontsTask implements Callable {
    public final AssetLoader loader;
    public final Context context;

    public LoadFontsTask(AssetLoader loader, Context context) {
        this.loader = loader;
        this.context = context;
    }

    @Override
    public final Object call() {
        final ArrayList<FontItem> items = new ArrayList<>();
        // An unreadable folder produces an empty list, not an exception.
        final ArrayList<String> fileNames = AssetLoader.listAssets(this.context, "fonts");
        for (int i = 0; i < fileNames.size(); ++i) {
            items.add(new FontItem(fileNames.get(i), false));
        }
        return items;
    }
}
