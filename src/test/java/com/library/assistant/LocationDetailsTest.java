/*
 * Checks that menu rows 0 and 4 open the details screen on the journey's HTML page from the app's
 * assets.
 */
package com.library.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ListView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppRunner.class)
public class LocationDetailsTest {

	/** Opens menu row {@code row} and checks the page that the details screen loads. */
	private WebView openPage(Activity menu, int row, String asset, String country) throws Exception {
		((ListView) menu.findViewById(R.id.lst_menu_list)).performItemClick(null, row, row);
		Activity details = AppTest.next(menu);
		assertEquals(Activity_LocationDetails.class, details.getClass());
		WebView page = details.findViewById(R.id.webView1_profile);
		assertEquals("file:///android_asset/" + asset, shadowOf(page).getLastLoadedUrl());
		try (InputStream in = details.getAssets().open(asset)) {
			// Reading the asset proves that the file is packaged and belongs to that country,
			// whose name starts its h1.
			assertTrue(asset, new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>" + country));
		}
		return page;
	}

	@Test
	public void aboutAndTopTenLoadTheJourneysPages() throws Exception {
		new Class_Statics(RuntimeEnvironment.getApplication());
		// Journey 7 is Italy, position 6. The number names both pages: w7/7.html for About and
		// topten/7.html for Top ten, which also has its zoom controls turned on.
		Class_Statics.SetJourney(7);
		Activity menu = Robolectric.buildActivity(Activity_Menu.class).setup().get();
		openPage(menu, 0, "w7/7.html", "Italy");
		assertTrue(openPage(menu, 4, "topten/7.html", "Italy").getSettings().getBuiltInZoomControls());
	}
}
