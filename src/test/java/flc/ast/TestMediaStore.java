/*
 * The rows list holds every picture, whether added by addQuarters or inserted by the app, and a
 * row's index in that list is its _ID. An insert creates an empty file and a row pointing at it; a
 * caller then writes the picture through openFile on the returned uri. saved decodes those files
 * back in insert order. update merges values into a row, delete removes nothing, and every uri
 * reports image/png.
 */
package flc.ast;


import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import flc.ast.activity.TestMedia;

/**
 * The device's media store under Robolectric, registered for the "media" authority: picture rows
 * that a test adds (files it makes), and the album where inserts land as files, as on a device.
 */
public class TestMediaStore extends ContentProvider {
    public static final int TOP_LEFT = Color.RED;
    public static final int TOP_RIGHT = Color.GREEN;
    public static final int BOTTOM_LEFT = Color.BLUE;
    public static final int BOTTOM_RIGHT = Color.YELLOW;
    /**
     * A row's index here is its _ID: query reports it, and insert, openFile and update address
     * rows by it.
     */
    private final List<ContentValues> rows = new ArrayList<>();
    private final List<File> inserted = new ArrayList<>();
    /** Whether a picture was saved on the main thread, where saving freezes the screen. */
    public volatile boolean savedOnMainThread;

    public static TestMediaStore install() {
        return Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
    }

    /** A width x height PNG picture in the store, its quarters of four colours; returns its path. */
    public String addQuarters(String name, int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int[] colors = {TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT};
        for (int i = 0; i < 4; i++) {
            Paint paint = new Paint();
            paint.setColor(colors[i]);
            // Quarter i covers column half i % 2 and row half i / 2. For i = 3 this gives (w/2,
            // h/2) to (w, h), the bottom right, which matches the colour order above.
            canvas.drawRect(i % 2 * width / 2f, i / 2 * height / 2f, (i % 2 + 1) * width / 2f, (i / 2 + 1) * height / 2f, paint);
        }
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DATA, file.getPath());
        // DATE_ADDED is the row's index, so a picture added later counts as newer.
        row.put(MediaStore.Images.Media.DATE_ADDED, rows.size());
        rows.add(row);
        return file.getPath();
    }

    /** The pictures inserted (saved to the album) so far, oldest first. */
    public List<Bitmap> saved() {
        // An inserted file stays empty until something writes to it through openFile, and an empty
        // file decodes to null.
        List<Bitmap> bitmaps = new ArrayList<>();
        for (File file : inserted) {
            bitmaps.add(BitmapFactory.decodeFile(file.getPath()));
        }
        return bitmaps;
    }

    /** Runs the main looper until done holds (background work runs on real threads). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        TestMedia.await("the picture screen", done);
    }

    /** Waits for a toast and gives its text (blankj's ToastUtils shows it in its own view). */
    public static String awaitToast() throws InterruptedException {
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        MatrixCursor cursor = new MatrixCursor(columns);
        // Rows come out newest first, as a sort by date added descending would give them. The
        // selection, its arguments and the sort order are ignored.
        for (int i = rows.size() - 1; i >= 0; i--) {
            // A uri ending in a row's index gives that row, and one ending in media gives all
            // rows; for example, .../images/media/2 selects row 2.
            if (uri.getLastPathSegment().equals(String.valueOf(i)) || uri.getLastPathSegment().equals("media")) {
                Object[] values = new Object[columns.length];
                for (int c = 0; c < columns.length; c++) {
                    values[c] = columns[c].equals(MediaStore.Images.Media._ID) ? i : rows.get(i).get(columns[c]);
                }
                cursor.addRow(values);
            }
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // values must carry RELATIVE_PATH and DISPLAY_NAME; the folder is made under external
        // storage.
        File dir = new File(Environment.getExternalStorageDirectory(), values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        dir.mkdirs();
        String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        File file = new File(dir, name);
        for (int n = 1; file.exists(); n++) {
            // On a clash, a number goes before the last extension, counting up from the original
            // name: pic.png becomes pic (1).png, then pic (2).png. A name without a dot gets the
            // number at its end.
            file = new File(dir, name.replaceFirst("(\\.[^.]*)?$", " (" + n + ")$1"));
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            return null;
        }
        inserted.add(file);
        // Sticky: once any insert runs on the main looper, the flag stays true.
        savedOnMainThread |= Looper.myLooper() == Looper.getMainLooper();
        ContentValues row = new ContentValues(values);
        // DATA points the new row at its file so openFile can find it, and the returned id is the
        // new row's index.
        row.put(MediaStore.Images.Media.DATA, file.getPath());
        rows.add(row);
        return ContentUris.withAppendedId(uri, rows.size() - 1);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The id in the uri is a row index, and the mode string, such as "w", is parsed into
        // file-open flags.
        File file = new File(rows.get((int) ContentUris.parseId(uri)).getAsString(MediaStore.Images.Media.DATA));
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // The values are merged into the row with that id, and 1 is returned whatever changed.
        rows.get((int) ContentUris.parseId(uri)).putAll(values);
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }
}
