/*
 * Drives the jambox Activity end to end under Robolectric in an 800 by 480 landscape
 * configuration. Each test calls start() to build a fresh Activity, then acts through list picks,
 * board clicks, menu items, sensor events and lifecycle calls. It then checks the views, dialogs,
 * sound pool and preferences that result. The helpers read state back: labels() and markers() walk
 * the children of the board layout fret, pool() reaches the Audio object's private sound pool by
 * reflection, and idle() advances the main looper clock so delayed posts run. addAccelerometer
 * runs before each test, so the accelerometer already exists when the Activity registers its shake
 * listener.
 */
package de.pririnix.jambox;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.SoundPool;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Everything the app does, through the jambox Activity started as Android starts it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class JamboxTest {
	/**
	 * Kept so a test can drive later lifecycle steps (pause, stop, resume, destroy) on the same
	 * Activity that start() built.
	 */
	private ActivityController<jambox> controller;
	private jambox app;
	/**
	 * Shadow of the application's sensor manager; shake() sends events through it, and tests check
	 * through it which listeners are registered.
	 */
	private ShadowSensorManager sensors;

	/**
	 * Runs before every test, ahead of any start() call, so the Activity finds an accelerometer
	 * when it sets up shake detection.
	 */
	@Before
	public void addAccelerometer() {
		SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		sensors = shadowOf(manager);
		sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
	}

	/**
	 * setup() takes the Activity through create, start, resume and visible; the 200 ms of looper
	 * time then runs work the Activity posts with a delay, so tests see the chord already drawn on
	 * the board.
	 */
	private void start() {
		controller = Robolectric.buildActivity(jambox.class).setup();
		app = controller.get();
		idle(200);
	}

	/**
	 * Moves the paused main looper's clock forward by ms and runs every task due by then; idle(0)
	 * runs only tasks that are already due.
	 */
	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private String text(int id) {
		return ((TextView) app.findViewById(id)).getText().toString();
	}

	private ListView list(int id) {
		return (ListView) app.findViewById(id);
	}

	/**
	 * Passes the position as the item id too, so the list's item click listener runs as it would
	 * for a user tap on that row.
	 */
	private void pick(int id, int position) {
		list(id).performItemClick(null, position, position);
	}

	/** The labels on the board, in the order they were drawn. */
	private List<String> labels() {
		// Only TextView children count, so the marker ImageViews are skipped; an empty result
		// means no note names are drawn.
		List<String> labels = new ArrayList<String>();
		for (int i = 0; i < app.fret.getChildCount(); i++)
			if (app.fret.getChildAt(i) instanceof TextView)
				labels.add(((TextView) app.fret.getChildAt(i)).getText().toString());
		return labels;
	}

	/** The drawable resources of the markers on the board, in the order they were drawn. */
	private List<Integer> markers() {
		// getCreatedFromResId gives the drawable resource each ImageView was built from, so
		// markers compare as R.drawable ids.
		List<Integer> markers = new ArrayList<Integer>();
		for (int i = 0; i < app.fret.getChildCount(); i++)
			if (app.fret.getChildAt(i) instanceof ImageView)
				markers.add(shadowOf(((ImageView) app.fret.getChildAt(i)).getDrawable()).getCreatedFromResId());
		return markers;
	}

	private ShadowSoundPool pool() {
		// soundPool is a private field of Audio, so it is read by reflection; the pause test
		// expects it to be null while paused.
		return shadowOf((SoundPool) ReflectionHelpers.getField(app.audio, "soundPool"));
	}

	private int adViews() {
		ViewGroup mainView = (ViewGroup) app.findViewById(R.id.mainView);
		int ads = 0;
		// Counts only direct AdView children of mainView, so a banner added a second time, for
		// example on resume, would give 2.
		for (int i = 0; i < mainView.getChildCount(); i++)
			if (mainView.getChildAt(i) instanceof AdView) ads++;
		return ads;
	}

	private void shake() {
		Sensor sensor = sensors.getSensorList(Sensor.TYPE_ACCELEROMETER).get(0);
		// Two accelerometer samples one timestamp apart: a spike of 30 on z, then back to about
		// gravity at 9.81, so the listener sees the spike rise and then fall back.
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setTimestamp(1).setValues(new float[] {0, 0, 30}).build());
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setTimestamp(2).setValues(new float[] {0, 0, 9.81f}).build());
	}

	@Test
	public void startFillsListsShowsDialogsAndDrawsC() {
		start();
		assertEquals(12, list(R.id.ChordList).getCount());
		assertEquals("C", list(R.id.ChordList).getItemAtPosition(0));
		assertEquals("Major", list(R.id.ModeList).getItemAtPosition(0));
		assertEquals("maj9", list(R.id.ModeList).getItemAtPosition(21));
		assertEquals(48, list(R.id.SpecialList).getCount());
		assertEquals(15, list(R.id.ScaleList).getCount());

		// Collects the message of every dialog shown during start: with empty preferences, two are
		// expected, the help text and a note about the new version.
		List<String> messages = new ArrayList<String>();
		for (Dialog d : ShadowDialog.getShownDialogs())
			messages.add(((TextView) d.findViewById(android.R.id.message)).getText().toString());
		assertEquals(2, messages.size());
		assertTrue(messages.contains(app.getString(R.string.help)));
		assertTrue(messages.get(1).startsWith("This version is new."));

		assertEquals("C", text(R.id.chordName));
		// The total comes from the voicings Config.search finds for C, which RulesTest lists as
		// six rows.
		assertEquals("1 of 6", text(R.id.chordCounter));
		// x32010: the dead low E, then C, E, G, C, E.
		assertEquals(Arrays.asList(R.drawable.dead, R.drawable.note, R.drawable.note, R.drawable.note), markers());
		// Five labels but only three note dots: the open G and high E strings get a label but no
		// note marker, and the dead low E gets the dead marker instead.
		assertEquals(Arrays.asList("C", "E", "G", "C", "E"), labels());
		assertEquals(1, adViews());
	}

	@Test
	public void pickRootAndType() {
		start();
		// Root rows start at C, so position 9 is A.
		pick(R.id.ChordList, 9);
		assertEquals("A", text(R.id.chordName));
		pick(R.id.ModeList, 1);
		assertEquals("Am", text(R.id.chordName));
		// The total is read from Config.search for the shown name, so the check holds whatever the
		// chord table contains.
		assertEquals("1 of " + app.config.search("Am").size(), text(R.id.chordCounter));
		assertEquals(Arrays.asList("A", "E", "A", "C", "E"), labels());
		pick(R.id.ModeList, 6);
		assertEquals("A7", text(R.id.chordName));
	}

	@Test
	public void slashChordClearsRootAndType() {
		start();
		// Row 3 of the special list is D/F#, which has two voicings.
		pick(R.id.SpecialList, 3);
		assertEquals("D/F#", text(R.id.chordName));
		assertEquals("1 of 2", text(R.id.chordCounter));
		assertEquals(ListView.INVALID_POSITION, list(R.id.ChordList).getCheckedItemPosition());
		assertEquals(ListView.INVALID_POSITION, list(R.id.ModeList).getCheckedItemPosition());
		// Labels run from the low string up, so F# on the low E string is the bass.
		assertEquals(Arrays.asList("F#", "A", "D", "A", "D", "F#"), labels());
		// A root pick clears the slash chord again.
		pick(R.id.ChordList, 2);
		assertEquals("D", text(R.id.chordName));
		assertEquals(ListView.INVALID_POSITION, list(R.id.SpecialList).getCheckedItemPosition());
	}

	@Test
	public void tapBoardShowsNextVoicingAndWraps() {
		start();
		// Each tap on the board steps to the next voicing, from 2 through 6 of 6.
		for (int n = 2; n <= 6; n++) {
			app.fret.performClick();
			assertEquals(n + " of 6", text(R.id.chordCounter));
		}
		// Voicing 6, xx a c d c: hex frets a to d are 10 to 13.
		assertEquals(Arrays.asList("C", "G", "C", "E"), labels());
		// A tap past the last voicing wraps back to the first.
		app.fret.performClick();
		assertEquals("1 of 6", text(R.id.chordCounter));
		app.fret.performClick();
		// Voicing 2, a barre from the A string at fret 3: top, between pieces up to the high E,
		// which gets the bottom cap; the barre fret itself gets no extra note marker.
		assertEquals(Arrays.asList(R.drawable.dead, R.drawable.between, R.drawable.between, R.drawable.between,
				R.drawable.top, R.drawable.note, R.drawable.note, R.drawable.note, R.drawable.bottom), markers());
	}

	@Test
	public void playSoundsEachStringAtItsRate100msApart() {
		start();
		// The run starts at once with the A string, since the low E is dead, and the next sounding
		// string follows only after 100 ms.
		app.findViewById(R.id.btnPlay).performClick();
		idle(0);
		assertTrue(pool().wasResourcePlayed(R.raw.a));
		assertFalse(pool().wasResourcePlayed(R.raw.d));
		idle(100);
		assertTrue(pool().wasResourcePlayed(R.raw.d));
		assertFalse(pool().wasResourcePlayed(R.raw.g));
		// A plays at 0, D at 100, G at 200, B at 300 and high E at 400 ms; the idles total 0 + 100
		// + 300 = 400, so all five have played.
		idle(300);
		// C over A, E over D, open G, C over B, open E; the dead low E stays silent.
		assertEquals(523.25f / 440f, pool().getResourcePlaybacks(R.raw.a).get(0).rate, 1e-4);
		assertEquals(659.26f / 587.33f, pool().getResourcePlaybacks(R.raw.d).get(0).rate, 1e-4);
		assertEquals(1f, pool().getResourcePlaybacks(R.raw.g).get(0).rate, 1e-4);
		assertEquals(523.25f / 493.88f, pool().getResourcePlaybacks(R.raw.b).get(0).rate, 1e-4);
		assertEquals(1f, pool().getResourcePlaybacks(R.raw.e2).get(0).rate, 1e-4);
		assertFalse(pool().wasResourcePlayed(R.raw.e1));
	}

	@Test
	public void shakePlaysInChordModeOnly() {
		start();
		shake();
		idle(1000);
		// In chord mode one shake plays the chord once, so the A string has exactly one playback.
		assertEquals(1, pool().getResourcePlaybacks(R.raw.a).size());
		// Empties the playback record, so the next check sees only what follows the switch to
		// scales.
		pool().clearPlayed();
		app.findViewById(R.id.btnScales).performClick();
		shake();
		idle(1000);
		assertFalse(pool().wasResourcePlayed(R.raw.a));
	}

	@Test
	public void scalesAndBackToChords() {
		start();
		// Scales mode flips ModeView to its second child and hides Play; the counter line then
		// shows the scale name instead of a voicing count.
		app.findViewById(R.id.btnScales).performClick();
		assertEquals(1, ((ViewFlipper) app.findViewById(R.id.ModeView)).getDisplayedChild());
		assertEquals(View.INVISIBLE, app.findViewById(R.id.btnPlay).getVisibility());
		assertEquals("C", text(R.id.chordName));
		assertEquals("Major/Ionian", text(R.id.chordCounter));
		// The label count must equal the number of positions on frets 0 to 15 that hold a C major
		// note, with no C# among them.
		assertEquals(scaleNotes(new int[] {0, 2, 4, 5, 7, 9, 11}, 0), labels().size());
		assertFalse(labels().contains("C#"));

		pick(R.id.ScaleList, 7);
		assertEquals("Pentatonic Minor", text(R.id.chordCounter));
		assertEquals(scaleNotes(new int[] {0, 3, 5, 7, 10}, 0), labels().size());
		// Root B: degrees that land past fret 15 are drawn an octave lower.
		pick(R.id.ChordList, 11);
		assertEquals("B", text(R.id.chordName));
		assertEquals(scaleNotes(new int[] {0, 3, 5, 7, 10}, 11), labels().size());

		// Back in chord mode, the root picked in scales mode is kept, and its voicings are counted
		// afresh.
		app.findViewById(R.id.btnChords).performClick();
		assertEquals(0, ((ViewFlipper) app.findViewById(R.id.ModeView)).getDisplayedChild());
		assertEquals(View.VISIBLE, app.findViewById(R.id.btnPlay).getVisibility());
		assertEquals("B", text(R.id.chordName));
		assertEquals("1 of " + app.config.search("B").size(), text(R.id.chordCounter));
	}

	/** How many places on frets 0 to 15 of the six strings hold a note of the scale. */
	private static int scaleNotes(int[] degrees, int root) {
		// Open-string pitch classes run from low E to high E, with C as 0; a place counts when
		// (open + fret) mod 12 equals a degree shifted by root. For example, open A (9) at fret 3
		// gives 12 mod 12 = 0, which matches degree 0 with root 0.
		int count = 0;
		for (int open : new int[] {4, 9, 2, 7, 11, 4})
			for (int fret = 0; fret <= 15; fret++)
				for (int degree : degrees)
					if ((open + fret) % 12 == (degree + root) % 12) count++;
		return count;
	}

	@Test
	public void menuNotesOffAndOnRedrawsTheSameVoicing() {
		start();
		// Steps to voicing 2 first, so the check shows that turning notes off redraws that voicing
		// rather than the first.
		app.fret.performClick();
		shadowOf(app).clickMenuItem(0);
		assertEquals("2 of 6", text(R.id.chordCounter));
		assertTrue(labels().isEmpty());
		// Rebuilding the menu and idling lets the item's title show the new state, which reads
		// Notes on while notes are hidden.
		app.invalidateOptionsMenu();
		idle(0);
		assertEquals(app.getString(R.string.notes_on), shadowOf(app).getOptionsMenu().getItem(0).getTitle());
		// Also right after the last voicing, where the counter has wrapped.
		for (int n = 3; n <= 6; n++) app.fret.performClick();
		// The second click turns notes back on; the counter stays at 6 of 6 rather than wrapping,
		// and the sixth voicing's labels return.
		shadowOf(app).clickMenuItem(0);
		assertEquals("6 of 6", text(R.id.chordCounter));
		assertEquals(Arrays.asList("C", "G", "C", "E"), labels());
		app.invalidateOptionsMenu();
		idle(0);
		assertEquals(app.getString(R.string.notes_off), shadowOf(app).getOptionsMenu().getItem(0).getTitle());
	}

	@Test
	public void menuLeftRightSwapsBoardAndMirrorsMarkers() {
		start();
		ImageView board = (ImageView) app.findViewById(R.id.fretImg);
		// The measured width and the first child's right-hand padding are the reference for the
		// mirrored position.
		int width = app.fret.getMeasuredWidth();
		int right = app.fret.getChildAt(0).getPaddingLeft();
		shadowOf(app).clickMenuItem(1);
		assertEquals(R.drawable.fretl, shadowOf(board.getDrawable()).getCreatedFromResId());
		assertEquals("1 of 6", text(R.id.chordCounter));
		// mw scales the 950-wide design to the measured width; the mirrored padding is the width
		// minus the right-hand padding minus 20 design units. For example, at width 950 mw is 1,
		// and a padding of 100 becomes 950 - 100 - 20 = 830.
		float mw = width / 950F;
		assertEquals((int) ((width - right) - 20 * mw), app.fret.getChildAt(0).getPaddingLeft());
		app.invalidateOptionsMenu();
		idle(0);
		assertEquals(app.getString(R.string.right), shadowOf(app).getOptionsMenu().getItem(1).getTitle());
		shadowOf(app).clickMenuItem(1);
		assertEquals(R.drawable.fretr, shadowOf(board.getDrawable()).getCreatedFromResId());
		assertEquals(right, app.fret.getChildAt(0).getPaddingLeft());
	}

	@Test
	public void menuHelpAndExit() {
		start();
		// Menu item 2 opens the help dialog with a Close button; item 3 finishes the Activity.
		shadowOf(app).clickMenuItem(2);
		AlertDialog help = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(help.isShowing());
		assertEquals(app.getString(R.string.help), ((TextView) help.findViewById(android.R.id.message)).getText().toString());
		assertEquals(app.getString(R.string.close), help.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		shadowOf(app).clickMenuItem(3);
		assertTrue(app.isFinishing());
	}

	@Test
	public void settingsAreSavedOnStopAndRestored() {
		start();
		// Switches to left hand and hides notes; pausing then stopping is what writes these
		// settings to the preferences.
		shadowOf(app).clickMenuItem(1);
		shadowOf(app).clickMenuItem(0);
		controller.pause().stop();
		SharedPreferences settings = app.getSharedPreferences("jambox", Context.MODE_PRIVATE);
		assertFalse(settings.getBoolean("firstRun", true));
		assertFalse(settings.getBoolean("rightHand", true));
		assertFalse(settings.getBoolean("showNotes", true));
		// With firstRun false and versionCode stored as 1, the next start shows neither of its
		// start dialogs.
		assertEquals(1, settings.getInt("versionCode", -1));
		controller.destroy();

		// Clears the record of shown dialogs, so only those from the second start are checked.
		ShadowDialog.reset();
		start();
		assertTrue(ShadowDialog.getShownDialogs().isEmpty());
		assertEquals(R.drawable.fretl, shadowOf(((ImageView) app.findViewById(R.id.fretImg)).getDrawable()).getCreatedFromResId());
		assertTrue(labels().isEmpty());
		assertEquals("C", text(R.id.chordName));
	}

	@Test
	public void pauseReleasesAndResumeTakesAgain() {
		start();
		// The started Activity holds a wake lock, has MyShake registered and owns a sound pool;
		// pause must give up all three.
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(lock.isHeld());
		assertTrue(sensors.hasListener(app.MyShake));
		SoundPool before = ReflectionHelpers.getField(app.audio, "soundPool");

		controller.pause();
		assertFalse(lock.isHeld());
		assertFalse(sensors.hasListener(app.MyShake));
		assertNull(ReflectionHelpers.getField(app.audio, "soundPool"));

		controller.resume();
		idle(200);
		assertTrue(lock.isHeld());
		assertTrue(sensors.hasListener(app.MyShake));
		// Resume builds a new pool rather than reusing the released one, adds no second AdView and
		// keeps the voicing; Play still sounds the high E afterwards.
		assertNotSame(before, ReflectionHelpers.getField(app.audio, "soundPool"));
		assertEquals(1, adViews());
		assertEquals("1 of 6", text(R.id.chordCounter));
		app.findViewById(R.id.btnPlay).performClick();
		idle(1000);
		assertTrue(pool().wasResourcePlayed(R.raw.e2));
	}
}
