/*
 * Passes the text-to-speech engine's start-up result on to DetailsActivity.speakText, along with
 * the locale and text fixed when the listener was made.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

import bradabex.importantenglishwordssynonyms.ieltsfivethousand.DetailsActivity;

import java.util.Locale;

/** Speaks the first text once the details screen's engine has started. */
public class SpeechInitListener implements TextToSpeech.OnInitListener {

    private final DetailsActivity activity;
    private final Locale locale;
    private final String text;

    public SpeechInitListener(DetailsActivity activity, Locale locale, String text) {
        this.activity = activity;
        this.locale = locale;
        this.text = text;
    }

    @Override
    public void onInit(int status) {
        // Any status other than SUCCESS, such as ERROR, speaks nothing. ScreensTest checks that
        // case.
        if (status == TextToSpeech.SUCCESS) {
            activity.speakText(locale, text);
        }
    }
}
