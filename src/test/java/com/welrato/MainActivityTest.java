/*
 * Drives MainActivity after a first sync against the local places API server, reading rows through
 * the adapter's getView. Tests cover likes, reviews, ratings and distances from a last known
 * location, live location updates and the count refresh on resume, the search filter with its
 * no-match case, tapping a filtered row, and the About menu item. open starts the server each test
 * uses and the @After method stops it.
 */
package com.welrato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLocationManager;

import placesapi.PlacesApiServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Set by open and stopped after each test, even a failed one.
	 */
	private PlacesApiServer server;

	@After
	public void stop() {
		if (server != null) {
			server.stop();
		}
	}

	@Test
	public void listsEveryPlaceWithCountsAndDistanceFromTheLastKnownLocation() throws Exception {
		// Bab al-Yemen, at the Old City's south gate
		locations().setLastKnownLocation(LocationManager.GPS_PROVIDER, at(15.3515, 44.2090));
		MainActivity main = open().get();

		// All 103 synced places appear before any search.
		assertEquals(103, main.list.getCount());
		// Far places read in km and near ones in metres, as rows 1 and 2 show.
		assertEquals("Dar Al-Hajar|2 Likes |2 Reviews |12 Km away|4.0", row(main, 1));
		assertEquals("Old City Of Sanaa |1 Like |1 Review |710.04 Meters away|4.0", row(main, 2));
		assertEquals("Burj Al Salam |0 Likes |0 Reviews |764.81 Meters away|0.0", row(main, 4));
	}

	@Test
	public void whileShownFollowsLocationUpdatesAndBackOnTheListRefreshesCounts() throws Exception {
		// Kept so the test can pause and resume the same activity.
		ActivityController<MainActivity> controller = open();
		MainActivity main = controller.get();
		View first = main.list.getChildAt(0);
		assertEquals("Dar Al-Hajar", text(first, R.id.row_title2));
		// No last known location is set in this test, so the distance reads "calculating " until
		// an update comes.
		assertEquals("calculating ", text(first, R.id.distance));

		// the list is redrawn with the place's distance from the update
		locations().simulateLocation(at(15.3515, 44.2090));
		// Runs the posted work so the update reaches onLocationChanged and the list redraws.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("12 Km away", text(main.list.getChildAt(0), R.id.distance));

		controller.pause();
		// Pausing removed the activity's listener, so no updates arrive while hidden.
		assertTrue(locations().getLocationUpdateListeners().isEmpty());
		// Rows are written straight to the database, bypassing the adapter.
		new DBHandler(Host.context()).addNewLike(new Like(50, 1, "device-z"));
		new DBHandler(Host.context()).addNewRev(new Rev(50, 1, "device-z", "Again", "Still lovely.", 5, "01-06-2014 09:00"));
		// Counts stay as they were until onResume refreshes the adapter.
		assertTrue(row(main, 1).startsWith("Dar Al-Hajar|2 Likes |2 Reviews "));
		controller.resume();
		assertEquals(1, locations().getLocationUpdateListeners().size());
		assertTrue(row(main, 1).startsWith("Dar Al-Hajar|3 Likes |3 Reviews "));
		assertTrue(row(main, 1).endsWith("|4.5")); // (5 + 3 + 5) / 3 on half stars
	}

	@Test
	public void searchKeepsPlacesNamingHotelAndANonMatchEmptiesTheList() throws Exception {
		MainActivity main = open().get();

		// "hotel" matches, so the filter reports a change rather than only invalidating.
		assertFalse(type(main, "hotel"));
		// 24 places hold "hotel" in name or description, compared in lower case.
		assertEquals(24, main.list.getCount());
		for (Place p : main.adapter.items) {
			assertTrue(p.name, (p.name + p.desc).toLowerCase().contains("hotel"));
		}
		// "hotels" only in its description
		assertEquals("Burj Al Salam |0 Likes |0 Reviews |calculating |0.0", row(main, 4));
		// Place 1 is filtered out, so row finds nothing.
		assertNull(row(main, 1));

		// nothing matches: the adapter is invalidated, and the list shows no row
		assertTrue(type(main, "hotelzzz"));
		// Lets the ListView react to the invalidation before its count is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, main.list.getCount());
		assertNull(row(main, 4));
	}

	@Test
	public void tappingARowOfTheFilteredListOpensThatPlace() throws Exception {
		locations().setLastKnownLocation(LocationManager.GPS_PROVIDER, at(15.3515, 44.2090));
		MainActivity main = open().get();
		type(main, "hotel");

		// Position 1 of the filtered list is place 5, so the tap must open that place and not the
		// second place of the full list.
		main.list.performItemClick(main.adapter.getView(1, null, main.list), 1, 1);

		Intent i = shadowOf(main).getNextStartedActivity();
		assertEquals(Place_Details.class.getName(), i.getComponent().getClassName());
		assertEquals(5, i.getIntExtra("id", 0));
		assertEquals("Moevenpick", i.getStringExtra("name"));
		assertTrue(i.getStringExtra("desc").startsWith("is an upscale international Swiss hotel chain."));
		assertEquals(15.362352, i.getDoubleExtra("lat", 0), 0);
		assertEquals(44.232196, i.getDoubleExtra("lng", 0), 0);
		// The distance travels as a float in km, checked to within 0.001.
		assertEquals(2.765, i.getFloatExtra("dist", 0), 0.001);
	}

	@Test
	public void theMenuItemAboutOpensAbout() throws Exception {
		MainActivity main = open().get();
		RoboMenu menu = new RoboMenu(main);
		// Builds the menu through the activity's panel-menu path into a RoboMenu, which
		// clickMenuItem then uses.
		assertTrue(main.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu));
		assertEquals("About", menu.getItem(0).getTitle());

		shadowOf(main).clickMenuItem(menu.getItem(0).getItemId());
		assertEquals(About.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	/** Syncs the first start against the places API stand-in, then opens the list Splash starts. */
	private ActivityController<MainActivity> open() throws Exception {
		server = Host.online();
		return Robolectric.buildActivity(MainActivity.class, SplashTest.sync()).setup();
	}

	/** The row of the place with that id as the list shows it: name, likes, reviews, distance, rating. */
	private static String row(MainActivity main, int id) {
		// Walks only the adapter's current rows, so a place the filter removed gives null.
		for (int i = 0; i < main.adapter.getCount(); i++) {
			if (main.adapter.items.get(i).id == id) {
				View v = main.adapter.getView(i, null, main.list);
				// Fields are joined with "|", and the rating is the bar's float, such as 4.0 or
				// 4.5.
				return text(v, R.id.row_title2) + "|" + text(v, R.id.likes) + "|" + text(v, R.id.comments) + "|"
						+ text(v, R.id.distance) + "|" + ((RatingBar) v.findViewById(R.id.ratingBar1)).getRating();
			}
		}
		return null;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Types into the search box and waits for the filter's answer; true if it only invalidated. */
	private static boolean type(MainActivity main, String text) {
		// seen[0] counts onChanged and seen[1] onInvalidated; an array lets the anonymous observer
		// write to them.
		final int[] seen = new int[2];
		DataSetObserver observer = new DataSetObserver() {
			@Override
			public void onChanged() {
				seen[0]++;
			}

			@Override
			public void onInvalidated() {
				seen[1]++;
			}
		};
		main.adapter.registerDataSetObserver(observer);
		main.search.setText(text);
		// Filtering is asynchronous, so the main looper is pumped until either callback fires.
		Host.waitFor(() -> seen[0] + seen[1] > 0);
		// Unregistered so the next call counts only its own answer.
		main.adapter.unregisterDataSetObserver(observer);
		return seen[1] > 0;
	}

	private static ShadowLocationManager locations() {
		// The shadow of the same LocationManager MainActivity gets from getSystemService, so
		// locations set here reach the activity.
		return shadowOf((LocationManager) Host.context().getSystemService(Context.LOCATION_SERVICE));
	}

	private static Location at(double lat, double lng) {
		// Uses the GPS provider, the one the tests give a last known location.
		Location l = new Location(LocationManager.GPS_PROVIDER);
		l.setLatitude(lat);
		l.setLongitude(lng);
		return l;
	}
}
