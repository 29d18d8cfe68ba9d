// Stand-in for the translation service that com.memetix:microsoft-translator-java-api calls, and
// for its token service; both are gone, and translation is not rebuilt. The token endpoint
// (https://datamarket.accesscontrol.windows.net/v2/OAuth2-13) hands out a token; the translate
// endpoint (http://api.microsofttranslator.com/V2/Ajax.svc/Translate) takes only a token it gave and
// translates word by word from stubs/glossary.txt, keeping the words it doesn't know.
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class TranslatorService {

	/** Translate requests answered so far. */
	public static final AtomicInteger requests = new AtomicInteger();

	private final Map<String, String> glossary = new HashMap<>();
	private final Set<String> tokens = ConcurrentHashMap.newKeySet();

	public TranslatorService() throws IOException {
		for (String line : Files.readAllLines(Paths.get("stubs/glossary.txt"))) {
			String[] entry = line.split(" ");
			if (!line.startsWith("#"))
				glossary.put(entry[0] + " " + entry[1] + " " + entry[2], entry[3]);
		}
	}

	/**
	 * Any request gets a fresh token, whatever credentials it sends, unlike the real token
	 * service, which turns away unknown ones; the token is also kept for good here, though the
	 * answer says it lasts 600 seconds.
	 */
	public void token(HttpExchange exchange) throws IOException {
		String token = UUID.randomUUID().toString();
		tokens.add(token);
		answer(exchange, 200, "{\"token_type\":\"bearer\",\"access_token\":\"" + token
				+ "\",\"expires_in\":\"600\",\"scope\":\"http://api.microsofttranslator.com\"}");
	}

	public void translate(HttpExchange exchange) throws IOException {
		requests.incrementAndGet();
		String auth = exchange.getRequestHeaders().getFirst("Authorization");
		if (auth == null || !tokens.contains(auth.replaceFirst("^Bearer ", ""))) {
			answer(exchange, 401, "\"Invalid token\"");
			return;
		}
		Map<String, String> query = new HashMap<>();
		for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
			if (pair.contains("="))
				query.put(pair.substring(0, pair.indexOf('=')),
						URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), StandardCharsets.UTF_8));
		}
		StringBuilder out = new StringBuilder();
		for (String word : query.get("text").split(" ")) {
			String known = glossary.get(query.get("from") + " " + query.get("to") + " " + word.toLowerCase());
			out.append(out.length() == 0 ? "" : " ").append(known == null ? word : known);
		}
		answer(exchange, 200, json(out.toString()));
	}

	/** The text as a JSON string, which is how the library reads the translation. */
	private static String json(String text) {
		StringBuilder s = new StringBuilder("\"");
		for (char c : text.toCharArray())
			s.append(c == '"' || c == '\\' ? "\\" + c : c < 32 || c > 126 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
		return s.append('"').toString();
	}

	private static void answer(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
