// Stand-in for the QuickBlox SDK's QBSettings (not served by any registry): keeps the application
// credentials, endpoints and push settings the app sets at start. init registers this device (its
// Context) with the cloud stand-in, which starts the app's push listener service through it.
package com.quickblox.auth.session;

import android.content.Context;

import com.quickblox.core.ServiceZone;
import com.quickblox.core.SubscribePushStrategy;
import com.quickblox.stub.QBCloud;

public class QBSettings {

    private static QBSettings instance;

    private String applicationId;
    private String authorizationKey;
    private String authorizationSecret;
    private String accountKey;
    private SubscribePushStrategy subscribePushStrategy = SubscribePushStrategy.ALWAYS;
    private String apiEndpoint;
    private String chatEndpoint;
    private ServiceZone zone;
    private boolean enablePushNotification = true;

    private QBSettings() {
    }

    public static synchronized QBSettings getInstance() {
        if (instance == null) {
            instance = new QBSettings();
        }
        return instance;
    }

    public QBSettings init(Context context, String applicationId, String authorizationKey, String authorizationSecret) {
        this.applicationId = applicationId;
        this.authorizationKey = authorizationKey;
        this.authorizationSecret = authorizationSecret;
        Context appContext = context.getApplicationContext();
        QBCloud.registerDevice(appContext != null ? appContext : context, applicationId);
        return this;
    }

    public String getAccountKey() {
        return accountKey;
    }

    public void setAccountKey(String accountKey) {
        this.accountKey = accountKey;
    }

    public void setSubscribePushStrategy(SubscribePushStrategy subscribePushStrategy) {
        this.subscribePushStrategy = subscribePushStrategy;
        QBCloud.setPushAutoSubscribe(subscribePushStrategy == SubscribePushStrategy.ALWAYS);
    }

    public void setEndpoints(String apiEndpoint, String chatEndpoint, ServiceZone zone) {
        this.apiEndpoint = apiEndpoint;
        this.chatEndpoint = chatEndpoint;
        this.zone = zone;
    }

    public ServiceZone getZone() {
        return zone;
    }

    public void setZone(ServiceZone zone) {
        this.zone = zone;
    }

    public void setEnablePushNotification(boolean enablePushNotification) {
        this.enablePushNotification = enablePushNotification;
        QBCloud.setPushEnabled(enablePushNotification);
    }
}
