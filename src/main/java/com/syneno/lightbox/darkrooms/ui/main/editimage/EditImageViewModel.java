/*
 * Empty subclass of BaseViewModel that adds no state or behavior of its own.
 */
package com.syneno.lightbox.darkrooms.ui.main.editimage;

import app.editor.base.BaseViewModel;

public class EditImageViewModel extends BaseViewModel {

}
