// Stand-in for the Google Mobile Ads SDK: why an ad did not load, no network.
package com.google.android.gms.ads;

public class LoadAdError {
}
