// Ads SDK stand-in's banner: a load fills it at once, with no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

import unnamed.AdRequestParams;

public class AdView extends TextView {

    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequestParams request) {
        setText("Test ad: " + adUnitId);
    }
}
