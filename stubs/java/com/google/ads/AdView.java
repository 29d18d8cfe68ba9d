// Stand-in for the ad library's banner view: the ad service is not rebuilt. It is a plain view
// that the screens add to their banner; loadAd asks nothing of anyone.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	/**
	 * Ignores the size and unit id, which the library's view uses.
	 */
	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest request) {
	}
}
