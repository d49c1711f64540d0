// Ads SDK stand-in: loads an ad request on the executor that runs it.
package unnamed;

import android.os.RemoteException;

public class AdLoaderTask implements Runnable {

    private final NativeAdLoader loader;
    private final AdRequestParams request;

    public AdLoaderTask(NativeAdLoader loader, AdRequestParams request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.remoteLoader.loadAd(AdCallbacks.toRequest(loader.context, request));
        } catch (RemoteException e) {
            AdLogger.error("Failed to load ad.", e);
        }
    }
}
