/*
 * Shows the current weather for the ten cities of the journey numbered by
 * Class_Statics.IsThereAnyJourney. onCreate finds the views, copies that journey's ten city names
 * into Class_Statics.City_Specific and sets the flag and background. If the device is online it
 * then starts ten AsyncTasks, one per slot 0 to 9, each fetching one city's feed. Each task's
 * onPostExecute hands the text to ParseWeatherDetails, which fills weatherCodes[slot] and
 * sicakliklar[slot] through WriteWeather and WriteTemperature. A Timer checks once a second and,
 * when all twenty entries are set, MenuDoldur shows them through Adapter_MenuList page 4. Failures
 * go to ShowError.
 */
package com.library.assistant;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.http.AndroidHttpClient;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.util.EntityUtils;

public class Activity_Weather extends Activity {

	ImageView img_back, img_flag, img_background;
	ListView lst_menu;
	ProgressBar prg_weather;
	/**
	 * Set on each call to isConnected; nothing else reads it.
	 */
	ConnectivityManager cm;
	/**
	 * Flag k is written in doInBackground of task Cityk and read in its onPostExecute. True only
	 * means no exception was thrown: a null response or entity still gives true with a null
	 * result, and ParseWeatherDetails then fails on the null and reports through ShowError.
	 */
	boolean done1 = false, done2 = false, done3 = false, done4 = false,
			done5 = false, done6 = false, done7 = false, done8 = false,
			done9 = false, done10 = false;
	/**
	 * Celsius text per slot, such as "22°C"; an entry stays null until WriteTemperature succeeds
	 * for that slot.
	 */
	String[] sicakliklar = new String[10];
	/**
	 * Per slot, an index into Class_Statics.WeatherImages and Weather_Statuses, clamped by
	 * WriteWeather; null until written.
	 */
	Integer[] weatherCodes = new Integer[10];
	/**
	 * Polling timer, cancelled once the list is built or in onDestroy.
	 */
	Timer t1;

	AdView adv_banner;
	RelativeLayout rlv_banner;

	/**
	 * Runs at construction, before onCreate. It must be 1 or more: every lookup uses i - 1, and
	 * for cities (i - 1) * 10 + k. With i = 0 the first index is -10 and DatalariCagir throws.
	 */
	int i = Class_Statics.IsThereAnyJourney();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_weather);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Must run before DatalariCagir, which uses img_flag and img_background found here.
		KontrolleriDoldur();

		// City_Specific must be filled before the adapter is built, because page 4 rows read their
		// titles from it.
		DatalariCagir();

		rlv_banner = (RelativeLayout) findViewById(R.id.menu_banner);
		adv_banner = new AdView(this, AdSize.BANNER,
				"YOUR_AD_UNIT_ID");
		rlv_banner.addView(adv_banner);
		adv_banner.loadAd(new AdRequest());

		// Each task writes only its own slot, 0 for City1 up to 9 for City10, so the order they
		// finish in does not matter.
		if (isConnected()) {
			new City1().execute();
			new City2().execute();
			new City3().execute();
			new City4().execute();
			new City5().execute();
			new City6().execute();
			new City7().execute();
			new City8().execute();
			new City9().execute();
			new City10().execute();
		} else {
			Toast.makeText(Activity_Weather.this,
					"Check your Internet Connection", Toast.LENGTH_SHORT)
					.show();
			// No task starts in this branch, so the slots stay null and the timer below keeps
			// running until onDestroy.
			prg_weather.setVisibility(View.GONE);
		}
		
		// Started in both branches; TimerTask.run executes on the timer's own thread, not the UI
		// thread.
		t1 = new Timer();

		// Poll until every city has both a weather code and a temperature
		t1.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				// Any null slot, including one whose request failed, keeps the timer running. It
				// is cancelled after all ten are filled, or in onDestroy.
				boolean bitti = true;
				for (int i = 0; i < weatherCodes.length; i++) {
					if (weatherCodes[i] == null || sicakliklar[i] == null)
						bitti = false;
				}
				if (bitti) {
					// Only posts work to the UI thread; cancelling right after stops further runs,
					// so the adapter is set once.
					Activity_Weather.this.MenuDoldur();
					t1.cancel();
				}
			}
		}, 1000, 1000);
	}



	/**
	 * Must run first in onCreate: ShowError and MenuDoldur use prg_weather, and DatalariCagir uses
	 * both images.
	 */
	private void KontrolleriDoldur() {
		img_flag = (ImageView) findViewById(R.id.img_flag_weather);
		img_back = (ImageView) findViewById(R.id.img_back_weather);
		img_back.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				finish();

			}
		});
		lst_menu = (ListView) findViewById(R.id.lst_weather_list);
		// Tapping a weather row has no effect.
		lst_menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> a, View v, int i, long id) {
			}
		});
		img_background = (ImageView) findViewById(R.id.img_weather_background);

		prg_weather = (ProgressBar) findViewById(R.id.prg_weather);

	}

	private void DatalariCagir() {
		// Journey i owns the block of ten cities starting at (i - 1) * 10; for i = 3 that is
		// Cities[20] to Cities[29].
		Class_Statics.City_Specific[0] = Class_Statics.Cities[(i - 1) * 10];
		Class_Statics.City_Specific[1] = Class_Statics.Cities[(i - 1) * 10 + 1];
		Class_Statics.City_Specific[2] = Class_Statics.Cities[(i - 1) * 10 + 2];
		Class_Statics.City_Specific[3] = Class_Statics.Cities[(i - 1) * 10 + 3];
		Class_Statics.City_Specific[4] = Class_Statics.Cities[(i - 1) * 10 + 4];
		Class_Statics.City_Specific[5] = Class_Statics.Cities[(i - 1) * 10 + 5];
		Class_Statics.City_Specific[6] = Class_Statics.Cities[(i - 1) * 10 + 6];
		Class_Statics.City_Specific[7] = Class_Statics.Cities[(i - 1) * 10 + 7];
		Class_Statics.City_Specific[8] = Class_Statics.Cities[(i - 1) * 10 + 8];
		Class_Statics.City_Specific[9] = Class_Statics.Cities[(i - 1) * 10 + 9];

		// Flag and background have one entry per journey, so they use i - 1 directly, not the
		// block of ten.
		img_flag.setImageResource(Class_Statics.Ulkeler_resim[i - 1]);
		img_flag.setScaleType(ImageView.ScaleType.FIT_XY);
		img_background
				.setImageResource(Class_Statics.Ulkeler_background[i - 1]);
		img_background.setScaleType(ImageView.ScaleType.FIT_XY);
	}

	/**
	 * Fetches the feed for slot 0, using ID index (i - 1) * 10, the same block layout as
	 * DatalariCagir. The parameter is unused and the task is started with no arguments.
	 */
	private class City1 extends AsyncTask<Object[], Void, String> {
		@Override
		protected String doInBackground(Object[]... ObjArrays) // it is an array
																// of an array
		{
			String WOEresult = null;
			// A new client per task, closed below on both the success and the exception path,
			// because the catch swallows every exception.
			AndroidHttpClient client = AndroidHttpClient
					.newInstance(getClass().getSimpleName());
			HttpUriRequest request = new HttpPost(
					"http://weather.yahooapis.com/forecastrss?w="
							+ Class_Statics.City_Yahoo_IDs[(i - 1) * 10]);
			HttpResponse response;
			HttpEntity entity;

			try {
				response = client.execute(request);
				if (response != null) {
					entity = response.getEntity();
					if (entity != null) {
						WOEresult = EntityUtils.toString(entity);
					}
				}
				// Reached only when execute and reading the body both returned, even when the
				// result is still null.
				done1 = true;
			} catch (Exception ex) {
				done1 = false;
			}

			client.close();
			return WOEresult;
		}

		@Override
		protected void onPostExecute(String result) {
			// Runs on the UI thread, so ParseWeatherDetails and ShowError can touch the views.
			if (done1)
				ParseWeatherDetails(result, 0);
			else
				ShowError();
		}
	}

	/**
	 * Same as City1, for slot 1 and ID index (i - 1) * 10 + 1.
	 */
	private class City2 extends AsyncTask<Object[], Void, String> {
		@Override
		protected String doInBackground(Object[]... ObjArrays) // it is an array
																// of an array
		{
			String WOEresult = null;
			AndroidHttpClient client = AndroidHttpClient
					.newInstance(getClass().getSimpleName());
			HttpUriRequest request = new HttpPost(
					"http://weather.yahooapis.com/forecastrss?w="
							+ Class_Statics.City_Yahoo_IDs[(i - 1) * 10 + 1]);
			HttpResponse response;
			HttpEntity entity;

			try {
				response = client.execute(request);
				if (response != null) {
					entity = response.getEntity();
					if (entity != null) {
						WOEresult = EntityUtils.toString(entity);
					}
				}
				done2 = true;
			} catch (Exception ex) {
				done2 = false;
			}

			client.close();
			return WOEresult;
		}

		@Override
		protected void onPostExecute(String result) {
			if (done2)
				ParseWeatherDetails(result, 1);
			else
				ShowError();
		}
	}

	/**
	 * Same as City1, for slot 2 and ID index (i - 1) * 10 + 2.
	 */
	private class City3 extends AsyncTask<Object[], Void, String> {
		@Override
		protected String doInBackground(Object[]... ObjArrays) // it is an array
																// of an array
		{
			String WOEresult = null;
			AndroidHttpClient client = AndroidHttpClient
					.newInstance(getClass().getSimpleName());
			HttpUriRequest request = new HttpPost(
					"http://weather.yahooapis.com/forecastrss?w="
							+ Class_Statics.City_Yahoo_IDs[(i - 1) * 10 + 2]);
			HttpResponse response;
			HttpEntity entity;

			try {
				response = client.execute(request);
				if (response != null) {
					entity = response.getEntity();
					if (entity != null) {
						WOEresult = EntityUtils.toString(entity);
					}
				}
				done3 = true;
			} catch (Exception ex) {
				done3 = false;
			}

			client.close();
			return WOEresult;
		}

		@Override
		protected void onPostExecute(String result) {
			if (done3)
				ParseWeatherDetails(result, 2);
			else
				ShowError();
		}
	}

	/**
	 * Same as City1, for slot 3 and ID index (i - 1) * 10 + 3.
	 */
	private class City4 extends AsyncTask<Object[], Void, String> {
		@Override
		protected String doInBackground(Object[]... ObjArrays) // it is an array
																// of an array
		{
			String WOEresult = null;
			AndroidHttpClient client = AndroidHttpClient
					.newInstance(getClass().getSimpleName());
			HttpUriRequest request = new HttpPost(
					"http://weather.yahooapis.com/forecastrss?w="
							+ Class_Statics.City_Yahoo_IDs[(i - 1) * 10 + 3]);
			HttpResponse response;
			HttpEntity entity;

			try {
				response = client.execute(request);
				if (response != null) {
					entity = response.getEntity();
					if (entity != null) {
						WOEresult = EntityUtils.toString(entity);
					}
				}
				done4 = true;
			} catch (Exception ex) {
				done4 = false;
			}

			client.close();
			return WOEresult;
		}

		@Override
		protected void onPostExecute(String result) {
			if (done4)
				ParseWeatherDetails(result, 3);
			else
				ShowError();
		}
	}

	/**
	 * Same as City1, for slot 4 and ID index (i - 1) * 10 + 4.
	 */
	private class City5 extends AsyncTask<Object[], Void, String> {
		@Override
		protected String doInBackground(Object[]... ObjArrays) // it is an array
																// of an array
		{
			String WOEresult = null;
			AndroidHttpClient client = AndroidHttpClient
					.newInstance(getClass().getSimpleName());
			HttpUriRequest request = new HttpPost(
					"http://weather.yahooapis.com/forecastrss?w="
							+ Class_Statics.City_Yahoo_IDs[(i - 1) * 10 + 4]);
			HttpResponse response;
			HttpEntity entity;

			try {
				response = client.execute(request);
				if (response != null) {
					entity = response.getEntity();
					if (entity != null) {
						WOEresult = EntityUtils.toString(entity);
					}
				}
				done5 = true;
			} catch (Exception ex) {
				done5 = false;
			}

			client.close();
			return WOEresult;
		}

		@Override
		protected void onPostExecute(String result) {
			if (done5)
				ParseWeatherDetails(result, 4);
			else
				ShowError();
		}
	}

	/**
	 * Same as City1, for slot 5 and ID index (i - 1) * 10 + 5.
	 */
	private class City6 extends AsyncTask<Object[], Void, String> {
		@Override
		protected String doInBackground(Object[]... ObjArrays) // it is an array
																// of an array
		{
			String WOEresult = null;
			AndroidHttpClient client = AndroidHttpClient
					.newInstance(getClass().getSimpleName());
			HttpUriRequest request = new HttpPost(
					"http://weather.yahooapis.com/forecastrss?w="
							+ Class_Statics.City_Yahoo_IDs[(i - 1) * 10 + 5]);
			HttpResponse response;
			HttpEntity entity;

			try {
				response = client.execute(request);
				if (response != null) {
					entity = response.getEntity();
					if (entity != null) {
						WOEresult = EntityUtils.toString(entity);
					}
				}
				done6 = true;
			} catch (Exception ex) {
				done6 = false;
			}

			client.close();
			return WOEresult;
		}

		@Override
		protected void onPostExecute(String result) {
			if (done6)
				ParseWeatherDetails(result, 5);
			else
				ShowError();
		}
	}

	/**
	 * Same as City1, for slot 6 and ID index (i - 1) * 10 + 6.
	 */
	private class City7 extends AsyncTask<Object[], Void, String> {
		@Override
		protected String doInBackground(Object[]... ObjArrays) // it is an array
																// of an array
		{
			String WOEresult = null;
			AndroidHttpClient client = AndroidHttpClient
					.newInstance(getClass().getSimpleName());
			HttpUriRequest request = new HttpPost(
					"http://weather.yahooapis.com/forecastrss?w="
							+ Class_Statics.City_Yahoo_IDs[(i - 1) * 10 + 6]);
			HttpResponse response;
			HttpEntity entity;

			try {
				response = client.execute(request);
				if (response != null) {
					entity = response.getEntity();
					if (entity != null) {
						WOEresult = EntityUtils.toString(entity);
					}
				}
				done7 = true;
			} catch (Exception ex) {
				done7 = false;
			}

			client.close();
			return WOEresult;
		}

		@Override
		protected void onPostExecute(String result) {
			if (done7)
				ParseWeatherDetails(result, 6);
			else
				ShowError();
		}
	}

	/**
	 * Same as City1, for slot 7 and ID index (i - 1) * 10 + 7.
	 */
	private class City8 extends AsyncTask<Object[], Void, String> {
		@Override
		protected String doInBackground(Object[]... ObjArrays) // it is an array
																// of an array
		{
			String WOEresult = null;
			AndroidHttpClient client = AndroidHttpClient
					.newInstance(getClass().getSimpleName());
			HttpUriRequest request = new HttpPost(
					"http://weather.yahooapis.com/forecastrss?w="
							+ Class_Statics.City_Yahoo_IDs[(i - 1) * 10 + 7]);
			HttpResponse response;
			HttpEntity entity;

			try {
				response = client.execute(request);
				if (response != null) {
					entity = response.getEntity();
					if (entity != null) {
						WOEresult = EntityUtils.toString(entity);
					}
				}
				done8 = true;
			} catch (Exception ex) {
				done8 = false;
			}

			client.close();
			return WOEresult;
		}

		@Override
		protected void onPostExecute(String result) {
			if (done8)
				ParseWeatherDetails(result, 7);
			else
				ShowError();
		}
	}

	/**
	 * Same as City1, for slot 8 and ID index (i - 1) * 10 + 8.
	 */
	private class City9 extends AsyncTask<Object[], Void, String> {
		@Override
		protected String doInBackground(Object[]... ObjArrays) // it is an array
																// of an array
		{
			String WOEresult = null;
			AndroidHttpClient client = AndroidHttpClient
					.newInstance(getClass().getSimpleName());
			HttpUriRequest request = new HttpPost(
					"http://weather.yahooapis.com/forecastrss?w="
							+ Class_Statics.City_Yahoo_IDs[(i - 1) * 10 + 8]);
			HttpResponse response;
			HttpEntity entity;

			try {
				response = client.execute(request);
				if (response != null) {
					entity = response.getEntity();
					if (entity != null) {
						WOEresult = EntityUtils.toString(entity);
					}
				}
				done9 = true;
			} catch (Exception ex) {
				done9 = false;
			}

			client.close();
			return WOEresult;
		}

		@Override
		protected void onPostExecute(String result) {
			if (done9)
				ParseWeatherDetails(result, 8);
			else
				ShowError();
		}
	}

	/**
	 * Same as City1, for slot 9 and ID index (i - 1) * 10 + 9.
	 */
	private class City10 extends AsyncTask<Object[], Void, String> {
		@Override
		protected String doInBackground(Object[]... ObjArrays) // it is an array
																// of an array
		{
			String WOEresult = null;
			AndroidHttpClient client = AndroidHttpClient
					.newInstance(getClass().getSimpleName());
			HttpUriRequest request = new HttpPost(
					"http://weather.yahooapis.com/forecastrss?w="
							+ Class_Statics.City_Yahoo_IDs[(i - 1) * 10 + 9]);
			HttpResponse response;
			HttpEntity entity;

			try {
				response = client.execute(request);
				if (response != null) {
					entity = response.getEntity();
					if (entity != null) {
						WOEresult = EntityUtils.toString(entity);
					}
				}

				done10 = true;
			} catch (Exception ex) {
				done10 = false;
			}

			client.close();
			return WOEresult;
		}

		@Override
		protected void onPostExecute(String result) {
			if (done10)
				ParseWeatherDetails(result, 9);
			else
				ShowError();
		}
	}

	/**
	 * Called from the timer thread, so the adapter and progress bar changes are posted to the UI
	 * thread. The adapter keeps these same two arrays, not copies of them.
	 */
	private void MenuDoldur() {
		runOnUiThread(new Runnable() {
			public void run() {
				lst_menu.setAdapter(new Adapter_MenuList(Activity_Weather.this,weatherCodes, sicakliklar, 4));
				prg_weather.setVisibility(View.GONE);
			}
		});
	}

	@Override
	protected void onDestroy() {
		// t1 is created in every onCreate, so it is set here; cancelling stops a pending check
		// from building the list after the activity is gone.
		t1.cancel();
		super.onDestroy();
	}

	/**
	 * Tells the user, once, that the weather could not be had, and stops the progress bar.
	 */
	private void ShowError() {
		// The bar stays hidden once hidden, so only the first failure shows a toast. After the
		// list is shown, or in the offline branch, later failures show nothing.
		if (prg_weather.getVisibility() == View.VISIBLE) {
			Toast.makeText(Activity_Weather.this,
					"Check your Internet Connection", Toast.LENGTH_SHORT)
					.show();
			prg_weather.setVisibility(View.GONE);
		}
	}

	/**
	 * Parses by fixed offsets rather than as XML. The text must contain "yweather:condition"
	 * followed by at least 150 characters, or substring throws; such text is reported by
	 * ShowError and leaves the slot null.
	 */
	public void ParseWeatherDetails(String feed, int Sira) {
		try {
			int index = feed.indexOf("yweather:condition");
			// If the tag is missing, index is -1 and substring throws, which the catch below turns
			// into ShowError.
			String condition = feed.substring(index, index + 150);

			int index2 = condition.indexOf("code=");

			String codeText;
			// Code 3200 means "not available"
			if (condition.substring(index2 + 6, index2 + 10).compareTo("3200") != 0) {
				codeText = condition.substring(index2 + 6, index2 + 8);
			} else {
				codeText = "29";
			}

			String weatherCode = "";
			// Drops quotes and spaces left by the fixed-width cut, so a one-digit code parses.
			for (int i = 0; i < codeText.length(); i++) {
				if (codeText.charAt(i) != '"' && codeText.charAt(i) != ' ') {
					weatherCode += codeText.charAt(i);
				}
			}

			int index3 = condition.indexOf("temp=");

			// Three characters after `temp="`: `72"` gives "72" and `105` gives "105" once quotes
			// and spaces are removed.
			String tempText = condition.substring(index3 + 6, index3 + 9);

			String temperature = "";
			for (int i = 0; i < tempText.length(); i++) {
				if (tempText.charAt(i) != '"' && tempText.charAt(i) != ' ') {
					temperature += tempText.charAt(i);
				}
			}

			index = feed.indexOf("<yweather:forecast");
			int endindex = feed.indexOf("<guid");
			String Forecasttext = feed.substring(index, endindex);
			String[] Forecast = Forecasttext.split("/>");

			// A bad number makes parseInt throw into the catch. If the temperature fails after
			// this line, the code slot is set but the temperature slot stays null, and the timer
			// keeps waiting.
			WriteWeather(Integer.parseInt(weatherCode), Sira);
			WriteTemperature(temperature, Sira);
		} catch (RuntimeException e) {
			ShowError();
		}
	}

	public void WriteWeather(int Weather, int Sira) {
		// Keeps the value a valid index for both arrays read by the adapter; 29 must itself be in
		// range of both.
		if (Weather < 0 || Weather >= Class_Statics.WeatherImages.length
				|| Weather >= Class_Statics.Weather_Statuses.length) {
			// Unknown codes are shown as "not available"
			Weather = 29;
		}
		weatherCodes[Sira] = Weather;
	}

	public void WriteTemperature(String fahrenheit, int Sira) {
		// Fahrenheit to Celsius.
		int celsius = ((Integer.parseInt(fahrenheit) - 32) * 5) / 9;
		sicakliklar[Sira] = celsius + "°C";
	}

	/**
	 * True only when an active network exists and reports itself connected; any exception counts
	 * as offline.
	 */
	public boolean isConnected() {
		try {
			cm = (ConnectivityManager) this
					.getSystemService(Context.CONNECTIVITY_SERVICE);

			return cm.getActiveNetworkInfo() != null ? cm.getActiveNetworkInfo()
					.isConnected() : false;

		} catch (Exception e) {
			return false;
		}
	}

}
