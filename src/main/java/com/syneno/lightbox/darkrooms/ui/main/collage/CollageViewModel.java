/*
 * Empty subclass of BaseViewModel that adds no state or behavior of its own.
 */
package com.syneno.lightbox.darkrooms.ui.main.collage;

import app.editor.base.BaseViewModel;

public class CollageViewModel extends BaseViewModel {

}
