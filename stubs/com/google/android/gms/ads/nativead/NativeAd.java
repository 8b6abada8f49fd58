// Stand-in for the Google Mobile Ads SDK: a plain native ad whose headline is its ad unit, no network.
package com.google.android.gms.ads.nativead;

public class NativeAd {

    private String mHeadline;

    public NativeAd(String headline) {
        mHeadline = headline;
    }

    /**
     * @return the headline, null once destroyed
     */
    public String getHeadline() {
        return mHeadline;
    }

    /**
     * Releases the ad's content
     */
    public void destroy() {
        mHeadline = null;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
