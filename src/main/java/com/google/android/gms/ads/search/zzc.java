/*
 * A chained builder: each of the four methods stores one setting, either on the ap held in a or in
 * b, and returns this so calls can be strung together.
 */
package com.google.android.gms.ads.search;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdapter;
import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;

import e.g.b.b.f.a.ap;

public final class zzc {
    public final ap a = new ap();
    public String b;

    public final zzc zza(NetworkExtras networkExtras) {
        a.a(networkExtras);
        return this;
    }

    public final zzc zzb(Class<? extends MediationAdapter> cls, Bundle bundle) {
        // Keys the Bundle by the adapter's class name, so a second call for the same adapter class
        // replaces the Bundle stored by the first.
        a.b.putBundle(cls.getName(), bundle);
        return this;
    }

    public final zzc zzc(Class<? extends CustomEvent> cls, Bundle bundle) {
        a.b(cls, bundle);
        return this;
    }

    public final zzc zzd(String str) {
        b = str;
        return this;
    }
}
