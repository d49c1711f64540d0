// Ads SDK stand-in's app-open ad: loaded and shown as the stand-in's interstitial is.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import unnamed.AdCallbacks;
import unnamed.AdRequestParams;

public class AppOpenAd extends InterstitialAd {

    public static void load(Context context, AdRequestParams request, AdCallbacks loadCallback) {
        loadCallback.onAdLoaded(new AppOpenAd());
    }
}
