/*
 * View model for the sticker picker that adds nothing to its base class.
 */
package app.ui.sticker;

import app.editor.base.BaseViewModel;

public class StickerViewModel extends BaseViewModel {
}
