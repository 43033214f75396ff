/*
 * Each test gets a new harness that is started and launched before the test and stopped after it.
 * The base setup also waits three seconds so the login card is up; StartTest skips that wait by
 * overriding startApp. login types into the E-mail and Senha fields and taps Entrar, and toggle
 * flips a labelled control and then settles the screen.
 */
package br.sesiom.voucher;

import br.sesiom.voucher.phone.AppHarness;
import br.sesiom.voucher.phone.RasterPdfDocumentShadow;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Base of the app tests: the API server stand-in, the device keystore and MainActivity, driven like the phone. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = RasterPdfDocumentShadow.class)
public abstract class AppTest {
    protected AppHarness app;

    @Before
    public void startApp() throws Exception {
        app = new AppHarness().start();
        app.launch();
        app.waitSeconds(3);
    }

    @After
    public void stopApp() {
        app.stop();
    }

    protected void toggle(String label) {
        app.view().toggle(label);
        app.settle();
    }

    protected void login(String email, String password) {
        app.type("E-mail", email);
        app.type("Senha", password);
        app.tap("Entrar");
    }
}
