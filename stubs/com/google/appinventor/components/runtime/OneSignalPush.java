// Plain stand-in for the OneSignal push service (not rebuilt; no network): subscribing logs the
// AppId that this device subscribes with.
package com.google.appinventor.components.runtime;

import android.util.Log;

public class OneSignalPush implements Component {
    private String appId = "";

    public OneSignalPush(Form container) {
    }

    public void AppId(String appId) {
        this.appId = appId;
    }

    public void SubscriptionEnabled(boolean enabled) {
        if (enabled) {
            Log.i("OneSignalPush", "Subscribed this device with AppId " + appId);
        }
    }
}
