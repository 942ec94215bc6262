/*
 * Empty view model that CameraFragment binds; adds nothing to BaseViewModel.
 */
package com.syneno.lightbox.darkrooms.ui.main.camera;

import app.editor.base.BaseViewModel;

public class CameraViewModel extends BaseViewModel {

}
