package app.collage.listener;

import app.databinding.CollageLayoutBinding;
import app.model2.LayoutConfig;
import com.syneno.lightbox.darkrooms.ui.main.collage.CollageFragment;
import com.xiaopo.flying.sticker.StickerView;

public final class StickerDownListener implements StickerView.b {

    public final CollageFragment fragment;

    public StickerDownListener(CollageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Does nothing while textSticker is null. Otherwise posts LayoutConfig code 4 with it, then
     * calls k() when its c field is an e.q.a.b.b and j() for anything else.
     */
    @Override
    public final void a() {
        CollageFragment fragment = this.fragment;
        if (fragment.textSticker != null) {
            m.a.a.c_2.b().g(new LayoutConfig(4, fragment.textSticker));
            if (((e.q.a.b.c_2) fragment.textSticker).c instanceof e.q.a.b.b) {
                ((CollageLayoutBinding) fragment.binding).stickerView.k();
            } else {
                ((CollageLayoutBinding) fragment.binding).stickerView.j();
            }
        }
    }
}
