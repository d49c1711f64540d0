/*
 * Keeps at most one app-open ad with the time it arrived, shows it on request, and loads a
 * replacement after each show or refusal. loadAd and showAdIfAvailable share the isLoadingAd and
 * isShowingAd flags, so a second load or show cannot begin while one is in progress. isAdAvailable
 * treats a held ad as gone once AD_LIFETIME_MS has passed since loadTime.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.appopen.AppOpenAd;

/** Holds one app-open ad and shows it when the app returns to the foreground. */
public class AppOpenAdManager {

    /**
     * Four hours in milliseconds: 4 × 60 × 60 × 1000 = 14,400,000. The final long factor makes the
     * multiplication use long arithmetic.
     */
    static final long AD_LIFETIME_MS = 4 * 60 * 60 * 1000L;

    public AppOpenAd appOpenAd;
    public boolean isLoadingAd;
    public boolean isShowingAd;
    public long loadTime;

    public void loadAd(Context context) {
        // Skips the request while a load is pending or a fresh ad is held, so repeated calls do
        // not start a second load.
        if (isLoadingAd || isAdAvailable()) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(context, new AdRequestParams(new AdRequestBuilder()), new AdCallbacks() {
            @Override
            public void onAdLoaded(Object ad) {
                appOpenAd = (AppOpenAd) ad;
                isLoadingAd = false;
                // The four-hour lifetime is counted from when the ad arrives, not from when it was
                // requested.
                loadTime = System.currentTimeMillis();
            }
        });
    }

    boolean isAdAvailable() {
        // Example: an ad loaded at t=0 is available at t=14,399,999 but not at t=14,400,000. A
        // null ad is never available.
        return appOpenAd != null && System.currentTimeMillis() - loadTime < AD_LIFETIME_MS;
    }

    /** Shows the held ad, then loads the next; with none, the callback hears at once. */
    public void showAdIfAvailable(final Activity activity, final AdCallbacks onShowAdComplete) {
        // A call made while an ad is on screen is ignored, and its callback is not told.
        if (isShowingAd) {
            return;
        }
        if (!isAdAvailable()) {
            onShowAdComplete.onShowAdComplete();
            loadAd(activity);
            return;
        }
        appOpenAd.setFullScreenContentCallback(new AdCallbacks() {
            @Override
            public void onAdDismissed() {
                // The used ad is dropped before loadAd runs, because loadAd returns early while a
                // fresh ad is still held.
                appOpenAd = null;
                isShowingAd = false;
                onShowAdComplete.onShowAdComplete();
                loadAd(activity);
            }
        });
        // The flag is set before show. A dismissal that fires during show resets it, and setting
        // the flag after show would undo that reset.
        isShowingAd = true;
        appOpenAd.show(activity);
    }
}
