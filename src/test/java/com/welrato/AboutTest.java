/*
 * Starts About once with the server reachable and once with no network, and runs the same checks
 * both times: the image flipper runs and advances, the web view holds the text about Sanaa, the
 * action bar title reads "About Sanaa", and the up button finishes the activity.
 */
package com.welrato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.ViewFlipper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import placesapi.PlacesApiServer;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

	@Test
	public void opensOnlineAndOffline() throws Exception {
		// Stopped in finally, before the offline run, so that run cannot reach it.
		PlacesApiServer server = Host.online();
		try {
			check(Robolectric.buildActivity(About.class).setup().get());
		} finally {
			server.stop();
		}
		Host.network(false);
		check(Robolectric.buildActivity(About.class).setup().get());
	}

	private void check(About about) {
		ViewFlipper flipper = (ViewFlipper) about.findViewById(R.id.view_flipper);
		// Flipping is already on after setup, but its timer advances only once the window is
		// visible.
		assertTrue(flipper.isFlipping());
		// the window manager's part: the window is shown, so the flipper's timer runs
		about.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
		shadowOf(Looper.getMainLooper()).idle();
		int first = flipper.getDisplayedChild();
		// 7100 ms of looper time must bring at least one flip; only a change of child is asserted.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7100));
		assertNotEquals(first, flipper.getDisplayedChild());
		WebView web = (WebView) about.findViewById(R.id.about);
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Sanaa is the capital of Yemen"));
		assertEquals("About Sanaa", about.getSupportActionBar().getTitle());

		shadowOf(about).clickMenuItem(android.R.id.home);
		assertTrue(about.isFinishing());
	}
}
