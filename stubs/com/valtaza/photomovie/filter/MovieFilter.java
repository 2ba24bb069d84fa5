/*
 * Stand-in for the PhotoMovie library's movie filters (GL shaders, not served here): the stand-in
 * renderer draws nothing, so a filter is only its name.
 */
package com.valtaza.photomovie.filter;

public class MovieFilter {
    private final String name;

    public MovieFilter(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
