/*
 * View model that adds no state or behaviour to BaseViewModel.
 */
package com.syneno.lightbox.darkrooms.ui.main.text;

import app.editor.base.BaseViewModel;

public class TextViewModel extends BaseViewModel {

    public TextViewModel() {
    }
}
