/*
 * Shows the splash layout and, after a 4000 ms delay posted in initViews, runs SplashTask.
 * onDestroy clears every pending callback on the handler, so the task cannot run once the activity
 * is gone.
 */
package bradabex.importantenglishwordssynonyms.ieltsfivethousand;

import android.os.Handler;

import com.bradabex.importantenglishwordssynonyms.ieltsfivethousand.R;

import unnamed.BaseActivity;
import unnamed.SplashTask;

public class SplashActivityVocab extends BaseActivity {

    public final Handler handler = new Handler();

    @Override
    public final int getLayoutResource() {
        return R.layout.activity_splash;
    }

    @Override
    public final void initActivityReference() {

        activityContext = SplashActivityVocab.this;

    }

    @Override
    public final void initViews() {
        handler.postDelayed(new SplashTask(this), 4000);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
