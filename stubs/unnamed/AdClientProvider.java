// Ads SDK stand-in: the client through which the SDK makes its loaders; here they are made in this process.
package unnamed;

public class AdClientProvider {

    public static final AdClientProvider instance = new AdClientProvider();

    public final AdClientProvider client = this;
}
