/*
 * Shows a local HTML page about the current journey's country in a WebView, under the country's
 * flag and background image and above a banner ad. The caller picks the page with the int extra
 * "mode": 0, which is also the default when the extra is absent, gives the country page, and any
 * other value gives the top-ten page. mode is read before DatalariCagir because DatalariCagir
 * builds the page path from it.
 */
package com.library.assistant;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Activity_LocationDetails extends Activity {
	
	ImageView img_flag, img_back, img_background;
	WebView webview1;
	
	AdView adv_banner;
	RelativeLayout rlv_banner;
	
	int mode = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_profile);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		mode = getIntent().getIntExtra("mode", 0);
		KontrolleriDoldur();
		DatalariCagir();
		
		rlv_banner = (RelativeLayout) findViewById(R.id.menu_banner);
	    // Create the adView
	    adv_banner = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
	    	    
	    // Add the adView to it
	    rlv_banner.addView(adv_banner);

	    // Initiate a generic request to load it with an ad
	    adv_banner.loadAd(new AdRequest());
	}

	private void KontrolleriDoldur() {
		img_flag = (ImageView) findViewById(R.id.img_flag_profile);
		webview1 = (WebView) findViewById(R.id.webView1_profile);
		// JavaScript is turned on before any page is loaded, so the setting applies to the asset
		// pages.
		webview1.getSettings().setJavaScriptEnabled(true);
		img_back = (ImageView) findViewById(R.id.img_back_profile);
		img_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		img_background = (ImageView) findViewById(R.id.img_profile_background);
	}
	
	private void DatalariCagir() {
		int i = Class_Statics.IsThereAnyJourney();
		img_flag.setImageResource(Class_Statics.Ulkeler_resim[i-1]);
		img_flag.setScaleType(ScaleType.FIT_XY);
		img_background.setImageResource(Class_Statics.Ulkeler_background[i-1]);
		img_background.setScaleType(ScaleType.FIT_XY);
		if (mode == 0)
			webview1.loadUrl("file:///android_asset/w" + Integer.toString(i) + "/" + Integer.toString(i) + ".html");
		else {
			webview1.loadUrl("file:///android_asset/topten/" + Integer.toString(i) + ".html");
			webview1.getSettings().setBuiltInZoomControls(true);
		}
	}
}
