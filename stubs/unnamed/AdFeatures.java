// Ads SDK stand-in: the SDK's feature switches; the stand-in loads on the caller's thread.
package unnamed;

public class AdFeatures {

    public static final AdFeatures backgroundLoading = new AdFeatures(false);

    private final Object value;

    AdFeatures(Object value) {
        this.value = value;
    }

    public Object value() {
        return value;
    }
}
