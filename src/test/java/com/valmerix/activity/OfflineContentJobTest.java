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

    @After
    public void closeHome() {
        AppRoute.close();
    }

    @Test
    public void aTextPageKeptOfflineIsListed() throws Exception {
        ContentValues values = new ContentValues();
        values.put("content_id", "205");
        values.put("content_page_data", "{\"conId\":\"205\",\"type\":\"t\",\"title\":\"Real Numbers Summary\"}");
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(ContentPageContract.ContentPageOffline.contentUri, values);

        // From Home: its "view downloads".
        HomeActivity home = HomeJobTest.openHome();
        ((com.valmerix.databinding.ContentHomeBinding) home.binding.content).tvViewDownloads.performClick();
        OfflineContentActivity offline = StandIn.openStarted(home, OfflineContentActivity.class);

        assertTrue(StandIn.await(() -> offline.contents.size() == 1));
        assertEquals("Real Numbers Summary", offline.contents.get(0).getTitle());
        assertEquals(View.GONE, offline.placeholderLayout.getVisibility());
        ListView list = offline.findViewById(R.id.lvOfflineContent);
        assertEquals(1, list.getAdapter().getCount());
        // The row opens its page in the document screen.
        StandIn.tap(list, "Real Numbers Summary");
        DocViewerActivity doc = StandIn.openStarted(offline, DocViewerActivity.class);
        assertTrue(StandIn.await(() -> "Real Numbers Summary".contentEquals(doc.getTitle())));
    }

    @Test
    public void aPdfWhoseFileIsGoneIsNotListed() throws Exception {
        ContentValues values = new ContentValues();
        values.put("content_id", "201");
        values.put("content_page_data", "{\"conId\":\"201\",\"type\":\"p\",\"title\":\"Notes\",\"docUrl\":\"https://cdn.learning-app.example/content/201.pdf\"}");
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(ContentPageContract.ContentPageOffline.contentUri, values);

        OfflineContentActivity offline = Robolectric.buildActivity(OfflineContentActivity.class).setup().get();

        StandIn.await(() -> false);
        assertEquals(0, offline.contents.size());
        assertEquals(View.VISIBLE, offline.placeholderLayout.getVisibility());
        assertEquals(offline.getString(R.string.offline_instructions), offline.placeholderText.getText().toString());
    }

    @Test
    public void nothingKeptShowsTheInstructions() throws Exception {
        OfflineContentActivity offline = Robolectric.buildActivity(OfflineContentActivity.class).setup().get();

        StandIn.await(() -> false);
        assertEquals(View.VISIBLE, offline.placeholderLayout.getVisibility());
        TextView text = offline.placeholderText;
        assertEquals(offline.getString(R.string.offline_instructions), text.getText().toString());
    }
}
