/*
 * Starts the local servers in StandIns whenever a test class is built on this runner; StandIns
 * allows only one start per JVM.
 */
package com.library.assistant;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import standin.StandIns;

/**
 * Robolectric, the app's host, as the tests and the start use it, with the stand-ins in stubs/
 * running. android-all keeps old org.apache.http classes that would hide httpclient 4.5's, so the
 * app gets those from outside, and the stand-ins stay outside too.
 */
public class AppRunner extends RobolectricTestRunner {

	public AppRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
		try {
			StandIns.start();
		} catch (Exception e) {
			throw new InitializationError(e);
		}
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
		// Loaded by the normal class loader, the standin classes share their statics, such as the
		// request counters, between the tests and the server threads.
		return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
				.doNotAcquirePackage("org.apache.http.").doNotAcquirePackage("standin.").build();
	}
}
