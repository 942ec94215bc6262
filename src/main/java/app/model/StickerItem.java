package app.model;

/**
 * Sticker entry whose value is an asset URI built by AssetLoader.listAssets.
 */
public class StickerItem {
    public String value;

    public StickerItem(String value) {
        this.value = value;
    }
}
