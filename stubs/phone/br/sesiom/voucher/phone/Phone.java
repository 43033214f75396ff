// Stand-in for the phone: runs MainActivity under Robolectric against ApiServer, reads commands from stdin and prints the screen after each.
package br.sesiom.voucher.phone;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Not a test (the name does not end in Test): RunApp runs it through JUnitCore. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = RasterPdfDocumentShadow.class)
public class Phone {
    @Test
    public void run() throws Exception {
        AppHarness app = new AppHarness().start();
        try {
            app.launch();
            app.waitSeconds(3); // the intro plays before the first command
            System.out.println(app.screen());
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                if (line.isBlank()) {
                    continue;
                }
                System.out.println("> " + line);
                try {
                    System.out.println(app.command(line));
                } catch (Exception | AssertionError e) {
                    System.out.println("! " + e);
                }
            }
        } finally {
            app.stop();
        }
    }
}
