package com.syneno.lightbox.darkrooms.interfaces;

import android.view.View;

/**
 * Tells a list's owner which row was tapped: the tapped view and the row's item.
 */
public interface OnItemClickListener<T> {

    void onItemClick(View view, T object);
}
