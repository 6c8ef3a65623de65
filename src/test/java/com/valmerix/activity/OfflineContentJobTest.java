/*
 * Checks the My Downloads list, which reads pages inserted into the ContentPageOffline content URI
 * as a content_id and a JSON content_page_data. A text page ("type" "t") is listed from its row
 * alone; a PDF ("type" "p") needs its kept file under the external downloads folder as
 * ValmeRix/.<id>, and a row without one is left out. openKept seeds both the row and the file,
 * then walks from home's "view downloads" to the DocViewerActivity the tapped row starts. No step
 * reaches the network: the PDF's host answers nothing, so the page can only come from the kept
 * file.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.sqlite.ContentPageContract;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J12: the downloads list reads the pages kept offline; no network is used. */
@RunWith(RobolectricTestRunner.class)
public class OfflineContentJobTest {

    /**
     * Runs after each test so a screen left open by one test does not carry into the next.
     */
    @After
    public void closeHome() {
        AppRoute.close();
    }

    @Test
    public void aTextPageKeptOfflineIsListed() throws Exception {
        ContentValues values = new ContentValues();
        values.put("content_id", "205");
        // The title in this JSON is what the list row and the document screen both show.
        values.put("content_page_data", "{\"conId\":\"205\",\"type\":\"t\",\"title\":\"Real Numbers Summary\"}");
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(ContentPageContract.ContentPageOffline.contentUri, values);

        // From Home: its "view downloads".
        HomeActivity home = HomeJobTest.openHome();
        ((com.valmerix.databinding.ContentHomeBinding) home.binding.content).tvViewDownloads.performClick();
        OfflineContentActivity offline = StandIn.openStarted(home, OfflineContentActivity.class);

        // The list loads asynchronously, so the test waits until exactly the one inserted page is
        // read back.
        assertTrue(StandIn.await(() -> offline.contents.size() == 1));
        assertEquals("Real Numbers Summary", offline.contents.get(0).getTitle());
        // With a row listed, the instructions placeholder is hidden.
        assertEquals(View.GONE, offline.placeholderLayout.getVisibility());
        ListView list = offline.findViewById(R.id.lvOfflineContent);
        assertEquals(1, list.getAdapter().getCount());
        // The row opens its page in the document screen.
        StandIn.tap(list, "Real Numbers Summary");
        DocViewerActivity doc = StandIn.openStarted(offline, DocViewerActivity.class);
        // The document screen takes the page's title as its own title.
        assertTrue(StandIn.await(() -> "Real Numbers Summary".contentEquals(doc.getTitle())));
    }

    /**
     * A PDF whose download kept its file (DocViewerActivity.downloadDocument: the downloads folder's
     * ValmeRix/.201) opens from My Downloads with its page in the PDF view; the content's host
     * (cdn.learning-app.example) answers nothing here.
     */
    @Test
    public void aDownloadedPdfOpensFromItsKeptFile() throws Exception {
        // Bytes of a minimal one-page PDF; ISO_8859_1 turns each character into one byte.
        DocViewerActivity doc = openKept(("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
                + "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\n"
                + "trailer<</Root 1 0 R>>\n%%EOF\n").getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));

        com.github.barteksc.pdfviewer.PDFView pdf = (com.github.barteksc.pdfviewer.PDFView) doc.getViewerBinding().pdfView;
        assertTrue(StandIn.await(() -> pdf.getPageCount() == 1));
        // Both checks together rule out a PDF view hidden behind the no-data view.
        assertTrue(pdf.isShown() && !doc.binding.lrNoDataView.isShown());
    }

    /** A kept file that is no PDF (a damaged download) shows the screen's error, not a blank page. */
    @Test
    public void aDamagedKeptFileShowsTheError() throws Exception {
        // HTML bytes stand where PDF bytes are expected, so the parser fails.
        DocViewerActivity doc = openKept("<html>502 Bad Gateway</html>".getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));

        // The failure must show the app's generic something_went_wrong text in lrNoDataView.
        assertTrue(StandIn.await(() -> HomeJobTest.shows(doc.binding.lrNoDataView, doc.getString(R.string.something_went_wrong))));
    }

    /**
     * The PDF 201 listed in My Downloads with [file] as its kept file (the downloads folder's
     * ValmeRix/.201), opened from Home's "View downloads": the document screen it starts.
     */
    private static DocViewerActivity openKept(byte[] file) throws Exception {
        // content_id 201 ties the row to the kept file ".201" written below.
        ContentValues values = new ContentValues();
        values.put("content_id", "201");
        // url and docUrl point at a host that answers nothing here, so opening must use the file.
        values.put("content_page_data", "{\"conId\":\"201\",\"type\":\"p\",\"title\":\"Euclid's Division Lemma Notes\","
                + "\"url\":\"https://cdn.learning-app.example/content/201.pdf\",\"docUrl\":\"https://cdn.learning-app.example/content/201.pdf\"}");
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(ContentPageContract.ContentPageOffline.contentUri, values);
        // The file path follows the folder and name DocViewerActivity.downloadDocument uses, so
        // the screen finds this file as its own download.
        java.io.File kept = new java.io.File(RuntimeEnvironment.getApplication()
                .getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "ValmeRix/.201");
        // The ValmeRix folder is created first, since Files.write does not create parent folders.
        kept.getParentFile().mkdirs();
        java.nio.file.Files.write(kept.toPath(), file);

        HomeActivity home = HomeJobTest.openHome();
        ((com.valmerix.databinding.ContentHomeBinding) home.binding.content).tvViewDownloads.performClick();
        OfflineContentActivity offline = StandIn.openStarted(home, OfflineContentActivity.class);
        assertTrue(StandIn.await(() -> offline.contents.size() == 1));
        StandIn.tap(offline.findViewById(R.id.lvOfflineContent), "Euclid's Division Lemma Notes");
        // The DocViewerActivity started by the row tap, built so the caller can check its views.
        return StandIn.openStarted(offline, DocViewerActivity.class);
    }

    /** A page kept offline is read back through the URI that storing it returned. */
    @Test
    public void aKeptPageIsReadThroughTheUriItsInsertReturned() {
        ContentValues values = new ContentValues();
        values.put("content_id", "205");
        values.put("content_page_data", "{\"conId\":\"205\"}");
        // insert returns the URI of the row it stored, which the query below reads directly.
        android.net.Uri kept = RuntimeEnvironment.getApplication().getContentResolver()
                .insert(ContentPageContract.ContentPageOffline.contentUri, values);

        // Projection of content_id alone, so column 0 is that value.
        try (android.database.Cursor c = RuntimeEnvironment.getApplication().getContentResolver()
                .query(kept, new String[] {"content_id"}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("205", c.getString(0));
        }
    }

    @Test
    public void aPdfWhoseFileIsGoneIsNotListed() throws Exception {
        ContentValues values = new ContentValues();
        values.put("content_id", "201");
        // A PDF row whose kept file was never written.
        values.put("content_page_data", "{\"conId\":\"201\",\"type\":\"p\",\"title\":\"Notes\",\"docUrl\":\"https://cdn.learning-app.example/content/201.pdf\"}");
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(ContentPageContract.ContentPageOffline.contentUri, values);

        OfflineContentActivity offline = Robolectric.buildActivity(OfflineContentActivity.class).setup().get();

        // The condition is never met and the result is ignored; the call only gives the
        // asynchronous load time before the negative checks.
        StandIn.await(() -> false);
        assertEquals(0, offline.contents.size());
        // No rows listed means the instructions placeholder shows instead.
        assertEquals(View.VISIBLE, offline.placeholderLayout.getVisibility());
        assertEquals(offline.getString(R.string.offline_instructions), offline.placeholderText.getText().toString());
    }

    @Test
    public void nothingKeptShowsTheInstructions() throws Exception {
        OfflineContentActivity offline = Robolectric.buildActivity(OfflineContentActivity.class).setup().get();

        // Same wait as above: nothing was inserted, so the test only gives loading time before
        // checking the placeholder.
        StandIn.await(() -> false);
        assertEquals(View.VISIBLE, offline.placeholderLayout.getVisibility());
        TextView text = offline.placeholderText;
        assertEquals(offline.getString(R.string.offline_instructions), text.getText().toString());
    }
}
