// Stand-in for the Google Mobile Ads SDK: ad events a loader reports, no network.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
