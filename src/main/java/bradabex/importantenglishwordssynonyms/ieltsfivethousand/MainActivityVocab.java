/*
 * Runs the home screen: it offers a rating dialog on back press, requests a native ad for the ads
 * container, and routes button clicks to the word list, store pages or a share chooser. Back press
 * reads the "is_rateus_shown" preference and leaves only when it is true; otherwise it builds a
 * dialog whose two RateDialogListener instances share one DialogHolder. initViews starts a native
 * ad load only while nativeAd is null, and each remote step is wrapped so that failures are logged
 * rather than thrown. It then calls showNativeAd, which draws into the container only once
 * nativeAd is set.
 */
package bradabex.importantenglishwordssynonyms.ieltsfivethousand;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.bradabex.importantenglishwordssynonyms.ieltsfivethousand.R;

import unnamed.AdCallbacks;
import unnamed.AdClientProvider;
import unnamed.AdExecutors;
import unnamed.AdFeatures;
import unnamed.AdFlags;
import unnamed.AdLoaderBuilderCall;
import unnamed.AdLoaderTask;
import unnamed.AdLogger;
import unnamed.AdRequestBuilder;
import unnamed.AdRequestParams;
import unnamed.AdSettings;
import unnamed.AdapterFactory;
import unnamed.BaseActivity;
import unnamed.DialogButtonListener;
import unnamed.DialogHolder;
import unnamed.NativeAdData;
import unnamed.NativeAdIcon;
import unnamed.NativeAdListenerAdapter;
import unnamed.NativeAdLoadedListener;
import unnamed.NativeAdLoader;
import unnamed.PrefsManager;
import unnamed.RateDialogListener;
import unnamed.RemoteAdLoaderBuilder;
import unnamed.StubAdLoader;
import unnamed.StubLoaderDelegate;

public class MainActivityVocab extends BaseActivity {

    /**
     * Container that receives the inflated native ad view; showNativeAd replaces its children.
     */
    public LinearLayout adsLayout;
    /**
     * Not assigned in this class; a non-null value both skips the load in initViews and lets
     * showNativeAd draw.
     */
    public NativeAdData nativeAd = null;
    public Toolbar toolbar;


    @Override
    public final void onBackPressed() {

        SharedPreferences sharedPreferences = PrefsManager.getInstance(activityContext).preferences;

        // Defaults to false, so until the flag is stored as true every back press shows the dialog
        // instead of leaving.
        boolean isRateUsShown = sharedPreferences.getBoolean("is_rateus_shown", false);

        if (isRateUsShown) {
            super.onBackPressed();
        } else {

            // The holder is created before the dialog and filled in after create(), so both
            // listeners can reach a dialog that did not yet exist when they were built.
            DialogHolder ratefeedback = new DialogHolder();

            AlertDialog.Builder builder = new AlertDialog.Builder(activityContext);
            // The same listener class serves both buttons, told apart by the last argument: 0 for
            // Rate Us, 1 for Exit.
            builder.setPositiveButton("Rate Us", new RateDialogListener(ratefeedback, this,0));
            builder.setNegativeButton("Exit", new RateDialogListener(ratefeedback, this,1));
            builder.setTitle("Rating & Feedback");
            builder.setMessage("Your feedback is important for us, do not hesitate to give positive feedback!");
            Dialog dialog = builder.create();
            ratefeedback.dialog = dialog;
            // show() runs only after the holder has its dialog, so a listener firing on a click
            // finds it set.
            dialog.show();
        }

    }

    @Override
    public final int getLayoutResource() {
        return (R.layout.activity_main);
    }

    @Override
    public final void initActivityReference() {

        // onBackPressed reads preferences and builds its dialog through this reference.
        activityContext = MainActivityVocab.this;

        DialogHolder holder = new DialogHolder();

        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivityVocab.this);
        builder.setPositiveButton(android.R.string.ok, new DialogButtonListener(holder));
    }

    @Override
    public final void initViews() {

        toolbar = findViewById(R.id.toolbar);
        adsLayout = findViewById(R.id.ads_layout);

        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setTitle(R.string.app_name);
        }

        // Starts a load only when no ad is held; any exception in the block below is caught and
        // printed, so the screen still opens without an ad.
        if (nativeAd == null) {
            try {
                String nativeAdUnitId = getString(R.string.native_id);
                // The builder comes from the shared ad client and the native ad unit id stored in
                // resources.
                RemoteAdLoaderBuilder loaderBuilder = (RemoteAdLoaderBuilder) new AdLoaderBuilderCall(AdClientProvider.instance.client, this, nativeAdUnitId, new AdapterFactory()).execute(this, false);
                NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this, adsLayout);
                try {
                    // A failure to register the listener is only logged, and the load continues.
                    loaderBuilder.addNativeAdListener(new NativeAdListenerAdapter(loadedListener));
                } catch (RemoteException e) {
                    AdLogger.warn("Failed to add google native ad listener", e);
                }

                NativeAdLoader adLoader;
                try {
                    // If building fails, a loader around StubAdLoader is used so the code below
                    // still has a non-null adLoader.
                    adLoader = new NativeAdLoader(this, loaderBuilder.build());
                } catch (RemoteException e) {
                    AdLogger.error("Failed to build AdLoader.", e);
                    adLoader = new NativeAdLoader(this, new StubAdLoader(new StubLoaderDelegate()));
                }

                AdRequestBuilder requestbuilder = new AdRequestBuilder();
                // A fixed test device id is added to every request built here.
                requestbuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
                AdRequestParams request = new AdRequestParams(requestbuilder);
                Context loaderContext = adLoader.context;
                // AdFlags.init runs with the loader's context before the settings flag is read in
                // the condition below.
                AdFlags.init(loaderContext);

                // Load in the background when enabled, otherwise load directly.
                if ((Boolean) AdFeatures.backgroundLoading.value() && (Boolean) AdSettings.instance.flags.get(AdFlags.backgroundLoadFlag)) {
                    // Both the feature value and the settings flag must be true for this path;
                    // AdLoaderTask carries the loader and the request to the background executor.
                    AdExecutors.background.execute(new AdLoaderTask(adLoader, request));
                } else {
                    try {
                        // The direct path converts the request with AdCallbacks.toRequest on the
                        // loader context and calls the remote loader on this thread. A
                        // RemoteException is logged, and no ad is loaded.
                        adLoader.remoteLoader.loadAd(AdCallbacks.toRequest(loaderContext, request));
                    } catch (RemoteException e) {
                        AdLogger.error("Failed to load ad.", e);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Runs whether or not a load was started; while nativeAd is null it leaves the layout
        // unchanged.
        showNativeAd(adsLayout, MainActivityVocab.this);

    }

    /**
     * The ad view is inflated and filled before the container is cleared. If inflation or
     * population throws, the old contents stay and the error is only printed; on success the
     * container holds exactly this one ad view.
     */
    public final void showNativeAd(LinearLayout info_layout, Context context) {
        if (nativeAd != null) {

            try {
                NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(
                        R.layout.native_admob, null);
                populateNativeAdView(nativeAd, adView);
                info_layout.removeAllViews();
                info_layout.addView(adView);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Registers each asset view with the NativeAdView by id, writes the headline unconditionally,
     * then shows or hides each optional asset by whether its value is null. Missing text assets
     * and stars become INVISIBLE and keep their space, while a missing icon is GONE and collapses,
     * so the layout shifts only around the icon.
     */
    public static void populateNativeAdView(NativeAdData nativeAd, NativeAdView
            adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // The headline is guaranteed to be in every NativeAd.

        ((TextView) adView.getHeadlineView()).setText(nativeAd.headline());

        NativeAdIcon icon = nativeAd.icon;

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.

        if (nativeAd.body() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.body());
        }

        if (nativeAd.callToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.callToAction());
        }

        if (icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.drawable);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.price() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.price());
        }

        if (nativeAd.store() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.store());
        }

        if (nativeAd.starRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.starRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.advertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.advertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);
    }

    public void onClick(View view) {

        // Ids not listed below are ignored.
        switch (view.getId()) {
            case R.id.words_btn:
                openActivity(WordsListActivity.class);
                break;
            case R.id.rate_btn:
                openRatePage();
                break;
            case R.id.more_btn:
                // Opens the developer's store listing in whatever app handles the view intent.
                Intent moreAppsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=sample+dev"));
                startActivity(moreAppsIntent);
                break;
            case R.id.share_btn:
                Intent shareAppIntent = new Intent(Intent.ACTION_SEND);
                shareAppIntent.setType("text/plain");
                // The chooser lets the user pick the target app each time, with the subject and
                // text set as extras.
                shareAppIntent.putExtra(Intent.EXTRA_SUBJECT, "Ielts Vocabulary");
                shareAppIntent.putExtra(Intent.EXTRA_TEXT, "Ielts Vocabulary\n Download Free Now\nhttps://play.google.com/store/apps/details?id=" + "com.sampledev.importantenglishwordssynonyms.ieltsfivethousand");
                startActivity(Intent.createChooser(shareAppIntent, "Share via"));
                break;
        }

    }

    /**
     * Opens the store page with an ACTION_VIEW intent. With no app for it, a chooser tells the user
     * so.
     */
    public final void openRatePage() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.sampledev.learnsweedish.inurduenglish")));
        } catch (ActivityNotFoundException e) {
            startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.sampledev.learnsweedish.inurduenglish")), "Open with"));
        }
    }
}
