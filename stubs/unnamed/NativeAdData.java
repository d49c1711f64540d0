// Ads SDK stand-in: a native ad's assets; those it lacks are null.
package unnamed;

public class NativeAdData {

    public String headline, body, callToAction, price, store, advertiser;
    public Double starRating;
    public NativeAdIcon icon;

    public String headline() { return headline; }

    public String body() { return body; }

    public String callToAction() { return callToAction; }

    public String price() { return price; }

    public String store() { return store; }

    public Double starRating() { return starRating; }

    public String advertiser() { return advertiser; }
}
