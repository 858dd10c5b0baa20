/*
 * Tests Splash, which loads the app's data from the server on a first start and then starts
 * MainActivity. sync() is shared: PlaceDetailsTest, PictureSelectionTest and WriteReviewTest use
 * it to fill the local store before opening a screen, and callers must have called Host.online()
 * first. The tests cover a first start followed by a second, a first start whose requests all
 * fail, and a first start with no network.
 */
package com.welrato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;

import placesapi.PlacesApiServer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	/**
	 * Only the first test assigns this, so stop() allows for null.
	 */
	private PlacesApiServer server;

	@After
	public void stop() {
		if (server != null) {
			server.stop();
		}
	}

	/** Runs Splash until it starts the next screen, and returns that intent. */
	static Intent sync() {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		// Splash works asynchronously, so sync() waits until it has started the next activity;
		// peek leaves the intent in place for getNext to take and return.
		Host.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
		return shadowOf(splash).getNextStartedActivity();
	}

	@Test
	public void firstStartSyncsThenSecondGoesStraightOn() throws Exception {
		server = Host.online();
		Intent next = sync();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		// A progress dialog was shown during the sync and was dismissed before moving on.
		assertTrue(ShadowProgressDialog.getLatestDialog() != null);
		assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
		SharedPreferences pref = Host.context().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		// Each of the images, likes and revs flags is true here; the failure test finds all three
		// false after failed requests.
		assertTrue(pref.getBoolean("images", false) && pref.getBoolean("likes", false) && pref.getBoolean("revs", false));
		assertFalse(pref.getBoolean("def", true));
		DBHandler db = new DBHandler(Host.context());
		// Other tests rely on these counts, such as the six images in PictureSelectionTest and the
		// three reviews in WriteReviewTest.
		assertEquals(103, db.getAllPlaces().size());
		assertEquals(6, db.getAllImages().size());
		assertEquals(4, db.getAllLikes().size());
		assertEquals(3, db.getAllRevs().size());
		assertEquals(6, db.getAllVers().size());

		// No waitFor here: with the data stored, the second start has already started MainActivity
		// by the end of setup.
		Splash again = Robolectric.buildActivity(Splash.class).setup().get();
		assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void failedRequestsStillGoOnAndLeaveTheirSyncForTheNextStart() throws Exception {
		// Starting and at once stopping the server leaves the proxy properties pointing at a
		// closed port, so requests fail while the network still reads as connected.
		Host.online().stop();
		assertEquals(MainActivity.class.getName(), sync().getComponent().getClassName());
		assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
		SharedPreferences pref = Host.context().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		assertFalse(pref.getBoolean("images", false) || pref.getBoolean("likes", false) || pref.getBoolean("revs", false));
		// The places are still stored after the failed requests, and only the three flags stay
		// false, leaving those syncs for the next start.
		assertEquals(103, new DBHandler(Host.context()).getAllPlaces().size());
	}

	@Test
	public void offlineFirstStartShowsTheToastAndSyncsNothing() {
		Host.network(false);
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		// With no connection on a first start, Splash only shows this toast: it starts no screen,
		// and getAllPlaces() returns null rather than an empty list.
		assertEquals("Please make sure that you are connected to the internet to load data ", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertNull(new DBHandler(Host.context()).getAllPlaces());
	}
}
