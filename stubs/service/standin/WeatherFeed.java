// Stand-in for the weather feed that the app asks (http://weather.yahooapis.com/forecastrss?w=WOEID),
// which no longer exists. It answers the feed's RSS form from stubs/weather.txt: for each WOEID the
// condition code, the temperature in F and the condition text. An unknown WOEID gets 404.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class WeatherFeed implements HttpHandler {

	/** Requests answered so far, whatever their WOEID. */
	public static final AtomicInteger requests = new AtomicInteger();

	/** While a test sets this, requests are dropped unanswered, as by a feed that can't be reached. */
	public static volatile boolean down;

	private final Map<String, String[]> cities;

	public WeatherFeed() throws IOException {
		cities = cities();
	}

	/** stubs/weather.txt by WOEID: each city's WOEID, code, temperature in F and text. */
	public static Map<String, String[]> cities() throws IOException {
		Map<String, String[]> cities = new HashMap<>();
		for (String line : Files.readAllLines(Paths.get("stubs/weather.txt"))) {
			String[] city = line.split(" ", 4);
			if (!line.startsWith("#"))
				cities.put(city[0], city);
		}
		return cities;
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		requests.incrementAndGet();
		if (down) {
			exchange.close();
			return;
		}
		String query = exchange.getRequestURI().getQuery();
		String[] city = query == null || !query.startsWith("w=") ? null : cities.get(query.substring(2));
		byte[] body = city == null ? "Unknown location".getBytes(StandardCharsets.UTF_8)
				: rss(city[0], city[1], Integer.parseInt(city[2]), city[3]).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", city == null ? "text/plain" : "text/xml; charset=UTF-8");
		exchange.sendResponseHeaders(city == null ? 404 : 200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static String rss(String woeid, String code, int temp, String text) {
		ZonedDateTime now = ZonedDateTime.now();
		DateTimeFormatter day = DateTimeFormatter.ofPattern("EEE", Locale.US);
		DateTimeFormatter date = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.US);
		// The channel holds only titles, the condition and forecasts; the real feed also carried
		// yweather:location, units, wind, atmosphere and astronomy elements.
		StringBuilder rss = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<rss version=\"2.0\" xmlns:yweather=\"http://xml.weather.yahoo.com/ns/rss/1.0\">\n<channel>\n"
				+ "<title>Weather - " + woeid + "</title>\n<item>\n<title>Conditions for " + woeid + "</title>\n"
				+ "<yweather:condition text=\"" + text + "\" code=\"" + code + "\" temp=\"" + temp + "\" date=\""
				+ DateTimeFormatter.RFC_1123_DATE_TIME.format(now) + "\" />\n");
		// Forecasts here repeat the current condition, with low and high fixed at 8 below and 4
		// above now, unlike the real feed's own daily forecasts.
		for (int d = 0; d < 2; d++) {
			ZonedDateTime when = now.plusDays(d);
			rss.append("<yweather:forecast day=\"" + day.format(when) + "\" date=\"" + date.format(when) + "\" low=\""
					+ (temp - 8) + "\" high=\"" + (temp + 4) + "\" text=\"" + text + "\" code=\"" + code + "\" />\n");
		}
		return rss.append("<guid isPermaLink=\"false\">" + woeid + "_" + now.toEpochSecond() + "</guid>\n</item>\n</channel>\n</rss>\n")
				.toString();
	}
}
