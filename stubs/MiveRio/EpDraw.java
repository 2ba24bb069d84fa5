/* Stand-in for the ffmpeg video editor library's picture overlay (EpMedia's, under MiveRio; not served). */
package MiveRio;

public class EpDraw {
    final String picPath;
    final int picX;
    final int picY;
    final float picWidth;
    final float picHeight;
    final boolean isAnimation;
    double rotate;

    /** The picture at (picX, picY) of the frame, scaled to picWidth x picHeight (0: its own size). */
    public EpDraw(String picPath, int picX, int picY, float picWidth, float picHeight, boolean isAnimation) {
        this.picPath = picPath;
        this.picX = picX;
        this.picY = picY;
        this.picWidth = picWidth;
        this.picHeight = picHeight;
        this.isAnimation = isAnimation;
    }

    /** Degrees, clockwise. */
    public void setRotate(double rotate) {
        this.rotate = rotate;
    }
}
