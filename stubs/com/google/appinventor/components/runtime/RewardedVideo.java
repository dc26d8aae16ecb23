// Plain stand-in for the ad network's rewarded videos (the ad service is not rebuilt; no network):
// a loaded video is ready when the posted AdLoaded comes, and is shown, logged, once, raising
// AdOpened. While AdEnabled is false it neither loads nor shows.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class RewardedVideo implements Component {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId = "";
    private boolean adEnabled = true;
    private boolean ready;

    public RewardedVideo(Form container) {
    }

    public void AdUnitID(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void AdEnabled(boolean enabled) {
        adEnabled = enabled;
    }

    public void LoadAd() {
        if (adEnabled) {
            handler.post(() -> {
                ready = true;
                EventDispatcher.dispatchEvent(this, "AdLoaded");
            });
        }
    }

    public void ShowAd() {
        if (adEnabled && ready) {
            ready = false;
            Log.i("RewardedVideo", "Showing rewarded video " + adUnitId);
            handler.post(() -> EventDispatcher.dispatchEvent(this, "AdOpened"));
        }
    }
}
