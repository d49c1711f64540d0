/*
 * Handles a button of the rating dialog according to which, a value fixed at construction rather
 * than taken from the pressed button.
 */
package unnamed;

import android.content.DialogInterface;

import bradabex.importantenglishwordssynonyms.ieltsfivethousand.MainActivityVocab;

/** The rating dialog's buttons: 0 rates the app and remembers it, 1 leaves the home screen. */
public class RateDialogListener implements DialogInterface.OnClickListener {

    private final DialogHolder holder;
    private final MainActivityVocab activity;
    private final int which;

    public RateDialogListener(DialogHolder holder, MainActivityVocab activity, int which) {
        this.holder = holder;
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int button) {
        // The dialog is dismissed first, so it is closed before the store page opens or the screen
        // finishes.
        holder.dialog.dismiss();
        if (which == 0) {
            // The stored flag is what lets a later back press on the home screen finish without
            // asking again, as ScreensTest checks. apply writes to disk asynchronously.
            PrefsManager.getInstance(activity).preferences.edit().putBoolean("is_rateus_shown", true).apply();
            activity.openRatePage();
        } else {
            // Any value of which other than 0 finishes the home screen.
            activity.finish();
        }
    }
}
