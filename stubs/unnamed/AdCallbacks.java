// Ads SDK stand-in: the callbacks of ad loads and full-screen ads, each empty
// unless overridden; as it is, the callback of an app-open ad's show that nothing waits on.
package unnamed;

import android.content.Context;

public class AdCallbacks {

    public void onAdLoaded(Object ad) {
    }

    public void onAdDismissed() {
    }

    public void onShowAdComplete() {
    }

    /** The request as a loader takes it; the stand-in's loaders take it as built. */
    public static AdRequestParams toRequest(Context context, AdRequestParams request) {
        return request;
    }
}
