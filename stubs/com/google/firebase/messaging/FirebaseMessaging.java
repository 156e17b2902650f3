// Stand-in for firebase-messaging's FirebaseMessaging (a token needs Google Play services, which Robolectric lacks): every request fails as it does without them.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    /**
     * Always fails in this stub, unlike firebase-messaging, whose getToken resolves to the app's
     * registration token.
     */
    public Task<String> getToken() {
        return Tasks.forException(new IOException("MISSING_INSTANCEID_SERVICE"));
    }

    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forException(new IOException("MISSING_INSTANCEID_SERVICE"));
    }
}
