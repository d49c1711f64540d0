// Ads SDK stand-in: its log.
package unnamed;

import android.util.Log;

public class AdLogger {

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
