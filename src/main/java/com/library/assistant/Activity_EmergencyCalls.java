/*
 * Shows the emergency numbers for the current journey's country and dials the one the user taps.
 * onCreate fills the view fields, then sets the flag and background from the journey number, then
 * attaches the list adapter, and then adds a banner ad. The later steps read fields set by
 * KontrolleriDoldur, so that call has to stay first. The journey number from Class_Statics indexes
 * every per-country array, counting from 1.
 */
package com.library.assistant;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Activity_EmergencyCalls extends Activity {
	
	ImageView img_flag, img_back, img_background;
	ListView lst_menu;
	
	AdView adv_banner;
	RelativeLayout rlv_banner;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_emergencycalls);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		KontrolleriDoldur();
		DatalariCagir();
		MenuDoldur();

		rlv_banner = (RelativeLayout) findViewById(R.id.menu_banner);
	    // Create the adView
	    adv_banner = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
	    	    
	    // Add the adView to it
	    rlv_banner.addView(adv_banner);

	    // Initiate a generic request to load it with an ad
	    adv_banner.loadAd(new AdRequest());
	}

	private void KontrolleriDoldur() {
		img_flag = (ImageView) findViewById(R.id.img_flag_emergency);
		img_back = (ImageView) findViewById(R.id.img_back_emergency);
		img_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		lst_menu = (ListView) findViewById(R.id.lst_journey_list);
		lst_menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				int i = Class_Statics.IsThereAnyJourney();
				// four emergency numbers per country
				int kacinci = (i - 1) * 4 + position ;
				String number = "tel:" + Class_Statics.Emergency_Numbers[kacinci];
				Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse(number));
				startActivity(callIntent);
			}

	    });

		img_background = (ImageView) findViewById(R.id.img_journey_background);
	}
	
	private void DatalariCagir() {
		// The journey number must be at least 1 here, because 0 would give index -1. The menu only
		// opens this screen when a journey exists.
		int i = Class_Statics.IsThereAnyJourney();
		img_flag.setImageResource(Class_Statics.Ulkeler_resim[i-1]);
		img_flag.setScaleType(ScaleType.FIT_XY);
		img_background.setImageResource(Class_Statics.Ulkeler_background[i-1]);
		img_background.setScaleType(ScaleType.FIT_XY);
	}
	
	private void MenuDoldur() {
		lst_menu.setAdapter(new Adapter_MenuList(Activity_EmergencyCalls.this, 3));
	}
}
