package app.editor.panels;

import android.view.View;

import app.model.StickerItem;
import app.ui.sticker.StickerBitmapTarget;
import app.ui.sticker.StickerFragment;
import app.ui.sticker.StickerGridCallback;

public final /* synthetic */ class FilterItemClickListener implements View.OnClickListener {
    public final /* synthetic */ StickerAdapter adapter;
    public final /* synthetic */ int position;

    public /* synthetic */ FilterItemClickListener(StickerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        StickerAdapter adapter = this.adapter;
        int position = this.position;
        StickerAdapter.StickerListener listener = adapter.listener;
        StickerItem item = adapter.stickers.get(position);
        // The adapter's listener must be a StickerGridCallback, or this throws ClassCastException.
        StickerGridCallback callback = (StickerGridCallback) listener;
        StickerFragment fragment = callback.fragment;
        // The request for item.value is handed to a StickerBitmapTarget bound to the owning
        // fragment.
        e.c.a.g_2 requestBuilder = e.c.a.b.d(fragment.x0()).i().x(item.value);
        StickerBitmapTarget target = new StickerBitmapTarget(fragment);
        requestBuilder.v(target, null, requestBuilder, e.c.a.r.e_2.a);
    }
}
