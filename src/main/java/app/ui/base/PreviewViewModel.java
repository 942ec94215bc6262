/*
 * View model that adds nothing to its base view model.
 */
package app.ui.base;

import app.editor.base.BaseViewModel;

public class PreviewViewModel extends BaseViewModel {
}
