// Ads SDK stand-in: the SDK's settings.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdSettings {

    public static final AdSettings instance = new AdSettings();

    public final Map<String, Object> flags = new ConcurrentHashMap<>();
}
