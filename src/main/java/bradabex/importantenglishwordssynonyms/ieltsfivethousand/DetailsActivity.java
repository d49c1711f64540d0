/*
 * Shows one vocabulary entry and can read its word aloud. initViews fills four text views from the
 * static selection fields in AppState, which WordsListActivity.onWordClick sets before this screen
 * opens. It also shows or hides the banner container according to AppState.canShowAds. The speech
 * engine is created lazily on the first press of the speech button and reused afterwards; leaving
 * with back stops any utterance, and onDestroy shuts the engine down.
 */
package bradabex.importantenglishwordssynonyms.ieltsfivethousand;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.bradabex.importantenglishwordssynonyms.ieltsfivethousand.R;

import java.util.Locale;

import unnamed.AppState;
import unnamed.BannerAdLoader;
import unnamed.BaseActivity;
import unnamed.InsetsListener;
import unnamed.NavigationClickListener;
import unnamed.SpeechInitListener;
import unnamed.WindowSetup;

public class DetailsActivity extends BaseActivity {
    /**
     * Null until the first speech request; created in speakText and released in onDestroy.
     */
    public TextToSpeech textToSpeech;
    public TextView wordTextView, definitionTextView, synonymsTextView, antonymTextView;
    public Toolbar toolbar;
    public FrameLayout adsLayout;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        // Runs after the inherited back handling so that any utterance still playing stops when
        // the user leaves.
        stopSpeech();
    }

    @Override
    protected void onDestroy() {
        // The engine exists only if the user pressed the speech button at least once, hence the
        // null check.
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public final int getLayoutResource() {
        return (R.layout.activity_details);
    }

    @Override
    public final void initActivityReference() {
        activityContext = DetailsActivity.this;
    }

    @Override
    public final void initViews() {

        WindowSetup.apply(this);

        View mainView = findViewById(R.id.main);
        if (mainView != null) {
            ViewCompat.setOnApplyWindowInsetsListener(mainView, new InsetsListener());
        }

        toolbar = findViewById(R.id.toolbar);
        adsLayout = findViewById(R.id.ads_layout);
        wordTextView = findViewById(R.id.word_tv);
        definitionTextView = findViewById(R.id.def_tv);
        synonymsTextView = findViewById(R.id.synonyms_tv);
        antonymTextView = findViewById(R.id.antonym_tv);

        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setTitle("Word Details");
            toolbar.setNavigationIcon(R.drawable.ic_arrow);
            toolbar.setNavigationOnClickListener(new NavigationClickListener(1, this));
        }

        // Relies on activityContext, which initActivityReference assigns.
        if (AppState.canShowAds(activityContext)) {
            adsLayout.setVisibility(View.VISIBLE);
        } else {
            adsLayout.setVisibility(View.GONE);
        }

        wordTextView.setText(AppState.selectedWord);
        definitionTextView.setText(AppState.selectedDefinition);
        synonymsTextView.setText(AppState.selectedSynonyms);
        antonymTextView.setText(AppState.selectedAntonyms);

        new BannerAdLoader(this, adsLayout, getString(R.string.admob_banner_id));
    }

    public void onClick(View view) {

        if (view.getId() == R.id.speech_btn) {
            speakText(new Locale("en", "US"), AppState.selectedWord);
        }

    }

    /**
     * Engine initialization is asynchronous, so on the first call the locale and text are handed
     * to SpeechInitListener instead of being spoken here. The application context keeps the engine
     * from holding on to this activity. Later calls reuse the engine directly.
     */
    public final void speakText(Locale locale, String text) {
        if (textToSpeech == null) {
            textToSpeech = new TextToSpeech(DetailsActivity.this.getApplicationContext(), new SpeechInitListener(this, locale, text));
        } else {
            textToSpeech.setLanguage(locale);
            if (textToSpeech != null) {
                // Every utterance from this activity instance uses the same id, derived from its
                // hash code.
                String utteranceId = hashCode() + "";
                // QUEUE_FLUSH drops whatever is playing or queued, so pressing the button twice
                // restarts the word instead of queuing a second copy after it.
                textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
            }
        }
    }

    public final void stopSpeech() {
        try {
            // Any exception here is only printed and not rethrown, so stopping speech during a
            // back press does not propagate an error.
            if (textToSpeech != null && textToSpeech.isSpeaking()) {
                textToSpeech.stop();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
