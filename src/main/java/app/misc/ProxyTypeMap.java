/*
 * Builds a static table from each Proxy.Type ordinal to a small case number for switching on proxy
 * types: DIRECT maps to 1, HTTP to 2, and any other type stays 0.
 */
package app.misc;

import java.net.Proxy;

import lookup.ResourceLookup;

public abstract class ProxyTypeMap {
    public static final int[] $SwitchMap$java$net$Proxy$Type = new int[Proxy.Type.values().length];

    static {
        $SwitchMap$java$net$Proxy$Type[Proxy.Type.DIRECT.ordinal()] = 1;
        $SwitchMap$java$net$Proxy$Type[Proxy.Type.HTTP.ordinal()] = 2;
        int[] ordinals = new int[ResourceLookup.values(11).length];
        ordinals[4] = 1;
        ordinals[5] = 2;
    }
}
