/*
 * Empty subclass of BaseViewModel that adds no state or behavior of its own.
 */
package com.syneno.lightbox.darkrooms.ui.main.home;

import app.editor.base.BaseViewModel;

public class HomeViewModel extends BaseViewModel {
}
