/*
 * An okio AsyncTimeout whose behaviour is picked by observerCode. When the timeout fires, it
 * cancels its target: as a TimeoutCallback when the code is 0, or as a StateMachine for any other
 * code. Code 1 also makes its timeout exceptions SocketTimeoutException instead of the okio
 * default.
 */
package app.misc;

import stream.StateMachine;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okio.AsyncTimeout;

public final class TimeoutWatchdog extends AsyncTimeout {

    public final int observerCode;
    public final Object target;

    public TimeoutWatchdog(Object target, int i) {
        this.observerCode = i;
        this.target = target;
    }

    public void throwIfTimedOut() {
        try {
            // exit() reports whether the timeout fired while it was entered; the resulting
            // exception is rethrown unchecked through sneakyThrow.
            if (exit()) {
                throw newTimeoutException(null);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public IOException newTimeoutException(IOException iOException) {
        switch (this.observerCode) {
            case 1:
                SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
                // Keeps the underlying I/O failure as the cause when one is passed;
                // throwIfTimedOut passes null, so no cause is attached there.
                if (iOException != null) {
                    socketTimeoutException.initCause(iOException);
                }
                return socketTimeoutException;
            default: {
                return super.newTimeoutException(iOException);
            }
        }
    }

    @Override
    public final void timedOut() {
        switch (this.observerCode) {
            case 0: {
                ((TimeoutCallback) this.target).cancel();
                return;
            }
            default: {
                ((StateMachine) this.target).cancelWithCode(6);
                return;
            }
        }
    }

    // method used to throw exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
