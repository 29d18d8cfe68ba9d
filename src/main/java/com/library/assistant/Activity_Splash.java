package com.library.assistant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import java.util.Timer;
import java.util.TimerTask;

public class Activity_Splash extends Activity {
	
	private Timer t1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_splash);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override
	protected void onResume() {
		super.onResume();
		t1 = new Timer();
		// The first run comes after 2000 ms, and cancelling the timer in that run stops the 1000
		// ms repeat. A new timer is made on each resume, and onPause cancels it.
		t1.scheduleAtFixedRate(new TimerTask() {
			
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						// Class_Statics is built before Activity_Menu starts, since the menu reads
						// its data at once.
						new Class_Statics(Activity_Splash.this);
						Intent nextIntent = new Intent(Activity_Splash.this, Activity_Menu.class);
						startActivity(nextIntent);
						finish();
						t1.cancel();
					}
				});
			}
		}, 2000, 1000);
	};

	@Override
	protected void onPause() {
		super.onPause();
		t1.cancel();
	}
}
