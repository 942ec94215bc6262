/*
 * Glide target that posts each loaded bitmap on the default EventBus as a StickerEvent and logs
 * it. Clearing does nothing, and the constructor ignores its fragment argument.
 */
package app.ui.sticker;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.event.StickerEvent;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import org.greenrobot.eventbus.EventBus;
import timber.log.Timber;

public class StickerBitmapTarget extends CustomTarget<Bitmap> {

    public StickerBitmapTarget(StickerFragment stickerFragment) {
    }

    @Override
    public void onLoadCleared(Drawable drawable) {

    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        EventBus.getDefault().post(new StickerEvent(resource));
        Timber.d("onResourceReady");
    }


}
