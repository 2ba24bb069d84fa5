package norbelia.xjdog.video.ui.xjexebb27;

import java.util.Date;

/**
 * This class holds no fields, so every instance gives the same results and methods can be called
 * in any order.
 */
public class TimeSampler {
    /** Prints a greeting to the console. */
    public static void sayHelloFirst(String[] args) {
        // The output does not depend on args, which is never read. This is not main, so the JVM
        // will not call it on startup.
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

    /** Returns the current system date and time. */
    public Date getCurrentDate() {
        // A new Date is created per call, so the returned object belongs to the caller and changes
        // to it stay local.
        return new Date();
    }

    /** Compares fresh clock readings against a starting timestamp and prints the result. */
    public void checkTimeOrder() {
        // first is the only reading kept. The two conditions each take another, so the printed
        // result depends on two separate later readings.
        long first = System.currentTimeMillis();
        // This is true only if the system clock was set back between the two reads, since
        // currentTimeMillis follows wall-clock time.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            // For first = 200, this prints only when the second later reading is still 200; a
            // reading of 201 prints the forward message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Always throws a RuntimeException wrapping an Exception. */
    public void throwFailure() {
        try {
            // The checked Exception never leaves this method because the catch below wraps it. The
            // method declares no throws, and every call ends in a RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Returns a new Date for the current time. */
    public Date getStartDate() {
        return new Date();
    }

    /** Always throws a RuntimeException wrapping an Exception. */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    /** Returns a new Date for the current time. */
    public Date getNextDate() {
        return new Date();
    }

    /** Always throws a RuntimeException wrapping an Exception. */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    /** Compares fresh clock readings against a starting timestamp and prints the result. */
    public void verifyTimeOrder() {
        // This uses the same logic as checkTimeOrder: one stored reading and a fresh one for each
        // comparison.
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Compares fresh clock readings against a starting timestamp and prints the result. */
    public void testTimeOrder() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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
    public void failNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Returns a new Date for the current time. */
    public Date getPreviousDate() {
        return new Date();
    }

    /** Always throws a RuntimeException wrapping an Exception. */
    public void throwCaught() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Always throws a RuntimeException wrapping an Exception. */
    public void raiseCaught() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Compares fresh clock readings against a starting timestamp and prints the result. */
    public void inspectTimeOrder() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Runs an empty loop ten times. */
    public void idleLoop() {
        // Nothing inside the loop and nothing after it uses i, so the loop leaves no trace and
        // gives no dependable pause.
        for (int i = 0; i < 10; i++) {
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
    public void stallLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Runs an empty loop ten times. */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Runs an empty loop ten times. */
    public void sleepLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Runs an empty loop ten times. */
    public void runLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Runs an empty loop ten times. */
    public void tickLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
