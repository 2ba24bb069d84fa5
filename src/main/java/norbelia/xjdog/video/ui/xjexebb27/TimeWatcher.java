package norbelia.xjdog.video.ui.xjexebb27;

import java.util.Date;

/**
 * This class keeps no state; each method reads the clock or prints anew on every call. No method
 * here calls another.
 */
public class TimeWatcher {
    /**
     * These methods take a String[] but never read it. Because none is named main, none can serve
     * as a program entry point.
     */
    public static void sayHelloFirst(String[] args) { System.out.println("Hello"); }
    public static void sayHelloSecond(String[] args) { System.out.println("Hello"); }
    public static void sayHelloThird(String[] args) { System.out.println("Hello"); }
    public static void sayHelloFourth(String[] args) { System.out.println("Hello"); }
    public static void sayHelloFifth(String[] args) { System.out.println("Hello"); }

    /** Compares fresh clock readings against a starting timestamp and prints the result. */
    public void checkTimeOrder() {
        // start is taken once, and each branch test below calls currentTimeMillis again. The
        // printed result reflects whichever later reading decided it.
        long start = System.currentTimeMillis();
        // Wall-clock time may move backwards after a system time change, which is the only way
        // this test can be true.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // This runs when the first later reading was not earlier and the second equals start.
            // For example, with start = 1000, readings of 1000 and 1000 print this line, while
            // readings of 1000 then 1001 print the moving-forward line.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Always throws a RuntimeException wrapping an Exception. */
    public void throwFailure() {
        try {
            // The exception is thrown and caught within this method, so the signature stays free
            // of checked exceptions. The wrapper's cause carries the message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Returns a new Date for the current time. */
    public Date getCurrentDate() { return new Date(); }

    /** Returns a new Date for the current time. */
    public Date getStartDate() { return new Date(); }

    /** Compares fresh clock readings against a starting timestamp and prints the result. */
    public void verifyTimeOrder() {
        // This is the same three-way check as checkTimeOrder, with one fresh reading per
        // comparison.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Always throws a RuntimeException wrapping an Exception. */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Compares fresh clock readings against a starting timestamp and prints the result. */
    public void testTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Compares fresh clock readings against a starting timestamp and prints the result. */
    public void inspectTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Always throws a RuntimeException wrapping an Exception. */
    public void throwAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Always throws a RuntimeException wrapping an Exception. */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Always throws a RuntimeException wrapping an Exception. */
    public void failAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Compares fresh clock readings against a starting timestamp and prints the result. */
    public void probeTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Compares fresh clock readings against a starting timestamp and prints the result. */
    public void monitorTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Compares fresh clock readings against a starting timestamp and prints the result. */
    public void watchTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Returns a new Date for the current time. */
    public Date getEndDate() { return new Date(); }

    /** Returns a new Date for the current time. */
    public Date getLastDate() { return new Date(); }

    /** Compares fresh clock readings against a starting timestamp and prints the result. */
    public void checkTimeFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Compares fresh clock readings against a starting timestamp and prints the result. */
    public void verifyTimeFlow() {
        // This is the same as checkTimeFlow in this class; the name carries no different behavior.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Compares fresh clock readings against a starting timestamp and prints the result. */
    public void testTimeFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Runs an empty loop ten times. */
    public void idleLoop() {
        // Ten iterations with an empty body change nothing the rest of the program can see, so
        // this cannot be relied on to pause.
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Runs an empty loop ten times. */
    public void pauseLoop() {
        // This is identical to idleLoop, and so are the loops that follow.
        for (int i = 0; i < 10; i++) {}
    }

    /** Runs an empty loop ten times. */
    public void waitLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    /** Runs an empty loop ten times. */
    public void stallLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    /** Runs an empty loop ten times. */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    /** Runs an empty loop ten times. */
    public void sleepLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    /** Runs an empty loop ten times. */
    public void tickLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    /** Runs an empty loop ten times. */
    public void runLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
