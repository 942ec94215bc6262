/*
 * Shows the text-limit toast while collage text is typed once it reaches 30 characters; the before
 * and after callbacks do nothing.
 */
package app.collage.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.collage.CollageFragment;

public class TextInputWatcher implements TextWatcher {

    public final CollageFragment fragment;

    public TextInputWatcher(CollageFragment collageFragment) {
        fragment = collageFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The check runs on every change, so each further edit at 30 or more characters shows the
        // toast again, including a deletion from 31 down to 30.
        if (s.toString().length() >= 30) fragment.showToast(fragment.getString(R.string.limit_text));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
