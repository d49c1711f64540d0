// Ads SDK stand-in: a native ad loader, with its context and the loader that does the work.
package unnamed;

import android.content.Context;

public class NativeAdLoader {

    public final Context context;
    public final StubAdLoader remoteLoader;

    public NativeAdLoader(Context context, StubAdLoader remoteLoader) {
        this.context = context;
        this.remoteLoader = remoteLoader;
    }
}
