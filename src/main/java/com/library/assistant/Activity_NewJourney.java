/*
 * Lets the user choose the country for a new journey from a list and then closes. The choice is
 * stored in Class_Statics, where the other screens read it when they next load their data.
 */
package com.library.assistant;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Activity_NewJourney extends Activity {
	
	ImageView img_flag, img_background;
	ListView lst_menu;
	
	AdView adv_banner;
	RelativeLayout rlv_banner;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_journey);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		KontrolleriDoldur();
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
		img_flag = (ImageView) findViewById(R.id.img_flag);
		lst_menu = (ListView) findViewById(R.id.lst_journey_list);
		lst_menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Stored as position + 1 so the first row becomes journey 1 and 0 keeps meaning no
				// journey. finish then returns to the screen that opened this one.
				Class_Statics.SetJourney(position + 1);
				finish();
			}

	    });

		img_background = (ImageView) findViewById(R.id.img_journey_background);
	}
	
	private void MenuDoldur() {
		lst_menu.setAdapter(new Adapter_MenuList(Activity_NewJourney.this, 2));
	}
}
