// Stand-in for the ad library's banner size (see AdView).
package com.google.ads;

public class AdSize {

	/**
	 * Has no width or height here, unlike the library's 320 by 50 BANNER.
	 */
	public static final AdSize BANNER = new AdSize();
}
