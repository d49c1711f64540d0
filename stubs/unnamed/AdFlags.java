// Ads SDK stand-in: the names of the SDK's settings and their defaults.
package unnamed;

import android.content.Context;

public class AdFlags {

    public static final String backgroundLoadFlag = "native_background_load";

    public static void init(Context context) {
        AdSettings.instance.flags.putIfAbsent(backgroundLoadFlag, false);
    }
}
