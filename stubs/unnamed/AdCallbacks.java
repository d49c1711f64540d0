// Ads SDK stand-in: the callbacks of ad loads and full-screen ads, each empty unless overridden.
package unnamed;

import android.content.Context;

public class AdCallbacks {

    public void onAdLoaded(Object ad) {
    }

    public void onAdDismissed() {
    }

    public void onShowAdComplete() {
    }

    public static AdRequestParams toRequest(Context context, AdRequestParams request) {
        return request;
    }
}
