/*
 * Drives the app's screens in Robolectric: it builds an activity, clicks rows or views, then reads
 * the intent that was started, a toast or the stored journey. The journey store is the state
 * shared between screens and tests, so each test first points Class_Statics at the app's
 * preferences. next, until, disconnect and rowText also serve the other test classes.
 */
package com.library.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppRunner.class)
public class AppTest {

	@Before
	public void store() {
		// Gives the static journey calls a store; Robolectric gives each test a fresh application,
		// so the journey starts at 0.
		new Class_Statics(RuntimeEnvironment.getApplication());
	}

	/** Builds the activity that the given one started last. */
	static Activity next(Activity from) throws Exception {
		// getNextStartedActivity also takes the intent off the queue, so each start is handled
		// once; the same intent is passed on so that its extras reach the new screen.
		Intent intent = shadowOf(from).getNextStartedActivity();
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup().get();
	}

	/** Runs the main looper every 100 ms, for at most {@code tenths} times, until {@code done}. */
	static void until(int tenths, BooleanSupplier done) throws InterruptedException {
		// done is checked before each pause, so a condition that is already true returns at once;
		// otherwise the wait is at most tenths × 100 ms, 10 s for until(100, ...). Idling the
		// paused main looper runs the work that other threads have posted to it.
		for (int wait = 0; wait < tenths && !done.getAsBoolean(); wait++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** The host reports no network from now on. */
	static void disconnect() {
		Context app = RuntimeEnvironment.getApplication();
		// With no active network info, the screens take the device to be offline and show their
		// no-connection toast.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	static String rowText(ListView list, int row, int textId) {
		// Builds a new view for the row, with none to reuse, and reads its text; row must be below
		// getCount().
		return ((TextView) list.getAdapter().getView(row, null, list).findViewById(textId)).getText().toString();
	}

	@Test
	public void splashOpensMenuOnceItsTimerHasRun() throws Exception {
		Activity splash = Robolectric.buildActivity(Activity_Splash.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(null, shadowOf(splash).peekNextStartedActivity());
		until(100, () -> shadowOf(splash).peekNextStartedActivity() != null);
		assertEquals(Activity_Menu.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void splashPausedAndResumedOpensTheMenuOnce() throws Exception {
		ActivityController<Activity_Splash> splash = Robolectric.buildActivity(Activity_Splash.class).setup();
		splash.pause().resume();
		// done never turns true, so this idles for the full 3.5 s, past the timer, whether pause
		// and resume set it once or twice.
		until(35, () -> false);
		assertEquals(Activity_Menu.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
		// The first start was taken off the queue just above, so null here shows that the menu was
		// started only once.
		assertEquals(null, shadowOf(splash.get()).getNextStartedActivity());
	}

	@Test
	public void menuWithoutJourneyAsksForOne() {
		Activity menu = Robolectric.buildActivity(Activity_Menu.class).setup().get();
		assertEquals("Please create a new Journey...", ShadowToast.getTextOfLatestToast());
		ListView rows = menu.findViewById(R.id.lst_menu_list);
		assertEquals(5, rows.getAdapter().getCount());
		assertEquals("Create new Journey", rowText(rows, 0, R.id.txt_text));
		// Row 2, Weather, opens the journey screen when there is no journey, while row 1,
		// Translator, opens without one.
		rows.performItemClick(null, 2, 2);
		assertEquals(Activity_NewJourney.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		rows.performItemClick(null, 1, 1);
		assertEquals(Activity_Translator.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void chosenJourneyIsStoredAndShownOnTheMenu() throws Exception {
		ActivityController<Activity_Menu> controller = Robolectric.buildActivity(Activity_Menu.class).setup();
		Activity menu = controller.get();
		menu.findViewById(R.id.img_flag).performClick();
		Activity journeys = next(menu);
		ListView countries = journeys.findViewById(R.id.lst_journey_list);
		assertEquals(15, countries.getAdapter().getCount());
		assertEquals("Spain", rowText(countries, 11, R.id.txt_text));
		// Picking position 11 stores journey 12, one more than the row, and closes the list.
		countries.performItemClick(null, 11, 11);
		assertTrue(journeys.isFinishing());

		// Built again before the read; pause and resume then make the menu show the new country's
		// name and flag.
		new Class_Statics(RuntimeEnvironment.getApplication());
		assertEquals(12, Class_Statics.IsThereAnyJourney());
		controller.pause().resume();
		assertEquals("About Spain", rowText(menu.findViewById(R.id.lst_menu_list), 0, R.id.txt_text));
		ImageView flag = menu.findViewById(R.id.img_flag);
		assertEquals(R.drawable.spain, shadowOf(flag.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void emergencyRowCallsThatServiceOfTheCountry() {
		// Journey 3 is France; row 2, Fire, is entry (3 - 1) * 4 + 2 = 10 of Emergency_Numbers,
		// 18, which is sent as a tel: URI with ACTION_CALL.
		Class_Statics.SetJourney(3);
		Activity calls = Robolectric.buildActivity(Activity_EmergencyCalls.class).setup().get();
		((ListView) calls.findViewById(R.id.lst_journey_list)).performItemClick(null, 2, 2);
		Intent call = shadowOf(calls).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:18", call.getDataString());
	}

	@Test
	public void everyResourceTheCodeNamesIsPackagedUnderItsId() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		// Finds every R.type.name written in the main sources; R.java is skipped because it
		// declares them.
		Pattern use = Pattern.compile("R\\.(\\w+)\\.(\\w+)");
		int checked = 0;
		try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
			for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".java")
					&& !p.endsWith("R.java"))::iterator) {
				Matcher m = use.matcher(new String(Files.readAllBytes(f)));
				while (m.find()) {
					// Reads the id from the nested R class by reflection; the resource name must
					// then be package:type/name, so each id leads to a packaged resource of that
					// type and name. The matched text serves as the failure message.
					Field field = Class.forName(R.class.getName() + "$" + m.group(1)).getField(m.group(2));
					assertEquals(m.group(0), "com.library.assistant:" + m.group(1) + "/" + m.group(2),
							res.getResourceName(field.getInt(null)));
					checked++;
				}
			}
		}
		// The check fails rather than passes when the scan matches almost nothing; the path is
		// relative, so the run must start in the project folder.
		assertTrue(checked > 100);
	}
}
