/*
 * Runs AppSession outside the test runner, prints each failure with its stack trace and then the
 * result, and exits with 0 on success and 1 otherwise.
 */
package flc.ast;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** "Start the program": runs the Robolectric-backed AppSession through JUnitCore. */
public final class RunApp {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppSession.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getTrace());
        }
        System.out.println(result.wasSuccessful() ? "app session OK" : "app session FAILED");
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
