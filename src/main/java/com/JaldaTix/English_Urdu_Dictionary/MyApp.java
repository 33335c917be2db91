/*
 * Static ad helpers shared by the activities. A banner's container is made visible as soon as its
 * request is sent, without waiting for the ad to load. loadInterstitial fetches one interstitial
 * asynchronously into the static field. showInterstital shows it and clears the field, so each
 * loaded ad is shown at most once and a new load must happen before the next show.
 */
package com.JaldaTix.English_Urdu_Dictionary;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The app's ad helper: loads banners into their views and keeps one interstitial ready.
 */
public class MyApp {

    /**
     * This static field outlives the activity that loaded the ad; it is null until a load succeeds
     * and null again after each show.
     */
    private static InterstitialAd mInterstitialAd;

    public static void loadBannerAlter(Activity activity, AdView adView, LinearLayout container) {
        adView.loadAd(new AdRequest.Builder().build());
        container.setVisibility(View.VISIBLE);
    }

    public static void loadMediumAlter(Activity activity, AdView adView, LinearLayout container) {
        loadBannerAlter(activity, adView, container);
    }

    public static void loadInterstitial(Activity activity) {
        InterstitialAd.load(activity, activity.getString(R.string.interstitial),
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }
                });
    }

    /**
     * Shows the loaded interstitial once; nothing happens while none is loaded.
     */
    public static void showInterstital(Activity activity) {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);
            mInterstitialAd = null;
        }
    }
}
