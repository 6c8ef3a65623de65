package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J11: watch a video / read a document, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ContentJobTest {

    @Before
    public void signIn() {
        ContentSignIn.demoUser();
    }

    @After
    public void closeHome() {
        AppRoute.close();
    }

    private static Intent open(Class<?> screen, long conId, String type) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("conId", conId);
        intent.putExtra("contentType", type);
        intent.putExtra("click_src", "Learn Tab");
        return intent;
    }

    /** From Home: the course's chapter, its Docs tab, the document's row tapped: the document screen it opens. */
    private static DocViewerActivity docFromChapter(String course, String chapterTitle, String document) throws Exception {
        com.valmerix.Course.SubCourseActivity chapter = AppRoute.chapter(course, chapterTitle);
        chapter.binding.tabs.getTabAt(1).view.performClick();
        assertTrue(StandIn.await(() -> {
            AppRoute.measure(chapter);
            return AppRoute.node(chapter, document) != null;
        }));
        AppRoute.tap(chapter, document);
        return Robolectric.buildActivity(DocViewerActivity.class,
                StandIn.openStartedIntent(chapter, DocViewerActivity.class)).setup().get();
    }

    /** From Home: the search screen's recommended video [title] tapped (one the demo user has not watched yet): the video screen it opens. */
    private static ContentDisplayActivity videoFromSearch(String title, String contentId) throws Exception {
        int demo = StandIn.server().store().userByEmail("demo@learning-app.example").id;
        StandIn.server().store().views.removeIf(v -> v.userId == demo && v.contentId.equals(contentId));
        SearchActivity search = AppRoute.search("demo@learning-app.example", "demo1234");
        return Robolectric.buildActivity(ContentDisplayActivity.class,
                AppRoute.searchRow(search, title, ContentDisplayActivity.class)).setup().get();
    }

    @Test
    public void aDocumentOpensWithItsTitleAndIsKeptForOffline() throws Exception {
        DocViewerActivity doc = docFromChapter("Class 10 Mathematics", "Real Numbers", "Euclid's Division Lemma Notes");

        assertTrue(StandIn.await(() -> "Euclid's Division Lemma Notes".contentEquals(doc.getTitle())));
        assertNotNull(doc.mContVModel.getGetContentDetailLiveData().getValue());
        assertTrue(StandIn.await(() -> doc.mContVModel.getContentExtraDetails().getValue() != null));
        assertFalse(doc.isFinishing());
        // The page kept for the downloads list carries no length (its row shows none, not "0").
        assertNull(doc.mContVModel.getGetContentDetailLiveData().getValue().getDuration());
        // The content area's PDF view is shown and takes the screen, not a strip of it; its web view is hidden.
        assertTrue(doc.getViewerBinding().pdfView.isShown() && !doc.getViewerBinding().wvDoc.isShown()
                && doc.getViewerBinding().pdfView.getHeight() > doc.binding.getRoot().getHeight() / 2);
        // It shows the document's file from the content's link: as many pages as the seed gives it, and no error.
        com.github.barteksc.pdfviewer.PDFView pdf = (com.github.barteksc.pdfviewer.PDFView) doc.getViewerBinding().pdfView;
        assertTrue(StandIn.await(() -> pdf.getPageCount() == StandIn.server().store().content("201").pages));
        assertTrue(pdf.isShown() && !doc.binding.lrNoDataView.isShown() && !doc.binding.getLoadingView().isShown());
        // The options under the page: the save row and the rating, with no store prompt before a rating.
        assertTrue(HomeJobTest.shows(doc.ratingBinding.getRoot(), doc.getString(com.valmerix.R.string.save_to_my_list))
                && !HomeJobTest.shows(doc.ratingBinding.getRoot(), "Not now"));
        // A "Poor" rating opens the comment box; "View All" opens the document's course.
        StandIn.tap(doc.ratingBinding.getRoot(), "Poor");
        assertTrue(doc.ratingBinding.ratingContent.feedbackLayout.isShown());
        // The comment is sent with the rating by the box's Submit.
        com.valmerix.apistub.ApiStore.Content euclid = StandIn.server().store().content("201");
        int ratings = euclid.ratingCount;
        double rating = euclid.rating;
        try {
            doc.ratingBinding.ratingContent.etComment.setText("The proof skips the remainder step");
            StandIn.tap(doc.ratingBinding.ratingContent.getRoot(), "Submit");
            // The user is thanked for it, as on the video screen.
            assertTrue(StandIn.latestDialogText().contains("Your feedback matters to us"));
            assertTrue(StandIn.await(() -> feedbackSent("The proof skips the remainder step", "1")));
        } finally {
            restoreRating(euclid, ratings, rating);
        }
        StandIn.tap(doc.ratingBinding.getRoot(), doc.getString(com.valmerix.R.string.view_all));
        assertNotNull(StandIn.startedOrNull(doc, com.valmerix.Course.CourseActivity.class));
    }

    /** The document's up-next row opens the next content; its report row takes a problem from the report sheet. */
    @Test
    public void aDocumentListsItsUpNextAndTakesAProblemReport() throws Exception {
        DocViewerActivity doc = docFromChapter("Class 10 Mathematics", "Real Numbers", "Euclid's Division Lemma Notes");
        assertTrue(StandIn.await(() -> doc.ratingBinding != null));
        // Up next: the chapter's next content, the video, which its row opens.
        assertEquals(202L, AppRoute.tapRow(doc, doc.ratingBinding.upNextList, "Prime Factorisation Explained",
                ContentDisplayActivity.class).getLongExtra("conId", 0L));

        // The document's problem: the sheet keeps an empty report with its own words, and sends a written one.
        StandIn.tap(doc.ratingBinding.getRoot(), "Report a problem");
        StandIn.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Document");
        View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        StandIn.tap(sheet, "Report");
        assertTrue(sheet.isShown() && StandIn.latestDialogText().contains("Please help us correct this Document"));
        oneBox(sheet).setText("Page 2 is blank");
        StandIn.tap(sheet, "Report");
        assertTrue(StandIn.await(() -> feedbackSent("Problem Reported: Page 2 is blank", "0")));
        assertFalse(sheet.isShown());
        // The app's problem is sent as feedback; when it is answered the sheet closes and the user is thanked.
        StandIn.tap(doc.ratingBinding.getRoot(), "Report a problem");
        StandIn.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "App");
        View appSheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        oneBox(appSheet).setText("Search is slow");
        StandIn.tap(appSheet, "Report");
        assertTrue(StandIn.await(() -> !appSheet.isShown() && StandIn.latestDialogText().contains("Your feedback matters to us")));
        assertTrue(StandIn.server().store().records("sendFeedback").stream()
                .anyMatch(r -> "Problem Reported: Search is slow".equals(r.fields.get("message"))));
        // The thanks sheet's one button reads Close and closes it.
        View thanks = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        StandIn.tap(thanks, "Close");
        assertFalse(thanks.isShown());
    }

    /** The report sheet's one input box (the video screen reads it as etDescription, the document screen as etProblemMessage). */
    private static android.widget.EditText oneBox(View sheet) {
        java.util.ArrayList<View> boxes = new java.util.ArrayList<>();
        sheet.addFocusables(boxes, View.FOCUS_DOWN);
        boxes.removeIf(v -> !(v instanceof android.widget.EditText) || !v.isShown());
        assertEquals(1, boxes.size());
        return (android.widget.EditText) boxes.get(0);
    }

    @Test
    public void aTextDocumentShowsItsPageInTheContentArea() throws Exception {
        // The demo user also takes the physics course, whose Kinematics chapter lists a text document.
        java.util.Set<String> courses = StandIn.server().store().userByEmail("demo@learning-app.example").courseIds;
        courses.add("105");
        try {
            DocViewerActivity doc = docFromChapter("Physics for Engineering Entrance", "Kinematics", "Equations of Motion Summary");
            assertTrue(StandIn.await(() -> doc.headerBinding != null));
            // The content area shows the web view with the page, not the PDF view. Robolectric's WebView
            // takes no bounds of its own, so the area that holds it is measured.
            android.webkit.WebView page = (android.webkit.WebView) doc.getViewerBinding().wvDoc;
            assertTrue(page.isShown() && !doc.getViewerBinding().pdfView.isShown()
                    && doc.getViewerBinding().getRoot().getHeight() > doc.binding.getRoot().getHeight() / 2);
            assertEquals("https://cdn.learning-app.example/content/211.html",
                    org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl());
            // The page finishes loading (the WebView engine's part): the text stays on screen, and the
            // read-aloud button shows; a tap on it leaves the buttons tappable.
            org.robolectric.Shadows.shadowOf(page).getWebViewClient().onPageFinished(page, org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl());
            assertTrue(page.isShown());
            assertTrue(StandIn.await(() -> doc.headerBinding.fabAudio.isShown()));
            doc.headerBinding.fabAudio.performClick();
            assertTrue(StandIn.await(() -> doc.binding.ivPlayTTS.isClickable()));
        } finally {
            courses.remove("105");
        }
    }

    /** The video's save row is one control: its icon and its words save and unsave together. */
    @Test
    public void theVideoSaveRowSaves() throws Exception {
        com.valmerix.apistub.ApiStore store = StandIn.server().store();
        int demo = store.userByEmail("demo@learning-app.example").id;
        try {
            ContentDisplayActivity video = videoFromSearch("Prime Factorisation Explained", "202");
            assertTrue(StandIn.await(() -> "Prime Factorisation Explained".contentEquals(video.binding.tvTitle.getText())));
            video.binding.layoutContent.ivSave.performClick();
            assertTrue(video.getMContVModel().isSaved());
            // The whole save row reads saved.
            View row = video.binding.layoutContent.getRoot();
            assertNotNull(StandIn.word(row, "Saved"));
            assertEquals(video.getString(com.valmerix.R.string.saved_to_my_list), video.binding.layoutContent.tvSaveToMyList.getText().toString());
            assertTrue(StandIn.await(() -> savedBy(store, demo, "202")));
            // The row's words are the same control: they unsave, and save again (a tap within 1.5 s of the last is ignored).
            tapAfterPause(row, "Saved to My List");
            assertTrue(StandIn.word(row, "Save to My List") != null && StandIn.word(row, "Save") != null && StandIn.word(row, "Saved") == null);
            assertTrue(StandIn.await(() -> !savedBy(store, demo, "202")));
            tapAfterPause(row, "Save");
            assertTrue(StandIn.word(row, "Saved") != null && StandIn.word(row, "Saved to My List") != null);
            assertTrue(StandIn.await(() -> savedBy(store, demo, "202")));
        } finally {
            store.saved.removeIf(s -> s.userId == demo && s.itemId.equals("202"));
        }
    }

    /** A video saved, closed and opened again from the search screen reads saved; a tap unsaves it. */
    @Test
    public void aSavedVideoReopenedReadsSaved() throws Exception {
        com.valmerix.apistub.ApiStore store = StandIn.server().store();
        int demo = store.userByEmail("demo@learning-app.example").id;
        store.views.removeIf(v -> v.userId == demo && v.contentId.equals("202"));
        try {
            SearchActivity search = AppRoute.search("demo@learning-app.example", "demo1234");
            ContentDisplayActivity video = Robolectric.buildActivity(ContentDisplayActivity.class,
                    AppRoute.searchRow(search, "Prime Factorisation Explained", ContentDisplayActivity.class)).setup().get();
            // Once the video is on (its up-next shows), the user saves it.
            assertTrue(StandIn.await(() -> AppRoute.row(video.binding.layoutContent.rvUpNext, "Trigonometric Ratios Notes") != null));
            StandIn.tap(video.binding.layoutContent.getRoot(), "Save to My List");
            assertTrue(StandIn.await(() -> savedBy(store, demo, "202")));
            video.finish();

            ContentDisplayActivity again = Robolectric.buildActivity(ContentDisplayActivity.class,
                    AppRoute.searchRow(search, "Prime Factorisation Explained", ContentDisplayActivity.class)).setup().get();
            View row = again.binding.layoutContent.getRoot();
            assertTrue(StandIn.await(() -> StandIn.word(row, "Saved to My List") != null && StandIn.word(row, "Saved") != null));
            StandIn.tap(row, "Saved to My List");
            assertTrue(StandIn.await(() -> !savedBy(store, demo, "202")));
        } finally {
            store.saved.removeIf(s -> s.userId == demo && s.itemId.equals("202"));
        }
    }

    /** The panel's "Save to My List" row saves the document, then reads "Saved to My List". */
    @Test
    public void thePanelsSaveRowSaves() throws Exception {
        com.valmerix.apistub.ApiStore store = StandIn.server().store();
        int demo = store.userByEmail("demo@learning-app.example").id;
        try {
            DocViewerActivity doc = docFromChapter("Class 10 Mathematics", "Real Numbers", "Euclid's Division Lemma Notes");
            assertTrue(StandIn.await(() -> doc.ratingBinding != null));
            StandIn.tap(doc.ratingBinding.getRoot(), doc.getString(com.valmerix.R.string.save_to_my_list));
            assertTrue(StandIn.await(() -> savedBy(store, demo, "201")));
            assertNotNull(StandIn.word(doc.ratingBinding.getRoot(), doc.getString(com.valmerix.R.string.saved_to_my_list)));
        } finally {
            store.saved.removeIf(s -> s.userId == demo && s.itemId.equals("201"));
        }
    }

    private static void tapAfterPause(View root, String word) throws InterruptedException {
        Thread.sleep(1600); // the row reads the wall clock
        StandIn.tap(root, word);
    }

    /** Read under the store's lock, which the stand-in holds while it answers (and changes the list). */
    private static boolean savedBy(com.valmerix.apistub.ApiStore store, int user, String contentId) {
        synchronized (store) {
            return store.saved.stream().anyMatch(s -> s.userId == user && "content".equals(s.type) && s.itemId.equals(contentId));
        }
    }

    /** The stand-in keeps the feedback [text] with the rating [rating]. */
    private static boolean feedbackSent(String text, String rating) {
        return StandIn.server().store().records("feedback").stream()
                .anyMatch(r -> text.equals(r.fields.get("feedback")) && rating.equals(r.fields.get("rating")));
    }

    /** Gives the shared stand-in back the content's rating and its viewers' ratings. */
    private static void restoreRating(com.valmerix.apistub.ApiStore.Content content, int count, double rating) {
        content.ratingCount = count;
        content.rating = rating;
        StandIn.server().store().views.forEach(v -> {
            if (content.id.equals(v.contentId)) {
                v.rating = 0;
            }
        });
    }

    @Test
    public void aVideoOpensWithItsTitle() throws Exception {
        // From Home: the search screen's recommended video.
        SearchActivity search = AppRoute.search("demo@learning-app.example", "demo1234");
        ContentDisplayActivity video = Robolectric.buildActivity(ContentDisplayActivity.class,
                AppRoute.searchRow(search, "Prime Factorisation Explained", ContentDisplayActivity.class)).setup().get();

        assertTrue(StandIn.await(() -> "Prime Factorisation Explained"
                .contentEquals(video.binding.tvTitle.getText())));
        // The player is laid out on the first screen, above the sections below it. Robolectric's
        // WebView takes no bounds of its own, so the player area that holds it is measured.
        int[] at = new int[2];
        video.binding.mainLayout.getLocationInWindow(at);
        assertTrue(video.binding.webView.isShown() && video.binding.webView.getParent() == video.binding.mainLayout
                && at[1] < 800 && video.binding.mainLayout.getHeight() > 0);
        assertEquals("https://cdn.learning-app.example/content/202.mp4",
                org.robolectric.Shadows.shadowOf(video.binding.webView).getLastLoadedUrl());
        // Up next: the chapter's next content, a document, with no length.
        assertTrue(StandIn.await(() -> AppRoute.row(video.binding.layoutContent.rvUpNext, "Trigonometric Ratios Notes") != null));
        View next = AppRoute.row(video.binding.layoutContent.rvUpNext, "Trigonometric Ratios Notes");
        assertTrue(HomeJobTest.shows(next, "Doc") && next.findViewById(com.valmerix.R.id.tvDuration).getVisibility() == View.GONE);

        // The view is counted (the first, an odd count), so the share row opens the share pop-up,
        // not the referral demo that every second view gets.
        assertTrue(StandIn.await(() -> video.getMContVModel().getDefaultPreferences().getInt("doc_video_viewed", 0) == 1));
        StandIn.tap(video.binding.getRoot(), video.getString(com.valmerix.R.string.share));
        assertTrue(StandIn.latestDialogText().contains("Share this course with your friends"));
    }

    /** A learner who has seen the course's deck and first notes: the last video's up-next, a video, reads its length. */
    @Test
    public void anUpNextVideoReadsItsLengthInMinutes() throws Exception {
        com.valmerix.apistub.ApiStore store = StandIn.server().store();
        com.valmerix.apistub.ApiStore.User learner = store.newUser("Up Next", "upnext" + System.nanoTime() + "@learning-app.example", "secret12");
        learner.courseIds.add("101");
        for (String seen : new String[] {"214", "201"}) {
            com.valmerix.apistub.ApiStore.View v = new com.valmerix.apistub.ApiStore.View();
            v.userId = learner.id;
            v.contentId = seen;
            v.date = com.valmerix.apistub.ApiStore.now();
            store.views.add(v);
        }
        try {
            SearchActivity search = AppRoute.search(learner.email, "secret12");
            ContentDisplayActivity video = Robolectric.buildActivity(ContentDisplayActivity.class,
                    AppRoute.searchRow(search, "Trigonometric Identities", ContentDisplayActivity.class)).setup().get();
            assertTrue(StandIn.await(() -> AppRoute.row(video.binding.layoutContent.rvUpNext, "Prime Factorisation Explained") != null));
            assertTrue(HomeJobTest.shows(AppRoute.row(video.binding.layoutContent.rvUpNext, "Prime Factorisation Explained"), "9 min"));
        } finally {
            store.views.removeIf(v -> v.userId == learner.id);
            store.users.remove(learner.id);
        }
    }

    /** J11, J15: the search screen's recommended document and deck open in their own screens, not the video's. */
    @Test
    public void aDocumentAndADeckFoundInSearchOpenInTheirScreens() throws Exception {
        // A new learner of the course: search recommends its contents none of which were seen.
        com.valmerix.apistub.ApiStore store = StandIn.server().store();
        com.valmerix.apistub.ApiStore.User learner = store.newUser("Searcher", "searcher" + System.nanoTime() + "@learning-app.example", "secret12");
        learner.courseIds.add("101");
        try {
            SearchActivity search = AppRoute.search(learner.email, "secret12");
            DocViewerActivity doc = Robolectric.buildActivity(DocViewerActivity.class,
                    AppRoute.searchRow(search, "Euclid's Division Lemma Notes", DocViewerActivity.class)).setup().get();
            assertTrue(StandIn.await(() -> doc.headerBinding != null && "Euclid's Division Lemma Notes".contentEquals(doc.getTitle())));

            com.valmerix.ui.FlashCardActivityNew deck = Robolectric.buildActivity(com.valmerix.ui.FlashCardActivityNew.class,
                    AppRoute.searchRow(search, "Real Numbers Flash Cards", com.valmerix.ui.FlashCardActivityNew.class)).setup().get();
            assertTrue(StandIn.await(() -> deck.getFlashCardAdapter() != null && deck.getFlashCardAdapter().getItemCount() == 3));
        } finally {
            store.views.removeIf(v -> v.userId == learner.id);
            store.users.remove(learner.id);
        }
    }

    @Test
    public void anUnknownDocumentShowsTheRetryView() throws Exception {
        DocViewerActivity doc = Robolectric.buildActivity(DocViewerActivity.class,
                open(DocViewerActivity.class, 999999L, "p")).setup().get();

        assertTrue(StandIn.await(() -> doc.binding.lrNoDataView.getVisibility() == View.VISIBLE));
    }

    @Test
    public void anUnknownVideoShowsTheErrorWithItsRetry() throws Exception {
        ContentDisplayActivity video = Robolectric.buildActivity(ContentDisplayActivity.class,
                open(ContentDisplayActivity.class, 999999L, "v")).setup().get();

        assertTrue(StandIn.await(() -> video.binding.placeholder.pbProgressWheel.getVisibility() == View.GONE));
        assertEquals("Not Found", video.binding.placeholder.tvErrorMessage.getText().toString());
        assertEquals(View.VISIBLE, video.binding.placeholder.btnRetry.getVisibility());
    }

    @Test
    public void aRatedVideoWithFeedbackSendsItsRating() throws Exception {
        com.valmerix.apistub.ApiStore.Content prime = StandIn.server().store().content("202");
        int ratings = prime.ratingCount;
        double rating = prime.rating;
        ContentDisplayActivity video = videoFromSearch("Prime Factorisation Explained", "202");
        assertTrue(StandIn.await(() -> "Prime Factorisation Explained".contentEquals(video.binding.tvTitle.getText())));

        try {
            // Poor opens the comment box right under the rating row; its Submit asks for more than a
            // few words, then sends the comment with the rating.
            StandIn.tap(video.binding.contentInfo.getRoot(), "Poor");
            android.widget.EditText comment = video.binding.ratingSection.feedbackLayout.etComment;
            int[] row = new int[2];
            int[] box = new int[2];
            video.binding.contentInfo.feedbackLayout.rgFeedback.getLocationInWindow(row);
            comment.getLocationInWindow(box);
            assertTrue(comment.isShown() && box[1] - row[1] - video.binding.contentInfo.feedbackLayout.rgFeedback.getHeight() < 20);
            comment.setText("Unclear");
            StandIn.tap(video.binding.ratingSection.getRoot(), "Submit");
            assertEquals("Please give some feedback", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            comment.setText("The second step skips the division");
            StandIn.tap(video.binding.ratingSection.getRoot(), "Submit");
            assertTrue(StandIn.await(() -> feedbackSent("The second step skips the division", "1")));

            ((android.widget.RadioButton) video.binding.contentInfo.feedbackLayout.rgFeedback.findViewById(com.valmerix.R.id.rbAverage)).setChecked(true);
            video.binding.contentInfo.feedbackLayout.etFeedback.setText("Clear steps, thank you");
            video.binding.contentInfo.feedbackLayout.tvSubmit.performClick();
            assertTrue(StandIn.await(() -> Math.abs(prime.rating - (rating * ratings + 3) / (ratings + 1)) < 0.001));
            assertEquals(ratings + 1, prime.ratingCount);
        } finally {
            restoreRating(prime, ratings, rating);
        }
    }

    @Test
    public void theTwentiethDocumentOfADayShowsTheLimitCardToAFreeUser() throws Exception {
        String today = new java.text.SimpleDateFormat("MM/dd/yyyy", java.util.Locale.US).format(new java.util.Date());
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication())
                .edit().putInt("doc_video_viewed", 19).putString("doc_video_view_date", today).commit();
        DocViewerActivity doc = Robolectric.buildActivity(DocViewerActivity.class,
                open(DocViewerActivity.class, 201L, "p").putExtra("courseId", "101")).setup().get();
        com.valmerix.databinding.LearnMoreCardBinding limit = (com.valmerix.databinding.LearnMoreCardBinding) doc.binding.llimitBinding;

        String reached = doc.getString(com.valmerix.R.string.maximum_content_limit_reached);
        assertTrue(StandIn.await(() -> reached.contentEquals(limit.limitText.getText())));
        assertEquals(View.VISIBLE, limit.getLimitLayout().getVisibility());
        // The next content of the day, a video, is refused with the upgrade dialog.
        Robolectric.buildActivity(ContentDisplayActivity.class, open(ContentDisplayActivity.class, 202L, "v").putExtra("courseId", "101")).setup().get();
        assertTrue(StandIn.await(() -> StandIn.latestDialogText().contains("Upgrade  to Infinity")));
    }

    /** HTML with an image, shown in a text view through PicassoImageGetter: the image takes its room once it has loaded. */
    @Test
    public void anHtmlImageShowsInItsTextViewOnceLoaded() throws Exception {
        android.widget.TextView text = new android.widget.TextView(org.robolectric.RuntimeEnvironment.getApplication());
        text.setLayoutParams(new android.view.ViewGroup.LayoutParams(-2, -2));
        String image = "android.resource://com.valmerix/" + com.valmerix.R.mipmap.no_image_icon;
        text.setText(android.text.Html.fromHtml("<img src=\"" + image + "\">", android.text.Html.FROM_HTML_MODE_LEGACY,
                new com.valmerix.util.PicassoImageGetter(text.getContext(), text), null));
        int any = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        text.measure(any, any);
        assertTrue(StandIn.await(() -> {
            text.measure(any, any);
            return text.getLayout().getLineWidth(0) > 0;
        }));
    }
}
