/*
 * Drives the home screen, the word list and the details screen with Robolectric, reaching each one
 * by clicks from the launch path that StartTest provides. The helpers chain together: list opens
 * the home screen and clicks Words, clickWord taps a row and starts the details screen from the
 * intent that was sent, and speak presses Speak and then calls the engine's start callback
 * directly. Ad loads complete at once here, so tests can assert on ad views and on the activity an
 * interstitial was shown on. SpeakingTextToSpeech is installed for every test so the engine can
 * report whether it is speaking.
 */
package bradabex.importantenglishwordssynonyms.ieltsfivethousand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bradabex.importantenglishwordssynonyms.ieltsfivethousand.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import unnamed.NativeAdData;
import unnamed.NativeAdIcon;
import unnamed.PrefsManager;

/** The home screen, the word list and the details screen, each reached as the app reaches it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScreensTest.SpeakingTextToSpeech.class)
public class ScreensTest {

    /**
     * Fails with ClassCastException if the view is not a TextView.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * The page the rate button and the rating dialog's positive button are both expected to open.
     */
    static final String RATE_PAGE = "https://play.google.com/store/apps/details?id=com.sampledev.learnsweedish.inurduenglish";

    @Test
    public void homeScreenShowsNativeAd() throws Exception {
        MainActivityVocab home = StartTest.home();
        assertEquals(home.getString(R.string.app_name), home.toolbar.getTitle().toString());
        // Child 0 of adsLayout is the native ad view placed by showNativeAd.
        NativeAdView adView = (NativeAdView) home.adsLayout.getChildAt(0);
        assertEquals("Test ad: " + home.getString(R.string.native_id), text(adView.getHeadlineView()));
        // The loaded test ad has only a headline. The missing body leaves the body view invisible,
        // while the missing icon hides the icon view entirely.
        assertEquals(View.INVISIBLE, adView.getBodyView().getVisibility());
        assertEquals(View.GONE, adView.getIconView().getVisibility());

        // An ad with the assets shows them, in a fresh view that replaces the old one.
        NativeAdData ad = new NativeAdData();
        ad.body = "Body";
        ad.starRating = 4.5;
        ad.icon = new NativeAdIcon();
        ad.icon.drawable = new ColorDrawable(0xff3366cc);
        // Body, rating and icon are set by hand, and showNativeAd is called directly, so each
        // present asset can be checked.
        home.nativeAd = ad;
        home.showNativeAd(home.adsLayout, home);
        // Child 0 is read again because showNativeAd puts a new view in place and the earlier
        // reference is stale.
        adView = (NativeAdView) home.adsLayout.getChildAt(0);
        assertEquals("Body", text(adView.getBodyView()));
        assertEquals(4.5f, ((RatingBar) adView.getStarRatingView()).getRating(), 0f);
        assertEquals(View.VISIBLE, adView.getIconView().getVisibility());
        // No price was set, so the price view stays invisible.
        assertEquals(View.INVISIBLE, adView.getPriceView().getVisibility());
    }

    @Test
    public void buttonsOpenTheirPages() throws Exception {
        MainActivityVocab home = StartTest.home();
        home.findViewById(R.id.rate_btn).performClick();
        // The rate button sends a VIEW intent for the store page.
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(RATE_PAGE, rate.getDataString());
        home.findViewById(R.id.more_btn).performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=sample+dev",
                shadowOf(home).getNextStartedActivity().getDataString());
        home.findViewById(R.id.share_btn).performClick();
        // Share goes through a chooser, and the share intent itself is the chooser's EXTRA_INTENT.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("Ielts Vocabulary", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only Android's chooser can open the page.
        shadowOf(home.getApplication()).checkActivities(true);
        // With activity checking on, starting an intent that nothing resolves throws, so this last
        // click must complete with only the chooser registered.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), new ResolveInfo());
        home.findViewById(R.id.rate_btn).performClick();
    }

    /**
     * Back on the home screen must open the rating dialog instead of finishing. The helper then
     * presses the given button.
     */
    private static void pressBack(MainActivityVocab home, int button) {
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rating & Feedback", shadowOf(dialog).getTitle().toString());
        assertFalse(home.isFinishing());
        dialog.getButton(button).performClick();
        // Button handling and the dialog's dismissal run as messages on the main looper, so it is
        // idled before the closed state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backAsksForRatingUntilRated() throws Exception {
        MainActivityVocab home = StartTest.home();
        pressBack(home, AlertDialog.BUTTON_NEGATIVE);
        // The negative button finishes the home screen.
        assertTrue(home.isFinishing());

        home = StartTest.home();
        pressBack(home, AlertDialog.BUTTON_POSITIVE);
        // The positive button stores the rated flag and opens the rate page. After that, back
        // finishes at once with no dialog.
        assertTrue(PrefsManager.getInstance(home).preferences.getBoolean("is_rateus_shown", false));
        assertEquals(RATE_PAGE, shadowOf(home).getNextStartedActivity().getDataString());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    // Word list

    static WordsListActivity list() throws Exception {
        MainActivityVocab home = StartTest.home();
        // Reaches the word list the way a user does, through the Words button on the home screen.
        home.findViewById(R.id.words_btn).performClick();
        return StartTest.next(home, WordsListActivity.class);
    }

    static DetailsActivity clickWord(WordsListActivity list, int position) {
        // Idling first lets the RecyclerView lay out its rows. Otherwise
        // findViewHolderForAdapterPosition can return null for a row that is not yet bound.
        shadowOf(Looper.getMainLooper()).idle();
        list.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Starts the details screen from whichever intent the click produced and asserts its
        // class.
        return StartTest.next(list, DetailsActivity.class);
    }

    static void clickToolbarBack(Toolbar toolbar) {
        // The navigation button has no handle here, so every ImageButton child of the toolbar is
        // found by type and clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    private static List<String> words(WordsListActivity list) {
        // Returns the adapter's shown, filtered list, not allWords.
        return list.wordsAdapter.words.stream().map(item -> item.word).collect(Collectors.toList());
    }

    @Test
    public void listShowsEveryWordWithBanner() throws Exception {
        WordsListActivity list = list();
        // Before any search, every entry is shown.
        assertEquals(Arrays.asList("Abandon", "Benevolent", "Candid", "Diligent"), words(list));
        shadowOf(Looper.getMainLooper()).idle();
        // Once laid out, row 0 shows the first word.
        assertEquals("Abandon", text(list.recyclerView.getChildAt(0)));
        assertEquals(View.VISIBLE, list.adsLayout.getVisibility());
        // With a network, the banner container is visible and holds a banner whose text names the
        // banner unit.
        assertEquals("Test ad: " + list.getString(R.string.admob_banner_id), text(list.adsLayout.getChildAt(0)));
        clickToolbarBack(list.toolbar);
        assertTrue(list.isFinishing());

        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, a list opened afterwards hides its ad container.
        shadowOf(network).setActiveNetworkInfo(null);
        assertEquals(View.GONE, list().adsLayout.getVisibility());
    }

    @Test
    public void searchFiltersAndClearingShowsAll() throws Exception {
        WordsListActivity list = list();
        // With submit false, only the text change fires, and that alone filters. Case is ignored,
        // so EN matches two words.
        list.searchView.setQuery("EN", false);
        assertEquals(Arrays.asList("Benevolent", "Diligent"), words(list));
        // An empty query matches every word and brings back all four.
        list.searchView.setQuery("", false);
        assertEquals(4, words(list).size());
    }

    @Test
    public void wordClickOpensDetailsThroughInterstitial() throws Exception {
        WordsListActivity list = list();
        // The interstitial held before the click is kept so the test can check it was the one
        // shown.
        InterstitialAd ad = list.interstitialManager.interstitialAd;
        DetailsActivity details = clickWord(list, 1);
        // The interstitial was shown on the list screen before the details screen opened.
        assertEquals(list, ad.shownOn);
        assertEquals("Benevolent", text(details.findViewById(R.id.word_tv)));
        assertEquals("Kind and wishing to do good to others.", text(details.findViewById(R.id.def_tv)));
        assertEquals("kind, generous, charitable", text(details.findViewById(R.id.synonyms_tv)));
        assertEquals("cruel, malicious", text(details.findViewById(R.id.antonym_tv)));
        assertEquals(View.VISIBLE, details.adsLayout.getVisibility());
        assertTrue(details.adsLayout.getChildAt(0) instanceof AdView);
        // The closed ad is dropped and the next one requested.
        assertNotSame(ad, list.interstitialManager.interstitialAd);
        assertTrue(list.interstitialManager.interstitialAd != null);

        // With none held, the details screen opens at once.
        list.interstitialManager.interstitialAd = null;
        // Row 2 is Candid. clickWord would fail if no details intent had been sent.
        details = clickWord(list, 2);
        assertEquals("Candid", text(details.findViewById(R.id.word_tv)));
    }

    // Details

    /** An engine that speaks from its last text until it is stopped, as Android's does. */
    @Implements(TextToSpeech.class)
    public static class SpeakingTextToSpeech extends ShadowTextToSpeech {
        @Implementation
        protected boolean isSpeaking() {
            // So a check of isSpeaking before stopping sees true after any text has been spoken.
            return getLastSpokenText() != null && !isStopped();
        }
    }

    private static DetailsActivity details(int position) throws Exception {
        // Opens a fresh list and taps the given row, for example 0 for Abandon.
        return clickWord(list(), position);
    }

    /** Presses Speak, then lets the engine that it made report how its start went. */
    private static ShadowTextToSpeech speak(DetailsActivity details, int engineStatus) {
        details.findViewById(R.id.speech_btn).performClick();
        ShadowTextToSpeech engine = shadowOf(details.textToSpeech);
        // The click only creates the engine. Nothing is spoken until onInit, which the next line
        // calls with the chosen status.
        assertNull(engine.getLastSpokenText());
        engine.getOnInitListener().onInit(engineStatus);
        return engine;
    }

    @Test
    public void speakStartsEngineThenSpeaks() throws Exception {
        // An engine that fails to start speaks nothing.
        assertNull(speak(details(0), TextToSpeech.ERROR).getLastSpokenText());

        DetailsActivity details = details(0);
        ShadowTextToSpeech engine = speak(details, TextToSpeech.SUCCESS);
        // A successful start sets US English before the word is spoken.
        assertEquals(new Locale("en", "US"), engine.getCurrentLanguage());
        details.findViewById(R.id.speech_btn).performClick();
        // The second press reuses the started engine and speaks at once, so the word appears
        // twice.
        assertEquals(Arrays.asList("Abandon", "Abandon"), engine.getSpokenTextList());
    }

    @Test
    public void backFromToolbarOrDeviceStopsSpeech() throws Exception {
        DetailsActivity details = details(0);
        ShadowTextToSpeech engine = speak(details, TextToSpeech.SUCCESS);
        clickToolbarBack(details.toolbar);
        // Toolbar back both finishes the screen and stops speech.
        assertTrue(details.isFinishing() && engine.isStopped());

        details = details(0);
        engine = speak(details, TextToSpeech.SUCCESS);
        details.onBackPressed();
        assertTrue(details.isFinishing() && engine.isStopped());
        // onDestroy is called directly because finishing alone does not run it here, and it shuts
        // the engine down.
        details.onDestroy();
        assertTrue(engine.isShutdown());
    }
}
