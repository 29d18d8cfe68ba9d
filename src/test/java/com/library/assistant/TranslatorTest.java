/*
 * Tests the translator screen with journey 3, France: the languages the two spinners start on,
 * when Listen is enabled, a translation through TranslatorService followed by speech, and what
 * happens offline or without speech data. The speech check and the engine's init are answered by
 * hand, because the host answers neither.
 */
package com.library.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import standin.TranslatorService;

@RunWith(AppRunner.class)
public class TranslatorTest {

	private Activity translator;

	@Before
	public void open() {
		new Class_Statics(RuntimeEnvironment.getApplication());
		Class_Statics.SetJourney(3);
		translator = Robolectric.buildActivity(Activity_Translator.class).setup().get();
	}

	/** The host's answer to the speech-data check that the translator asks for on start. */
	private void speechCheck(int result) {
		// The translator asks for this check with startActivityForResult when it starts; sending a
		// result back runs its result handler.
		Intent check = shadowOf(translator).getNextStartedActivityForResult().intent;
		assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, check.getAction());
		shadowOf(translator).receiveResult(check, result, null);
	}

	private Spinner spinner(int id) {
		return translator.findViewById(id);
	}

	private void target(int position) {
		// Idling after the change lets the selection listener run before the test checks its
		// effect.
		spinner(R.id.spinner2).setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void spinnersOpenOnEnglishAndTheCountrysLanguage() {
		assertEquals("English", spinner(R.id.spinner1).getSelectedItem());
		// English comes first, then the country's language: Ulkeler_abr[2] is 10, French.
		assertEquals("French", spinner(R.id.spinner2).getSelectedItem());
	}

	@Test
	public void listenIsOffForTargetsWithoutSpeech() {
		Button listen = translator.findViewById(R.id.button_translator_listen);
		// Position 3, Chinese Traditional, has no voice and turns Listen off; position 11, German,
		// turns it back on.
		target(3);
		assertFalse(listen.isEnabled());
		target(11);
		assertTrue(listen.isEnabled());
	}

	@Test
	public void translatesThroughTheServiceAndSpeaksTheResult() throws Exception {
		speechCheck(TextToSpeech.Engine.CHECK_VOICE_DATA_PASS);
		TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
		shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		target(11);
		EditText to = translator.findViewById(R.id.editText2);
		((EditText) translator.findViewById(R.id.editText1)).setText("Good morning Anna");
		translator.findViewById(R.id.button1).performClick();
		// The answer comes later, so this waits up to 10 s for it to reach the second box.
		AppTest.until(100, () -> to.getText().length() > 0);
		assertEquals("guten Morgen Anna", to.getText().toString());
		translator.findViewById(R.id.button_translator_listen).performClick();
		// Listen speaks the translated text, not the input.
		assertEquals("guten Morgen Anna", shadowOf(tts).getLastSpokenText());
	}

	@Test
	public void noConnectionMakesNoRequest() throws Exception {
		AppTest.disconnect();
		int before = TranslatorService.requests.get();
		((EditText) translator.findViewById(R.id.editText1)).setText("good morning");
		translator.findViewById(R.id.button1).performClick();
		// Half a second gives any request thread time to run; the unchanged counter then shows
		// that no request reached TranslatorService.
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Check your Internet Connection", ShadowToast.getTextOfLatestToast());
		assertEquals(before, TranslatorService.requests.get());
	}

	@Test
	public void failedSpeechCheckSendsTheUserToInstallIt() {
		speechCheck(TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL);
		assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, shadowOf(translator).getNextStartedActivity().getAction());
		// With no speech engine made, Listen does nothing.
		translator.findViewById(R.id.button_translator_listen).performClick();
	}
}
