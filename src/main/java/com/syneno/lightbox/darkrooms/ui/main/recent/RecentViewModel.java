/*
 * View model for the recent-photos screen, adding nothing to BaseViewModel.
 */
package com.syneno.lightbox.darkrooms.ui.main.recent;

import androidx.lifecycle.MutableLiveData;

import app.editor.base.BaseViewModel;

public class RecentViewModel extends BaseViewModel {
    public RecentViewModel() {
        new MutableLiveData<>();
    }
}
