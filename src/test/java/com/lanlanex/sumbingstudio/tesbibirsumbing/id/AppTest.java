/*
 * Drives the app's screens under Robolectric, starting from the launcher intent and building each
 * next activity from the intent the previous screen started. The helpers open the menu, step into
 * Tes, press dialog buttons while draining the main looper, and read view texts and drawable ids.
 * The tests then cover the menu buttons, the exit dialog on three screens, the speech-engine
 * check, speaking and recording, the recogniser's answer, skipping, and HasilTes scoring. The
 * length of the V1 word array sets the item count that the tests pass as "maxlvl" and use to find
 * the last item.
 */
package com.lanlanex.sumbingstudio.tesbibirsumbing.id;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** Each job of the app, followed through the intents that its screens send. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * Read once when the class loads; its length is the total number of items, and that length
	 * minus one is the index of the last item.
	 */
	private static final String[] V1 = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.Alphabet_V1);

	/** Builds the activity that the given screen started last, as Android would. */
	private static <T extends Activity> T next(Activity from, Class<T> type) {
		// getNextStartedActivity removes the intent it returns, so a second call on the same
		// screen gives the following start or null; callers must read starts in the order they
		// happened.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// setup runs create, start and resume, so the views exist and their click listeners are
		// set before the test touches them.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static MenuUtama launch() {
		// Uses the package manager's launch intent for this app, so the menu receives the same
		// action and category as a real launch.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		return Robolectric.buildActivity(MenuUtama.class, intent).setup().get();
	}

	private static Tes tes() {
		MenuUtama menu = launch();
		menu.findViewById(R.id.mulai).performClick();
		// Tes is reached only through the menu's start button; next also checks that the started
		// component really is Tes.
		return next(menu, Tes.class);
	}

	/** Clicks a dialog's button and lets the main looper run what the click posted. */
	private static void press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// A dialog button click posts the dismissal and the listener to the main looper; idling
		// runs them, so started intents and isShowing are up to date for the asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static int picture(Tes tes) {
		// getCreatedFromResId returns the resource id the drawable was loaded from, so tests
		// compare against R.drawable constants instead of pixels.
		return shadowOf(((ImageView) tes.findViewById(R.id.huruf)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void launcherOpensMenuWithItsButtons() {
		MenuUtama menu = launch();
		int[] ids = {R.id.mulai, R.id.Donation, R.id.Statistik, R.id.Cmulai, R.id.Keluar};
		for (int id : ids) {
			assertTrue(menu.findViewById(id) instanceof Button);
			assertFalse(text(menu, id).isEmpty());
		}
	}

	@Test
	public void startOpensTesAtFirstItem() {
		MenuUtama menu = launch();
		menu.findViewById(R.id.mulai).performClick();
		Tes tes = next(menu, Tes.class);
		// The menu stays open behind Tes, and the record button stays disabled until the word has
		// been spoken.
		assertFalse(menu.isFinishing());
		assertEquals(R.drawable.bahwa, picture(tes));
		assertFalse(tes.findViewById(R.id.masukkansuara1).isEnabled());
		assertEquals(tes.getString(R.string.masukkansuara1), text(tes, R.id.masukkansuara));
		assertEquals(tes.getString(R.string.masukkansuara2), text(tes, R.id.masukkansuara1));
	}

	@Test
	public void donationShowsItsText() {
		MenuUtama menu = launch();
		menu.findViewById(R.id.Donation).performClick();
		Donation donation = next(menu, Donation.class);
		assertEquals(donation.getString(R.string.DonationText), text(donation, R.id.DonationText));
	}

	@Test
	public void statistikAndCmulaiShowFutureFeatureToast() {
		MenuUtama menu = launch();
		for (int id : new int[] {R.id.Statistik, R.id.Cmulai}) {
			// Clearing the toasts first keeps the toast from the previous button from satisfying
			// the next check.
			ShadowToast.reset();
			menu.findViewById(id).performClick();
			assertEquals(menu.getString(R.string.toastFutureFeature), ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void exitDialogSendsHomeOrCloses() {
		Tes tes = tes();
		// Minimal extras HasilTes needs to build: item 1 reached, V1.length items in total,
		// category 1.
		Intent result = new Intent().putExtra("lvl", 1).putExtra("maxlvl", V1.length).putExtra("hasil", 1);
		Activity[] screens = {launch(), tes, Robolectric.buildActivity(HasilTes.class, result).setup().get()};
		// This array lines up by index with the screens: the menu exits through Keluar, while Tes
		// and HasilTes both use the Cmulai id.
		int[] buttons = {R.id.Keluar, R.id.Cmulai, R.id.Cmulai};
		for (int s = 0; s < screens.length; s++) {
			Activity a = screens[s];
			a.findViewById(buttons[s]).performClick();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals(a.getString(R.string.tKeluar), shadowOf(dialog).getTitle().toString());
			assertEquals(a.getString(R.string.pKeluar), shadowOf(dialog).getMessage().toString());
			press(dialog, DialogInterface.BUTTON_POSITIVE);
			Intent home = shadowOf(a).getNextStartedActivity();
			assertEquals(Intent.ACTION_MAIN, home.getAction());
			assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
			// assertEquals on getFlags requires exactly this flag and no others.
			assertEquals(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS, home.getFlags());

			// A second round reopens the dialog to check that the negative button only dismisses
			// it.
			a.findViewById(buttons[s]).performClick();
			dialog = ShadowAlertDialog.getLatestAlertDialog();
			press(dialog, DialogInterface.BUTTON_NEGATIVE);
			assertFalse(dialog.isShowing());
		}
	}

	@Test
	public void speechEngineMissingAsksToInstallIt() {
		Tes tes = tes();
		// The listener is called by hand with SUCCESS; with no engine package installed, Tes
		// responds by showing the install dialog.
		shadowOf(tes.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(tes.getString(R.string.tInstallBahasa), shadowOf(dialog).getTitle().toString());
		assertEquals(tes.getString(R.string.pInstallBahasa), shadowOf(dialog).getMessage().toString());
		press(dialog, DialogInterface.BUTTON_POSITIVE);
		Intent store = shadowOf(tes).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.google.android.tts", store.getDataString());
		// After sending the user to the store, Tes finishes itself.
		assertTrue(tes.isFinishing());
	}

	@Test
	public void speechEngineInstalledAsksNothing() {
		PackageInfo engine = new PackageInfo();
		engine.packageName = "com.google.android.tts";
		// Registers a package with the engine's name and marks Indonesian as available, so
		// initialisation finds both and shows no dialog.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(engine);
		ShadowTextToSpeech.addLanguageAvailability(new Locale("id", "ID"));
		Tes tes = tes();
		shadowOf(tes.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// "ind" is the ISO 639-2 code for Indonesian, confirming that the voice was set to the
		// id-ID locale.
		assertEquals("ind", tes.tts.getVoice().getLocale().getISO3Language());
	}

	@Test
	public void speakSaysTheWordAndEnablesRecord() {
		Tes tes = tes();
		tes.findViewById(R.id.masukkansuara).performClick();
		// The first item's word is spoken, and only after that does the record button become
		// enabled.
		assertEquals("bahwa", shadowOf(tes.tts).getLastSpokenText());
		assertTrue(tes.findViewById(R.id.masukkansuara1).isEnabled());
	}

	@Test
	public void recordStartsRecogniserOrToastsWithoutOne() {
		Tes tes = tes();
		tes.findViewById(R.id.masukkansuara).performClick();
		tes.findViewById(R.id.masukkansuara1).performClick();
		assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH,
				shadowOf(tes).getNextStartedActivityForResult().intent.getAction());

		// With checkActivities on, startActivity throws when no activity resolves the intent; Tes
		// then shows the eError toast instead of crashing.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		tes.findViewById(R.id.masukkansuara1).performClick();
		assertEquals(tes.getString(R.string.eError), ShadowToast.getTextOfLatestToast());
	}

	/** Hands Tes the recogniser's answer and returns what Tes started, or null. */
	private static Intent answer(int resultCode, String... heard) {
		Tes tes = tes();
		tes.findViewById(R.id.masukkansuara).performClick();
		tes.findViewById(R.id.masukkansuara1).performClick();
		Intent data = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
				new ArrayList<>(Arrays.asList(heard)));
		// Starts made for a result are also recorded in the started list, so this call returns the
		// recogniser intent, which receiveResult needs in order to route the answer to
		// onActivityResult.
		shadowOf(tes).receiveResult(shadowOf(tes).getNextStartedActivity(), resultCode, data);
		Intent started = shadowOf(tes).getNextStartedActivity();
		// Tes finishes exactly when it starts HasilTes; a cancelled answer starts nothing and
		// leaves Tes open.
		assertEquals(started != null, tes.isFinishing());
		return started;
	}

	@Test
	public void recogniserAnswerOpensHasilTesWithItsCategory() {
		String[] v2 = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.Alphabet_V2);
		String[] v3 = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.Alphabet_V3);
		// Row i expects category i+1; the first row puts a non-matching word before V1[0], so Tes
		// must look beyond the first alternative.
		String[][] heard = {{"lain", V1[0]}, {v2[0]}, {v3[0]}};
		for (int i = 0; i < heard.length; i++) {
			Intent result = answer(Activity.RESULT_OK, heard[i]);
			assertEquals(HasilTes.class.getName(), result.getComponent().getClassName());
			assertEquals(i + 1, result.getIntExtra("hasil", 0));
			// lvl 1 is the index of the item after item 0, so HasilTes can continue from there.
			assertEquals(1, result.getIntExtra("lvl", -1));
			assertEquals(V1.length, result.getIntExtra("maxlvl", -1));
			HasilTes hasil = Robolectric.buildActivity(HasilTes.class, result).setup().get();
			assertTrue(text(hasil, R.id.tekshasil).startsWith("Nilai "));
		}
		// A cancelled recognition starts no result screen, even when the word would have matched.
		assertNull(answer(Activity.RESULT_CANCELED, V1[0]));
	}

	@Test
	public void skipOpensNextItem() {
		Tes tes = tes();
		tes.findViewById(R.id.lewati).performClick();
		Tes second = next(tes, Tes.class);
		assertTrue(tes.isFinishing());
		// Skipping finishes the current Tes and opens item 1, whose picture is bakar.
		assertEquals(R.drawable.bakar, picture(second));

		// Index V1.length - 1 is the last item, so there is nothing to skip to and the button is
		// disabled.
		Intent last = new Intent().putExtra("lvl", V1.length - 1);
		assertFalse(Robolectric.buildActivity(Tes.class, last).setup().get().findViewById(R.id.lewati).isEnabled());
	}

	@Test
	public void hasilTesScoresAndAdvisesByCategory() {
		// Each row gives a category, the lowest and highest allowed score, and the advice word the
		// text must end with; for example, category 2 must score between 55 and 70 and end with
		// TERAPI.
		Object[][] cases = {{1, 71, 100, "NORMAL"}, {2, 55, 70, "TERAPI"}, {3, 0, 54, "OPERASI"}};
		for (Object[] c : cases) {
			// When lvl equals maxlvl the test is complete, so the continue button must be
			// disabled.
			Intent i = new Intent().putExtra("hasil", (int) c[0]).putExtra("lvl", V1.length).putExtra("maxlvl", V1.length);
			HasilTes hasil = Robolectric.buildActivity(HasilTes.class, i).setup().get();
			String shown = text(hasil, R.id.tekshasil);
			// Offset 6 skips "Nilai " and the number runs up to the first newline; for example,
			// "Nilai 85\n...NORMAL" parses to 85.
			int score = Integer.parseInt(shown.substring(6, shown.indexOf('\n')));
			assertTrue(shown, score >= (int) c[1] && score <= (int) c[2] && shown.endsWith((String) c[3]));
			assertFalse(hasil.findViewById(R.id.lanjutkan).isEnabled());
		}
	}

	@Test
	public void continueOpensTesAtReceivedItem() {
		Intent i = new Intent().putExtra("hasil", 1).putExtra("lvl", 1).putExtra("maxlvl", V1.length);
		HasilTes hasil = Robolectric.buildActivity(HasilTes.class, i).setup().get();
		hasil.findViewById(R.id.lanjutkan).performClick();
		Tes tes = next(hasil, Tes.class);
		assertTrue(hasil.isFinishing());
		// HasilTes passes lvl on unchanged, so Tes opens at item 1 and shows the same bakar
		// picture as after a skip.
		assertEquals(1, tes.getIntent().getIntExtra("lvl", -1));
		assertEquals(R.drawable.bakar, picture(tes));
	}
}
