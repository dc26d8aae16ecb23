// Plain stand-in for the Firebase push-notification service (not rebuilt; no network): starting
// the subscription logs the topic and the URL that this device subscribes to.
package com.google.appinventor.components.runtime;

import android.util.Log;

public class PushNotification implements Component {
    private String firebaseUrl = "";
    private String topicPath = "";

    public PushNotification(Form container) {
    }

    public void FirebaseURL(String url) {
        firebaseUrl = url;
    }

    public void TopicPath(String path) {
        topicPath = path;
    }

    public void StartSubscription() {
        Log.i("PushNotification", "Subscribed this device to topic " + topicPath + " at " + firebaseUrl);
    }
}
