// Ads SDK stand-in: a native ad's icon.
package unnamed;

import android.graphics.drawable.Drawable;

public class NativeAdIcon {

    public Drawable drawable;
}
