/*
 * Empty view model that ChooseImageFragment binds; adds nothing to BaseViewModel.
 */
package com.syneno.lightbox.darkrooms.ui.main.chooseimage;

import app.editor.base.BaseViewModel;

public class ChooseImageViewModel extends BaseViewModel {

}
