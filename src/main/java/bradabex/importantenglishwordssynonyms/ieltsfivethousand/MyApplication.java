package bradabex.importantenglishwordssynonyms.ieltsfivethousand;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.MobileAds;

import java.lang.ref.WeakReference;

import unnamed.AdCallbacks;
import unnamed.AdsInitListener;
import unnamed.AppLifecycleObserver;
import unnamed.AppOpenAdManager;
import unnamed.DelegateSetIterator;
import unnamed.LifecycleEvent;
import unnamed.LifecycleEventHandler;
import unnamed.NightModeDelegate;
import unnamed.NightModeDelegateImpl;
import unnamed.ProcessLifecycleTracker;

/**
 * Tracks the most recently started activity so that an app-open ad can be shown on it when the
 * process returns to the foreground.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, AppLifecycleObserver {

    public static AppOpenAdManager appOpenAdManager;
    public Activity currentActivity;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Registered first so that currentActivity is recorded from the very first activity.
        this.registerActivityLifecycleCallbacks(this);

        // Switch the default night mode and reapply it to all active delegates.
        if (NightModeDelegate.defaultNightMode != 1) {
            NightModeDelegate.defaultNightMode = 1;
            // The delegate set is walked under its lock so it cannot change during the iteration.
            synchronized (NightModeDelegate.delegatesLock) {
                DelegateSetIterator iterator = new DelegateSetIterator(NightModeDelegate.activeDelegates);
                while (iterator.hasNext()) {
                    NightModeDelegate delegate = (NightModeDelegate) ((WeakReference) iterator.next()).get();
                    // Entries are weak references, so delegates that have been collected come back
                    // null and are skipped.
                    if (delegate != null) {
                        ((NightModeDelegateImpl) delegate).applyNightMode(true, true);
                    }
                }
            }
        }

        MobileAds.a(this, new AdsInitListener());
        // Registers for process lifecycle events, so onMoveToForeground runs on ON_START.
        ProcessLifecycleTracker.instance.lifecycle.register(this);

        AppOpenAdManager manager = new AppOpenAdManager();
        manager.appOpenAd = null;
        manager.isLoadingAd = false;
        manager.isShowingAd = false;
        manager.loadTime = 0L;
        // This is assigned before onCreate returns, which is before any activity starts. So the
        // callbacks below never see it null.
        appOpenAdManager = manager;
    }

    @LifecycleEventHandler(LifecycleEvent.ON_START)
    public void onMoveToForeground() {
        // currentActivity stays null until the first activity has started.
        appOpenAdManager.showAdIfAvailable(currentActivity, new AdCallbacks());
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {

        // While an app-open ad is showing, currentActivity is left unchanged and the starting
        // activity is not recorded.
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
