package app.collage.listener;

import app.model2.LayoutConfig;
import com.syneno.lightbox.darkrooms.ui.main.collage.CollageFragment;
import com.xiaopo.flying.sticker.StickerView;

public final class StickerClickListener implements StickerView.f_2 {

    public final CollageFragment fragment;

    public StickerClickListener(CollageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(e.q.a.b.d_2 sticker) {
        CollageFragment fragment = this.fragment;
        fragment.textSticker = sticker;
        if (fragment.isLoadedImage(sticker)) {
            m.a.a.c_2.b().g(new LayoutConfig(0, sticker));
        }
    }
}
