/*
 * Runs as a plain program through main, which hands this class to JUnit so that AppRunner sets up
 * Robolectric and the local servers; it then prints the trace of any failure and exits with 0 only
 * on success.
 */
package com.library.assistant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start (not a test): runs the app in Robolectric, its host. It launches the activity that the
 * manifest names as the launcher, lets the splash timer pass and prints the screen that follows.
 */
@RunWith(AppRunner.class)
public class Start {

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(Start.class);
		result.getFailures().forEach(f -> System.out.println(f.getTrace()));
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	private static Activity open(Intent intent) throws ClassNotFoundException {
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup().get();
	}

	@Test
	public void run() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity screen = open(launch);
		// There is no time limit: the loop runs until the first screen starts another one, idling
		// the main looper every 100 ms so that its timer can fire.
		while (shadowOf(screen).peekNextStartedActivity() == null) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		Intent next = shadowOf(screen).getNextStartedActivity();
		screen = open(next);
		System.out.println("Screen: " + screen.getClass().getSimpleName());
		if (ShadowToast.getTextOfLatestToast() != null)
			System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		// The second screen must have a lst_menu_list, as the menu does; each row is printed with
		// its position and its txt_text.
		ListView rows = (ListView) screen.findViewById(R.id.lst_menu_list);
		for (int i = 0; i < rows.getAdapter().getCount(); i++)
			System.out.println("  " + i + ": " + ((TextView) rows.getAdapter().getView(i, null, rows)
					.findViewById(R.id.txt_text)).getText());
	}
}
