/*
 * Tests the weather screen for journey 10, Russia, whose cities are entries 90 to 99. It covers
 * the rows built from WeatherFeed, the offline path, failing or unreadable answers, and the rules
 * ParseWeatherDetails uses to turn a condition into a code and a Celsius text.
 */
package com.library.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.Map;
import java.util.TimerTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.WeatherFeed;

@RunWith(AppRunner.class)
public class WeatherTest {

	@Before
	public void journey() {
		new Class_Statics(RuntimeEnvironment.getApplication());
		Class_Statics.SetJourney(10);
	}

	@Test
	public void weatherScreenListsTheJourneysTenCities() throws Exception {
		// WeatherFeed's answers by city id: city[1] is the condition code, city[2] the temperature
		// in Fahrenheit and city[3] the condition text.
		Map<String, String[]> feed = WeatherFeed.cities();
		Activity_Weather weather = Robolectric.buildActivity(Activity_Weather.class).setup().get();
		ListView rows = weather.findViewById(R.id.lst_weather_list);
		// Waits up to 15 s for the list to get its adapter.
		AppTest.until(150, () -> rows.getAdapter() != null);
		assertEquals(10, rows.getAdapter().getCount());
		assertEquals(View.GONE, weather.findViewById(R.id.prg_weather).getVisibility());
		for (int row = 0; row < 10; row++) {
			String[] city = feed.get(Class_Statics.City_Yahoo_IDs[90 + row]);
			int code = Integer.parseInt(city[1]);
			View view = rows.getAdapter().getView(row, null, rows);
			assertEquals(Class_Statics.Cities[90 + row], AppTest.rowText(rows, row, R.id.txt_text_baslik));
			// Celsius is (F - 32) * 5 / 9 in int arithmetic, truncated toward zero: 72 F gives 200
			// / 9 = 22 and -10 F gives -210 / 9 = -23.
			assertEquals(city[3] + "  (" + (Integer.parseInt(city[2]) - 32) * 5 / 9 + "°C)",
					AppTest.rowText(rows, row, R.id.txt_text_aciklama));
			assertEquals(Class_Statics.WeatherImages[code],
					shadowOf(((ImageView) view.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void noConnectionMakesNoRequest() throws Exception {
		AppTest.disconnect();
		int before = WeatherFeed.requests.get();
		ActivityController<Activity_Weather> controller = Robolectric.buildActivity(Activity_Weather.class).setup();
		Activity_Weather weather = controller.get();
		assertEquals("Check your Internet Connection", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, weather.findViewById(R.id.prg_weather).getVisibility());
		// 1.5 s plus an idle leaves room for anything late; the list still has no adapter and
		// WeatherFeed saw no request.
		Thread.sleep(1500);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(((ListView) weather.findViewById(R.id.lst_weather_list)).getAdapter());
		assertEquals(before, WeatherFeed.requests.get());
		// Leaving the screen stops the timer that waits for the cities.
		controller.destroy();
		// A cancelled java.util.Timer refuses new tasks with IllegalStateException, so this shows
		// that destroy cancelled t1.
		assertThrows(IllegalStateException.class, () -> weather.t1.schedule(new TimerTask() {
			public void run() {
			}
		}, 0));
	}

	@Test
	public void unreachableOrUnreadableFeedIsReported() throws Exception {
		Activity_Weather weather;
		// down is static and makes the feed fail; finally resets it so that later tests get a
		// working feed even if this part fails.
		WeatherFeed.down = true;
		try {
			weather = Robolectric.buildActivity(Activity_Weather.class).setup().get();
			View progress = weather.findViewById(R.id.prg_weather);
			AppTest.until(100, () -> progress.getVisibility() == View.GONE);
		} finally {
			WeatherFeed.down = false;
		}
		assertEquals("Check your Internet Connection", ShadowToast.getTextOfLatestToast());
		// All ten cities fail, yet only one toast is shown.
		assertEquals(1, ShadowToast.shownToastCount());

		// Answers that came but can't be read: no body, a page without the condition, a cut feed.
		weather.findViewById(R.id.prg_weather).setVisibility(View.VISIBLE);
		weather.ParseWeatherDetails(null, 0);
		weather.ParseWeatherDetails("Unknown location", 1);
		// Cut at 80 characters, inside the date but after code and temp; still no code is kept.
		weather.ParseWeatherDetails(feed("32", "72").substring(0, 80), 2);
		assertNull(weather.weatherCodes[0]);
		assertNull(weather.weatherCodes[2]);
		// The bar, shown again by hand above, is hidden again after these parses.
		assertEquals(View.GONE, weather.findViewById(R.id.prg_weather).getVisibility());
	}

	/** The feed's condition element as the app reads it, with the forecast and guid after it. */
	private static String feed(String code, String temp) {
		return "<yweather:condition text=\"Any\" code=\"" + code + "\" temp=\"" + temp
				+ "\" date=\"Tue, 15 Dec 2026 05:00:00 GMT\" />\n<yweather:forecast day=\"Tue\" date=\"15 Dec 2026\""
				+ " low=\"1\" high=\"2\" text=\"Any\" code=\"" + code + "\" />\n<guid isPermaLink=\"false\">1</guid>";
	}

	@Test
	public void readingRules() {
		// Built without setup, so onCreate never runs and no fetch starts; only the parsing is
		// tested.
		Activity_Weather weather = Robolectric.buildActivity(Activity_Weather.class).get();
		// 3200 and 99, both outside 0 to 47, become 29, while 5 and 32 are kept.
		weather.ParseWeatherDetails(feed("3200", "72"), 0);
		weather.ParseWeatherDetails(feed("99", "72"), 1);
		weather.ParseWeatherDetails(feed("5", "-10"), 2);
		weather.ParseWeatherDetails(feed("32", "100"), 3);
		assertEquals(29, (int) weather.weatherCodes[0]);
		assertEquals("Not available", Class_Statics.Weather_Statuses[29]);
		assertEquals(29, (int) weather.weatherCodes[1]);
		assertEquals(5, (int) weather.weatherCodes[2]);
		assertEquals(32, (int) weather.weatherCodes[3]);
		// 100 F gives 68 * 5 / 9 = 340 / 9 = 37, truncated.
		assertEquals("22°C", weather.sicakliklar[0]);
		assertEquals("-23°C", weather.sicakliklar[2]);
		assertEquals("37°C", weather.sicakliklar[3]);
	}
}
