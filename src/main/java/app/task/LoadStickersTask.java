/*
 * Combines sticker assets from the emoji, neon, funny, text and animal folders into one list,
 * keeping that folder order.
 */
package app.task;

import android.content.Context;

import app.model.StickerItem;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LoadStickersTask implements Callable {
    public final AssetLoader loader;
    public final Context context;

    public LoadStickersTask(AssetLoader loader, Context context) {
        this.loader = loader;
        this.context = context;
    }

    @Override
    public final Object call() {
        final ArrayList<StickerItem> stickers = new ArrayList<>();
        // Each folder goes through AssetLoader.loadStickers, so an unreadable folder adds nothing
        // while the rest still load.
        stickers.addAll(this.loader.loadStickers(this.context, "emoji"));
        stickers.addAll(this.loader.loadStickers(this.context, "neon"));
        stickers.addAll(this.loader.loadStickers(this.context, "funny"));
        stickers.addAll(this.loader.loadStickers(this.context, "text"));
        stickers.addAll(this.loader.loadStickers(this.context, "animal"));
        return stickers;
    }
}
