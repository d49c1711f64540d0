package unnamed;

import com.google.android.gms.ads.MobileAds;

/** Hears that the ads SDK has started; nothing in the app waits for it. */
public class AdsInitListener implements MobileAds.OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete() {
    }
}
