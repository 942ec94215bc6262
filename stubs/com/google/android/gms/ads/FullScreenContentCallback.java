// Stand-in for Google Mobile Ads (play-services-ads, not served here): a small working replacement
// written from this project's calls. It never serves ads and never reaches a server.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
