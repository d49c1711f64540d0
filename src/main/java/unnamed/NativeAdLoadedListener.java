package unnamed;

import android.widget.LinearLayout;

import bradabex.importantenglishwordssynonyms.ieltsfivethousand.MainActivityVocab;

/** Keeps a loaded native ad on the home screen and shows it in the layout. */
public class NativeAdLoadedListener implements NativeAdListenerAdapter.Listener {

    private final MainActivityVocab activity;
    private final LinearLayout layout;

    public NativeAdLoadedListener(MainActivityVocab activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onNativeAdLoaded(NativeAdData ad) {
        activity.nativeAd = ad;
        activity.showNativeAd(layout, activity);
    }
}
