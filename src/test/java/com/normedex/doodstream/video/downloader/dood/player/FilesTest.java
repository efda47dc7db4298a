/*
 * Covers the Files tab under Robolectric. The @Before writes two videos, one record text file and
 * one unrelated file, each with a set modification time, into the app's files dir. Each test then
 * opens the tab and works on the rows the list shows. The helpers reach into the RecyclerView by
 * index, so item(row, index) depends on the row layout the javadoc lists. Started activities are
 * read back from the ShadowApplication, and the nested MediaProvider is registered under the media
 * store authority so the save to Movies can be checked.
 */
package com.normedex.doodstream.video.downloader.dood.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.provider.MediaStore;
import android.content.Intent;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

public class FilesTest extends AppTest {
    /**
     * A record line whose fields are joined by ||. The title and URLs are percent-encoded: the
     * list shows the title decoded as My Title, and the online viewer gets the last field decoded.
     */
    private static final String RECORD = "c.mp4||x||My%20Title||http%3A%2F%2Flocalhost%3A1%2Fthumb.jpg||1700000000000||http%3A%2F%2Fexample.com%2Fc.mp4";
    private main m;
    private File dir;
    private ShadowApplication app;

    /**
     * Sets the modification time after writing, because the list orders rows by it. The times
     * below give the order b, rec, a.
     */
    private File write(String name, byte[] data, long time) throws Exception {
        File f = new File(dir, name);
        Files.write(f.toPath(), data);
        f.setLastModified(time);
        return f;
    }

    @Before
    public void files() throws Exception {
        m = start();
        dir = m.getFilesDir();
        app = shadowOf((Application) RuntimeEnvironment.getApplication());
        // 1500 bytes is expected to read as 1.50 KB and 2,500,000 as 2.50 MB, so sizes are divided
        // by 1000.
        write("a.mp4", new byte[1500], 1_000_000);
        write("b.mp4", new byte[2_500_000], 3_000_000);
        // The record file's own time, 2,000,000, places its row between the two videos.
        write("rec.txt", RECORD.getBytes("UTF-8"), 2_000_000);
        // Newest of all, yet no row is expected for it: only three rows are listed.
        write("notes.doc", new byte[1], 4_000_000);
    }

    private ViewGroup showFiles() {
        ((ViewGroup) m._tabs.tabLayout.getObject()).getChildAt(1).performClick();
        // The list is ready once the adapter exists and the row count matches its download list.
        // The adapter is checked first so its list is never read while the field is null.
        waitFor(() -> m._fileadapter != null && rows().getChildCount() == m._fileadapter._list_download.getSize());
        return rows();
    }

    private ViewGroup rows() {
        // The RecyclerView's first child is the group whose children are the rows.
        return (ViewGroup) ((RecyclerView) m._rv_files.getObject()).getChildAt(0);
    }

    /** The row's view at that index of its section panel: 1 title, 2 description, 3..6 icons, 7 overlay. */
    private View item(int row, int index) {
        return ((ViewGroup) ((ViewGroup) rows().getChildAt(row)).getChildAt(0)).getChildAt(index);
    }

    private String text(int row, int index) {
        return ((TextView) item(row, index)).getText().toString();
    }

    private Intent tap(int row, int index) {
        item(row, index).performClick();
        // Waits for an activity start, then takes it off the queue so that the next tap sees only
        // its own intent.
        waitFor(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    @Test
    public void listsNewestFirstWithSizesAndRecordsWithoutTheirFile() throws Exception {
        showFiles();
        // notes.doc is left out, so only the two videos and the record are listed.
        assertEquals(3, rows().getChildCount());
        assertEquals("b.mp4", text(0, 1));
        assertEquals("My Title", text(1, 1));
        assertEquals("a.mp4", text(2, 1));
        assertTrue(text(0, 2), text(0, 2).startsWith("2.50 MB, "));
        assertTrue(text(2, 2), text(2, 2).startsWith("1.50 KB, "));
        // A record without its file shows only icon 5, the delete icon.
        for (int icon = 3; icon <= 6; icon++) assertEquals(icon == 5, item(1, icon).getVisibility() == View.VISIBLE);
        // the record's row is reused for the downloaded file, as the list does when it scrolls
        m._fileadapter._amir_onbindviewholder(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), rows().getChildAt(1)), 0);
        // Bound to position 0, the same row shows all four icons again, so binding must restore
        // what the record row hid.
        for (int icon = 3; icon <= 6; icon++) assertEquals(View.VISIBLE, item(1, icon).getVisibility());
        assertEquals(text(0, 4), text(1, 4));
        assertFalse(m._imgemty.getVisible());
    }

    @Test
    public void rowTapsOpenTheViewers() throws Exception {
        showFiles();
        // The overlay on the b.mp4 row opens the local viewer. The viewer is then built from that
        // intent to check the path it plays.
        Intent local = tap(0, 7);
        assertEquals(activity_viewer.class.getName(), local.getComponent().getClassName());
        activity_viewer v = Robolectric.buildActivity(activity_viewer.class, local).setup().get();
        settle();
        assertEquals(new File(dir, "b.mp4").toString(), shadowOf((android.widget.VideoView) v._videoview1.getObject()).getVideoPath());

        // The record row opens the online viewer with the decoded last field of RECORD.
        Intent online = tap(1, 7);
        assertEquals(act_onlineviewer.class.getName(), online.getComponent().getClassName());
        act_onlineviewer o = Robolectric.buildActivity(act_onlineviewer.class, online).setup().get();
        settle();
        assertEquals("http://example.com/c.mp4", shadowOf((android.widget.VideoView) o._videoview1.getObject()).getVideoPath());
    }

    @Test
    public void deleteRemovesTheFileOrTheRecord() {
        showFiles();
        // Delete on row 0 removes b.mp4. The record then moves up to row 0, and the second delete
        // removes rec.txt.
        item(0, 5).performClick();
        waitFor(() -> rows().getChildCount() == 2);
        assertFalse(new File(dir, "b.mp4").exists());
        item(0, 5).performClick();
        waitFor(() -> rows().getChildCount() == 1);
        assertFalse(new File(dir, "rec.txt").exists());
        assertEquals("a.mp4", text(0, 1));
    }

    @Test
    public void shareAndOpenWithHandTheFileToOtherApps() throws Exception {
        showFiles();
        // Row 2 is a.mp4. Share puts a content Uri in EXTRA_STREAM whose bytes must match the 1500
        // zero bytes that were written.
        Intent share = tap(2, 4);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = m.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(new byte[1500], in.readAllBytes());
        }
        Intent open = tap(2, 3);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("video/*", open.getType());
        assertEquals(stream, open.getData());
    }

    /** The media store's part that the save uses: rows deleted by name, inserted, and written as files. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Static so that the test can seed and read the same rows the provider instance built by
         * Robolectric uses.
         */
        static final java.util.ArrayList<ContentValues> rows = new java.util.ArrayList<>();

        @Override
        public boolean onCreate() {
            // setupContentProvider calls onCreate, so rows must be seeded after it; anything
            // seeded before would be cleared.
            rows.clear();
            return true;
        }

        @Override
        public int delete(Uri uri, String where, String[] args) {
            // The save must delete by display name with exactly this selection; any other form
            // fails the test.
            assertEquals("_display_name = ?", where);
            int n = rows.size();
            rows.removeIf(r -> r.getAsString("_display_name").equals(args[0]));
            // Returns how many rows matched, 0 when none did.
            return n - rows.size();
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // The id is the new row's index. After the seeded row is deleted, the first insert
            // gets id 0.
            return ContentUris.withAppendedId(uri, rows.size() - 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Writes go to a cache file named after the Uri's last segment, which is the id from
            // insert, so the test can check the saved bytes.
            return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), uri.getLastPathSegment()), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // Query, type and update return null or 0; the test checks only delete, insert and
            // openFile.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    @Test
    public void saveReplacesTheMediaStoreEntryUnderMoviesAndCallsBack() throws Exception {
        showFiles();
        // Registered before the seeded row is added, because onCreate clears rows.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        ContentValues old = new ContentValues();
        old.put("_display_name", "a.mp4");
        MediaProvider.rows.add(old);
        // Icon 6 on the a.mp4 row saves it.
        item(2, 6).performClick();
        waitFor(() -> texts(m.getWindow().getDecorView(), new StringBuilder()).toString().contains("Saved to Movies/"));
        // One row left means the seeded a.mp4 entry was deleted and a single new one inserted.
        assertEquals(1, MediaProvider.rows.size());
        ContentValues v = MediaProvider.rows.get(0);
        assertEquals("Movies/", v.getAsString("relative_path"));
        assertEquals("video/*", v.getAsString("mime_type"));
        // The copied video landed in cache file 0, the id insert returned, with all 1500 bytes.
        assertEquals(1500, new File(m.getCacheDir(), "0").length());
    }

    @Test
    public void withNoAppToOpenTheFileTheErrorDialogShows() {
        showFiles();
        // With checkActivities on, Robolectric throws when no activity handles an intent, so Open
        // with fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        item(2, 3).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(d).getMessage().toString().startsWith("Error when open file!"));
    }

    @Test
    public void anEmptyFolderShowsTheEmptyState() {
        // Empties the folder before the tab is opened, so the list loads with nothing.
        for (File f : dir.listFiles()) f.delete();
        showFiles();
        assertEquals(0, rows().getChildCount());
        assertTrue(m._imgemty.getVisible());
        assertTrue(m._btn_gotoconvert.getVisible());
        // The empty state's button leads back to page 0, the Home page.
        m._btn_gotoconvert.getObject().performClick();
        settle();
        assertTrue(m._pages[0].getVisible());
    }
}
