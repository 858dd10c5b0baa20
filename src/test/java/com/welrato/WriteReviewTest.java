/*
 * Tests WriteReview, the screen that sends a review for a place. Before each test the server is
 * started and a sync is run, so the store holds three reviews before anything is written. write()
 * fills the title, text and rating fields and presses send, the way a user would. The tests then
 * check what reached the local store, the server and the Place_Details screen, or that nothing
 * did.
 */
package com.welrato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import placesapi.PlacesApiServer;

@RunWith(RobolectricTestRunner.class)
public class WriteReviewTest {

	private PlacesApiServer server;
	private final DBHandler db = new DBHandler(Host.context());

	@Before
	public void start() throws Exception {
		server = Host.online();
		SplashTest.sync();
	}

	@After
	public void stop() {
		server.stop();
	}

	/**
	 * The intent must carry the place id under "place"; the screen is returned after the click so
	 * callers can check whether it finished.
	 */
	private static WriteReview write(Intent intent, String title, String text, int stars) {
		WriteReview screen = Robolectric.buildActivity(WriteReview.class, intent).setup().get();
		((EditText) screen.findViewById(R.id.review_title)).setText(title);
		((EditText) screen.findViewById(R.id.review_text)).setText(text);
		((RatingBar) screen.findViewById(R.id.review_rating)).setRating(stars);
		screen.findViewById(R.id.send).performClick();
		return screen;
	}

	@Test
	public void revOpensWriteReviewAndTheSentReviewShowsBackOnThePlace() throws Exception {
		ActivityController<Place_Details> controller = PlaceDetailsTest.open(1);
		Place_Details details = controller.get();
		details.findViewById(R.id.rev).performClick();
		Intent next = shadowOf(details).getNextStartedActivity();
		assertEquals(WriteReview.class.getName(), next.getComponent().getClassName());
		// The place id travels as the int extra "place"; 0 would only come back if the extra were
		// missing.
		assertEquals(1, next.getIntExtra("place", 0));

		// Pausing and stopping the details screen as if WriteReview covered it, so
		// restart().resume() later runs the path taken on return.
		controller.pause().stop();
		WriteReview screen = write(next, "Great view", "Best at sunset.", 4);
		assertTrue(screen.isFinishing());
		// Index 3 is the new review, after the three from the sync.
		Rev stored = db.getAllRevs().get(3);
		assertEquals(1, stored.placeId);
		assertEquals(Host.DEVICE, stored.device);
		assertEquals("Great view", stored.title);
		assertEquals(4, stored.rating);
		// The date comes from the clock, so only its shape is checked: two digits, two digits, a
		// four-digit year starting with 20, then hours and minutes.
		assertTrue(stored.date.matches("\\d\\d-\\d\\d-20\\d\\d \\d\\d:\\d\\d"));
		// The server's copy arrives later, through the main looper, and must carry the locally
		// given id, the place, the device and the text fields.
		Host.waitFor(() -> {
			try {
				return PlaceDetailsTest.post("get_revs.php", "device=x").contains(
						"\"id\":" + stored.id + ",\"placeId\":1,\"device\":\"" + Host.DEVICE
								+ "\",\"title\":\"Great view\",\"review\":\"Best at sunset.\",\"rating\":4");
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});

		// Back on the details screen, place 1 shows three reviews: the two it had after the sync
		// plus the new one.
		controller.restart().resume();
		assertEquals("3 Reviews ", PlaceDetailsTest.text(details, R.id.comments));
		assertTrue(PlaceDetailsTest.texts(details.findViewById(R.id.com_list)).contains("'Great view'"));
	}

	@Test
	public void refusesAnEmptyTitleAndSendsNothingOffline() {
		Intent intent = new Intent(Host.context(), WriteReview.class).putExtra("place", 1);
		WriteReview empty = write(intent, "", "No title here.", 3);
		// An empty title is refused with this toast; the screen stays open and the store keeps its
		// three reviews.
		assertEquals("Please write a title and a review", ShadowToast.getTextOfLatestToast());
		assertFalse(empty.isFinishing());
		assertEquals(3, db.getAllRevs().size());

		// With the network down, a complete form is refused too, and the screen stays open with
		// nothing stored.
		Host.network(false);
		WriteReview offline = write(intent, "Offline", "Not sent.", 3);
		assertEquals("Please make sure that you are connected to the internet", ShadowToast.getTextOfLatestToast());
		assertFalse(offline.isFinishing());
		assertEquals(3, db.getAllRevs().size());
	}
}
