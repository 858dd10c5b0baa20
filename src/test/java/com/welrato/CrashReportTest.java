/*
 * Feeds a crash to the uncaught-exception handler in place after About's first start, then starts
 * About again while online and waits until the server has received a report carrying that
 * exception's trace.
 */
package com.welrato;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import placesapi.PlacesApiServer;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

	@Test
	public void aKeptTraceReachesTheServerOnTheNextOnlineStart() throws Exception {
		PlacesApiServer server = Host.online();
		try {
			Robolectric.buildActivity(About.class).setup();
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
					new IllegalStateException("crash kept for the report"));
			Robolectric.buildActivity(About.class).setup();
			// The report is sent in the background, so the main looper is pumped until one
			// arrives.
			Host.waitFor(() -> !server.reports().isEmpty());
			assertTrue(server.reports().get(0).contains("IllegalStateException: crash kept for the report"));
		} finally {
			server.stop();
		}
	}
}
