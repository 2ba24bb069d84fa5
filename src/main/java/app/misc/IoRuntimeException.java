/*
 * Carries an IOException as an unchecked exception; initialCause stays fixed while cause may be
 * reassigned.
 */
package app.misc;

import java.io.IOException;

public final class IoRuntimeException extends RuntimeException {
    public final IOException initialCause;
    public IOException cause;

    public IoRuntimeException(IOException cause) {
        super(cause);
        this.initialCause = cause;
        this.cause = cause;
    }
}
