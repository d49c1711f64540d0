/*
 * A Runnable that starts MainActivityVocab from the splash screen and then finishes the splash.
 */
package unnamed;

import bradabex.importantenglishwordssynonyms.ieltsfivethousand.MainActivityVocab;
import bradabex.importantenglishwordssynonyms.ieltsfivethousand.SplashActivityVocab;

/** Leaves the splash for the home screen. */
public class SplashTask implements Runnable {

    private final SplashActivityVocab splash;

    public SplashTask(SplashActivityVocab splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.openActivity(MainActivityVocab.class);
        // Finishing removes the splash from the back stack, so pressing back on the home screen
        // does not return to it.
        splash.finish();
    }
}
