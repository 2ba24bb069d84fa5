/*
 * Stand-in for the PhotoMovie library's renderer into a texture view (not served here): like
 * GLMovieRenderer it draws nothing into the view.
 */
package com.valtaza.photomovie.render;

public class GLTextureMovieRender extends GLSurfaceMovieRenderer {
    public GLTextureMovieRender(GLTextureView textureView) {
    }
}
