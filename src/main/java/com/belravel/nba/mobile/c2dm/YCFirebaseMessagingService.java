package com.belravel.nba.mobile.c2dm;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Receives the app's FCM messages and hands each one's data to {@link BetterC2DMManager}'s receive path, where the
 * registered push interceptors (the wallet SDK's among them) see it before it is shown.
 */
public class YCFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Map<String, String> data = new HashMap<String, String>(remoteMessage.getData());
        // The collapse key is not part of the data, but the default interceptor reads it as an extra.
        if (remoteMessage.getCollapseKey() != null && !data.containsKey(BetterC2DMManager.COLLAPSE_KEY)) {
            data.put(BetterC2DMManager.COLLAPSE_KEY, remoteMessage.getCollapseKey());
        }
        BetterC2DMManager.adaptedHandleIncomingMessage(getApplicationContext(), data);
    }

    /**
     * A new token replaces the stored registration: while the user is opted in, the device registers again, which
     * stores the token and sends it to the push server.
     */
    @Override
    public void onNewToken(@NonNull String token) {
        if (BetterC2DMManager.HAS_OPTED_IN) {
            BetterC2DMManager.optIn(true, null);
        }
    }
}
