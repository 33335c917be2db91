// Stand-in for Google Mobile Ads' InterstitialAd (the SDK is not served here): every load
// succeeds at once with a placeholder ad, and show() puts up a plain dialog saying "Ad".
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new InterstitialAd());
    }

    public void show(Activity activity) {
        new AlertDialog.Builder(activity).setMessage("Ad").show();
    }
}
