// Ads SDK stand-in: a built ad request.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class AdRequestParams {

    public final Set<String> testDeviceIds;

    public AdRequestParams(AdRequestBuilder builder) {
        testDeviceIds = new HashSet<>(builder.testDeviceIds);
    }
}
