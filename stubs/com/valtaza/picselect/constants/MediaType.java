/* Stand-in for the picture picker module's media kinds (com.valtaza.picselect, not served here). */
package com.valtaza.picselect.constants;

public final class MediaType {
    private MediaType() {
    }

    public enum Type {
        IMAGE,
        VIDEO
    }
}
