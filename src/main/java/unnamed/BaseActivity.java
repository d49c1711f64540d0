package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens: sets the screen's layout, then lets it take its references and views.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public Context activityContext;
    public InterstitialAdManager interstitialManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        initActivityReference();
        initViews();
    }

    public abstract int getLayoutResource();

    public abstract void initActivityReference();

    public abstract void initViews();

    public void openActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }
}
