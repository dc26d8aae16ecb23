// Plain stand-in for the ad network's interstitial ads (the ad service is not rebuilt; no
// network): a loaded ad is ready when the posted AdLoaded comes, and is shown, logged, once.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AdMobInterstitial implements Component {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId = "";
    private boolean ready;

    public AdMobInterstitial(Form container) {
    }

    public void AdUnitID(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void LoadAd() {
        handler.post(() -> {
            ready = true;
            EventDispatcher.dispatchEvent(this, "AdLoaded");
        });
    }

    public void ShowInterstitialAd() {
        if (ready) {
            ready = false;
            Log.i("AdMobInterstitial", "Showing interstitial ad " + adUnitId);
        }
    }
}
