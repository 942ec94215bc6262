/*
 * Carries one Bitmap in a public mutable field, stored as given.
 */
package app.event;

import android.graphics.Bitmap;

public class StickerEvent {

    public Bitmap bitmap;

    public StickerEvent(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
