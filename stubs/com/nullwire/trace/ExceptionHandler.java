/*
 * Stand-in for the android-remote-stacktrace library, which isn't served: a small working
 * replacement. register(Context) keeps the stack trace of an uncaught exception in a file of the
 * app's own and hands the exception on to the handler that was there before;
 * register(Context, url) also sends the kept traces to that URL by HTTP POST, then drops them.
 */
package com.nullwire.trace;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ExceptionHandler {

	private static final String SUFFIX = ".stacktrace";

	private static File dir;
	private static String packageName;

	public static boolean register(Context context) {
		dir = context.getFilesDir();
		packageName = context.getPackageName();
		Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
		if (!(current instanceof Keeper)) {
			Thread.setDefaultUncaughtExceptionHandler(new Keeper(current));
		}
		return traces(dir).length > 0;
	}

	public static void register(Context context, final String url) {
		register(context);
		final File[] kept = traces(dir);
		if (kept.length == 0) {
			return;
		}
		new Thread() {
			@Override
			public void run() {
				for (File trace : kept) {
					try {
						String body = "package_name=" + URLEncoder.encode(packageName, "UTF-8") + "&stacktrace="
								+ URLEncoder.encode(new String(Files.readAllBytes(trace.toPath()),
										StandardCharsets.UTF_8), "UTF-8");
						HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
						connection.setDoOutput(true);
						connection.setRequestMethod("POST");
						connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
						try (OutputStream out = connection.getOutputStream()) {
							out.write(body.getBytes(StandardCharsets.UTF_8));
						}
						if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
							trace.delete();
						}
						connection.disconnect();
					} catch (IOException e) {
						return;
					}
				}
			}
		}.start();
	}

	private static File[] traces(File dir) {
		File[] files = dir.listFiles((d, name) -> name.endsWith(SUFFIX));
		return files == null ? new File[0] : files;
	}

	private static class Keeper implements Thread.UncaughtExceptionHandler {
		private final Thread.UncaughtExceptionHandler previous;

		Keeper(Thread.UncaughtExceptionHandler previous) {
			this.previous = previous;
		}

		@Override
		public void uncaughtException(Thread thread, Throwable error) {
			StringWriter trace = new StringWriter();
			error.printStackTrace(new PrintWriter(trace));
			File file = new File(dir, packageName + "-" + System.currentTimeMillis() + SUFFIX);
			try (FileOutputStream out = new FileOutputStream(file)) {
				out.write(trace.toString().getBytes(StandardCharsets.UTF_8));
			} catch (IOException e) {
				// the trace is lost; the previous handler still sees the exception
			}
			if (previous != null) {
				previous.uncaughtException(thread, error);
			}
		}
	}
}
