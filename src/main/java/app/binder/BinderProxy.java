/*
 * Holds a public IBinder and returns it from asBinder, serving as the RemoteInterface proxy side.
 */
package app.binder;

import android.os.IBinder;

public final class BinderProxy implements RemoteInterface
{
    public IBinder binder;

    @Override
    public final IBinder asBinder() { return this.binder; }
}
