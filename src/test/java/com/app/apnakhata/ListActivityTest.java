/*
 * Tests the list of saved PDFs. Before each test, two PDFs with fixed modification times are
 * written to the PDFs folder under the app's files folder, and the list activity is opened.
 * Helpers let the main looper lay out the rows, click a button in a given row, and read the next
 * started activity, and each test checks the resulting intents, files, rows and toasts.
 */
package com.app.apnakhata;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import app.ui.PdfPrintAdapter;

/** The saved PDF list and what its rows' buttons do. */
@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {
    File older, newer;
    ListActivity activity;

    @Before
    public void saveTwoPdfs() throws Exception {
        // The list reads from this folder, so the files have to exist before the activity is
        // built.
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "PDFs");
        folder.mkdirs();
        older = new File(folder, "older.pdf");
        newer = new File(folder, "newer.pdf");
        Files.write(older.toPath(), "%PDF older".getBytes());
        Files.write(newer.toPath(), "%PDF newer".getBytes());
        // The fixed times give a known order: newer (2,000,000) lists above older (1,000,000).
        older.setLastModified(1_000_000L);
        newer.setLastModified(2_000_000L);
        activity = Robolectric.buildActivity(ListActivity.class).setup().get();
        // FileProvider keeps each authority's folders for the life of the process; each test here
        // has a new files folder.
        Field folders = FileProvider.class.getDeclaredField("sCache");
        folders.setAccessible(true);
        ((Map<?, ?>) folders.get(null)).clear();
    }

    ViewGroup rows() {
        // Lets the list lay out its rows first.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        return activity.findViewById(R.id.pdf_recycler_view);
    }

    /**
     * Row indexes follow the list order, so 0 is the newest file.
     */
    void click(int row, int button) {
        rows().getChildAt(row).findViewById(button).performClick();
    }

    /**
     * Robolectric removes the intent it returns, and returns null once no started activity is
     * left.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void listsNewestFirstWithoutExtensionAndBackCloses() {
        assertEquals(2, rows().getChildCount());
        // The shown names drop the ".pdf" extension.
        assertEquals("newer", ((TextView) rows().getChildAt(0).findViewById(R.id.pdf_name)).getText().toString());
        assertEquals("older", ((TextView) rows().getChildAt(1).findViewById(R.id.pdf_name)).getText().toString());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void opensEmptyBeforeAnyPdfIsSaved() {
        older.delete();
        newer.delete();
        // The folder itself is removed too, so the list must also cope with a missing folder.
        older.getParentFile().delete();
        // A new activity is needed, since the one built in setup already read the two files.
        activity = Robolectric.buildActivity(ListActivity.class).setup().get();
        assertEquals(0, rows().getChildCount());
    }

    @Test
    public void viewOpensThePdfThroughTheFileProvider() throws Exception {
        click(0, R.id.view_button);
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/pdf", intent.getType());
        assertEquals("com.app.apnakhata.fileprovider", intent.getData().getAuthority());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading back through the resolver proves that the content URI leads to the newest file's
        // bytes.
        try (InputStream in = activity.getContentResolver().openInputStream(intent.getData())) {
            assertEquals("%PDF newer", new String(in.readAllBytes()));
        }
    }

    @Test
    public void printCopiesTheFileUnchanged() throws Exception {
        click(1, R.id.print_button);
        // The job reached the print manager, which has no print service here.
        assertEquals(1, ShadowLog.getLogsForTag("PrintManager").size());
        File copy = new File(activity.getCacheDir(), "printed.pdf");
        ParcelFileDescriptor destination = ParcelFileDescriptor.open(copy, ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_WRITE_ONLY);
        PageRange[][] written = new PageRange[1][];
        // The adapter is driven directly to check that it copies the file's bytes unchanged and
        // reports every page written.
        new PdfPrintAdapter(activity, older.getAbsolutePath()).onWrite(new PageRange[]{PageRange.ALL_PAGES}, destination, new CancellationSignal(),
                new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFinished(PageRange[] pages) {
                        written[0] = pages;
                    }
                });
        assertArrayEquals(new PageRange[]{PageRange.ALL_PAGES}, written[0]);
        assertArrayEquals(Files.readAllBytes(older.toPath()), Files.readAllBytes(copy.toPath()));
    }

    @Test
    public void shareSendsTheFileAndAGoneFileNothing() {
        click(0, R.id.share_button);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(uri.getPath().endsWith("newer.pdf"));

        // Deleting row 1's file before the click checks that sharing a missing file starts no
        // activity at all.
        older.delete();
        click(1, R.id.share_button);
        assertNull(nextStarted());
    }

    @Test
    public void deleteRemovesFileAndRowOrKeepsBothOnFailure() throws Exception {
        click(0, R.id.delete_button);
        assertFalse(newer.exists());
        // One row is left after the delete, so the list drops the row along with the file.
        assertEquals(1, rows().getChildCount());
        // The toast starts with the full file name, extension included, followed by a newline.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("newer.pdf\n"));

        // A folder with a file in it cannot be deleted.
        File stuck = new File(older.getParentFile(), "stuck.pdf");
        // "stuck.pdf" is a directory holding a file, so deleting it fails.
        new File(stuck, "inside").mkdirs();
        activity = Robolectric.buildActivity(ListActivity.class).setup().get();
        assertEquals(2, rows().getChildCount());
        // Row 0 is now stuck.pdf: newer is gone, and stuck was just created, so its time is later
        // than older's 1,000,000.
        click(0, R.id.delete_button);
        assertTrue(stuck.exists());
        assertEquals(2, rows().getChildCount());
        // On failure, both the file and its row stay, and the toast names the file.
        assertEquals("Failed to delete stuck.pdf", ShadowToast.getTextOfLatestToast());
    }
}
