// Stand-in for the QuickBlox SDK's QBFcmPushInstanceIDService (not served by any registry): the
// service told that this device's push token changed; each start calls onTokenRefresh(). The
// cloud stand-in subscribes devices per user (QBAuth.createSession), not per token, so the base
// implementation has nothing to renew.
package com.quickblox.messages.services.fcm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class QBFcmPushInstanceIDService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onTokenRefresh();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
