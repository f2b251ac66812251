/*
 * Checks the rules directly on Config, Audio and ShakeListener, without starting the Activity. The
 * search test fixes that Config.search matches whole names exactly and by case, keeps table order
 * and keeps repeated rows. The scales test ties getScales to column 0 of scaleData. The audio test
 * checks the octave-up rule for rates under 1, and the shake test feeds timed samples and counts
 * the callbacks.
 */
package de.pririnix.jambox;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.SoundPool;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the app rests on: chord and scale look-ups, playback rates and shake detection. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	@Test
	public void searchMatchesWholeNamesInTableOrder() {
		Config config = new Config();
		List<String> c = new ArrayList<String>();
		// Column 1 of each matching row is the voicing string checked here.
		for (String[] row : config.search("C")) c.add(row[1]);
		assertEquals(List.of("100000032010", "120003035553", "2000038aa988", "100000032013", "1002030fecdc", "11000000acdc"), c);
		assertEquals(4, config.search("D/A").size());
		assertEquals("1000230ccbaa", config.search("D/A").get(3)[1]);
		// Repeated rows stay.
		assertEquals(6, config.search("A9").size());
		assertEquals(config.search("A9").get(1)[1], config.search("A9").get(5)[1]);
		assertTrue(config.search("C#/Db7").size() > 0);
		// The table names this root C#/Db, so the shorter C#7 finds nothing; names must match in
		// full.
		assertTrue(config.search("C#7").isEmpty());
		assertTrue(config.search("cm").isEmpty());
		// A lower-case root or a trailing slash matches nothing.
		assertTrue(config.search("Gm/").isEmpty());
	}

	@Test
	public void scalesListOneNamePerRowInOrder() {
		Config config = new Config();
		List<String> scales = config.getScales();
		assertEquals(config.scaleData.length, scales.size());
		// assertSame requires the very same String objects, not just equal text.
		for (int k = 0; k < scales.size(); k++) assertSame(config.scaleData[k][0], scales.get(k));
	}

	@Test
	public void rateUnderOneIsTakenAnOctaveUp() {
		Audio audio = new Audio();
		audio.init(RuntimeEnvironment.getApplication());
		// resetChord clears any earlier notes before addNote queues a single one for string 0, the
		// low E.
		audio.resetChord();
		// A on the low E string: 440 / 659.26 is under 1, so the doubled frequency is used.
		audio.addNote(0, 440f);
		audio.playSound();
		// Playback is posted to the main looper, so it must run before the pool is read.
		shadowOf(Looper.getMainLooper()).idle();
		SoundPool pool = ReflectionHelpers.getField(audio, "soundPool");
		assertEquals(880f / 659.26f, shadowOf(pool).getResourcePlaybacks(R.raw.e1).get(0).rate, 1e-4);
	}

	@Test
	public void shakeFiresOnceWhenTheSpikeFallsBack() {
		ShakeListener shake = new ShakeListener((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
		int[] shakes = {0};
		shake.setOnShakeListener(() -> shakes[0]++);
		float g = SensorManager.GRAVITY_EARTH;
		// Samples rise to 2g on y, hold, and fall back; the count rises only on the falls, at
		// samples 3 and 6, not while a spike holds.
		float[][] samples = {{0, 0, g}, {0, 2 * g, g}, {0, 2 * g, g}, {0, 0, g}, {0, 0, g}, {g, 2 * g, g}, {0, 0, g}};
		long[] times = {1, 2, 3, 4, 5, 10, 20};
		int[] expected = {0, 0, 0, 1, 1, 1, 2};
		Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		for (int i = 0; i < samples.length; i++) {
			shake.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor).setTimestamp(times[i]).setValues(samples[i]).build());
			assertEquals("after sample " + i, expected[i], shakes[0]);
		}
		// lastUpdate ends at the timestamp of the final sample, 20.
		assertEquals(20, shake.lastUpdate);
		assertEquals(16, shake.delay);
	}
}
