/*
 * Tests Place_Details against the server that Host.online() starts before each test and stops
 * after it. Most tests first run SplashTest.sync() to fill the local store, then open a place with
 * open(id), which builds the intent extras from a stored Place. post() reads the server's side,
 * and text() and texts() read what the screen shows. PictureSelectionTest and WriteReviewTest
 * reuse open, post, text and texts. Counts asserted here, such as four likes after a sync, come
 * from the data the server serves.
 */
package com.welrato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import placesapi.PlacesApiServer;

@RunWith(RobolectricTestRunner.class)
public class PlaceDetailsTest {

	private PlacesApiServer server;
	/**
	 * Reads the store the activities write to, so tests can check what a click saved.
	 */
	private final DBHandler db = new DBHandler(Host.context());

	@Before
	public void start() throws Exception {
		server = Host.online();
	}

	@After
	public void stop() {
		server.stop();
	}

	/** Opens the place with this id from the local store, as the places list does. */
	static ActivityController<Place_Details> open(int id) {
		// The place must already be stored, so callers run SplashTest.sync() or addDefaultData()
		// first.
		for (Place p : new DBHandler(Host.context()).getAllPlaces()) {
			if (p.id == id) {
				// dist is fixed at 2.5, which the screen shows as "3 Km away", keeping the
				// distance text predictable.
				Intent i = new Intent(Host.context(), Place_Details.class).putExtra("id", p.id).putExtra("name", p.name)
						.putExtra("desc", p.desc).putExtra("lat", p.lat).putExtra("lng", p.lng).putExtra("dist", 2.5f);
				// setup() takes the activity through create, start and resume to visible; tests
				// pause, stop or destroy it later through the returned controller.
				return Robolectric.buildActivity(Place_Details.class, i).setup();
			}
		}
		throw new AssertionError("no place " + id);
	}

	/** Posts a form to the places API the way the app reaches it, through the proxy setting. */
	static String post(String endpoint, String form) throws Exception {
		// Host.online() set the JVM's proxy properties, so this request goes to the local server
		// whatever the host name.
		HttpURLConnection c = (HttpURLConnection) new URL("http://places.example/api/" + endpoint).openConnection();
		// With output enabled and the output stream taken, HttpURLConnection sends the request as
		// a POST, and the form is the body; it is written before the reply is read.
		c.setDoOutput(true);
		try (OutputStream out = c.getOutputStream()) {
			out.write(form.getBytes(StandardCharsets.UTF_8));
		}
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		// getInputStream throws on an error status, so a failing endpoint reaches the caller as an
		// exception.
		try (InputStream in = c.getInputStream()) {
			in.transferTo(body);
		}
		return body.toString("UTF-8");
	}

	static String text(Place_Details details, int id) {
		return ((TextView) details.findViewById(id)).getText().toString();
	}

	/** Every text shown inside the view, one a line. */
	static String texts(View view) {
		// A TextView ends the walk; a ViewGroup adds its children's texts in order, and any other
		// view gives an empty string.
		if (view instanceof TextView) {
			return ((TextView) view).getText() + "\n";
		}
		StringBuilder out = new StringBuilder();
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				out.append(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return out.toString();
	}

	private static boolean pages(Place_Details details) {
		// A synthetic ACTION_DOWN at (10, 10); the pager's onTouchEvent returns whether it took
		// the touch, which the last test reads as whether it can be swiped.
		return details.pager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
	}

	@Test
	public void opensShowingItsExtrasAndRefreshesTheLikesOnline() throws Exception {
		// The like for device-z exists only on the server, so the five likes awaited below show
		// that opening the screen fetched likes: four from the sync plus this one.
		SplashTest.sync();
		post("like.php", "id=1&device=device-z");
		Place_Details details = open(1).get();
		String desc = db.getAllPlaces().get(0).desc;
		assertEquals("Dar Al-Hajar", text(details, R.id.name));
		assertEquals("3 Km away", text(details, R.id.distance));
		// The description is longer than 200 characters, so the view shows its first 200 and
		// "..."; each tap toggles between that and the whole text.
		assertEquals(desc.substring(0, 200) + "...", text(details, R.id.row_desc));
		details.findViewById(R.id.row_desc).performClick();
		assertEquals(desc, text(details, R.id.row_desc));
		details.findViewById(R.id.row_desc).performClick();
		assertEquals(desc.substring(0, 200) + "...", text(details, R.id.row_desc));
		// The refresh finishes after the screen is open, through the main looper, so the test
		// waits for it.
		Host.waitFor(() -> db.getAllLikes().size() == 5);
		assertEquals(1, db.getAllLikes().get(4).placeId);
		assertEquals("device-z", db.getAllLikes().get(4).device);
	}

	@Test
	public void likeThenUnLike() throws Exception {
		SplashTest.sync();
		SharedPreferences pref = Host.context().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		// Clearing the likes flag and waiting for it to be set again makes sure the counts below
		// come from a finished refresh.
		pref.edit().putBoolean("likes", false).commit();
		Place_Details details = open(1).get();
		Host.waitFor(() -> pref.getBoolean("likes", false));
		assertEquals("2 Likes", text(details, R.id.likes));
		// The JSON fragment the server lists for this device's like of place 1; liked() polls the
		// server for it.
		String mine = "\"placeId\":1,\"deviceId\":\"" + Host.DEVICE + "\"";

		details.findViewById(R.id.like).performClick();
		// The count and button text change at once, and the like is stored locally as the fifth
		// row; the server's copy follows later, hence the wait.
		assertEquals("3 Likes", text(details, R.id.likes));
		assertEquals("UnLike", text(details, R.id.like));
		assertEquals(Host.DEVICE, db.getAllLikes().get(4).device);
		Host.waitFor(() -> liked(mine));

		details.findViewById(R.id.like).performClick();
		assertEquals("2 Likes", text(details, R.id.likes));
		assertEquals("Like", text(details, R.id.like));
		// Unliking removes the local row, leaving the four likes from the sync.
		assertEquals(4, db.getAllLikes().size());
		Host.waitFor(() -> !liked(mine));
	}

	private static boolean liked(String like) {
		try {
			return post("get_likes_by_Id.php", "device=x").contains(like);
		} catch (Exception e) {
			// Any failure becomes an AssertionError so it can escape the BooleanSupplier passed to
			// waitFor.
			throw new AssertionError(e);
		}
	}

	@Test
	public void saveSurvivesReopening() {
		SplashTest.sync();
		ActivityController<Place_Details> first = open(2);
		assertEquals("Save", text(first.get(), R.id.save));
		first.get().findViewById(R.id.save).performClick();
		assertEquals("UnSave", text(first.get(), R.id.save));
		// Destroying the first screen before reopening shows the saved state is read back from
		// storage, not kept by the instance.
		first.pause().stop().destroy();

		Place_Details again = open(2).get();
		assertEquals("UnSave", text(again, R.id.save));
		again.findViewById(R.id.save).performClick();
		// With no favourites left, getAllFavs() returns null rather than an empty list.
		assertNull(db.getAllFavs());
	}

	@Test
	public void reviewCountWordsAndAverage() {
		SplashTest.sync();
		ActivityController<Place_Details> controller = open(2);
		Place_Details details = controller.get();
		RatingBar average = (RatingBar) details.findViewById(R.id.ratingBar1);
		// Place 2 starts with one review rated 4; the label keeps its trailing space.
		assertEquals("1 Review ", text(details, R.id.comments));
		assertEquals(4f, average.getRating(), 0f);
		assertTrue(texts(details.findViewById(R.id.com_list)).contains("'Old City'"));

		// A 5-star review written straight to the store; after the screen recounts, the average is
		// (4 + 5) / 2 = 4.5.
		db.addNewRev(new Rev(40, 2, "device-d", "Lovely", "Go early.", 5, "01-06-2014 09:00"));
		// Pausing and resuming is enough for the open screen to reload its reviews, and a freshly
		// opened screen agrees.
		controller.pause().resume();
		assertEquals("2 Reviews ", text(details, R.id.comments));
		assertEquals(4.5f, average.getRating(), 0f);
		assertTrue(texts(details.findViewById(R.id.com_list)).contains("'Lovely'"));
		assertEquals(4.5f, ((RatingBar) open(2).get().findViewById(R.id.ratingBar1)).getRating(), 0f);
	}

	@Test
	public void pagerShowsTheMainPictureBeforeASyncAndStopsSwipingOnOnePicture() {
		// Stores the default data and sets def to false, the value a completed first sync leaves,
		// before any sync with the server.
		db.addDefaultData();
		Host.context().getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putBoolean("def", false).commit();
		Place_Details before = open(1).get();
		// With the default data only, place 1 has one picture, Dar1, and the pager refuses the
		// touch.
		assertEquals(1, before.pager.getAdapter().getCount());
		assertEquals("http://media.example/images/Dar1.jpg", before.placeImages.get(0).url);
		assertFalse(pages(before));

		// After the sync, place 1 has a second picture, Dar2, and the pager takes the touch.
		SplashTest.sync();
		Place_Details after = open(1).get();
		assertEquals(2, after.pager.getAdapter().getCount());
		assertEquals("http://media.example/images/Dar2.jpg", after.placeImages.get(1).url);
		assertTrue(pages(after));
	}
}
