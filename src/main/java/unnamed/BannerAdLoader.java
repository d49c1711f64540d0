package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

/** Puts a banner for the ad unit into the container and loads it. */
public class BannerAdLoader {

    public BannerAdLoader(Activity activity, FrameLayout container, String adUnitId) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequestParams(new AdRequestBuilder()));
    }
}
