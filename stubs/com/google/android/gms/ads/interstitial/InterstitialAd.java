// Ads SDK stand-in's interstitial: a load is filled at once, with no network,
// and a shown ad reports itself dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import unnamed.AdCallbacks;
import unnamed.AdRequestParams;

public class InterstitialAd {

    private AdCallbacks callback = new AdCallbacks();
    public Activity shownOn;

    public static void load(Context context, String adUnitId, AdRequestParams request, AdCallbacks loadCallback) {
        loadCallback.onAdLoaded(new InterstitialAd());
    }

    public void setFullScreenContentCallback(AdCallbacks callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        shownOn = activity;
        callback.onAdDismissed();
    }
}
