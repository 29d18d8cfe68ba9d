// Starts the stand-ins for the outside services that the app asks for, in the JVM that runs the
// app (the tests and the start). stubs/hosts sends their host names to this machine, and the
// HTTPS one shows the certificate in stubs/standin.p12, which that JVM trusts.
package standin;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandIns {

	private static boolean started;

	public static synchronized void start() throws Exception {
		if (started)
			return;
		TranslatorService translator = new TranslatorService();
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		http.createContext("/forecastrss", new WeatherFeed());
		http.createContext("/V2/Ajax.svc/Translate", translator::translate);
		http.start();

		char[] password = "standin".toCharArray();
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream("stubs/standin.p12")) {
			keys.load(in, password);
		}
		KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		managers.init(keys, password);
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(managers.getKeyManagers(), null, null);
		HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		https.setHttpsConfigurator(new HttpsConfigurator(tls));
		https.createContext("/v2/OAuth2-13", translator::token);
		https.start();
		started = true;
	}
}
