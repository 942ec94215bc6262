// Stand-in for Google Mobile Ads (play-services-ads, not served here): a small working replacement
// written from this project's calls. It never serves ads and never reaches a server.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
