package no.renmeza.app;

import androidx.core.content.FileProvider;

import com.quickblox.stub.QBCloud;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pyxis.uzuki.live.richutilskt.module.iap.RInAppBilling;

/** Each test starts with an empty backend, chat service and store, and the app not yet launched. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected final AppDriver driver = new AppDriver();

    @Before
    public void resetServers() {
        AppDriver.backend().reset();
        QBCloud.reset();
        RInAppBilling.getOwnedForTests().clear();
        forgetFileProviderRoots();
    }

    /**
     * FileProvider keeps the folders of each authority in a static cache, made once per process;
     * Robolectric gives each test new data folders, so the cache of an earlier test is dropped.
     */
    private static void forgetFileProviderRoots() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Closes every screen the test opened, so that no timer of theirs runs into the next test. */
    @After
    public void closeScreens() {
        driver.closeAll();
    }
}
