package de.pririnix.jambox;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;

import java.util.HashMap;

/**
 * Audio engine
 * 
 */
public class Audio {

	private SoundPool soundPool;
	private HashMap<Integer, Integer> soundPoolMap;
	float volume;
	private AudioManager mgr;
	Integer stringIndex;
	private Float[] playData;
	private Context sContext = null;

	public void init(Context context) {
		sContext = context;

		mgr = (AudioManager) sContext.getSystemService(Context.AUDIO_SERVICE);

		soundPool = new SoundPool(6, AudioManager.STREAM_MUSIC, 100);
		soundPoolMap = new HashMap<Integer, Integer>();

		soundPoolMap.put(0, soundPool.load(context, R.raw.e1, 1));
		soundPoolMap.put(1, soundPool.load(context, R.raw.a, 1));
		soundPoolMap.put(2, soundPool.load(context, R.raw.d, 1));
		soundPoolMap.put(3, soundPool.load(context, R.raw.g, 1));
		soundPoolMap.put(4, soundPool.load(context, R.raw.b, 1));
		soundPoolMap.put(5, soundPool.load(context, R.raw.e2, 1));
	}

	/*
	 * Add note to our play data array as a playback rate relative to the
	 * string's base note; rates below 1 are raised by an octave.
	 */
	public void addNote(int stringNo, float freq) {
		float stringFreq = Float
				.valueOf(Config.notes[Config.stringShift[stringNo]][1]);

		// Playback rate is freq / stringFreq. With base 110 and freq 220 it is 2.0. Rates under 1
		// use the doubled frequency, so 82.5 becomes 1.5, keeping the rate within SoundPool's 0.5
		// to 2.0 range.
		float rate = 1 / stringFreq * freq;
		if (rate < 1) {
			rate = 1 / stringFreq * (2 * freq);
		}

		playData[stringNo] = rate;
	}

	/*
	 * Play the stored notes one after another, 100 ms apart, through the
	 * sound pool
	 */
	public void playSound() {
		Handler handler = new Handler();

		float streamVolumeCurrent = mgr
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		float streamVolumeMax = mgr
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		volume = streamVolumeCurrent / streamVolumeMax;

		int i = 0;
		for (stringIndex = 0; stringIndex < 6; stringIndex++) {
			if (playData[stringIndex] != null) {
				handler.postDelayed(new Runnable() {
					// Copy the loop index and rate now, because the runnable runs after the loop
					// has left stringIndex at 6.
					private final int rString = stringIndex;
					private final float rFreq = playData[stringIndex];

					@Override
					public void run() {
						Integer soundID = soundPoolMap.get(rString);
						if (soundID != null) {
							soundPool.play(soundID, volume, volume, 1, 0, rFreq);
						}
					}
				}, i * 100);
				// i counts only the strings that are played, so skipped strings leave no silent
				// gaps.
				i++;
			}
		}
	}

	/*
	 * Reset our chord data storage between chords
	 */
	public void resetChord() {
		// Must run before addNote or playSound, since playData starts out null.
		playData = new Float[6];
	}

	/*
	 * Release audio engine
	 */
	public void release() {
		// A second call does nothing because soundPool is already null.
		if (soundPool != null) {
			soundPool.release();
			soundPool = null;
			soundPoolMap.clear();
			mgr.unloadSoundEffects();
			mgr = null;
		}
	}
}
