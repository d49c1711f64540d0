/*
 * Routes a toolbar navigation click by a numeric kind. Kind 5 casts target to WordsListActivity
 * and calls its static navigateBack. Kind 1 casts target to DetailsActivity and calls
 * onBackPressed.
 */
package unnamed;

import android.view.View;

import bradabex.importantenglishwordssynonyms.ieltsfivethousand.DetailsActivity;
import bradabex.importantenglishwordssynonyms.ieltsfivethousand.WordsListActivity;

/** A toolbar's back arrow: 5 leaves the word list, 1 goes back from the details screen. */
public class NavigationClickListener implements View.OnClickListener {

    private final int kind;
    private final Object target;

    public NavigationClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Any other kind does nothing. A target of the wrong class throws ClassCastException at
        // the cast.
        switch (kind) {
            case 5:
                WordsListActivity.navigateBack((WordsListActivity) target);
                break;
            case 1:
                ((DetailsActivity) target).onBackPressed();
                break;
        }
    }
}
