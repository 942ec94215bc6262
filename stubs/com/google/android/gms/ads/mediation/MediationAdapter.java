// Stand-in for Google Mobile Ads (play-services-ads, not served here): a small working replacement
// written from this project's calls. It never serves ads and never reaches a server.
package com.google.android.gms.ads.mediation;

/** Used only as a type (com.google.android.gms.ads.search.zzc). */
public interface MediationAdapter {
}
