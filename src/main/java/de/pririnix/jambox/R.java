package de.pririnix.jambox;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class anim {
        public static final int cycle_7=0x7f040000;
        public static final int fade=0x7f040001;
        public static final int hold=0x7f040002;
        public static final int hyperspace_in=0x7f040003;
        public static final int hyperspace_out=0x7f040004;
        public static final int layout_animation_row_left_slide=0x7f040005;
        public static final int layout_animation_row_right_slide=0x7f040006;
        public static final int layout_animation_table=0x7f040007;
        public static final int layout_bottom_to_top_slide=0x7f040008;
        public static final int layout_grid_fade=0x7f040009;
        public static final int layout_grid_inverse_fade=0x7f04000a;
        public static final int layout_random_fade=0x7f04000b;
        public static final int layout_wave_scale=0x7f04000c;
        public static final int push_left_in=0x7f04000d;
        public static final int push_left_out=0x7f04000e;
        public static final int push_up_in=0x7f04000f;
        public static final int push_up_out=0x7f040010;
        public static final int shake=0x7f040011;
        public static final int slide_left=0x7f040012;
        public static final int slide_right=0x7f040013;
        public static final int slide_top_to_bottom=0x7f040014;
        public static final int wave_scale=0x7f040015;
        public static final int zoom_enter=0x7f040016;
        public static final int zoom_exit=0x7f040017;
    }
    public static final class attr {
        /** This attribute defines the duration in seconds that the ad is shown before
new banner is fetched.
The minimum is 15 seconds and should not differ from the value given
to you by madvertise. 
 <p>
This is an integer attribute.
<p>This is a private symbol.</p>          
	    	  
*/
        public static final int secondsToRefresh=0x7f010000;
        /** Defines the background color for banner or full screen overlays.

This is a color value in the form of "#argb" or "#rgb".    	    	
These following attributes are followed by the MadView alone.


This is a private symbol.
*/
        public static final int backgroundColor=0x7f010001;
        /** This defines the text or icon size for banners or full screen.


This is a dimension attribute.

This is a private symbol.
*/
        public static final int textSize=0x7f010002;
        /** This attribute defines the text color for banners or full screen.

This is a color attribute.

This is a private symbol.
*/
        public static final int textColor=0x7f010003;
        /** To obtain test ads, use 1 for test ads.
To obtain real ads, use 0 for real ads.
You need to use this switch only if "Prod and Test" is used in the attributes.

This is a boolean attribute.

This is a private symbol.
*/
        public static final int isTestMode=0x7f010004;
        /** Defines the type of banner ads: "full" for full screen and "banner" for the "320x50" normal random banner.
In the case of full screen ads you need to activate the according activity in your android manifest.

This is a string attribute.

This is a private symbol.
*/
        public static final int bannerType=0x7f010005;
        /** This integer flag can be activated to deliver ads which only contain 100% text.
Use this attribute with care, because the response rate is much lower with the 100% text ads.

This is an integer attribute.

This is a private symbol.
*/
        public static final int deliverOnlyText=0x7f010006;
        /** Indicates the type of animation used on a view. If the value of this attribute is different than none,
it identifies the animation resource.


This is a reference attribute.

This is a private symbol.
*/
        public static final int animation=0x7f010007;
    }
    public static final class drawable {
        public static final int between=0x7f020000;
        public static final int bottom=0x7f020001;
        public static final int chord=0x7f020002;
        public static final int chord_icon=0x7f020003;
        public static final int dead=0x7f020004;
        public static final int fretl=0x7f020005;
        public static final int fretr=0x7f020006;
        public static final int hear=0x7f020007;
        public static final int icon=0x7f020008;
        public static final int key=0x7f020009;
        public static final int menu=0x7f02000a;
        public static final int menu_btn=0x7f02000b;
        public static final int menu_btn_blk=0x7f02000c;
        public static final int note=0x7f02000d;
        public static final int scale=0x7f02000e;
        public static final int scale_icon=0x7f02000f;
        public static final int special=0x7f020010;
        public static final int top=0x7f020011;
    }
    public static final class id {
        public static final int ChordList=0x7f070009;
        public static final int ModeList=0x7f07000b;
        public static final int ModeView=0x7f07000a;
        public static final int ScaleList=0x7f07000d;
        public static final int SpecialList=0x7f07000c;
        public static final int btnChords=0x7f070004;
        public static final int btnPlay=0x7f070003;
        public static final int btnScales=0x7f070005;
        public static final int chordCounter=0x7f070002;
        public static final int chordName=0x7f070001;
        public static final int fret=0x7f070008;
        public static final int fretContainer=0x7f070006;
        public static final int fretImg=0x7f070007;
        public static final int mainView=0x7f070000;
    }
    public static final class layout {
        public static final int listitem=0x7f030000;
        public static final int main=0x7f030001;
    }
    public static final class raw {
        public static final int a=0x7f050000;
        public static final int b=0x7f050001;
        public static final int d=0x7f050002;
        public static final int e1=0x7f050003;
        public static final int e2=0x7f050004;
        public static final int g=0x7f050005;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int chords_prompt=0x7f060001;
        public static final int menu_exit=0x7f060003;
        public static final int menu_help=0x7f060002;
        public static final int of=0x7f060004;
        public static final int help=0x7f060005;
        public static final int close=0x7f060006;
        public static final int right=0x7f060007;
        public static final int left=0x7f060008;
        public static final int chords=0x7f060009;
        public static final int scales=0x7f06000a;
        public static final int notes_on=0x7f06000b;
        public static final int notes_off=0x7f06000c;
        public static final int play=0x7f06000d;
        public static final int updateMsg=0x7f06000e;
    }
    public static final class styleable {
        /** 
         Attributes that can be used with a de.madvertise.android.sdk_MadView.).
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #de_madvertise_android_sdk_MadView_secondsToRefresh de.madvertise.android.sdk:secondsToRefresh}</code></td><td></td></tr>
         <tr><td><code>{@link #de_madvertise_android_sdk_MadView_backgroundColor de.madvertise.android.sdk:backgroundColor}</code></td><td></td></tr>
         <tr><td><code>{@link #de_madvertise_android_sdk_MadView_textSize de.madvertise.android.sdk:textSize}</code></td><td></td></tr>
         <tr><td><code>{@link #de_madvertise_android_sdk_MadView_textColor de.madvertise.android.sdk:textColor}</code></td><td></td></tr>
         <tr><td><code>{@link #de_madvertise_android_sdk_MadView_isTestMode de.madvertise.android.sdk:isTestMode}</code></td><td></td></tr>
         <tr><td><code>{@link #de_madvertise_android_sdk_MadView_bannerType de.madvertise.android.sdk:bannerType}</code></td><td></td></tr>
         <tr><td><code>{@link #de_madvertise_android_sdk_MadView_deliverOnlyText de.madvertise.android.sdk:deliverOnlyText}</code></td><td></td></tr>
         <tr><td><code>{@link #de_madvertise_android_sdk_MadView_animation de.madvertise.android.sdk:animation}</code></td><td></td></tr>
         </table>
         @see #de_madvertise_android_sdk_MadView_secondsToRefresh
         @see #de_madvertise_android_sdk_MadView_backgroundColor
         @see #de_madvertise_android_sdk_MadView_textSize
         @see #de_madvertise_android_sdk_MadView_textColor
         @see #de_madvertise_android_sdk_MadView_isTestMode
         @see #de_madvertise_android_sdk_MadView_bannerType
         @see #de_madvertise_android_sdk_MadView_deliverOnlyText
         @see #de_madvertise_android_sdk_MadView_animation
        */
        public static final int[] de_madvertise_android_sdk_MadView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007
        };
        /**
          <p>This symbol is the offset where the {@link de.pririnix.jambox.R.attr#secondsToRefresh}
          attribute's value can be found in the {@link #de_madvertise_android_sdk_MadView} array.


          <p>Must be an integer value, such as "<code>15</code>".
        */
        public static final int de_madvertise_android_sdk_MadView_secondsToRefresh = 0;
        /**
          <p>This symbol is the offset where the {@link de.pririnix.jambox.R.attr#backgroundColor}
          attribute's value can be found in the {@link #de_madvertise_android_sdk_MadView} array.


          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
"<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
        */
        public static final int de_madvertise_android_sdk_MadView_backgroundColor = 1;
        /**
          <p>This symbol is the offset where the {@link de.pririnix.jambox.R.attr#textSize}
          attribute's value can be found in the {@link #de_madvertise_android_sdk_MadView} array.


          <p>Must be a dimension value, which is a floating point number appended with a
unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels),
sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
        */
        public static final int de_madvertise_android_sdk_MadView_textSize = 2;
        /**
          <p>This symbol is the offset where the {@link de.pririnix.jambox.R.attr#textColor}
          attribute's value can be found in the {@link #de_madvertise_android_sdk_MadView} array.


          <p>May be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
"<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
          <p>Must be a reference to another resource, in the form
"<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
        */
        public static final int de_madvertise_android_sdk_MadView_textColor = 3;
        /**
          <p>This symbol is the offset where the {@link de.pririnix.jambox.R.attr#isTestMode}
          attribute's value can be found in the {@link #de_madvertise_android_sdk_MadView} array.


          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
        */
        public static final int de_madvertise_android_sdk_MadView_isTestMode = 4;
        /**
          <p>This symbol is the offset where the {@link de.pririnix.jambox.R.attr#bannerType}
          attribute's value can be found in the {@link #de_madvertise_android_sdk_MadView} array.


          <p>Must be one of the following constant values.</p>
          <table>
          <colgroup align="left" />
          <colgroup align="left" />
          <colgroup align="left" />
          <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
          <tr><td><code>random</code></td><td>0</td><td>get a random banner ad</td></tr>
          <tr><td><code>180x125</code></td><td>1</td><td>get a 180 x 125px banner</td></tr>
          <tr><td><code>300x250</code></td><td>3</td><td>get a 300 x 250px banner</td></tr>
          <tr><td><code>full</code></td><td>8</td><td>full screen mode</td></tr>
          <tr><td><code>strip_ui</code></td><td>6</td><td>strip the user interface away</td></tr>
          <tr><td><code>inter</code></td><td>7</td><td>interstitial mode</td></tr>
          </table>
        */
        public static final int de_madvertise_android_sdk_MadView_bannerType = 5;
        /**
          <p>This symbol is the offset where the {@link de.pririnix.jambox.R.attr#deliverOnlyText}
          attribute's value can be found in the {@link #de_madvertise_android_sdk_MadView} array.


          <p>Must be an integer value, such as "<code>0</code>".
        */
        public static final int de_madvertise_android_sdk_MadView_deliverOnlyText = 6;
        /**
          <p>This symbol is the offset where the {@link de.pririnix.jambox.R.attr#animation}
          attribute's value can be found in the {@link #de_madvertise_android_sdk_MadView} array.


          <p>May be a reference to another resource, in the form
"<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
        */
        public static final int de_madvertise_android_sdk_MadView_animation = 7;
    };
}
