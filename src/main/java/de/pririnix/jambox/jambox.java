/*
 * Draws guitar chord voicings and scales as note markers over a fretboard image, and plays the
 * chord currently shown. A click on a root, mode or special-chord list builds a chord name for
 * getChords. getChords fetches that chord's voicings from Config, and setChord then draws one
 * voicing per call, cycling through them. In scale mode, setScale instead marks every fret from 0
 * to 15 that holds a note of the checked scale. Both paths draw through paintNote, which also
 * hands each sounding note to Audio. The play button and the shake listener only play in chord
 * mode once a chord is loaded.
 */
package de.pririnix.jambox;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.ArrayList;

public class jambox extends Activity {
	/**
	 * Set to this activity in onCreate and handed to Audio.init.
	 */
	public static Context CONTEXT = null;
	Config config = new Config();
	ListView chordList = null;
	ListView modeList  = null;
	ListView specialList = null;
	ListView scaleList = null;
	FrameLayout fret = null;
	TextView chordName = null;
	TextView chordCounter = null;
	Boolean rightHand = true;
	Boolean firstRun = true;
	Boolean showNotes = true;
	ShakeListener MyShake = null;
	/**
	 * Voicings of the chord found by config.search; each entry's element 1 holds a 12-character
	 * voicing code. Null when nothing is loaded or the last search failed.
	 */
	ArrayList<String[]> currentChord = null;
	ViewFlipper vf;
	ViewFlipper mf;
	String chordData = null;
	String chordTypes = null;
	String chordPositions = null;
	/**
	 * Barre fret of the voicing being drawn, or 0. paintNote skips the marker image for plain
	 * notes at this fret.
	 */
	int bridge = 0;
	/**
	 * Index of the next voicing setChord will draw, not of the one on screen.
	 */
	int currentNo = 0;
	/**
	 * 0 means chord mode and 1 means scale mode; it is also the child index shown by the ModeView
	 * flipper.
	 */
	int currentMode = 0;
	int versionCode = 0;
	Audio audio = null;
	private PowerManager.WakeLock wl; 
	private LinearLayout mainView;
	private AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        CONTEXT = this;
        
        
        chordList = (ListView) findViewById(R.id.ChordList);
        chordList.setAdapter(new ArrayAdapter<String>(this, R.layout.listitem,Config.CHORDS));
        chordList.setOnItemClickListener(new AdapterView.OnItemClickListener()
	    {        
	    
	
		// A root click drops any special-chord selection and makes sure a mode is checked, so
		// getChords can build a name from both lists.
		public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		{
				specialList.setItemChecked(specialList.getCheckedItemPosition(), false);
				if (jambox.this.modeList.getCheckedItemPosition() == ListView.INVALID_POSITION) modeList.setItemChecked(0, true);

				if(currentMode==0)
					getChords();
				else
					setScale();
			}
		});
        
        modeList = (ListView) findViewById(R.id.ModeList);
        modeList.setAdapter(new ArrayAdapter<String>(this, R.layout.listitem, Config.MODES));
        modeList.setOnItemClickListener(new AdapterView.OnItemClickListener()
	    {        
	    
	
		public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		{
				// A mode change always redraws chords; this list lives in the chord page of the
				// flipper.
				specialList.setItemChecked(specialList.getCheckedItemPosition(), false);
				if (jambox.this.chordList.getCheckedItemPosition() == ListView.INVALID_POSITION) chordList.setItemChecked(0, true);

				getChords();
			}
		});	
        
        specialList = (ListView) findViewById(R.id.SpecialList);
        specialList.setAdapter(new ArrayAdapter<String>(this, R.layout.listitem, Config.SPECIAL));
        specialList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// Unchecking root and mode makes getChords take its name from the special list,
				// which wins whenever it has a checked item.
				chordList.setItemChecked(chordList.getCheckedItemPosition(),false);
				modeList.setItemChecked(modeList.getCheckedItemPosition(),false);
				getChords();
			}
		});
        
        scaleList = (ListView) findViewById(R.id.ScaleList);
        scaleList.setAdapter(new ArrayAdapter<String>(this, R.layout.listitem, config.getScales()));
        scaleList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				if (jambox.this.chordList.getCheckedItemPosition() == ListView.INVALID_POSITION) chordList.setItemChecked(0, true);
				setScale();
			}
		});
        
        findViewById(R.id.btnChords).setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// Ignores repeat presses. Otherwise it highlights this button, hides nothing,
				// flips the page and redraws in chord mode.
				if(currentMode == 0) return;
				currentMode = 0;
				v.setBackgroundResource(R.drawable.menu_btn);
				findViewById(R.id.btnScales).setBackgroundResource(0);
				findViewById(R.id.btnPlay).setVisibility(View.VISIBLE);
				
				switchMode();
				getChords();
			}
		});
        
        findViewById(R.id.btnScales).setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				if(currentMode == 1) return;
				currentMode = 1;
				v.setBackgroundResource(R.drawable.menu_btn);
				findViewById(R.id.btnChords).setBackgroundResource(0);
				// Playing applies only to chords, so the button is hidden in scale mode.
				findViewById(R.id.btnPlay).setVisibility(View.INVISIBLE);
				
				switchMode();
				setScale();
			}
		});
        
        findViewById(R.id.btnPlay).setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				if(currentChord==null || currentMode != 0) return;
				audio.playSound();
			}
		});	
		
		fret = (FrameLayout) findViewById(R.id.fret);
		fret.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				if(currentChord==null || currentMode != 0) return;
				// Each tap draws the next voicing of the same chord, wrapping after the last.
				setChord();
			}
		});
        
        chordName = (TextView) findViewById(R.id.chordName);
        chordCounter = (TextView) findViewById(R.id.chordCounter);
        SharedPreferences settings = getSharedPreferences("jambox", MODE_PRIVATE);
        // All three flags default to true on the first launch; onStop writes them back.
        firstRun = settings.getBoolean("firstRun", true); 
        rightHand = settings.getBoolean("rightHand", true);
        showNotes = settings.getBoolean("showNotes", true);
        
        if(firstRun)
        	showHelp();
        
        // The layout's default fretboard image is replaced only for left-handed use.
        if(!rightHand)
        	loadFretboard();
        
        
        try {
        	// Stays 0 if the lookup fails, so the update dialog below is then never shown.
        	versionCode = getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        
        // The stored code defaults to -1, so a fresh install also sees the dialog. The dialog
        // reappears on each launch until onStop saves the new code.
        if(versionCode > settings.getInt("versionCode", -1)) {
        	AlertDialog d = new AlertDialog.Builder(this)
			.setPositiveButton(android.R.string.ok, null)
			.setIcon(R.drawable.icon)
			.setMessage(Html.fromHtml(getString(R.string.updateMsg)))
			.create();

			// The message TextView is looked up after show(), once the dialog content exists, and
			// is made to follow the links in the HTML.
			d.show();
			((TextView)d.findViewById(android.R.id.message)).setTextSize(14);
			((TextView)d.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
        }
        
        enableShaker();
        audio = new Audio();
        audio.init(CONTEXT);
		PowerManager pm = (PowerManager)getSystemService(Context.POWER_SERVICE); 
		// Created here, acquired in onResume and released in onPause, so the screen stays on only
		// while the activity is in front.
		wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK,"DoNotDimScreen"); 
		mainView = (LinearLayout) findViewById(R.id.mainView);
	}
    
	
	public void startAds() {
		adMobFallback();
	}
	
	public void stopAds() {
		// Takes the banner down when the screen pauses or stops; startAds makes a new one on resume.
		if (adView != null) {
			mainView.removeView(adView);
			adView.destroy();
			adView = null;
		}
	}
	
	
	
	public void adMobFallback() {
		// Removes any banner still attached so that repeated calls leave at most one in mainView.
		if (adView != null) mainView.removeView(adView);
		
		// Create an ad.
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");

		// Initiate a generic request to load it with an ad.
		AdRequest adRequest = new AdRequest();
		
		adView.setGravity(Gravity.CENTER_HORIZONTAL);
		adView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		// addView appends, so the banner sits after all other children of mainView.
		mainView.addView(adView);
		adView.loadAd(adRequest);
	}
	
	protected void onPause() {
		super.onPause();
		MyShake.disable();
		
		// Releasing an unheld wake lock throws, so the lock is released only while held.
		if (wl.isHeld())
		{
			wl.release();
		}
		audio.release();
		stopAds();
	}
	
	protected void onResume() {
		super.onResume();
		audio.init(CONTEXT);
		
		Handler handler = new Handler();
		// Redraw is posted 200 ms later rather than run inline. paintNote positions everything
		// from fret's measured size, which is zero before layout.
		handler.postDelayed(new Runnable(){
           public void run() {
        	   if(currentMode == 0)
       				getChords();
       			else
       				setScale();
           }
	    }, 200);
		
		MyShake.enable();
		
		wl.acquire();
		startAds();
	}
	
	protected void onStop() {
		super.onStop();
		audio.release();
		stopAds();
		
		SharedPreferences settings = getSharedPreferences("jambox", MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("firstRun", false);
		editor.putBoolean("rightHand",this.rightHand);
		editor.putBoolean("showNotes", this.showNotes);
		editor.putInt("versionCode", versionCode);
		// firstRun is saved as false here, so the help dialog shows only until the first stop.
		editor.commit();
	}
	
	public void enableShaker() {
		MyShake = new ShakeListener((SensorManager) getSystemService(SENSOR_SERVICE));
		MyShake.setForceThreshHold(1.9d);
		MyShake.setOnShakeListener(new ShakeListener.OnShakeListener(){

			public void onShake() {
				// The same guard as the play button: shaking plays nothing in scale mode or before
				// a chord is found.
				if(currentChord==null || currentMode != 0) return;
				audio.playSound();
			}
			
		});
	}
	
	public void onConfigurationChanged(Configuration newConfig) {
	}

	public void switchMode() {
		mf = (ViewFlipper) findViewById(R.id.ModeView);
		mf.setInAnimation(AnimationUtils.loadAnimation(this,R.anim.push_up_in));
		mf.setOutAnimation(AnimationUtils.loadAnimation(this,R.anim.push_up_out));
		mf.setDisplayedChild(currentMode);
	}
	
	public void getChords() {
		String note = "";
		// The special list takes priority. Otherwise root and mode are both forced to have a
		// checked item before their names are read.
		if(specialList.getCheckedItemPosition() == ListView.INVALID_POSITION)
		{
			if (chordList.getCheckedItemPosition() == ListView.INVALID_POSITION)chordList.setItemChecked(0, true);
			if (modeList.getCheckedItemPosition() == ListView.INVALID_POSITION)modeList.setItemChecked(0, true);
			
			// The mode entry supplies the chord-name suffix: "m" for Minor, none for Major, and
			// for any other entry its own text.
			if(modeList.getItemAtPosition(modeList.getCheckedItemPosition()) == "Minor") {
				// M O L L  :  MOLL
				note = "m";
			} else  if(modeList.getItemAtPosition(modeList.getCheckedItemPosition()) == "Major")  {
				// D U R  :  DUR
			} else {
				note = modeList.getItemAtPosition(modeList.getCheckedItemPosition()).toString();
			}
			
			// The name is root text plus suffix; a root "A" with the Minor entry gives "Am".
			note = chordList.getItemAtPosition(chordList.getCheckedItemPosition()).toString() + note;
			
		} else {
			note = specialList.getItemAtPosition(specialList.getCheckedItemPosition()).toString();
			}
		
		// If search returns null, the name still updates but the old markers stay and taps, shakes
		// and play do nothing.
		currentChord = config.search(note);
		chordName.setText(note);
		
		if(currentChord != null) {
			currentNo = 0;
				setChord();
		} 
	}
	
	public void setChord() {
		if(currentChord == null) return;
		// Clearing both the views and Audio's chord keeps the sound in step with the single
		// voicing drawn.
		fret.removeAllViews();
		audio.resetChord();	
		chordData = currentChord.get(currentNo)[1];
		// Characters 0 to 5 give a marker type for each string, and characters 6 to 11 give each
		// string's fret.
		chordTypes = chordData.substring(0,6);
		chordPositions = chordData.substring(6);
	
		Boolean[] show = {true, true, true, true, true, true};
		bridge = 0;
		
		for(int i=0; i<6; i++) {
			int type = Integer.valueOf(chordTypes.substring(i,i+1));
			String note = String.valueOf(chordPositions.charAt(i));
			
			// letters from 'a' encode fret positions from 10
			if(note.codePointAt(0) > 96)
				note = String.valueOf(note.codePointAt(0) - 87); 
			
			if(Integer.valueOf(note) != 0) {
				// Type 2 starts a barre at this fret. Every later string of type 0 or 2 gets a
				// barre segment: type 5 in between and type 3 on the last string.
				if(type == 2) {
					bridge = Integer.valueOf(note);
					
					for(int l=1; l<(6-i); l++) {
						int nextType = Integer.valueOf(chordTypes.substring(i+l,i+l+1));
						if(nextType < 3 && nextType != 1) {
							if(note == chordPositions.substring((i+l),(i+l+1)))
								show[i+1] = false;
							
							// With i = 1, l runs 1 to 4; strings 2 to 4 get segments and string 5
							// (l = 4 = 5-i) gets the bottom end.
							if(l==(5-i))
								paintNote(3, i+l, Integer.valueOf(note));
							else
								paintNote(5, i+l, Integer.valueOf(note));
						}
					}
				} 
				
			}
		
			// Every string is painted with its own type, fret 0 included. Barre segments of type 5
			// add no label or sound, so each string is heard once.
			paintNote(type, i, Integer.valueOf(note));
		}
		
		// Shows the 1-based number of the voicing just drawn out of the total, through the "of"
		// format string.
		chordCounter.setText(String.format(getString(R.string.of), currentNo+1, currentChord.size()));
		
		// With 3 voicings, currentNo goes 0, 1, 2, 0, so the next tap shows the following voicing.
		currentNo++;
		if(currentNo == currentChord.size())
			currentNo = 0;
	}
	
	private void setScale() {
		fret.removeAllViews();
		bridge = 0;
		if (chordList.getCheckedItemPosition() == ListView.INVALID_POSITION) chordList.setItemChecked(0, true);
		if (scaleList.getCheckedItemPosition() == ListView.INVALID_POSITION) scaleList.setItemChecked(0, true);
		
		String scaleStr = scaleList.getItemAtPosition(scaleList.getCheckedItemPosition()).toString();
		// scaleData is read with the same index as the scale list, so the two must stay in the
		// same order. The scale's entry is a comma-separated list of integers.
		String[] currentScale = config.scaleData[scaleList.getCheckedItemPosition()][1].split(",");
		
		chordName.setText(chordList.getItemAtPosition(chordList.getCheckedItemPosition()).toString());
		chordCounter.setText(scaleStr);
		for(int i=0; i<6; i++) {
			for(int p=0; p < currentScale.length; p++) {
				int pos = 0;
				switch(i) {
					// Values subtracted per string, named by each open string's note.
					case 0: pos = 4; break; //E2
					case 1: pos = 9; break; //A2
					case 2: pos = 2; break; //D3
					case 3: pos = 7; break; //G3
					case 4: pos = 11; break; //H3
					case 5: pos = 4; break; //E4
				}
				
				// Each scale value minus the string's offset plus the root's list index gives a
				// fret that may be negative. For value 0, string 0 and root index 0: 0-4+0 = -4.
				pos = (Integer.valueOf(currentScale[p]) - pos) + chordList.getCheckedItemPosition();
				
				// The octave copies -12, 0, +12 and +24 are tried and kept only within frets 0 to
				// 15. For -4 only 8 survives; for 5 both 5 and 17-12... rather 5 and -7+12, i.e.
				// only frets in range are drawn.
				if(pos-12 >= 0 && pos-12 <= 15)
					paintNote(0, i, pos-12);
				
				if(pos >= 0 && pos <= 15)
					paintNote(0, i, pos);
				
				if(pos+12 >= 0 && pos+12 <= 15)
					paintNote(0, i, pos+12);
				
				if(pos+24 >= 0 && pos+24 <= 15)
					paintNote(0, i, pos+24);
			}
		}
		
	}
	
	private void paintNote(int type, int stringNo, int pos) {
		
		Context context = fret.getContext();
		// The fretboard is mapped onto a 950 by 30 unit grid scaled to the view's measured size.
		float mw = fret.getMeasuredWidth()/950F; // 950 IST ES
		float mh = fret.getMeasuredHeight()/30F; // 30 IST ES

		// Config.POSITIONS gives the x of each fret in grid units, so pos must index within it.
		int left = (int)((Config.POSITIONS[pos]*mw)-mw);
		
		if(rightHand == false) 
			left = (int) ((fret.getMeasuredWidth() - left) - (20*mw));
		
		int width = left + 66; // BREITE IM BILD
		int height = (int)(mh*3.3); // HÖHE IM BILD
		// Strings stack upward from the bottom: string 0 is lowest, and each further string sits
		// one marker height higher.
		int top = (int)((fret.getMeasuredHeight() - (height*(stringNo+1))) - mh*5); //AUSGEDACHT
		
		// A plain note on the barre fret gets no image, because the barre graphic already covers
		// it. With bridge 0 this also hides markers on open strings while their labels remain.
		if(type == 0 && pos == bridge) {
		} else {
			ImageView noteGfx = new ImageView(context);
			
			switch(type)
			{
			case 1: noteGfx.setImageDrawable(getResources().getDrawable(R.drawable.dead));break;
			case 2: noteGfx.setImageDrawable(getResources().getDrawable(R.drawable.top)); break;
			case 3: noteGfx.setImageDrawable(getResources().getDrawable(R.drawable.bottom)); break;
			case 4: noteGfx.setImageDrawable(getResources().getDrawable(R.drawable.bottom)); break;
			case 5: noteGfx.setImageDrawable(getResources().getDrawable(R.drawable.between)); break;
			default: noteGfx.setImageDrawable(getResources().getDrawable(R.drawable.note));
			}
			
			noteGfx.setScaleType(ImageView.ScaleType.FIT_START);
			noteGfx.setLayoutParams(new FrameLayout.LayoutParams(width, top+height));
			noteGfx.setPadding(left, top, 0, 0);

			fret.addView(noteGfx);
		}
		
		// Dead strings (1) and between-segments (5) have no sounding note, so they get no label
		// and no Audio entry.
		if(type != 5 && type != 1) {
			String[] noteData = getNote(stringNo,pos);
			
			if(showNotes) {
				TextView noteTxt = new TextView(context);
				
				int hDif = 2;
				
				noteTxt.setLayoutParams(new FrameLayout.LayoutParams(width, top+height));
				noteTxt.setPadding(left+6, top-hDif, 0, 0);
				
				noteTxt.setText(noteData[0]);
				noteTxt.setTextColor(Color.WHITE);
				noteTxt.setTextSize(8);
				noteTxt.setTypeface(null, Typeface.BOLD);
				noteTxt.setShadowLayer(3,0,0,Color.BLACK);
				
				fret.addView(noteTxt);
			}
			// Element 1 of the note entry must parse as a float; it is passed to Audio with the
			// string number.
			audio.addNote(stringNo, Float.valueOf(noteData[1]));
		}
	}
	
	private String[] getNote(int stringNo, int pos) {
		
		// The fret is reduced to 0..11 and the string's shift added, then reduced once more. This
		// keeps the index in 0..11 while pos is below 24 and each shift is below 12.
		if(pos >= 12)
			pos = pos - 12;
		
		pos = pos + Config.stringShift[stringNo];

		
		
		if(pos >= 12)
			pos = pos - 12;
		
		return Config.notes[pos];
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    super.onCreateOptionsMenu(menu);
	    
	    menu.add(0, 0, 0, R.string.notes_off).setIcon(android.R.drawable.ic_menu_mylocation);
	    menu.add(0, 1, 0, R.string.left).setIcon(android.R.drawable.ic_menu_rotate);
	    menu.add(0, 2, 0, R.string.menu_help).setIcon(android.R.drawable.ic_menu_help);
	    menu.add(0, 3, 0, R.string.menu_exit).setIcon(android.R.drawable.ic_menu_close_clear_cancel);
	    
	    return true;
	  }

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {

		// Titles offer the opposite of the current state: right-handed shows the "left" item, and
		// notes shown shows "notes off".
		if(rightHand)
		menu.getItem(1).
		setTitle(R.string.left);
		
		else menu.getItem(1).
		setTitle(R.string.right);
		
		if(showNotes)
			menu.getItem(0).
			setTitle(R.string.notes_off);
		else
			menu.getItem(0).
			setTitle(R.string.notes_on);
		
		return true;
	}
	
	 @Override
	  public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {

	      case 0:
	    	switchNotes();    
		    break; 
	      
	      case 1:
	    	// Called with a null View from the menu; the argument is not read.
	    	switchFretboard(null);    
		    break; 
		    
	      case 2:
	        showHelp();    
		    break;

	      case 3:
	        finish();    
		    break;
	    }
	    
	    return true;
	  }

	 public void switchFretboard(View v) {
		if(rightHand)
			rightHand = false;
		else
			rightHand = true;
		
		loadFretboard();
		
		// Because setChord has already advanced currentNo, stepping back (to the last voicing
		// where it has wrapped to zero) makes the redraw repeat the voicing just shown.
		if(currentNo>0)
			currentNo--;		
		else if(currentChord != null)
			currentNo = currentChord.size() - 1;
		
		if(currentMode == 0)
			setChord();
		else
			setScale();
	}
	
	private void switchNotes() {
		if(showNotes)
			showNotes = false;
		else
			showNotes = true;
		
		// The same rewind as in switchFretboard, so toggling labels redraws the voicing on screen
		// instead of advancing.
		if(currentNo>0)
			currentNo--;
		else if(currentChord != null)
			currentNo = currentChord.size() - 1;

		if(currentMode == 0)
			setChord();
		else
			setScale();
	}

	public void loadFretboard() {
		ImageView fretImg  = (ImageView) findViewById(R.id.fretImg);
		
		// fretr is the right-handed image and fretl the mirrored one, matching the x mirroring in
		// paintNote.
		if(rightHand)
			fretImg.setImageResource(R.drawable.fretr);
		else
			fretImg.setImageResource(R.drawable.fretl);		
	}

	public void showHelp() {
		AlertDialog alertDialog;
		alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setTitle("Info");
		alertDialog.setMessage(getString(R.string.help));
		alertDialog.setCancelable(true);
		alertDialog.setIcon(android.R.drawable.ic_dialog_info);
		// The close button only dismisses the dialog.
		alertDialog.setButton(getString(R.string.close), new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int which) {

		}
		});
		alertDialog.show();
	}
}
