// Starts the stand-ins for the outside services that the app asks for, in the JVM that runs the
// app (the tests and the start). stubs/hosts sends their host names to this machine.
package standin;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

public final class StandIns {

	private static boolean started;

	public static synchronized void start() throws Exception {
		if (started)
			return;
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		http.createContext("/forecastrss", new WeatherFeed());
		http.start();
		started = true;
	}
}
