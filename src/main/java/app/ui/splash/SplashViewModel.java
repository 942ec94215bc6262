/*
 * The splash screen's view model, which adds nothing to BaseViewModel.
 */
package app.ui.splash;

import app.editor.base.BaseViewModel;

public class SplashViewModel extends BaseViewModel {
}
