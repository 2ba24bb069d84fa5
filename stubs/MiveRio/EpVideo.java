/* Stand-in for the ffmpeg video editor library's source video (EpMedia's, under MiveRio; not served). */
package MiveRio;

import java.util.ArrayList;
import java.util.List;

public class EpVideo {
    final String videoPath;
    final List<EpDraw> draws = new ArrayList<>();

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    /** Draws the picture over every frame. */
    public EpVideo addDraw(EpDraw draw) {
        draws.add(draw);
        return this;
    }
}
