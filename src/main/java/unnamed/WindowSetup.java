package unnamed;

import android.app.Activity;

import androidx.core.view.WindowCompat;

/** Lays a screen's window out edge to edge; InsetsListener keeps its content off the bars. */
public class WindowSetup {

    public static void apply(Activity activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
    }
}
