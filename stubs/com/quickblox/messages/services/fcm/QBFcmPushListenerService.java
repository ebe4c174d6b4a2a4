// Stand-in for the QuickBlox SDK's QBFcmPushListenerService (not served by any registry): the
// service a push reaches on this device. The cloud stand-in (QBCloud) starts the app's subclass
// with the push data as intent extras; each start calls onMessageReceived(from, data) on the main
// thread, then the service stops itself once no later start is pending.
package com.quickblox.messages.services.fcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.quickblox.stub.QBCloud;

public class QBFcmPushListenerService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle data = intent != null && intent.getExtras() != null ? new Bundle(intent.getExtras()) : new Bundle();
        String from = data.getString(QBCloud.PUSH_EXTRA_FROM);
        data.remove(QBCloud.PUSH_EXTRA_FROM);
        onMessageReceived(from, data);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** A push arrived: from is the sender's application id, data the push's key/value pairs. */
    public void onMessageReceived(String from, Bundle data) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
