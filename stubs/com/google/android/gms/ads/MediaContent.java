// Stand-in for Google Mobile Ads (play-services-ads, not served here): a small working replacement
// written from this project's calls. It never serves ads and never reaches a server.
package com.google.android.gms.ads;

/** The media of a native ad; no ad is ever loaded here, so nothing implements it. */
public interface MediaContent {
}
