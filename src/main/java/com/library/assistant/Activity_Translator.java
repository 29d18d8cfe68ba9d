/*
 * Translates typed text between two languages chosen in spinners and can speak the result aloud.
 * onCreate first asks the platform to check for speech data. onActivityResult then either creates
 * the TextToSpeech engine, whose onInit sets US English when available, or starts the data
 * install. A tap on Translate checks for a network, shows a progress dialog and runs TranslateTask
 * in the background. Its onPostExecute closes the dialog, puts the text in the second box and sets
 * the Listen button from the target language. The spinners' starting languages depend on the
 * current journey in Class_Statics.
 */
package com.library.assistant;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.Spinner;
import android.widget.Toast;

import com.memetix.mst.translate.Translate;

import java.util.Locale;

public class Activity_Translator extends Activity implements TextToSpeech.OnInitListener {
	
	private TextToSpeech tts;
	
	ImageView img_background, img_back;
	Spinner spn_from, spn_to;
	EditText edt_from, edt_to;
	Button btn_translate, btn_listen;
	
	private ConnectivityManager cm;
    private ProgressDialog prog;
    /**
     * Request code that ties the data-check activity started in onCreate to its result in
     * onActivityResult.
     */
    private int MY_DATA_CHECK_CODE = 0;
 
    ArrayAdapter<String> spn_adapter;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_translator);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		//check for TTS data
        Intent checkTTSIntent = new Intent();
        checkTTSIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
        startActivityForResult(checkTTSIntent, MY_DATA_CHECK_CODE);
        
		KontrolleriDoldur();
		DatalariCagir();
	}

	private void KontrolleriDoldur() {
		img_back = (ImageView) findViewById(R.id.img_back_translator);
		img_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		img_background = (ImageView) findViewById(R.id.img_translator_background);
		spn_from = (Spinner) findViewById(R.id.spinner1);
		spn_from.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
		});
		spn_to = (Spinner) findViewById(R.id.spinner2);
		spn_to.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			// The same list of positions is checked again in onPostExecute, so a change here must
			// be made in both places.
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// no speech output for these target languages
				if (spn_to.getSelectedItemPosition() == 0
						|| spn_to.getSelectedItemPosition() == 3
						|| spn_to.getSelectedItemPosition() == 15
						|| spn_to.getSelectedItemPosition() == 19
						|| spn_to.getSelectedItemPosition() == 20
						|| spn_to.getSelectedItemPosition() == 27
						|| spn_to.getSelectedItemPosition() == 32
						|| spn_to.getSelectedItemPosition() == 35) {
					btn_listen.setEnabled(false);
					btn_listen.setText("");
				}
				else {
					btn_listen.setEnabled(true);
					btn_listen.setText("Listen!");
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
		});
		
		btn_translate = (Button) findViewById(R.id.button1);
		edt_from = (EditText) findViewById(R.id.editText1);
		edt_to = (EditText) findViewById(R.id.editText2);
		btn_translate.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (isConnected()) {
					// The user can cancel this dialog. It is kept in prog so onPostExecute and
					// onDestroy can close it.
					prog = ProgressDialog.show(Activity_Translator.this, "Please wait!", "Text is being translated...", true, true);
	                TranslateTask t1 = new TranslateTask();
	                // The source text is read here on the UI thread and passed as the task's
	                // single argument.
	                t1.execute(new Object[] { edt_from.getText().toString() });
				}
                else
                    Toast.makeText(Activity_Translator.this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
			}
		});
		
		btn_listen = (Button) findViewById(R.id.button_translator_listen);
		btn_listen.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				speakWords(edt_to.getText().toString());
			}
		});
	}
	
	private void DatalariCagir() {
		int i = Class_Statics.IsThereAnyJourney();
		if (i != 0) {
			img_background.setImageResource(Class_Statics.Ulkeler_background[i-1]);
			img_background.setScaleType(ScaleType.FIT_XY);
			spn_from.setAdapter(new Adapter_Spinner(Activity_Translator.this,
					R.layout.listitem_spinner, Class_Statics.Languages));
			spn_to.setAdapter(new Adapter_Spinner(Activity_Translator.this,
					R.layout.listitem_spinner, Class_Statics.Languages));
			// Position 7 is the starting source language in both branches, and with a journey the
			// target is the country's entry in Ulkeler_abr. The selection listener set in
			// KontrolleriDoldur also reacts to these selections, so the Listen button state
			// matches the starting target.
			spn_from.setSelection(7);
			spn_to.setSelection(Class_Statics.Ulkeler_abr[i - 1]);
		}
		else {
			// Without a journey, both spinners start at the same position 7 and the generic menu
			// background is used.
			img_background.setImageResource(R.drawable.menu_bg);
			img_background.setScaleType(ScaleType.FIT_XY);
			spn_from.setAdapter(new Adapter_Spinner(Activity_Translator.this,
					R.layout.listitem_spinner, Class_Statics.Languages));
			spn_to.setAdapter(new Adapter_Spinner(Activity_Translator.this,
					R.layout.listitem_spinner, Class_Statics.Languages));
			spn_from.setSelection(7);
			spn_to.setSelection(7);
		}
	}
	
	/**
	 * Does nothing until onActivityResult has created the engine. QUEUE_FLUSH drops anything still
	 * being spoken.
	 */
	private void speakWords(String speech) {

        //speak straight away, once the data check has made the TTS
        if (tts != null)
            tts.speak(speech, TextToSpeech.QUEUE_FLUSH, null);
    }

    //act on result of TTS data check
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == MY_DATA_CHECK_CODE) {
            // Any result other than CHECK_VOICE_DATA_PASS, including a cancelled check, sends the
            // user to install speech data, and tts stays null.
            if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
                //the user has the necessary data - create the TTS
            	tts = new TextToSpeech(this, this);
            } else {
                //no data - install it now
                Intent installTTSIntent = new Intent();
                installTTSIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                startActivity(installTTSIntent);
            }
        }
    }

    //setup TTS
    public void onInit(int initStatus) {
        //check for successful instantiation
        if (initStatus == TextToSpeech.SUCCESS) {
            // isLanguageAvailable returns a non-negative code for any level of support, so US
            // English is set whenever it is available at all.
            if(tts.isLanguageAvailable(Locale.US)>=TextToSpeech.LANG_AVAILABLE)
            tts.setLanguage(Locale.US);
        }
        else if (initStatus == TextToSpeech.ERROR) {
            Toast.makeText(this, "Sorry! Text To Speech failed...", Toast.LENGTH_LONG).show();
        }
    }
    
    @Override
    protected void onDestroy() {
        // A translation still running cancels the dialog later; it must leave the window first.
        if (prog != null)
            prog.dismiss();
        // Releases the engine that was created after a passing data check.
        if (tts != null)
            tts.shutdown();
        super.onDestroy();
    }

    /**
     * Returns true only when an active network exists and reports itself connected. A missing
     * service or any exception gives false.
     */
    public boolean isConnected() {
		try {
			cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			if (cm.getActiveNetworkInfo() != null)
				return cm.getActiveNetworkInfo().isConnected();
			else
				return false;
		} catch (Exception ex) {
			return false;
		}
	}
    
    private class TranslateTask extends AsyncTask<Object[], Void, String> {

        @Override
        protected String doInBackground(Object[]... strings) {
            // This text is returned when Translate.execute throws, because the catch leaves it
            // unchanged.
            String translatedText="Problem occured!";
            // Set Client ID and Client Secret
            Translate.setClientId("YOUR_CLIENT_ID");
            Translate.setClientSecret("YOUR_CLIENT_SECRET");
            try {
                // The spinner positions are read when the task runs and index Languages_abr, which
                // must line up with the Languages list shown in both spinners.
                translatedText = Translate.execute(strings[0][0].toString(), 
                		Class_Statics.Languages_abr[spn_from.getSelectedItemPosition()],
                		Class_Statics.Languages_abr[spn_to.getSelectedItemPosition()]);
            }
            catch (Exception e) {

            }
            return translatedText;
        }

        @Override
        protected void onPostExecute(String result) {
            // cancel closes the progress dialog opened by the Translate button before the result
            // is shown.
            prog.cancel();
            edt_to.setText(result);
            if (spn_to.getSelectedItemPosition() == 0
					|| spn_to.getSelectedItemPosition() == 3
					|| spn_to.getSelectedItemPosition() == 15
					|| spn_to.getSelectedItemPosition() == 19
					|| spn_to.getSelectedItemPosition() == 20
					|| spn_to.getSelectedItemPosition() == 27
					|| spn_to.getSelectedItemPosition() == 32
					|| spn_to.getSelectedItemPosition() == 35) {
				btn_listen.setEnabled(false);
				btn_listen.setText("");
			}
			else {
				btn_listen.setEnabled(true);
				btn_listen.setText("Listen!");
			}
        }
    }
}
