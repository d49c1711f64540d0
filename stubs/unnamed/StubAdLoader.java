// Ads SDK stand-in: the in-process loader; it hands each request to its delegate.
package unnamed;

import android.os.RemoteException;

public class StubAdLoader {

    private final StubLoaderDelegate delegate;

    public StubAdLoader(StubLoaderDelegate delegate) {
        this.delegate = delegate;
    }

    public void loadAd(AdRequestParams request) throws RemoteException {
        delegate.load(request);
    }
}
