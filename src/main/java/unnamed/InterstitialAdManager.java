package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Keeps an interstitial for adUnitId and shows it; the listener hears when it has closed. */
public class InterstitialAdManager {

    public SearchQueryListener listener;
    public Handler handler;
    public Runnable task;
    public Activity activity;
    public String adUnitId;
    public Context context;
    public InterstitialAd interstitialAd;

    public void loadAd() {
        InterstitialAd.load(context, adUnitId, new AdRequestParams(new AdRequestBuilder()), new AdCallbacks() {
            @Override
            public void onAdLoaded(Object ad) {
                interstitialAd = (InterstitialAd) ad;
            }
        });
    }

    /** Shows the held ad; with none the listener hears at once that it has closed. */
    public void showAd() {
        if (interstitialAd == null) {
            listener.onAdClosed();
            return;
        }
        interstitialAd.setFullScreenContentCallback(new AdCallbacks() {
            @Override
            public void onAdDismissed() {
                listener.onAdClosed();
                interstitialAd = null;
                handler.post(task);
            }
        });
        interstitialAd.show(activity);
    }
}
