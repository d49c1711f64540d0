// Ads SDK stand-in: builds a native ad loader that fills each request at once with a plain
// ad for its ad unit, with no network.
package unnamed;

import android.os.RemoteException;

public class RemoteAdLoaderBuilder {

    private final String adUnitId;
    private NativeAdListenerAdapter listener;

    RemoteAdLoaderBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void addNativeAdListener(NativeAdListenerAdapter listener) throws RemoteException {
        this.listener = listener;
    }

    public StubAdLoader build() throws RemoteException {
        final NativeAdListenerAdapter adapter = listener;
        return new StubAdLoader(new StubLoaderDelegate() {
            @Override
            public void load(AdRequestParams request) {
                NativeAdData ad = new NativeAdData();
                ad.headline = (request.testDeviceIds.isEmpty() ? "Ad: " : "Test ad: ") + adUnitId;
                adapter.listener.onNativeAdLoaded(ad);
            }
        });
    }
}
