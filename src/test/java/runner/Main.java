/*
 * Picks the class to run from the first argument (anything other than "example" gives AppSession)
 * and runs it with JUnit. Each failure's stack trace goes to standard error, and the process exits
 * with 0 on success and 1 otherwise.
 */
package runner;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts a Robolectric-hosted program: "app" runs the app from its launcher entry and takes
 * actions from standard input (AppSession); "example" runs the library example.
 */
public class Main {

    public static void main(String[] args) throws Exception {
        String what = args.length > 0 ? args[0] : "app";
        // Loading the example by name keeps Main from referring to that class at compile time.
        Class<?> program = what.equals("example") ? Class.forName("example.LibraryExample") : AppSession.class;
        Result result = new JUnitCore().run(program);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
