// Stand-in for the private "com.sdk.ads" ad SDK (not available): a small working replacement written
// from this project's calls. It never serves ads and never reaches a server.
package com.sdk.ads.ads;

import android.app.Activity;

/** The "suggest more apps" dialog has nothing to suggest: it is never shown. */
public class DialogSuggest {
    public DialogSuggest(Activity activity) {
    }

    /** Always false: the caller handles Back itself. */
    public boolean isShow() {
        return false;
    }

    public void show() {
    }
}
