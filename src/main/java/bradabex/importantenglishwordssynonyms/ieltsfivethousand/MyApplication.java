/*
 * Sets up app-wide ad and theme state, and shows an app-open ad when the process returns to the
 * foreground. The class registers itself for activity callbacks to remember the last started
 * activity. It also registers as a process lifecycle observer, so that ON_START hands that
 * activity to the shared AppOpenAdManager created in onCreate.
 */
package bradabex.importantenglishwordssynonyms.ieltsfivethousand;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;

import unnamed.AdCallbacks;
import unnamed.AdsInitListener;
import unnamed.AppOpenAdManager;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Shared across the process; assigned at the end of onCreate and dereferenced by both
     * onMoveToForeground and onActivityStarted.
     */
    public static AppOpenAdManager appOpenAdManager;
    public Activity currentActivity;

    @Override
    public final void onCreate() {
        super.onCreate();
        this.registerActivityLifecycleCallbacks(this);

        // Switch the default night mode and reapply it to all active delegates.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        MobileAds.initialize(this, new AdsInitListener());
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Starts with no ad, nothing loading or showing, and a zero load time.
        AppOpenAdManager manager = new AppOpenAdManager();
        manager.appOpenAd = null;
        manager.isLoadingAd = false;
        manager.isShowingAd = false;
        manager.loadTime = 0L;
        appOpenAdManager = manager;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        appOpenAdManager.showAdIfAvailable(currentActivity, new AdCallbacks());
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {

        // While an app-open ad is showing, a newly started activity does not replace the stored
        // one; currentActivity is null until the first start.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
