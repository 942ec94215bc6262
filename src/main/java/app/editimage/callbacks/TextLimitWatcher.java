/*
 * Watches an edited text and shows the limit_text toast once its length reaches 30 characters. The
 * other two watcher callbacks do nothing.
 */
package app.editimage.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;

public class TextLimitWatcher implements TextWatcher {
    public final EditImageFragment fragment;

    public TextLimitWatcher(EditImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int before, int end) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int end) {
        // The check runs on every change, so each edit that leaves 30 or more characters shows the
        // toast again, while 29 shows none.
        if (text.toString().length() >= 30) {
            fragment.showToast(fragment.getString(R.string.limit_text));
        }
    }

    @Override
    public void afterTextChanged(Editable text) {
    }
}
