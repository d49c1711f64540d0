// Ads SDK stand-in, which no registry serves: starts at once, with no network.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public interface OnInitializationCompleteListener {
        void onInitializationComplete();
    }

    public static boolean started;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        started = true;
        listener.onInitializationComplete();
    }
}
