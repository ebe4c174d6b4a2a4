package no.renmeza.app;

import com.quickblox.stub.QBCloud;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each test starts with an empty backend and chat service and the app not yet launched. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected final AppDriver driver = new AppDriver();

    @Before
    public void resetServers() {
        AppDriver.backend().reset();
        QBCloud.reset();
    }
}
