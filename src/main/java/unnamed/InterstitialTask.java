/*
 * A Runnable that starts a new interstitial load on the given manager each time it runs.
 */
package unnamed;

/** Requests the next interstitial. */
public class InterstitialTask implements Runnable {

    private final InterstitialAdManager manager;

    public InterstitialTask(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.loadAd();
    }
}
