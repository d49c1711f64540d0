package unnamed;

import androidx.appcompat.widget.SearchView;

/** What the word list hears from its search box, its rows and its interstitial. */
public interface SearchQueryListener extends SearchView.OnQueryTextListener {

    void onWordClick(WordItem item);

    void onAdClosed();
}
