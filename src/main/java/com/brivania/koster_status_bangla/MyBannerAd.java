/*
 * Creates a banner as wide as the display in dp, adds it to the caller's layout and starts loading
 * it from the constructor. The object is its own ad listener and forwards the load result to the
 * two abstract callbacks, so a subclass supplies what happens on success or failure. Because
 * loading starts inside this constructor, those callbacks can run before a subclass's own
 * constructor code.
 */
package com.brivania.koster_status_bangla;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/** Puts a banner as wide as the display into the given layout and loads it. */
abstract class MyBannerAd extends AdListener {
    MyBannerAd(Activity activity, LinearLayout bannerLayout, Display display) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        AdView adView = new AdView(activity);
        // Width in dp is pixels divided by density, truncated: 1080 px at density 2.75 gives
        // 392.7, cast to 392.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity,
                (int) (outMetrics.widthPixels / outMetrics.density)));
        adView.setAdUnitId("ca-app-pub-3940256099942544/9214589741"); // Google's test id
        adView.setAdListener(this);
        bannerLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdLoaded() {
        onBannerLoaded();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The numeric code is handed on as text, so 3 becomes "3".
        onBannerFailedToLoad(String.valueOf(errorCode));
    }

    abstract void onBannerLoaded();

    abstract void onBannerFailedToLoad(String Error_Code);
}
