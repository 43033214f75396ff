// Stand-in for the phone's power button: runs Phone (MainActivity under Robolectric) through JUnitCore, then exits.
package br.sesiom.voucher.phone;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** mvn -q test-compile exec:java (exec mainClass br.sesiom.voucher.phone.RunApp, classpathScope test). */
public final class RunApp {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Phone.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Robolectric's main thread is not a daemon: exec:java would wait for it forever.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
