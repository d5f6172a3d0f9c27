/*
 * Owns one interstitial ad, starts loading it when built and listens to it itself. A caller checks
 * isLoaded before showAd. showAd resets the shared click counter before showing. On close, the
 * next ad is requested before OnAdFinished runs, so one can be ready for the next time.
 */
package com.brivania.koster_status_bangla;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/** An interstitial ad; once closed, it loads the next one and calls OnAdFinished. */
abstract class MyInterstitialAd extends AdListener {
    private final InterstitialAd interstitialAd;

    MyInterstitialAd(Activity activity) {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId("ca-app-pub-3940256099942544/1033173712"); // Google's test id
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdClosed() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
        OnAdFinished();
    }

    boolean isLoaded() {
        return interstitialAd.isLoaded();
    }

    void showAd() {
        MyLocalData.CLICK_COUNTER = 0;
        interstitialAd.show();
    }

    abstract void OnAdFinished();
}
