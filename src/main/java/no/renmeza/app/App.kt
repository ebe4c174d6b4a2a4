/*
 * Serves as the Dagger injection root and, at process start, sets up crash reporting, HTTP
 * response caching, image picking, the local Realm database, the QuickBlox chat and video backend,
 * and ads. All setup runs in sequence in onCreate, while attachBaseContext runs earlier to install
 * MultiDex. The QuickBlox steps share the QBSettings singleton and call init before setting the
 * key, endpoints and zone.
 */
package no.renmeza.app

import android.content.Context

import androidx.multidex.MultiDex

import com.crashlytics.android.Crashlytics
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.crash.FirebaseCrash
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import com.quickblox.auth.session.QBSettings
import com.quickblox.chat.QBChatService
import com.quickblox.core.ServiceZone
import com.quickblox.core.SubscribePushStrategy
import com.quickblox.videochat.webrtc.QBRTCMediaConfig

import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

import io.fabric.sdk.android.Fabric
import io.reactivex.plugins.RxJavaPlugins
import io.realm.Realm
import io.realm.RealmConfiguration

import java.util.concurrent.TimeUnit

import no.renmeza.app.data.Constants
import no.renmeza.app.injection.component.DaggerApplicationComponent
import no.renmeza.app.util.ActivityLifecycle

import pers.victor.ext.Ext

import ren.yale.android.retrofitcachelibrx2.RetrofitCache

class App : DaggerApplication() {

    /**
     * Dagger uses the component built here to inject this application and the Android components
     * it manages.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerApplicationComponent.builder().create(this)

    override fun onCreate() {
        super.onCreate()
        // RxJava passes errors that no subscriber can receive to this handler; here they are only
        // printed rather than reaching the thread's uncaught handler.
        RxJavaPlugins.setErrorHandler { e: Throwable? -> e!!.printStackTrace() }
        FirebaseApp.initializeApp(this)
        FirebaseCrash.setCrashCollectionEnabled(true)
        ActivityLifecycle.init(this)
        Ext.with(this)
        // Cached Retrofit responses default to a lifetime of 7 days.
        RetrofitCache.getInstance()
            .setDefaultTimeUnit(TimeUnit.DAYS)
            .setDefaultTime(7)
            .init(this)
        Fabric.with(this, Crashlytics())
        /* Paparazzo Library */
        RxPaparazzo.register(this)
        Realm.init(this)
        // When the stored schema differs from version 1, the "user-db" file is deleted instead of
        // migrated, so local data is lost after model changes.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder()
            .schemaVersion(1)
            .name("user-db")
            .deleteRealmIfMigrationNeeded()
            .build())

        QBSettings.getInstance().init(
            this,
            Constants.APP_ID,
            Constants.AUTH_KEY,
            Constants.AUTH_SECRET
        )

        QBSettings.getInstance().accountKey = Constants.ACCOUNT_KEY
        QBSettings.getInstance().setSubscribePushStrategy(SubscribePushStrategy.ALWAYS)
        QBSettings.getInstance().setEndpoints(
            Constants.API_DOMAIN,
            Constants.CHAT_DOMAIN,
            ServiceZone.PRODUCTION
        )
        QBSettings.getInstance().zone = ServiceZone.PRODUCTION
        QBSettings.getInstance().setEnablePushNotification(true)
        // Height 1280 and width 720 give portrait-shaped video frames.
        QBRTCMediaConfig.setVideoHeight(1280)
        QBRTCMediaConfig.setVideoWidth(720)
        QBChatService.setDebugEnabled(true)
        // The reply timeout is given in milliseconds, so 10000 is ten seconds.
        QBChatService.setDefaultPacketReplyTimeout(10000)

        val configurationBuilder = QBChatService.ConfigurationBuilder()
        configurationBuilder.socketTimeout = 60
        configurationBuilder.setKeepAlive(true)
        configurationBuilder.setUseTls(true)

        QBChatService.setConfigurationBuilder(configurationBuilder)

        initAdMob()
    }

    private fun initAdMob() {
        // The empty listener ignores the initialization result.
        MobileAds.initialize(this) {}
    }


    /**
     * This runs before onCreate, so secondary dex files are installed before any startup code
     * above loads their classes.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }
}
