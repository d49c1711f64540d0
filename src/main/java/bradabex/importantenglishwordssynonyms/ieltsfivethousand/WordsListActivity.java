/*
 * Lists the vocabulary from the bundled data.json asset, filters it as the search text changes,
 * and opens DetailsActivity for a tapped word after an interstitial. initViews parses the asset
 * into WordItem objects, hands them to WordsAdapter, and builds the InterstitialAdManager with
 * this activity as its listener. A tap copies the entry into AppState's static fields and asks the
 * manager to show an ad; onAdClosed then starts the details screen. onResume requests a new
 * interstitial whenever none is held.
 */
package bradabex.importantenglishwordssynonyms.ieltsfivethousand;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.importantenglishwordssynonyms.ieltsfivethousand.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppState;
import unnamed.BannerAdLoader;
import unnamed.BaseActivity;
import unnamed.InsetsListener;
import unnamed.InterstitialAdManager;
import unnamed.InterstitialTask;
import unnamed.NavigationClickListener;
import unnamed.SearchQueryListener;
import unnamed.WindowSetup;
import unnamed.WordItem;
import unnamed.WordsAdapter;

public class WordsListActivity extends BaseActivity implements SearchQueryListener {

    public SearchView searchView;
    public RecyclerView recyclerView;
    public FrameLayout adsLayout;
    public WordsAdapter wordsAdapter;
    public boolean initialized = false;
    /**
     * Rebuilt on each initViews and given to the adapter as its displayed list.
     */
    public ArrayList<WordItem> wordList;
    public Toolbar toolbar;

    // Runs the inherited back handling for the given activity.
    public static void navigateBack(WordsListActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // interstitialManager is inherited and assigned in initViews, so it is checked for null; a
        // load starts only when no ad is held.
        if (interstitialManager != null) {
            if (interstitialManager.interstitialAd == null) {
                interstitialManager.loadAd();
            }
        }
    }

    @Override
    public final int getLayoutResource() {
        return (R.layout.activity_words_list);
    }

    @Override
    public final void initActivityReference() {
        activityContext = WordsListActivity.this;
    }

    @Override
    public final void initViews() {

        WindowSetup.apply(this);

        View mainView = findViewById(R.id.main);
        if (mainView != null) {
            ViewCompat.setOnApplyWindowInsetsListener(mainView, new InsetsListener());
        }

        toolbar = findViewById(R.id.toolbar);
        searchView = findViewById(R.id.search_view);
        recyclerView = findViewById(R.id.word_recycler_view);
        adsLayout = findViewById(R.id.ads_layout);

        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setTitle("Vocabulary");
            toolbar.setNavigationIcon(R.drawable.ic_arrow);
            toolbar.setNavigationOnClickListener(new NavigationClickListener(5, this));
        }

        if (AppState.canShowAds(activityContext)) {
            adsLayout.setVisibility(View.VISIBLE);
        } else {
            adsLayout.setVisibility(View.GONE);
        }


        String jsonString = null;
        wordList = new ArrayList<>();

        try {
            // On an IOException the error is printed, and jsonString stays null for the parse
            // below.
            InputStream is = activityContext.getAssets().open("data.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            jsonString = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();

        }

        try {
            // Expects a top-level array of objects with the string keys word, definition, synonyms
            // and antonyms. getString throws on a missing key, which ends the loop: if the fourth
            // object lacks antonyms, the list keeps only the first three entries.
            JSONArray jsonArray = new JSONArray(jsonString);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String definition = jsonObject.getString("definition");
                String synonyms = jsonObject.getString("synonyms");
                String word = jsonObject.getString("word");
                String antonyms = jsonObject.getString("antonyms");
                WordItem item = new WordItem();
                item.definition = definition;
                item.synonyms = synonyms;
                item.word = word;
                item.antonyms = antonyms;
                wordList.add(item);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // words is wordList itself, while allWords is a separate list holding the same items.
        wordsAdapter = new WordsAdapter();
        wordsAdapter.allWords = new ArrayList<>();
        wordsAdapter.words = wordList;
        wordsAdapter.allWords.addAll(wordList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(wordsAdapter);
        // Taps arrive in onWordClick, and search text arrives in onQueryTextChange.
        wordsAdapter.clickListener = WordsListActivity.this;
        searchView.setOnQueryTextListener(this);

        // listener is null at first and set to this activity at the end, which makes onAdClosed
        // the route to the details screen.
        InterstitialAdManager manager = new InterstitialAdManager();
        manager.listener = null;
        manager.handler = new Handler();
        manager.task = new InterstitialTask(manager);
        manager.activity = this;
        interstitialManager = manager;
        manager.adUnitId = getString(R.string.admob_interstitial_id);
        manager.context = this;
        interstitialManager.listener = this;

        new BannerAdLoader(this, adsLayout, getString(R.string.admob_banner_id));
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to SearchView's default action; filtering already happens
        // in onQueryTextChange.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        wordsAdapter.filter(newText);
        // Returning true marks the change as handled.
        return true;
    }

    // The details screen opens once the interstitial closes, or at once when none is loaded.
    @Override
    public void onWordClick(WordItem item) {
        // The static fields are how DetailsActivity.initViews gets the entry, so they are set
        // before showAd, which may lead straight to the details screen.
        AppState.selectedWord = item.word;
        AppState.selectedDefinition = item.definition;
        AppState.selectedSynonyms = item.synonyms;
        AppState.selectedAntonyms = item.antonyms;
        interstitialManager.showAd();
    }

    @Override
    public void onAdClosed() {
        // Opens the details screen for the entry stored by onWordClick.
        openActivity(DetailsActivity.class);
    }

    /**
     * Exposes the inherited back handling to navigateBack.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

}
