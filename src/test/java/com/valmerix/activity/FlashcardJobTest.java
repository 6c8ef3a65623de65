/*
 * Exercises the flash-card screen FlashCardActivityNew. Decks are chosen from the seed contents of
 * StandIn's store by type "f" and lock state, then opened either with an intent carrying content
 * id, type and course id or by following rows from search, a video's up-next list or home's
 * recently viewed list. Cards are read through the RecyclerView inside the pager, and lastCard
 * pages to the final card, where a free deck must show View Again and a locked one Unlock. Tests
 * that add views, slides, users or streaks to the store remove them in finally blocks, and the
 * after method closes screens opened through AppRoute.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.apistub.ApiStore;
import com.valmerix.databinding.ActivityFlashCardBinding;
import com.valmerix.fragment.LearnFragmentNew;
import com.valmerix.ui.FlashCardActivityNew;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J15: flash cards of a content, the locked last card going to the plans, the failed load. */
@RunWith(RobolectricTestRunner.class)
public class FlashcardJobTest {

    @After
    public void closeHome() {
        // Runs after every test so screens opened along an AppRoute path don't carry into the next
        // test.
        AppRoute.close();
    }

    /** The stand-in's flash-card content (type "f"), locked or not as asked. */
    private static ApiStore.Content flashCards(boolean locked) {
        // Returns the first match, so the seed list's order decides which deck every test uses.
        for (ApiStore.Content x : StandIn.server().store().seed.contents) {
            if ("f".equals(x.type) && x.locked == locked) {
                return x;
            }
        }
        // Failing at the lookup keeps a missing deck from surfacing later as a null content.
        throw new AssertionError("the stand-in has no " + (locked ? "locked " : "") + "flash-card content");
    }

    private static FlashCardActivityNew open(String contentId, String courseId) {
        // The extras content_ID, content_TYPE and courseId are the inputs the screen's load is
        // built from; type "f" marks a flash-card content.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FlashCardActivityNew.class);
        intent.putExtra("content_ID", contentId);
        intent.putExtra("content_TYPE", "f");
        intent.putExtra("courseId", courseId);
        return Robolectric.buildActivity(FlashCardActivityNew.class, intent).setup().get();
    }

    private static ActivityFlashCardBinding binding(FlashCardActivityNew cards) {
        // getBinding returns a general binding, so it is cast to the flash-card layout's binding
        // class.
        return (ActivityFlashCardBinding) cards.getBinding();
    }

    @Test
    public void theCardsOfAContentAreShownOneByOne() throws Exception {
        ApiStore.Content content = flashCards(false);
        // From Home: the search screen's recommended video of the deck's course; its up-next row is the
        // course's first unseen content, the deck.
        SearchActivity search = AppRoute.search("demo@learning-app.example", "demo1234");
        ContentDisplayActivity video = Robolectric.buildActivity(ContentDisplayActivity.class,
                AppRoute.searchRow(search, "Trigonometric Identities", ContentDisplayActivity.class)).setup().get();
        // tapRow clicks the up-next row titled with the deck's title and returns the intent it
        // starts, which must target FlashCardActivityNew.
        Intent deck = AppRoute.tapRow(video, video.binding.layoutContent.rvUpNext, content.title, FlashCardActivityNew.class);
        // The up-next row reads as a deck.
        assertTrue(HomeJobTest.shows(AppRoute.row(video.binding.layoutContent.rvUpNext, content.title), "Flashcard"));
        FlashCardActivityNew cards = Robolectric.buildActivity(FlashCardActivityNew.class, deck).setup().get();

        // The adapter exists only after the deck's cards have loaded.
        assertTrue(StandIn.await(() -> cards.getFlashCardAdapter() != null));
        int count = cards.getFlashCardAdapter().getItemCount();
        assertEquals(3, count);
        assertEquals(View.VISIBLE, binding(cards).parentMainData.getVisibility());
        // The bar's maximum is the last page index: with 3 cards it is 2, so progress runs 0, 1, 2
        // as pages change.
        assertEquals(count - 1, binding(cards).linearPgBar.getMax());

        // false jumps without smooth scrolling, so the page change is not animated.
        binding(cards).vPagerFlashCard.setCurrentItem(1, false);
        // The wait's result is ignored; the next line asserts the progress for a clear failure.
        StandIn.await(() -> binding(cards).linearPgBar.getProgress() == 1);
        assertEquals(1, binding(cards).linearPgBar.getProgress());
    }

    @Test
    public void aLockedDeckEndsWithUnlockWhichOpensThePlans() throws Exception {
        // Ensures the server is running before the app signs in against it.
        StandIn.server();
        StandIn.signInThroughApp("demo@learning-app.example", "demo1234");
        ApiStore.Content content = flashCards(true);
        FlashCardActivityNew cards = open(content.id, content.courseId);
        View lastCard = lastCard(cards);
        View unlock = lastCard.findViewById(R.id.unlockFlashCardTv);
        // On a locked deck's last card Unlock shows and View Again is hidden.
        assertEquals(View.VISIBLE, unlock.getVisibility());
        assertEquals(View.GONE, lastCard.findViewById(R.id.viewAgainTv).getVisibility());
        unlock.performClick();

        Intent next = StandIn.nextStarted(cards);
        assertNotNull(next);
        // Unlock must start the payment screen.
        assertEquals(PaymentBaseActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aFreeDeckOpenedFromHomesRecentlyViewedIsNotLocked() throws Exception {
        ApiStore store = StandIn.server().store();
        ApiStore.Content content = flashCards(false);
        ApiStore.View viewed = new ApiStore.View();
        // A view record of this deck for the demo learner, dated now, is what places it in home's
        // recently viewed list.
        viewed.userId = store.userByEmail("demo@learning-app.example").id;
        viewed.contentId = content.id;
        viewed.date = ApiStore.now();
        store.views.add(viewed);
        try {
            HomeActivity home = HomeJobTest.openHome();
            LearnFragmentNew learn = (LearnFragmentNew) ((TabPagerAdapter) home.binding.content.viewPager.getAdapter()).getItem(0);
            assertTrue(StandIn.await(() -> learn.getView() != null && StandIn.listedTexts(learn.binding.rvRecentlyViewed).contains(content.title)));
            // Drains every screen home has started so far, so the next started intent below is the
            // one from the row click.
            while (shadowOf(home).getNextStartedActivity() != null) {
                // screens home opened by itself (prompts)
            }
            RecyclerView recent = learn.binding.rvRecentlyViewed;
            // Clicks each visible child showing the deck's title in the recently viewed list.
            for (int i = 0; i < recent.getChildCount(); i++) {
                if (HomeJobTest.shows(recent.getChildAt(i), content.title)) {
                    recent.getChildAt(i).performClick();
                }
            }

            FlashCardActivityNew cards = Robolectric.buildActivity(FlashCardActivityNew.class, StandIn.nextStarted(home)).setup().get();
            View lastCard = lastCard(cards);
            assertEquals(View.VISIBLE, lastCard.findViewById(R.id.viewAgainTv).getVisibility());
            assertEquals(View.GONE, lastCard.findViewById(R.id.unlockFlashCardTv).getVisibility());
        } finally {
            // Runs even when an assertion fails, so the added view never stays in the shared
            // store.
            store.views.remove(viewed);
            HomeJobTest.closeHome();
        }
    }

    /** The search screen's recommended free deck (its row carries the course) ends with View Again, not Unlock. */
    @Test
    public void aFreeDeckFromSearchIsNotLocked() throws Exception {
        ApiStore.Content content = flashCards(false);
        SearchActivity search = AppRoute.search("demo@learning-app.example", "demo1234");
        FlashCardActivityNew cards = Robolectric.buildActivity(FlashCardActivityNew.class,
                AppRoute.searchRow(search, content.title, FlashCardActivityNew.class)).setup().get();
        View lastCard = lastCard(cards);
        assertEquals(View.VISIBLE, lastCard.findViewById(R.id.viewAgainTv).getVisibility());
        assertEquals(View.GONE, lastCard.findViewById(R.id.unlockFlashCardTv).getVisibility());
    }

    /** A question card's option E, picked where the pick is graded at once, shows the card's solution in its web view. */
    @Test
    public void optionEOfAQuestionCardShowsItsSolution() throws Exception {
        StandIn.server();
        StandIn.signInThroughApp("demo@learning-app.example", "demo1234");
        ApiStore.Content content = flashCards(false);
        // Copying into a HashMap makes the slide mutable so answer and solution can be added;
        // slideType 2 and questionType 1 are the values the test uses for a question card graded
        // on pick.
        java.util.Map<String, Object> question = new java.util.HashMap<>(java.util.Map.of("slideType", 2, "questionType", 1,
                "question", "<p>Which is prime?</p>", "optionA", "4", "optionB", "6", "optionC", "8", "optionD", "9", "optionE", "7"));
        question.put("answer", "e");
        question.put("solution", "<p>7 has no divisor but 1 and itself.</p>");
        // Inserted at index 0 so it is the first card, reachable without paging.
        content.flashCardSlidesRecordList.add(0, question);
        try {
            FlashCardActivityNew cards = open(content.id, content.courseId);
            assertTrue(StandIn.await(() -> cards.getFlashCardAdapter() != null));
            // The pager's first child is its inner RecyclerView, which holds the card views.
            RecyclerView pages = (RecyclerView) binding(cards).vPagerFlashCard.getChildAt(0);
            assertTrue(StandIn.await(() -> pages.findViewHolderForAdapterPosition(0) != null));
            View card = pages.findViewHolderForAdapterPosition(0).itemView;
            // Picking option E, the correct answer "e", grades the card straight away.
            card.findViewById(R.id.llOptionELayout).performClick();

            assertEquals(View.VISIBLE, card.findViewById(R.id.llSolution).getVisibility());
            org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL solution =
                    shadowOf((android.webkit.WebView) card.findViewById(R.id.wvSolution)).getLastLoadDataWithBaseURL();
            assertNotNull(solution);
            assertTrue(solution.data.contains("7 has no divisor but 1 and itself."));
        } finally {
            // Removing the added slide restores the seed deck for later tests.
            content.flashCardSlidesRecordList.remove(question);
        }
    }

    /** A quick drag over a card's text scrolls it and stays on that card; a tap on it moves on. */
    @Test
    public void aDragOnACardStaysOnItAndATapMovesOn() throws Exception {
        ApiStore.Content content = flashCards(false);
        SearchActivity search = AppRoute.search("demo@learning-app.example", "demo1234");
        FlashCardActivityNew cards = Robolectric.buildActivity(FlashCardActivityNew.class,
                AppRoute.searchRow(search, content.title, FlashCardActivityNew.class)).setup().get();
        assertTrue(StandIn.await(() -> cards.getFlashCardAdapter() != null));
        RecyclerView pages = (RecyclerView) binding(cards).vPagerFlashCard.getChildAt(0);
        assertTrue(StandIn.await(() -> pages.findViewHolderForAdapterPosition(0) != null));
        // Touches go to the card's text view, where drag and tap are told apart.
        View text = pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.wvTextImageData);

        // Pressing at y 10 and lifting at y 200 moves 190 pixels, read as a drag, so the pager
        // stays on card 0.
        touch(text, 200);
        assertEquals(0, binding(cards).vPagerFlashCard.getCurrentItem());
        // Lifting where it pressed is a tap, which moves the pager to card 1.
        touch(text, 10);
        assertEquals(1, binding(cards).vPagerFlashCard.getCurrentItem());
    }

    /** Presses at (10, 10), goes to (10, toY) and lifts there, within 100 ms. */
    private static void touch(View view, float toY) {
        // Down, move and up share one down time and are stamped 0, 50 and 100 ms after it, so the
        // gesture reads as quick.
        long down = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 50, android.view.MotionEvent.ACTION_MOVE, 10, toY, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 100, android.view.MotionEvent.ACTION_UP, 10, toY, 0));
    }

    @Test
    public void aFailedLoadStopsTheLoaderAndShowsNoCards() throws Exception {
        StandIn.server();
        StandIn.signInThroughApp("demo@learning-app.example", "demo1234");
        // An id the server has no content for makes the load fail.
        FlashCardActivityNew cards = open("no-such-content", "101");

        // The main area shows while the placeholder is hidden and no adapter is ever set.
        assertTrue(StandIn.await(() -> binding(cards).parentMainData.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, binding(cards).rlPlaceholder.rootLayout.getVisibility());
        assertEquals(null, cards.getFlashCardAdapter());
    }

    /** Leaving the deck counts its time toward the day's streak there and then. */
    @Test
    public void leavingTheDeckCountsItsTimeTowardTheStreak() throws Exception {
        ApiStore store = StandIn.server().store();
        ApiStore.Content content = flashCards(false);
        // A fresh signed-in learner with no streak, so any streak found afterwards came from this
        // deck.
        ApiStore.User learner = ContentSignIn.signedIn(store.newUser("Deck Learner", "deck" + System.nanoTime() + "@learning-app.example", "secret12"));
        learner.courseIds.add(content.courseId);
        // The device is online: its network reaches the internet.
        android.net.ConnectivityManager network = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Marking the active network as having internet lets the screen treat the device as
        // online.
        android.net.NetworkCapabilities online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), FlashCardActivityNew.class);
            intent.putExtra("content_ID", content.id);
            intent.putExtra("content_TYPE", "f");
            intent.putExtra("courseId", content.courseId);
            org.robolectric.android.controller.ActivityController<FlashCardActivityNew> deck =
                    Robolectric.buildActivity(FlashCardActivityNew.class, intent).setup();
            assertTrue(StandIn.await(() -> deck.get().getFlashCardAdapter() != null));

            // Pausing and stopping the deck is the leaving that counts its time.
            deck.pause().stop();
            assertTrue(StandIn.await(() -> RuntimeEnvironment.getApplication()
                    .getSharedPreferences("pref_streak_cache", android.content.Context.MODE_PRIVATE).contains("streak_date")));
            // The server's streaks map, keyed by user id, must gain an entry for this learner.
            assertTrue(StandIn.await(() -> store.streaks.containsKey(learner.id)));
        } finally {
            // Removes everything tied to the learner so the shared store is left as seeded.
            store.views.removeIf(v -> v.userId == learner.id);
            store.streaks.remove(learner.id);
            store.users.remove(learner.id);
        }
    }

    /** Pages the loaded deck from its first card, which shows no last-page buttons, to its last card and returns that card's view. */
    public static View lastCard(FlashCardActivityNew cards) throws InterruptedException {
        assertTrue(StandIn.await(() -> cards.getFlashCardAdapter() != null));
        // With 3 cards, last is 2.
        int last = cards.getFlashCardAdapter().getItemCount() - 1;
        RecyclerView pages = (RecyclerView) binding(cards).vPagerFlashCard.getChildAt(0);
        assertTrue(StandIn.await(() -> pages.findViewHolderForAdapterPosition(0) != null));
        View first = pages.findViewHolderForAdapterPosition(0).itemView;
        // The first card must show neither button, so the checks on the last card test buttons
        // that appear only at the end.
        assertFalse(first.findViewById(R.id.viewAgainTv).isShown() || first.findViewById(R.id.unlockFlashCardTv).isShown());
        // Jumping straight to the last page without animation makes its view holder get bound.
        binding(cards).vPagerFlashCard.setCurrentItem(last, false);
        assertTrue(StandIn.await(() -> pages.findViewHolderForAdapterPosition(last) != null));
        // Returns the last card's view so callers can check which end-of-deck button it shows.
        return pages.findViewHolderForAdapterPosition(last).itemView;
    }
}
