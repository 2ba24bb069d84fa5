package norbelia.xjdog.video.ui.xjexebb27;

import java.util.Date;

/**
 * This class has no fields, and every Date getter builds a new object, so callers may modify a
 * returned Date without affecting later calls.
 */
public class TimeTracker {
    /** Prints a greeting to the console. */
    public static void sayHelloFirst(String[] args) {
        // The args parameter is unused; the output is the same for any argument, including null.
        System.out.println("Hello");
    }

    /** Prints a greeting to the console. */
    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    /** Prints a greeting to the console. */
    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    /** Prints a greeting to the console. */
    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    /** Prints a greeting to the console. */
    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    /** Prints a greeting to the console. */
    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    /** Prints a greeting to the console. */
    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    /** Prints a greeting to the console. */
    public static void sayHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    /** Prints a greeting to the console. */
    public static void sayHelloNinth(String[] args) {
        System.out.println("Hello");
    }

    /** Retrieves the current system date and time. */
    public Date getCurrentDate() {
        // Every getter here returns the moment of the call, whatever its name says. Two calls in
        // sequence give dates in call order unless the system clock is set back in between.
        return new Date();
    }

    /** Returns a new Date for the current time. */
    public Date getStartDate() {
        // getStartDate and getEndDate are not linked. Each takes its own reading, so the end date
        // is not fixed when the start date is read.
        return new Date();
    }

    /** Compares fresh clock readings against a starting timestamp and prints the result. */
    public void checkTimeOrder() {
        // time1 is read once, then each condition below reads the clock again, so the branches
        // compare against different later instants.
        long time1 = System.currentTimeMillis();
        // The wall clock can be adjusted backwards, so this comparison can be true even though
        // readings normally only rise.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            // For example, with time1 = 5000, a first later reading of 5000 and a second of 5000
            // print this line. A second reading of 5001 falls to the final branch instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Returns a new Date for the current time. */
    public Date getEndDate() {
        return new Date();
    }

    /** Returns a new Date for the current time. */
    public Date getLastDate() {
        return new Date();
    }

    /** Compares fresh clock readings against a starting timestamp and prints the result. */
    public void verifyTimeOrder() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Compares fresh clock readings against a starting timestamp and prints the result. */
    public void testTimeOrder() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Always throws a RuntimeException wrapping an Exception. */
    public void throwFailure() {
        try {
            // The catch immediately below rethrows this as unchecked, so callers need no try block
            // to compile, and the original is kept as the cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Compares fresh clock readings against a starting timestamp and prints the result. */
    public void checkTimeFlow() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Runs an empty loop ten times. */
    public void idleLoop() {
        // The loop changes no state visible outside it, so it does not provide a usable delay.
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /** Compares fresh clock readings against a starting timestamp and prints the result. */
    public void probeTimeOrder() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Compares fresh clock readings against a starting timestamp and prints the result. */
    public void inspectTimeOrder() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Runs an empty loop ten times. */
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Runs an empty loop ten times. */
    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Runs an empty loop ten times. */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Compares fresh clock readings against a starting timestamp and prints the result. */
    public void watchTimeOrder() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Returns a new Date for the current time. */
    public Date getSampleDate() {
        return new Date();
    }

    /** Returns a new Date for the current time. */
    public Date getCaptureDate() {
        return new Date();
    }

    /** Returns a new Date for the current time. */
    public Date getNextDate() {
        return new Date();
    }

    /** Returns a new Date for the current time. */
    public Date getPreviousDate() {
        return new Date();
    }

    /** Returns a new Date for the current time. */
    public Date getRefreshDate() {
        return new Date();
    }

    /** Compares fresh clock readings against a starting timestamp and prints the result. */
    public void testTimeFlow() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Runs an empty loop ten times. */
    public void stallLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
