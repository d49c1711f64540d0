/*
 * Launches the app the way the launcher does and follows the splash through to the home screen. It
 * also provides the helpers the other tests build on: launch starts the manifest's launcher
 * activity, next starts the activity that was last requested and checks its class, and home chains
 * the two with a four-second idle in between. The test checks the application's start-up state and
 * the splash timing.
 */
package bradabex.importantenglishwordssynonyms.ieltsfivethousand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.ads.MobileAds;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the activity that the manifest launches, as the launcher would. */
    static ActivityController<? extends Activity> launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch intent is resolved through the package manager, so the manifest decides which
        // activity starts. setup drives that activity through to resumed.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup();
    }

    /** Starts the screen that the activity asked for. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes one started intent off the activity's record, so a later call does not see it
        // again. The intent is passed on, so its extras reach the new screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static MainActivityVocab home() throws Exception {
        Activity splash = launch().get();
        // Four seconds covers the splash delay, which the test below pins between 3.9 s and 4 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return next(splash, MainActivityVocab.class);
    }

    @Test
    public void startShowsSplashThenHomeScreen() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Night mode is already forced off and the ads SDK already started before any activity
        // exists.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertTrue(MobileAds.started);

        Activity splash = launch().get();
        assertTrue(splash instanceof SplashActivityVocab);
        // The application records the splash as its current activity.
        assertEquals(splash, app.currentActivity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        // At 3900 ms nothing has been started yet.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // After 100 ms more, 4000 ms in total, the splash has requested the home screen and is
        // finishing.
        assertTrue(splash.isFinishing());
        next(splash, MainActivityVocab.class);
    }
}
