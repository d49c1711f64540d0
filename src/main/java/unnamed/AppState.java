package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The word chosen in the list, for the details screen, and whether ads can show. */
public class AppState {

    public static String selectedWord;
    public static String selectedDefinition;
    public static String selectedSynonyms;
    public static String selectedAntonyms;

    /** True when the device has a connected network. */
    public static boolean canShowAds(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
