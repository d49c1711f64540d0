// Ads SDK stand-in: a loader's delegate; this plain one, the fallback's, loads nothing.
package unnamed;

public class StubLoaderDelegate {

    public void load(AdRequestParams request) {
    }
}
