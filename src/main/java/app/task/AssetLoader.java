package app.task;

import android.content.Context;

import app.model.ColorItem;
import app.model.OverlayItem;
import app.model.StickerItem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Lists assets bundled with the app and provides the preset colors.
 */
public class AssetLoader {

    /**
     * Each overlay starts unchecked, in the order the asset listing returns the names.
     */
    public final ArrayList<OverlayItem> loadOverlays(final Context context, final String assetsType) {
        final ArrayList<OverlayItem> items = new ArrayList<>();
        final ArrayList<String> fileNames = listAssets(context, assetsType);
        for (int i = 0; i < fileNames.size(); ++i) {
            items.add(new OverlayItem(fileNames.get(i), false));
        }
        return items;
    }

    /**
     * Stickers carry only the URI, so no selection flag is set here.
     */
    public final ArrayList<StickerItem> loadStickers(final Context context, final String path) {
        final ArrayList<StickerItem> items = new ArrayList<>();
        final ArrayList<String> fileNames = listAssets(context, path);
        for (int i = 0; i < fileNames.size(); ++i) {
            items.add(new StickerItem(fileNames.get(i)));
        }
        return items;
    }

    /**
     * Each entry is a "start.end" color pair; two-color gradients are appended when {@code gradient} is set.
     */
    public static ArrayList<ColorItem> getColorPresets(boolean gradient) {
        final ArrayList<ColorItem> colors = new ArrayList<>();
        // Single colors repeat the same hex on both sides of the dot, so every entry splits into a
        // start and end color the same way; #ffffff.#ffffff is plain white as a one-color
        // gradient.
        colors.add(new ColorItem("#ffffff.#ffffff", false));
        colors.add(new ColorItem("#FAFAFA.#FAFAFA", false));
        colors.add(new ColorItem("#0A2472.#0A2472", false));
        colors.add(new ColorItem("#FFB515.#FFB515", false));
        colors.add(new ColorItem("#FFFF7F.#FFFF7F", false));
        colors.add(new ColorItem("#BA7BA1.#BA7BA1", false));
        colors.add(new ColorItem("#F9E7E7.#F9E7E7", false));
        colors.add(new ColorItem("#ED0D90.#ED0D90", false));
        colors.add(new ColorItem("#30BCED.#30BCED", false));
        colors.add(new ColorItem("#F09819.#F09819", false));
        colors.add(new ColorItem("#119DA4.#119DA4", false));
        colors.add(new ColorItem("#3F486A.#3F486A", false));
        colors.add(new ColorItem("#FFEBCF.#FFEBCF", false));
        colors.add(new ColorItem("#727579.#727579", false));
        colors.add(new ColorItem("#989A9C.#989A9C", false));
        colors.add(new ColorItem("#171717.#171717", false));
        colors.add(new ColorItem("#2B580C.#2B580C", false));
        colors.add(new ColorItem("#F9E7E7.#F9E7E7", false));
        colors.add(new ColorItem("#5A5A5A.#5A5A5A", false));
        colors.add(new ColorItem("#81FFC2.#81FFC2", false));
        colors.add(new ColorItem("#72A7BE.#72A7BE", false));
        colors.add(new ColorItem("#4D243D.#4D243D", false));
        colors.add(new ColorItem("#EB5757.#EB5757", false));
        colors.add(new ColorItem("#F2994A.#F2994A", false));
        colors.add(new ColorItem("#219653.#219653", false));
        colors.add(new ColorItem("#6FCF97.#6FCF97", false));
        colors.add(new ColorItem("#2F80ED.#2F80ED", false));
        colors.add(new ColorItem("#FFD60A.#FFD60A", false));
        colors.add(new ColorItem("#FF0000.#FF0000", false));
        colors.add(new ColorItem("#9B51E0.#9B51E0", false));
        colors.add(new ColorItem("#FF8181.#FF8181", false));
        // This last base entry already differs on each side, so it is a gradient even when
        // gradient is false.
        colors.add(new ColorItem("#FFD860.#FEA669", false));

        // The base list has 32 entries; with gradient set, 8 more are appended for 40 in total.
        if (gradient) {
            colors.add(new ColorItem("#FB6469.#ED0085", false));
            colors.add(new ColorItem("#F31E77.#7C2FC9", false));
            colors.add(new ColorItem("#48B2FD.#FABEBC", false));
            colors.add(new ColorItem("#FF17F1.#FEB012", false));
            colors.add(new ColorItem("#A7FFE5.#00CFC3", false));
            colors.add(new ColorItem("#FFBE0B.#3A86FF", false));
            colors.add(new ColorItem("#FC78B5.#84A0FF", false));
            colors.add(new ColorItem("#FF806C.#FF5C00", false));
        }

        return colors;
    }

    public static ArrayList<String> listAssets(final Context context, final String path) {
        final ArrayList<String> listString = new ArrayList<>();
        try {
            // The listing returns bare names, not paths, so the folder is prefixed back in below.
            final String[] fileList = context.getAssets().list(path);
            for (final String s : fileList) {
                listString.add("file:///android_asset/" + path + File.separator + s);
            }
        } catch (final IOException e) {
            e.printStackTrace();
        }
        return listString;
    }
}
