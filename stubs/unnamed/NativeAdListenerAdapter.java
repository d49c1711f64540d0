// Ads SDK stand-in: hands a loaded native ad to the app's listener.
package unnamed;

public class NativeAdListenerAdapter {

    public interface Listener {
        void onNativeAdLoaded(NativeAdData ad);
    }

    final Listener listener;

    public NativeAdListenerAdapter(Listener listener) {
        this.listener = listener;
    }
}
