// Ads SDK stand-in: makes mediation adapters; the stand-in mediates nothing.
package unnamed;

public class AdapterFactory {
}
