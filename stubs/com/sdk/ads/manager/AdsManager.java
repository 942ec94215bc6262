// Stand-in for the private "com.sdk.ads" ad SDK (not available): a small working replacement written
// from this project's calls. It never serves ads and never reaches a server.
package com.sdk.ads.manager;

import android.app.Activity;

public class AdsManager {
    private static AdsManager instance;

    private AdsManager() {
    }

    /** Nothing to set up: no ad is ever requested. */
    public static void init(Activity activity) {
        getInstance();
    }

    public static synchronized AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    /** No ad is available, so nothing is shown. */
    public void showAdsFullScreen(Activity activity, String key, int frequency) {
    }
}
