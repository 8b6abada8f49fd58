// Stand-in for the Google Mobile Ads SDK: callback of MobileAds.initialize, no network.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
