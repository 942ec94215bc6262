/*
 * Loads the tapped sticker as a Bitmap with Glide and hands it to a StickerBitmapTarget bound to
 * the owning StickerFragment.
 */
package app.editor.panels;

import android.graphics.Bitmap;
import android.view.View;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.model.StickerItem;
import app.ui.sticker.StickerBitmapTarget;
import app.ui.sticker.StickerFragment;
import app.ui.sticker.StickerGridCallback;

public final class StickerItemClickListener implements View.OnClickListener {
    public final StickerAdapter adapter;
    public final int position;

    public StickerItemClickListener(StickerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        StickerAdapter.StickerListener listener = adapter.listener;
        StickerItem item = adapter.stickers.get(position);
        // The adapter's listener must be a StickerGridCallback, which supplies the fragment.
        StickerGridCallback callback = (StickerGridCallback) listener;
        StickerFragment fragment = callback.fragment;
        // requireContext throws IllegalStateException if the fragment is not attached. The load
        // runs asynchronously, and the target receives the bitmap later.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(fragment.requireContext()).asBitmap().load(item.value);
        StickerBitmapTarget target = new StickerBitmapTarget(fragment);
        requestBuilder.into(target);
    }
}
