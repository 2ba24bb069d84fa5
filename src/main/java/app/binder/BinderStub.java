/*
 * Abstract Binder base for RemoteInterface with a static version constant set in a static
 * initializer.
 */
package app.binder;

import android.os.Binder;

public abstract class BinderStub extends Binder implements RemoteInterface
{
    public static final int version;

    static {
        version = 0;
    }
}
