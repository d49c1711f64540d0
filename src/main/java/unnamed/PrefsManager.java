/*
 * Lazily creates one process-wide preferences handle, named after the package and private to the
 * app.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's one handle on its SharedPreferences. */
public class PrefsManager {

    private static PrefsManager instance;

    public final SharedPreferences preferences;

    private PrefsManager(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static synchronized PrefsManager getInstance(Context context) {
        if (instance == null) {
            // Storing the application context keeps no activity alive through the static field.
            // The synchronized method stops two concurrent first calls from both constructing an
            // instance.
            instance = new PrefsManager(context.getApplicationContext());
        }
        return instance;
    }
}
