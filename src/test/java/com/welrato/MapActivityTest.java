/*
 * Opens place 1's details, taps the map button and starts MapActivity with the intent
 * Place_Details started, then checks the title, the single marker's name and position, the camera
 * target, and that up finishes it. With the network turned off, the same tap shows the connection
 * toast and starts nothing.
 */
package com.welrato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.Marker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import placesapi.PlacesApiServer;

@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

	private PlacesApiServer server;

	@After
	public void stop() {
		if (server != null) {
			server.stop();
		}
	}

	@Test
	public void mapShowsThePlaceOnlyOnline() throws Exception {
		server = Host.online();
		// The sync fills the local database, so place 1 exists for Place_Details.
		SplashTest.sync();
		Place_Details details = PlaceDetailsTest.open(1).get();
		details.findViewById(R.id.map).performClick();
		Intent started = shadowOf(details).getNextStartedActivity();
		assertEquals(MapActivity.class.getName(), started.getComponent().getClassName());

		// Built from the very intent Place_Details started, so lat, lng and name come from its
		// extras.
		MapActivity activity = Robolectric.buildActivity(MapActivity.class, started).setup().get();
		assertEquals("Dar Al-Hajar", activity.getSupportActionBar().getTitle());
		GoogleMap map = ((MapFragment) activity.getFragmentManager().findFragmentById(R.id.map)).getMap();
		assertEquals(1, map.getMarkers().size());
		Marker marker = map.getMarkers().get(0);
		assertEquals("Dar Al-Hajar", marker.getTitle());
		// A 1e-9 tolerance checks that the coordinates pass through unchanged.
		assertEquals(15.436084, marker.getPosition().latitude, 1e-9);
		assertEquals(44.134994, marker.getPosition().longitude, 1e-9);
		assertEquals(15.436084, map.getCameraPosition().target.latitude, 1e-9);
		assertEquals(44.134994, map.getCameraPosition().target.longitude, 1e-9);
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertTrue(activity.isFinishing());

		Host.network(false);
		details.findViewById(R.id.map).performClick();
		assertEquals("Please make sure that you are connected to the internet", ShadowToast.getTextOfLatestToast());
		// The earlier intent was already taken by getNextStartedActivity, so null means this tap
		// started nothing.
		assertNull(shadowOf(details).getNextStartedActivity());
	}
}
