// Ads SDK stand-in: gathers what an ad request asks for.
package unnamed;

import java.util.HashSet;

public class AdRequestBuilder {

    public final HashSet<String> testDeviceIds = new HashSet<>();
}
