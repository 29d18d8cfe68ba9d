/*
 * Main menu: it shows the current country's flag and background with a list of features, and
 * routes a tapped row to the matching screen. Views, click handlers and the banner ad are set up
 * once in onCreate. onResume refreshes the flag, the first menu row and the list adapter each time
 * the screen returns, so a journey picked in Activity_NewJourney shows up on the way back. The
 * journey number in Class_Statics is shared state: 0 means none, and other values are 1-based
 * country indexes.
 */
package com.library.assistant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Activity_Menu extends Activity {
	
	ImageView img_flag, img_background;
	ListView lst_menu;
	Adapter_MenuList adapter;
	
	AdView adv_banner;
	RelativeLayout rlv_banner;
	
	TextView txt_journey;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_menu);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		KontrolleriDoldur();
		rlv_banner = (RelativeLayout) findViewById(R.id.menu_banner);
	    // Create the adView
	    adv_banner = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
	    	    
	    // Add the adView to it
	    rlv_banner.addView(adv_banner);

	    // Initiate a generic request to load it with an ad
	    adv_banner.loadAd(new AdRequest());
	    }

	@Override
	protected void onResume() {
		super.onResume();
		DatalariCagir();
		MenuDoldur();
	};

	private void KontrolleriDoldur() {
		txt_journey = (TextView) findViewById(R.id.txt_journey);
		img_flag = (ImageView) findViewById(R.id.img_flag);
		// Tapping the flag always opens the journey picker, whether or not a journey exists.
		img_flag.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Activity_Menu.this, Activity_NewJourney.class));
			}
		});
		
		lst_menu = (ListView) findViewById(R.id.lst_menu_list);
		lst_menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// Rows 0, 2, 3 and 4 need a journey and open Activity_NewJourney instead when the
				// journey number is 0. Row 1, the translator, opens either way, and any higher
				// position does nothing.
				if (arg2 == 0) {
					//About
					if (!(Class_Statics.IsThereAnyJourney() == 0)) {
						Intent i = new Intent(Activity_Menu.this, Activity_LocationDetails.class);
						// mode 0 here and mode 1 for row 4 make Activity_LocationDetails show the
						// country page or the top-ten page.
						i.putExtra("mode", 0);
						startActivity(i);
					}
					else
						startActivity(new Intent(Activity_Menu.this, Activity_NewJourney.class));
				}
				else if (arg2 == 1) {
					//Translator
					startActivity(new Intent(Activity_Menu.this, Activity_Translator.class));
				}
				else if (arg2 == 2) {
					//Weather
					if (!(Class_Statics.IsThereAnyJourney() == 0))
						startActivity(new Intent(Activity_Menu.this, Activity_Weather.class));
					else
						startActivity(new Intent(Activity_Menu.this, Activity_NewJourney.class));
				}
				else if (arg2 == 3) {
					//Emergency Calls
					if (!(Class_Statics.IsThereAnyJourney() == 0))
						startActivity(new Intent(Activity_Menu.this, Activity_EmergencyCalls.class));
					else
						startActivity(new Intent(Activity_Menu.this, Activity_NewJourney.class));
				}
				else if (arg2 == 4) {
					//Top ten
					if (!(Class_Statics.IsThereAnyJourney() == 0)) {
						Intent i = new Intent(Activity_Menu.this, Activity_LocationDetails.class);
						i.putExtra("mode", 1);
						startActivity(i);
					}
					else
						startActivity(new Intent(Activity_Menu.this, Activity_NewJourney.class));
				}
			}
		});
		img_background = (ImageView) findViewById(R.id.img_menu_background);
	}
	
	private void DatalariCagir() {
		int i = Class_Statics.IsThereAnyJourney();
		// With no journey, only the first row's text changes and a toast asks for one on every
		// resume. The flag, the background and menu_resimler[0] are left as they were.
		if (i == 0) {
			Class_Statics.menu_textler[0] = "Create new Journey";
			Toast.makeText(Activity_Menu.this, "Please create a new Journey...", Toast.LENGTH_LONG).show();
		}
		else {
			img_flag.setImageResource(Class_Statics.Ulkeler_resim[i-1]);
			img_flag.setScaleType(ScaleType.FIT_XY);
			// These writes go into shared static arrays and happen before MenuDoldur builds a new
			// adapter in onResume, so the list is created after the first row's text and image
			// change.
			Class_Statics.menu_textler[0] = "About " + Class_Statics.Ulkeler_text[i - 1];
			Class_Statics.menu_resimler[0] = Class_Statics.Ulkeler_resim[i-1];
			img_background.setImageResource(Class_Statics.Ulkeler_background[i-1]);
			img_background.setScaleType(ScaleType.FIT_XY);
		}
	}
	
	private void MenuDoldur() {
		adapter = new Adapter_MenuList(Activity_Menu.this, 1);
		lst_menu.setAdapter(adapter);
	}
}
