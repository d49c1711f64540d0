// Ads SDK stand-in: the call that makes a native ad loader builder for an ad unit.
package unnamed;

import android.content.Context;

public class AdLoaderBuilderCall {

    private final String adUnitId;

    public AdLoaderBuilderCall(AdClientProvider client, Context context, String adUnitId, AdapterFactory adapters) {
        this.adUnitId = adUnitId;
    }

    public Object execute(Context context, boolean remote) {
        return new RemoteAdLoaderBuilder(adUnitId);
    }
}
