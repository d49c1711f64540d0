/*
 * Checks with Robolectric that the app-open ad held by MyApplication's manager is shown when the
 * app goes to the background and back, and that a different ad is held afterwards. It then ages
 * the held ad past its lifetime and checks that the next return replaces the ad without showing
 * it.
 */
package bradabex.importantenglishwordssynonyms.ieltsfivethousand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppOpenAdManager;

@RunWith(RobolectricTestRunner.class)
public class ForegroundTest {

    /**
     * Pause and stop send the app to the background. Idling the main looper for one second lets
     * delayed process-lifecycle events run before restart and resume bring the app back.
     */
    private static void backgroundThenForeground(ActivityController<? extends Activity> controller) {
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.restart().resume();
    }

    @Test
    public void returnToForegroundShowsHeldAdAndLoadsNext() throws Exception {
        // Android starts the manifest's provider before any activity.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "com.bradabex.importantenglishwordssynonyms.ieltsfivethousand.lifecycle-process");
        // After launch an ad is already held but has not been shown on any activity.
        ActivityController<? extends Activity> controller = StartTest.launch();
        AppOpenAdManager manager = MyApplication.appOpenAdManager;
        AppOpenAd first = manager.appOpenAd;
        assertNotNull(first);
        assertNull(first.shownOn);

        backgroundThenForeground(controller);
        assertEquals(controller.get(), first.shownOn);
        // Showing drops the ad and loads a new one, so the manager now holds a different object.
        assertNotSame(first, manager.appOpenAd);

        // An ad held for over four hours has expired: it is replaced, not shown.
        AppOpenAd expired = manager.appOpenAd;
        // Moving loadTime back five hours puts the ad past the four-hour lifetime. isAdAvailable
        // turns false, so the ad is not shown and a fresh one is loaded.
        manager.loadTime -= Duration.ofHours(5).toMillis();
        backgroundThenForeground(controller);
        assertNull(expired.shownOn);
        assertNotSame(expired, manager.appOpenAd);
    }
}
