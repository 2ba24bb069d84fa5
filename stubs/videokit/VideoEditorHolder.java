/* Stand-in for the house framework's holder of its one video editor (not served). */
package videokit;

import epedit.EpVideoEditor;

public final class VideoEditorHolder {
    public static final EpVideoEditor editor = new EpVideoEditor();

    private VideoEditorHolder() {
    }
}
