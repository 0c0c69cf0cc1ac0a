/*
 * Runs a quiz of 15 multiple-choice questions on one screen and repeats it until the player
 * leaves. Control moves in a cycle. CurrentQuestion updates the reward ladder and calls
 * GetQuestion, which draws a number; CheckQuestion rejects numbers already used in the current
 * tier, QuestionChoose loads the texts and the four correctness flags, and GetAnswer installs the
 * button listeners. A tap starts an animation that checkIfAnimationDone polls on the main thread:
 * when it ends, a right answer raises questionsComplete and loops back to CurrentQuestion, while a
 * wrong answer, like a fifteenth right one, opens EndGame for a result that onActivityResult turns
 * into RestartGame or finishing the screen. Play counts, wins and losses per tier go to
 * SharedPreferences, with analytics, ads and sounds running alongside.
 */
package com.bradator.lolquestions;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Random;

/**
 * All game state lives in instance fields read and written by lifecycle callbacks, click listeners
 * and Handler runnables, all of which run on the main thread, so changing one field usually
 * affects several methods below.
 */
public class GameActivity extends Activity{
	
	/**
	 * Property id passed to newTracker when APP_TRACKER is first requested; the other two tracker
	 * kinds load their settings from XML resources instead.
	 */
	private static final String PROPERTY_ID = "UA-00000000-0";
	
	/**
	 * Name of the private SharedPreferences file holding the counters below; every write in this
	 * class goes through commit, which writes synchronously before returning.
	 */
	private static final String PREFERENCES_NAME = "Stats";
	/**
	 * Set to 1 on the first launch and raised by one in every later onCreate, so it counts
	 * openings of this screen, not games started through RestartGame.
	 */
	private static final String PREFERENCES_TIMES_PLAYS = "timesPlays";
	/**
	 * Becomes true once the player picks either button of the rate dialog; while it is false, each
	 * game that returns RESULT_OK from EndGame offers that dialog again.
	 */
	private static final String PREFERENCES_RATE = "rate";
	/**
	 * Raised by one each time CurrentQuestion finds questionsComplete at 15, that is, once per won
	 * game.
	 */
	private static final String PREFERENCES_MILLIONS_GET = "millionsGet";
	/**
	 * Each threshold counter counts games lost by a wrong answer in one tier: questionsComplete 0
	 * to 4 for the first, 5 to 9 for the second, 10 or more for the third, raised in
	 * checkIfAnimationDone.
	 */
	private static final String PREFERENCES_FIRST_THRESHOLD = "firstTreshold";
	private static final String PREFERENCES_SECOND_THRESHOLD = "secondTreshold";
	private static final String PREFERENCES_THIRD_THRESHOLD = "thirdTreshold";
	/**
	 * Stored as the String "1" after first setup; a missing key reads as the default "0", which
	 * sends onCreate into its setup branch.
	 */
	private static final String PREFERENCES_FIRST_PLAY = "firstPlay";
	
	static final int DIALOG_A = 100; // Dialog value for give up
	/**
	 * Built by onCreateDialog and shown from onActivityResult after a finished game while the rate
	 * flag is still false.
	 */
	static final int DIALOG_B = 101; // Another dialog to rate
	static final int DIALOG_C = 102;
	
	/**
	 * Request code for EndGame; onActivityResult acts only on this code, so any other request is
	 * ignored.
	 */
	static final int END_GAME = 200; // End game value
	
	/**
	 * Bound for nextInt in GetQuestion, which adds 1, so question numbers run from 1 up to this
	 * value and must each have a case in QuestionChoose.
	 */
	private final int maxQuestions = 102; // Number of questions
	/**
	 * Bound for nextInt in the half button's listener; adding 1 gives answer positions 1 to 4.
	 */
	private final int halfButton = 4; // Number of answers the half button picks from
	
	TextView questionView; // view for questions
	Button answer_1, answer_2, answer_3, answer_4; // Buttons for answers
		
	/**
	 * After the first draw holds a number from 1 to 102; QuestionChoose maps it to texts and flags
	 * and CheckQuestion stores it in a tier table. It is 0 only before the first draw and right
	 * after RestartGame.
	 */
	public int randQuestion = 0; // Random question
	/**
	 * Scratch value reused by both picks of the half button, holding the last position drawn.
	 */
	public int random = 0;	// Half button get random answer
	public int time = 20;
	public int timeCheck = 1000;
	/**
	 * Counts the 900 ms polls of checkIfAnimationDone that find the animation unfinished;
	 * GetAnswer and RestartGame set it to 0, and the values 2 and 3 trigger the sounds.
	 */
	public int check = 0; // check when animation is done
	
	/**
	 * Set by the half button and by RestartGame; QuestionChoose makes all four answers visible
	 * again and clears it.
	 */
	private boolean visibility = false; // answers hidden by the half button have to be shown again
	
	/**
	 * Each case in QuestionChoose sets all four flags with one of them true; the click listeners,
	 * the half button and both animation methods read them to find the right answer.
	 */
	private boolean iAnswer_1 = false; // Checking where correct answer is
	private boolean iAnswer_2 = false;
	private boolean iAnswer_3 = false;
	private boolean iAnswer_4 = false;
	
	/**
	 * Set only by RestartGame. CurrentQuestion reads it to restore the ladder colours, then
	 * CheckQuestion clears the tier tables and sets it back to false, so CurrentQuestion must run
	 * before CheckQuestion after a restart.
	 */
	private boolean reset = false; // after being done with the game, reset array
	
	/**
	 * Set by the first tap on an answer and cleared only when a right answer's animation ends or
	 * by RestartGame, so taps during an animation or after a wrong answer do nothing, and the half
	 * button is locked too.
	 */
	private boolean cantClick = false; // If button is pressed we can not click at it once more
	
	/**
	 * True at start and after RestartGame, so CurrentQuestion sends exactly one screen view per
	 * game.
	 */
	private boolean trackReset = true; // send a screen view with the next question
	
	/**
	 * Slot k holds the question shown at position k of its tier in the current game; 0 marks an
	 * empty slot and never matches a draw, since draws start at 1. Each tier checks only its own
	 * table, so a number can come up again in another tier.
	 */
	public final int [] easyTable = new int[5]; // We need to check 5 questions of the same "level" 
	public final int [] mediumTable = new int[5];
	public final int [] hardTable = new int[5];
	
	/**
	 * Runs from 0 to 15: it selects the tier in CheckQuestion and checkIfAnimationDone and the
	 * highlighted ladder row in CurrentQuestion, and 15 ends the game as won.
	 */
	public int questionsComplete = 0; // whenever user answer correctly, add one
		
	/**
	 * 0 means the right-answer path; 1 to 4 name the wrong button tapped, which
	 * checkIfAnimationDone treats as a loss and then resets to 0.
	 */
	private int iIncorrect = 0; // which answer was chosen incorrectly
	
	/**
	 * Set by the click listeners before the animation starts; checkIfAnimationDone plays corr on
	 * its second poll when true and wrong on its third poll when false.
	 */
	private boolean sound; // checking when use correct sound/wrong sound
	/**
	 * Copy of the rate preference, read in onCreate and read again in onActivityResult, since the
	 * dialog buttons write only the preference.
	 */
	private boolean bRate; // track when to display rate after game start
	
	/**
	 * Carries the END extra to EndGame: true after 15 right answers, false after a wrong one.
	 */
	Bundle bundle; // bundle for sending some data between activities
	
	/**
	 * Empty intent handed to setResult whenever this screen finishes.
	 */
	Intent back = new Intent();
	
	/**
	 * Created from raw resources in onCreate; corr and wrong are replayed with start by
	 * checkIfAnimationDone, and intro loops as background music.
	 */
	MediaPlayer corr, wrong, intro;
	
	/**
	 * Screen wake lock created in onCreate and held only between onResume and onPause.
	 */
	private PowerManager.WakeLock wl;
	
	/**
	 * Scratch value for counter updates; each getInt passes pref's current value as the default,
	 * so a missing key yields whatever pref last held.
	 */
	public int pref;
	
	/**
	 * Full-screen ad loaded in onCreate and again in RestartGame; displayInterstitial shows it
	 * only once it has loaded.
	 */
	private InterstitialAd interstitial;
	
	private SharedPreferences preferences;
	
	/**
	 * Cache for getTracker, holding at most one Tracker per TrackerName.
	 */
	HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();
	
	/**
	 * Chooses which tracker getTracker builds; this class only ever asks for APP_TRACKER.
	 */
	public enum TrackerName {
		APP_TRACKER, // Tracker used only in this app.
		GLOBAL_TRACKER, // Tracker used by all the apps from a company. eg: roll-up tracking.
		ECOMMERCE_TRACKER, // Tracker used by all ecommerce transactions from a company.
	}
	
	/**
	 * Builds a tracker the first time an id is requested and returns the cached one on every later
	 * call. APP_TRACKER is built from the property id, the other two from XML resources. Being
	 * synchronized, two callers cannot both miss the cache and store two trackers for one id.
	 */
	synchronized Tracker getTracker( TrackerName trackerId ) {
		if ( !mTrackers.containsKey( trackerId ) ) {
			GoogleAnalytics analytics = GoogleAnalytics.getInstance( this );
			Tracker tracker;
			if( trackerId == TrackerName.APP_TRACKER ){
				   tracker = analytics.newTracker(PROPERTY_ID);
				}
				else if( trackerId == TrackerName.GLOBAL_TRACKER ){
				   tracker = analytics.newTracker(R.xml.global_tracker);
				}
				else{
				   tracker = analytics.newTracker(R.xml.ecommerce_tracker);
				}
			
			mTrackers.put( trackerId, tracker );
			
		}
		return mTrackers.get( trackerId );
	}
	
	/**
	 * Sets up a full-screen window, updates the play statistics, prepares the wake lock, the first
	 * ad and the sounds, starts the music and shows the first question. requestWindowFeature has
	 * to come before setContentView, or the framework throws.
	 */
	@Override
	@Deprecated
	@SuppressWarnings("deprecation")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_game);
		
		// On a first launch all counters are written with timesPlays already at 1 for this launch;
		// later launches only raise timesPlays, so a stored 4 becomes 5.
		preferences = getSharedPreferences(PREFERENCES_NAME, MODE_PRIVATE);  
		SharedPreferences.Editor uPreferencesEditor = preferences.edit();
		if(preferences.getString(PREFERENCES_FIRST_PLAY, "0").equals("0")){
			uPreferencesEditor.putInt(PREFERENCES_TIMES_PLAYS, 1);
			uPreferencesEditor.putInt(PREFERENCES_MILLIONS_GET, 0);
			uPreferencesEditor.putString(PREFERENCES_FIRST_PLAY, "1");
			uPreferencesEditor.putInt(PREFERENCES_FIRST_THRESHOLD, 0);
			uPreferencesEditor.putInt(PREFERENCES_SECOND_THRESHOLD, 0);
			uPreferencesEditor.putInt(PREFERENCES_THIRD_THRESHOLD, 0);
			uPreferencesEditor.putBoolean(PREFERENCES_RATE, false);
		} else{
			pref = preferences.getInt(PREFERENCES_TIMES_PLAYS, pref);
			pref += 1;
			uPreferencesEditor.putInt(PREFERENCES_TIMES_PLAYS, pref);
		}
		
		// Read before commit, so on a first launch the rate key is not stored yet and bRate keeps
		// its field default of false.
		bRate = preferences.getBoolean(PREFERENCES_RATE, bRate);
		
		// One commit covers both branches above; until it runs, none of the puts are visible to
		// readers of preferences.
		uPreferencesEditor.commit();
		
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);  
		// FULL_WAKE_LOCK keeps the screen on at full brightness while held; the tag string only
		// labels the lock.
		wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "DoNotDimScreen");  
		
		// reklamy
	    interstitial = new InterstitialAd(this);
	    interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	    
	    AdRequest adRequestIn = new AdRequest.Builder().build();
	    
		// Loading starts now so the ad may be ready when the game ends; if it is not,
		// displayInterstitial shows nothing.
		interstitial.loadAd(adRequestIn);
		
		// corr and wrong are created once and reused for every answer, each restarted with start
		// by checkIfAnimationDone.
		corr = MediaPlayer.create(getApplicationContext(), R.raw.correct);
		wrong = MediaPlayer.create(getBaseContext(), R.raw.wrong);
		
		intro = MediaPlayer.create(getApplicationContext(), R.raw.intro);
		// The intro loops for as long as the activity lives; onPause pauses it, onResume starts
		// it again and onDestroy releases it.
		intro.setLooping(true);		
		intro.start();
				
		// The first question appears only after the players exist, since the answer path uses corr
		// and wrong.
		CurrentQuestion();
	}
	

	/**
	 * Runs after onCreate too, so intro.start here follows the one in onCreate. The wake lock is
	 * acquired here and released in onPause, keeping every acquire paired with one release.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		intro.start();
		wl.acquire();
	}
	
	/**
	 * Runs whenever another screen covers this one, including while EndGame or the store page is
	 * shown, so the music pauses and the lock is released then as well.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		intro.pause();
		wl.release();		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only the intro is released: a poll of checkIfAnimationDone still pending after
		// the game closes can start corr or wrong.
		intro.release();
	}
	
	public void onConfigurationChanged(Configuration newConfig){
		  
		super.onConfigurationChanged(newConfig);
		
	}
	
	/**
	 * Called just before EndGame starts, after a win or a loss; if the ad is not loaded yet
	 * nothing is shown and EndGame opens at once.
	 */
	protected void displayInterstitial() {
		
	    if (interstitial.isLoaded()) {
	    	interstitial.show();
	    }
	    
	}
	
	/**
	 * Handles the return from EndGame. RESULT_OK starts a new game in this activity, first
	 * offering the rate dialog if the player has not answered it. RESULT_CANCELED, which the
	 * platform also reports when EndGame finishes without setting a result, closes this screen too
	 * and reports RESULT_OK to its caller.
	 */
	@Deprecated
	@SuppressWarnings("deprecation")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		
		switch(requestCode){
		case END_GAME:
			switch(resultCode){
			case Activity.RESULT_OK:
				// Re-read because the dialog buttons write the preference and never update the
				// field.
				bRate = preferences.getBoolean(PREFERENCES_RATE, bRate);
				if(!bRate) {
					showDialog(DIALOG_B);
				}
				// showDialog does not wait for the player, so the new game starts right away
				// behind the dialog.
				RestartGame();
				break;
			case Activity.RESULT_CANCELED:
				GameActivity.this.setResult(Activity.RESULT_OK, back);
				GameActivity.this.finish();
				break;
			}
			break;
		}
	}
	
	@Deprecated
	@SuppressWarnings("deprecation")
	@Override
	public void onBackPressed(){
		showDialog(DIALOG_A);			
	}
	
	/**
	 * Called through showDialog; the Activity keeps each dialog it creates and shows the same
	 * object on later calls with that id. Ids other than DIALOG_A and DIALOG_B fall through to
	 * super.
	 */
	@Deprecated
	@SuppressWarnings("deprecation")
	@Override
	protected Dialog onCreateDialog(int id) {
	    Dialog dialog = null;
	    switch(id) {
	         
	    case DIALOG_A:
	    	// The negative button has an empty handler, so choosing it just closes the dialog and
	    	// the current question stays on screen.
	    	dialog = new AlertDialog.Builder(GameActivity.this)
            .setTitle(R.string.give_up)
            .setPositiveButton(R.string.positive, new DialogInterface.OnClickListener() {
                 public void onClick(DialogInterface dialog, int id) {
                	 setResult(Activity.RESULT_OK, back);
                	 finish();
                 }
            })
            .setNegativeButton(R.string.negative, new DialogInterface.OnClickListener() {
                 public void onClick(DialogInterface dialog, int id) {
                	   
                 }
            }).create();
	    	break;
	   	case DIALOG_B:
    		// Either button stores the rate flag as true, so after one answer the dialog is not
    		// offered again; the rate button also opens the app's store page with ACTION_VIEW and
    		// calls RestartGame.
    		dialog = new AlertDialog.Builder(GameActivity.this)
  			.setTitle(R.string.rate_txt)
            .setPositiveButton(R.string.rate, new DialogInterface.OnClickListener() {
                 public void onClick(DialogInterface dialog, int id) {
                     SharedPreferences.Editor uPreferencesEditor = preferences.edit();
                	 uPreferencesEditor.putBoolean(PREFERENCES_RATE, true);
                	 uPreferencesEditor.commit();
                     Intent iRate = new Intent(Intent.ACTION_VIEW);
                     iRate.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.bradator.lolquestions"));
                     startActivity(iRate);
                     RestartGame();
                 }
            })
            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                 public void onClick(DialogInterface dialog, int id) {
                	 SharedPreferences.Editor uPreferencesEditor = preferences.edit();
                	 uPreferencesEditor.putBoolean(PREFERENCES_RATE, true);
                	 uPreferencesEditor.commit();
                 }
            }).create();
    		break;
	    default:
	    	dialog = super.onCreateDialog(id);
	    }
	    return dialog;
	}

	/**
	 * Brings the screen up to date with questionsComplete. At 15 it records the win and opens
	 * EndGame; below 15 it moves the ladder highlight and draws the next question. Called from
	 * onCreate, after each right answer and from RestartGame.
	 */
	public void CurrentQuestion(){
		int i;
		final Intent iGameEnd = new Intent(GameActivity.this, EndGame.class);
		
			// After this block the rest still runs: the screen view if due and the ladder loop,
			// which finds no row 15 and changes nothing; only GetQuestion is skipped.
			if(questionsComplete >= 15){
				bundle = new Bundle();
				bundle.putBoolean("END", true);
				
				iGameEnd.putExtras(bundle);
								
				SharedPreferences.Editor uPreferencesEditor = preferences.edit();
				pref = preferences.getInt(PREFERENCES_MILLIONS_GET, pref);
				pref += 1;
				uPreferencesEditor.putInt(PREFERENCES_MILLIONS_GET, pref);
				uPreferencesEditor.commit();
				
				displayInterstitial();
				
				startActivityForResult(iGameEnd, END_GAME);
				
			}
			
			// Sends the screen view once per game and clears the flag; RestartGame sets it again.
			if(trackReset){
				Tracker appTracker = getTracker( TrackerName.APP_TRACKER );
		   		appTracker.enableAdvertisingIdCollection(true);
		   		appTracker.setScreenName("Gra");
		   		appTracker.send(new HitBuilders.AppViewBuilder().build());
		   		trackReset = false;
			}
			
			// Looked up from the layout on every call; row k stands for question k+1 of the game.
			final LinearLayout[] reward = new LinearLayout[15];
			final TextView[] money = new TextView[15];
    		final TextView[] num_money = new TextView[15];
			
			reward[0] = (LinearLayout) findViewById(R.id.reward_1);
			money[0] = (TextView) findViewById(R.id.money_1);
			num_money[0] = (TextView) findViewById(R.id.num_mon_1);
			
			reward[1] = (LinearLayout) findViewById(R.id.reward_2);
			money[1] = (TextView) findViewById(R.id.money_2);
			num_money[1] = (TextView) findViewById(R.id.num_mon_2);		

			reward[2] = (LinearLayout) findViewById(R.id.reward_3);
			money[2] = (TextView) findViewById(R.id.money_3);
			num_money[2] = (TextView) findViewById(R.id.num_mon_3);		

			reward[3] = (LinearLayout) findViewById(R.id.reward_4);
			money[3] = (TextView) findViewById(R.id.money_4);
			num_money[3] = (TextView) findViewById(R.id.num_mon_4);		

			reward[4] = (LinearLayout) findViewById(R.id.reward_5);
			money[4] = (TextView) findViewById(R.id.money_5);
			num_money[4] = (TextView) findViewById(R.id.num_mon_5);		

			reward[5] = (LinearLayout) findViewById(R.id.reward_6);
			money[5] = (TextView) findViewById(R.id.money_6);
			num_money[5] = (TextView) findViewById(R.id.num_mon_6);		

			reward[6] = (LinearLayout) findViewById(R.id.reward_7);
			money[6] = (TextView) findViewById(R.id.money_7);
			num_money[6] = (TextView) findViewById(R.id.num_mon_7);		

			reward[7] = (LinearLayout) findViewById(R.id.reward_8);
			money[7] = (TextView) findViewById(R.id.money_8);
			num_money[7] = (TextView) findViewById(R.id.num_mon_8);		

			reward[8] = (LinearLayout) findViewById(R.id.reward_9);
			money[8] = (TextView) findViewById(R.id.money_9);
			num_money[8] = (TextView) findViewById(R.id.num_mon_9);		

			reward[9] = (LinearLayout) findViewById(R.id.reward_10);
			money[9] = (TextView) findViewById(R.id.money_10);
			num_money[9] = (TextView) findViewById(R.id.num_mon_10);		

			reward[10] = (LinearLayout) findViewById(R.id.reward_11);
			money[10] = (TextView) findViewById(R.id.money_11);
			num_money[10] = (TextView) findViewById(R.id.num_mon_11);		

			reward[11] = (LinearLayout) findViewById(R.id.reward_12);
			money[11] = (TextView) findViewById(R.id.money_12);
			num_money[11] = (TextView) findViewById(R.id.num_mon_12);		

			reward[12] = (LinearLayout) findViewById(R.id.reward_13);
			money[12] = (TextView) findViewById(R.id.money_13);
			num_money[12] = (TextView) findViewById(R.id.num_mon_13);		

			reward[13] = (LinearLayout) findViewById(R.id.reward_14);
			money[13] = (TextView) findViewById(R.id.money_14);
			num_money[13] = (TextView) findViewById(R.id.num_mon_14);		

			reward[14] = (LinearLayout) findViewById(R.id.reward_15);
			money[14] = (TextView) findViewById(R.id.money_15);
			num_money[14] = (TextView) findViewById(R.id.num_mon_15);
			
			// Only after RestartGame: clears every row's background and restores text colours,
			// white for rows 4, 9 and 14, the last row of each tier, and orange for the rest.
			if(reset){
				for(i = 0; i <= 14; i++){
					reward[i].setBackgroundColor(Color.TRANSPARENT); // Set all;
					if(i == 4 || i ==9 || i == 14){
						money[i].setTextColor(Color.WHITE);
						num_money[i].setTextColor(Color.WHITE);	
					}else{
						money[i].setTextColor(0xffe87e00);
						num_money[i].setTextColor(0xffe87e00);	
					}

				}
		    }
			
			// Highlights the row at questionsComplete and greys the one before it. Example: at
			// questionsComplete 3, row 3 gets the highlight and row 2 turns transparent with grey
			// text; rows passed earlier keep the grey they got when they were left.
			for (i = 0; i <= 14; i++){
				if (i == questionsComplete){
					if(i == 0) reward[i].setBackgroundColor(0xaaa62700); //Set first
					else {
						reward[i].setBackgroundColor(0xaaa62700); //Set current
						reward[i-1].setBackgroundColor(Color.TRANSPARENT); // Reset last
						money[i-1].setTextColor(0xff9c9c9c);
						num_money[i-1].setTextColor(0xff9c9c9c);
					}
				}
			}
		// Get Question from random number
		if(questionsComplete < 15) 
			GetQuestion();
	}
	
	/**
	 * Draws a question number and passes it to CheckQuestion; CheckQuestion also calls it back to
	 * draw again when the number was already used in the current tier.
	 */
	public void GetQuestion() {
		Random rand = new Random();
		// nextInt(102) gives 0 to 101, so question numbers run from 1 to 102, one for each question
		// in QuestionChoose. A number with no case leaves the previous question's texts and flags
		// on screen.
		randQuestion = rand.nextInt(maxQuestions) + 1;
		
		CheckQuestion();
	}
	
	/**
	 * Keeps a question from repeating within one tier of a game, records the accepted number in
	 * its tier table and hands on to QuestionChoose.
	 */
	public void CheckQuestion() {
		// Clears all three tables once per new game, then drops the flag so later questions of
		// that game keep their records.
		if(reset){
			int z = 0;
			for(z = 0; z <= 4; z++){
				easyTable[z] = 0;
				mediumTable[z] = 0;
				hardTable[z] = 0;
			}
			reset = false;
		}
		
		// The tier comes from questionsComplete and the slot from its offset in that tier.
		// Example: at questionsComplete 7 the medium table is used and slot 2 is written; if the
		// table holds 34 and 80 and the draw is 80, slot 1 matches and a new number is drawn.
		int j = 0;
		for(j = 0; j <= 4; j++){
			if(questionsComplete < 5){
				if(easyTable[j] == randQuestion){
					// The redraw runs its own CheckQuestion, QuestionChoose and GetAnswer;
					// afterwards this loop goes on comparing the remaining slots with the new
					// randQuestion the field now holds.
					GetQuestion();
				}
				// Only the slot for the current position is written; earlier slots are just
				// compared against the draw.
				if(j == questionsComplete){
					easyTable[j] = randQuestion;
				}
			}
			else
				if(questionsComplete > 4 && questionsComplete < 10){ // medium questions
					if(mediumTable[j] == randQuestion){
						GetQuestion();
					}
					if(j == questionsComplete - 5){
						mediumTable[j] = randQuestion;
					}
				}else
					if(questionsComplete > 9){ // hard questions
						if(hardTable[j] == randQuestion){
							GetQuestion();
						}
						if(j == questionsComplete - 10){
							hardTable[j] = randQuestion;
						}
					}	
		}
		
		// Reached whether or not a redraw happened above, so the screen ends up showing the number
		// held in randQuestion.
		QuestionChoose();
	}
	
	/**
	 * Fills the question and the four answers from string resources for randQuestion and sets the
	 * four correctness flags, then wires the buttons through GetAnswer.
	 */
	public void QuestionChoose() {
		questionView = (TextView) findViewById(R.id.question);
		
		answer_1 = (Button) findViewById(R.id.answer_1);
		answer_2 = (Button) findViewById(R.id.answer_2);
		answer_3 = (Button) findViewById(R.id.answer_3);
		answer_4 = (Button) findViewById(R.id.answer_4);
		
		// Undoes the half button's hiding from the previous question, or from the previous game
		// after RestartGame.
		if(visibility == true){
			answer_1.setVisibility(View.VISIBLE);
			answer_2.setVisibility(View.VISIBLE);
			answer_3.setVisibility(View.VISIBLE);
			answer_4.setVisibility(View.VISIBLE);
			visibility = false;
		}
		
		// The switch runs on the decimal text of the number, so every case label is a string such
		// as "7".
		String Quest = (Integer.toString(randQuestion)); // Parse random number to String
		
		switch(Quest){
		// Every case follows one pattern: the question text, then each answer text with its flag,
		// one flag true. A new question needs a case here with its resources and a larger
		// maxQuestions.
		case "1":
			questionView.setText(R.string.q1);
			
			answer_1.setText(R.string.q1a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q1a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q1a3);
			iAnswer_3 = true;
			answer_4.setText(R.string.q1a4);
			iAnswer_4 = false;
			break;
		case "2":
			questionView.setText(R.string.q2);
			
			answer_1.setText(R.string.q2a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q2a2);
			iAnswer_2 = true;
			answer_3.setText(R.string.q2a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q2a4);
			iAnswer_4 = false;
			break;
		case "3":
			questionView.setText(R.string.q3);
			
			answer_1.setText(R.string.q3a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q3a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q3a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q3a4);
			iAnswer_4 = true;
			break;
		case "4":
			questionView.setText(R.string.q4);
			
			answer_1.setText(R.string.q4a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q4a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q4a3);
			iAnswer_3 = true;
			answer_4.setText(R.string.q4a4);
			iAnswer_4 = false;
			break;
		case "5":
			questionView.setText(R.string.q5);
			
			answer_1.setText(R.string.q5a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q5a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q5a3);
			iAnswer_3 = true;
			answer_4.setText(R.string.q5a4);
			iAnswer_4 = false;
			break;
		case "6":
			questionView.setText(R.string.q6);
			
			answer_1.setText(R.string.q6a1);
			iAnswer_1 = true;
			answer_2.setText(R.string.q6a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q6a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q6a4);
			iAnswer_4 = false;
			break;
		case "7":
			questionView.setText(R.string.q7);
			
			answer_1.setText(R.string.q7a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q7a2);
			iAnswer_2 = true;
			answer_3.setText(R.string.q7a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q7a4);
			iAnswer_4 = false;
			break;
		case "8":
			questionView.setText(R.string.q8);
			
			answer_1.setText(R.string.q8a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q8a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q8a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q8a4);
			iAnswer_4 = true;
			break;
		case "9":
			questionView.setText(R.string.q9);
			
			answer_1.setText(R.string.q9a1);
			iAnswer_1 = true;
			answer_2.setText(R.string.q9a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q9a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q9a4);
			iAnswer_4 = false;
			break;
		case "10":
			questionView.setText(R.string.q10);
			
			answer_1.setText(R.string.q10a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q10a2);
			iAnswer_2 = true;
			answer_3.setText(R.string.q10a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q10a4);
			iAnswer_4 = false;
			break;	
		case "11":
			questionView.setText(R.string.q11);
			
			answer_1.setText(R.string.q11a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q11a2);
			iAnswer_2 = true;
			answer_3.setText(R.string.q11a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q11a4);
			iAnswer_4 = false;
			break;
		case "12":
			questionView.setText(R.string.q12);
			
			answer_1.setText(R.string.q12a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q12a2);
			iAnswer_2 = true;
			answer_3.setText(R.string.q12a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q12a4);
			iAnswer_4 = false;
			break;
		case "13":
			questionView.setText(R.string.q13);
			
			answer_1.setText(R.string.q13a1);
			iAnswer_1 = true;
			answer_2.setText(R.string.q13a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q13a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q13a4);
			iAnswer_4 = false;
			break;			
		case "14":
			questionView.setText(R.string.q14);
			
			answer_1.setText(R.string.q14a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q14a2);
			iAnswer_2 = true;
			answer_3.setText(R.string.q14a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q14a4);
			iAnswer_4 = false;
			break;
		case "15":
			questionView.setText(R.string.q15);
			
			answer_1.setText(R.string.q15a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q15a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q15a3);
			iAnswer_3 = true;
			answer_4.setText(R.string.q15a4);
			iAnswer_4 = false;
			break;
		case "16":
			questionView.setText(R.string.q16);
			
			answer_1.setText(R.string.q16a1);
			iAnswer_1 = true;
			answer_2.setText(R.string.q16a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q16a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q16a4);
			iAnswer_4 = false;
			break;			
		case "17":
			questionView.setText(R.string.q17);
			
			answer_1.setText(R.string.q17a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q17a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q17a3);
			iAnswer_3 = true;
			answer_4.setText(R.string.q17a4);
			iAnswer_4 = false;
			break;
		case "18":
			questionView.setText(R.string.q18);
			
			answer_1.setText(R.string.q18a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q18a2);
			iAnswer_2 = true;
			answer_3.setText(R.string.q18a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q18a4);
			iAnswer_4 = false;
			break;
		case "19":
			questionView.setText(R.string.q19);
			
			answer_1.setText(R.string.q19a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q19a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q19a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q19a4);
			iAnswer_4 = true;
			break;
		case "20":
			questionView.setText(R.string.q20);
			
			answer_1.setText(R.string.q20a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q20a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q20a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q20a4);
			iAnswer_4 = true;
			break;
		case "21":
			questionView.setText(R.string.q21);
			
			answer_1.setText(R.string.q21a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q21a2);
			iAnswer_2 = true;
			answer_3.setText(R.string.q21a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q21a4);
			iAnswer_4 = false;
			break;
		case "22":
			questionView.setText(R.string.q22);
			
			answer_1.setText(R.string.q22a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q22a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q22a3);
			iAnswer_3 = true;
			answer_4.setText(R.string.q22a4);
			iAnswer_4 = false;
			break;
		case "23":
			questionView.setText(R.string.q23);
			
			answer_1.setText(R.string.q23a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q23a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q23a3);
			iAnswer_3 = true;
			answer_4.setText(R.string.q23a4);
			iAnswer_4 = false;
			break;
		case "24":
			questionView.setText(R.string.q24);
			
			answer_1.setText(R.string.q24a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q24a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q24a3);
			iAnswer_3 = true;
			answer_4.setText(R.string.q24a4);
			iAnswer_4 = false;
			break;
		case "25":
			questionView.setText(R.string.q25);
			
			answer_1.setText(R.string.q25a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q25a2);
			iAnswer_2 = true;
			answer_3.setText(R.string.q25a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q25a4);
			iAnswer_4 = false;
			break;
		case "26":
			questionView.setText(R.string.q26);
			
			answer_1.setText(R.string.q26a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q26a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q26a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q26a4);
			iAnswer_4 = true;
			break;
		case "27":
			questionView.setText(R.string.q27);
			
			answer_1.setText(R.string.q27a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q27a2);
			iAnswer_2 = true;
			answer_3.setText(R.string.q27a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q27a4);
			iAnswer_4 = false;
			break;
		case "28":
			questionView.setText(R.string.q28);
			
			answer_1.setText(R.string.q28a1);
			iAnswer_1 = true;
			answer_2.setText(R.string.q28a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q28a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q28a4);
			iAnswer_4 = false;
			break;
		case "29":
			questionView.setText(R.string.q29);
			
			answer_1.setText(R.string.q29a1);
			iAnswer_1 = true;
			answer_2.setText(R.string.q29a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q29a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q29a4);
			iAnswer_4 = false;
			break;
		case "30":
			questionView.setText(R.string.q30);
			
			answer_1.setText(R.string.q30a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q30a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q30a3);
			iAnswer_3 = true;
			answer_4.setText(R.string.q30a4);
			iAnswer_4 = false;
			break;
		case "31":
			questionView.setText(R.string.q31);
			
			answer_1.setText(R.string.q31a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q31a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q31a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q31a4);
			iAnswer_4 = true;
			break;	
		case "32":
			questionView.setText(R.string.q32);
			
			answer_1.setText(R.string.q32a1);
			iAnswer_1 = true;
			answer_2.setText(R.string.q32a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q32a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q32a4);
			iAnswer_4 = false;
			break;
		case "33":
			questionView.setText(R.string.q33);
			
			answer_1.setText(R.string.q33a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q33a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q33a3);
			iAnswer_3 = true;
			answer_4.setText(R.string.q33a4);
			iAnswer_4 = false;
			break;
		case "34":
			questionView.setText(R.string.q34);
			
			answer_1.setText(R.string.q34a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q34a2);
			iAnswer_2 = true;
			answer_3.setText(R.string.q34a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q34a4);
			iAnswer_4 = false;
			break;
		case "35":
			questionView.setText(R.string.q35);
			
			answer_1.setText(R.string.q35a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q35a2);
			iAnswer_2 = true;
			answer_3.setText(R.string.q35a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q35a4);
			iAnswer_4 = false;
			break;
		case "36":
			questionView.setText(R.string.q36);
			
			answer_1.setText(R.string.q36a1);
			iAnswer_1 = true;
			answer_2.setText(R.string.q36a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q36a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q36a4);
			iAnswer_4 = false;
			break;
		case "37":
			questionView.setText(R.string.q37);
			
			answer_1.setText(R.string.q37a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q37a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q37a3);
			iAnswer_3 = true;
			answer_4.setText(R.string.q37a4);
			iAnswer_4 = false;
			break;
		case "38":
			questionView.setText(R.string.q38);
			
			answer_1.setText(R.string.q38a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q38a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q38a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q38a4);
			iAnswer_4 = true;
			break;
		case "39":
			questionView.setText(R.string.q39);
			
			answer_1.setText(R.string.q39a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q39a2);
			iAnswer_2 = true;
			answer_3.setText(R.string.q39a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q39a4);
			iAnswer_4 = false;
			break;	
		case "40":
			questionView.setText(R.string.q40);
			
			answer_1.setText(R.string.q40a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q40a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q40a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q40a4);
			iAnswer_4 = true;
			break;
		case "41":
			questionView.setText(R.string.q41);
			
			answer_1.setText(R.string.q41a1);
			iAnswer_1 = true;
			answer_2.setText(R.string.q41a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q41a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q41a4);
			iAnswer_4 = false;
			break;
		case "42":
			questionView.setText(R.string.q42);
			
			answer_1.setText(R.string.q42a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q42a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q42a3);
			iAnswer_3 = true;
			answer_4.setText(R.string.q42a4);
			iAnswer_4 = false;
			break;
		case "43":
			questionView.setText(R.string.q43);
			
			answer_1.setText(R.string.q43a1);
			iAnswer_1 = true;
			answer_2.setText(R.string.q43a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q43a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q43a4);
			iAnswer_4 = false;
			break;
		case "44":
			questionView.setText(R.string.q44);
			
			answer_1.setText(R.string.q44a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q44a2);
			iAnswer_2 = true;
			answer_3.setText(R.string.q44a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q44a4);
			iAnswer_4 = false;		
			break;
		case "45":
			questionView.setText(R.string.q45);
			
			answer_1.setText(R.string.q45a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q45a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q45a3);
			iAnswer_3 = true;
			answer_4.setText(R.string.q45a4);
			iAnswer_4 = false;
			break;
		case "46":
			questionView.setText(R.string.q46);
			
			answer_1.setText(R.string.q46a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q46a2);
			iAnswer_2 = true;
			answer_3.setText(R.string.q46a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q46a4);
			iAnswer_4 = false;		
			break;
		case "47":
			questionView.setText(R.string.q47);
			
			answer_1.setText(R.string.q47a1);
			iAnswer_1 = true;
			answer_2.setText(R.string.q47a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q47a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q47a4);
			iAnswer_4 = false;		
			break;
		case "48":
			questionView.setText(R.string.q48);
			
			answer_1.setText(R.string.q48a1);
			iAnswer_1 = true;
			answer_2.setText(R.string.q48a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q48a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q48a4);
			iAnswer_4 = false;
			break;
		case "49":
			questionView.setText(R.string.q49);
			
			answer_1.setText(R.string.q49a1);
			iAnswer_1 = true;
			answer_2.setText(R.string.q49a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q49a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q49a4);
			iAnswer_4 = false;		
			break;
		case "50":
			questionView.setText(R.string.q50);
			
			answer_1.setText(R.string.q50a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q50a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q50a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q50a4);
			iAnswer_4 = true;
			break;
		case "51":
			questionView.setText(R.string.q51);
			
			answer_1.setText(R.string.q51a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q51a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q51a3);
			iAnswer_3 = true;
			answer_4.setText(R.string.q51a4);
			iAnswer_4 = false;
			break;
		case "52":
			questionView.setText(R.string.q52);
			
			answer_1.setText(R.string.q52a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q52a2);
			iAnswer_2 = true;
			answer_3.setText(R.string.q52a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q52a4);
			iAnswer_4 = false;			
			break;
		case "53":
			questionView.setText(R.string.q53);
			
			answer_1.setText(R.string.q53a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q53a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q53a3);
			iAnswer_3 = true;
			answer_4.setText(R.string.q53a4);
			iAnswer_4 = false;			
			break;
		case "54":
			questionView.setText(R.string.q54);
			
			answer_1.setText(R.string.q54a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q54a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q54a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q54a4);
			iAnswer_4 = true;
			break;
		case "55":
			questionView.setText(R.string.q55);
			
			answer_1.setText(R.string.q55a1);
			iAnswer_1 = true;
			answer_2.setText(R.string.q55a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q55a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q55a4);
			iAnswer_4 = false;			
			break;	
		case "56":
			questionView.setText(R.string.q56);
			
			answer_1.setText(R.string.q56a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q56a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q56a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q56a4);
			iAnswer_4 = true;
			break;	
		case "57":
			questionView.setText(R.string.q57);
			
			answer_1.setText(R.string.q57a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q57a2);
			iAnswer_2 = true;
			answer_3.setText(R.string.q57a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q57a4);
			iAnswer_4 = false;			
			break;	
		case "58":
			questionView.setText(R.string.q58);
			
			answer_1.setText(R.string.q58a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q58a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q58a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q58a4);
			iAnswer_4 = true;
			break;
		case "59":
			questionView.setText(R.string.q59);
			
			answer_1.setText(R.string.q59a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q59a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q59a3);
			iAnswer_3 = true;
			answer_4.setText(R.string.q59a4);
			iAnswer_4 = false;			
			break;
		case "60":
			questionView.setText(R.string.q60);
			
			answer_1.setText(R.string.q60a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q60a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q60a3);
			iAnswer_3 = true;
			answer_4.setText(R.string.q60a4);
			iAnswer_4 = false;			
			break;
		case "61":
			questionView.setText(R.string.q61);
			
			answer_1.setText(R.string.q61a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q61a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q61a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q61a4);
			iAnswer_4 = true;
			break;
		case "62":
			questionView.setText(R.string.q62);
			
			answer_1.setText(R.string.q62a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q62a2);
			iAnswer_2 = true;
			answer_3.setText(R.string.q62a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q62a4);
			iAnswer_4 = false;
			break;			
		case "63":
			questionView.setText(R.string.q63);
			
			answer_1.setText(R.string.q63a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q63a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q63a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q63a4);
			iAnswer_4 = true;
			break;		
		case "64":
			questionView.setText(R.string.q64);
			
			answer_1.setText(R.string.q64a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q64a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q64a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q64a4);
			iAnswer_4 = true;
			break;
		case "65":
			questionView.setText(R.string.q65);
			
			answer_1.setText(R.string.q65a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q65a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q65a3);
			iAnswer_3 = true;
			answer_4.setText(R.string.q65a4);
			iAnswer_4 = false;	
			break;
		case "66":
			questionView.setText(R.string.q66);
			
			answer_1.setText(R.string.q66a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q66a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q66a3);
			iAnswer_3 = true;
			answer_4.setText(R.string.q66a4);
			iAnswer_4 = false;	
			break;
		case "67":
			questionView.setText(R.string.q67);
			
			answer_1.setText(R.string.q67a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q67a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q67a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q67a4);
			iAnswer_4 = true;	
			break;
		case "68":
			questionView.setText(R.string.q68);
			
			answer_1.setText(R.string.q68a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q68a2);
			iAnswer_2 = true;
			answer_3.setText(R.string.q68a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q68a4);
			iAnswer_4 = false;
			break;
		case "69":
			questionView.setText(R.string.q69);
			
			answer_1.setText(R.string.q69a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q69a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q69a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q69a4);
			iAnswer_4 = true;
			break;		
		case "70":
			questionView.setText(R.string.q70);
			
			answer_1.setText(R.string.q70a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q70a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q70a3);
			iAnswer_3 = true;
			answer_4.setText(R.string.q70a4);
			iAnswer_4 = false;
			break;
		case "71":
			questionView.setText(R.string.q71);
			
			answer_1.setText(R.string.q71a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q71a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q71a3);
			iAnswer_3 = true;
			answer_4.setText(R.string.q71a4);
			iAnswer_4 = false;
			break;
		case "72":
			questionView.setText(R.string.q72);
			
			answer_1.setText(R.string.q72a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q72a2);
			iAnswer_2 = true;
			answer_3.setText(R.string.q72a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q72a4);
			iAnswer_4 = false;
			break;
		case "73":
			questionView.setText(R.string.q73);
			
			answer_1.setText(R.string.q73a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q73a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q73a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q73a4);
			iAnswer_4 = true;
			break;			
		case "74":
			questionView.setText(R.string.q74);
			
			answer_1.setText(R.string.q74a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q74a2);
			iAnswer_2 = true;
			answer_3.setText(R.string.q74a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q74a4);
			iAnswer_4 = false;
			break;	
		case "75":
			questionView.setText(R.string.q75);
			
			answer_1.setText(R.string.q75a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q75a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q75a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q75a4);
			iAnswer_4 = true;
			break;	
		case "76":
			questionView.setText(R.string.q76);
			
			answer_1.setText(R.string.q76a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q76a2);
			iAnswer_2 = true;
			answer_3.setText(R.string.q76a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q76a4);
			iAnswer_4 = false;			
			break;		
		case "77":
			questionView.setText(R.string.q77);
			
			answer_1.setText(R.string.q77a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q77a2);
			iAnswer_2 = true;
			answer_3.setText(R.string.q77a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q77a4);
			iAnswer_4 = false;			
			break;
		case "78":
			questionView.setText(R.string.q78);
			
			answer_1.setText(R.string.q78a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q78a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q78a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q78a4);
			iAnswer_4 = true;
			break;			
		case "79":
			questionView.setText(R.string.q79);
			
			answer_1.setText(R.string.q79a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q79a2);
			iAnswer_2 = true;
			answer_3.setText(R.string.q79a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q79a4);
			iAnswer_4 = false;			
			break;
		case "80":
			questionView.setText(R.string.q80);
			
			answer_1.setText(R.string.q80a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q80a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q80a3);
			iAnswer_3 = true;
			answer_4.setText(R.string.q80a4);
			iAnswer_4 = false;			
			break;
		case "81":
			questionView.setText(R.string.q81);
			
			answer_1.setText(R.string.q81a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q81a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q81a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q81a4);
			iAnswer_4 = true;
			break;
		case "82":
			questionView.setText(R.string.q82);
			
			answer_1.setText(R.string.q82a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q82a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q82a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q82a4);
			iAnswer_4 = true;
			break;	
		case "83":
			questionView.setText(R.string.q83);
			
			answer_1.setText(R.string.q83a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q83a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q83a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q83a4);
			iAnswer_4 = true;				
			break;
		case "84":
			questionView.setText(R.string.q84);
			
			answer_1.setText(R.string.q84a1);
			iAnswer_1 = true;
			answer_2.setText(R.string.q84a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q84a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q84a4);
			iAnswer_4 = false;			
			break;	
		case "85":
			questionView.setText(R.string.q85);
			
			answer_1.setText(R.string.q85a1);
			iAnswer_1 = true;
			answer_2.setText(R.string.q85a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q85a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q85a4);
			iAnswer_4 = false;			
			break;			
		case "86":
			questionView.setText(R.string.q86);
			
			answer_1.setText(R.string.q86a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q86a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q86a3);
			iAnswer_3 = true;
			answer_4.setText(R.string.q86a4);
			iAnswer_4 = false;			
			break;
		case "87":
			questionView.setText(R.string.q87);
			
			answer_1.setText(R.string.q87a1);
			iAnswer_1 = true;
			answer_2.setText(R.string.q87a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q87a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q87a4);
			iAnswer_4 = false;			
			break;	
		case "88":
			questionView.setText(R.string.q88);
			
			answer_1.setText(R.string.q88a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q88a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q88a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q88a4);
			iAnswer_4 = true;				
			break;		
		case "89":
			questionView.setText(R.string.q89);
			
			answer_1.setText(R.string.q89a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q89a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q89a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q89a4);
			iAnswer_4 = true;				
			break;			
		case "90":
			questionView.setText(R.string.q90);
			
			answer_1.setText(R.string.q90a1);
			iAnswer_1 = true;
			answer_2.setText(R.string.q90a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q90a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q90a4);
			iAnswer_4 = false;				
			break;	
		case "91":
			questionView.setText(R.string.q91);
			
			answer_1.setText(R.string.q91a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q91a2);
			iAnswer_2 = true;
			answer_3.setText(R.string.q91a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q91a4);
			iAnswer_4 = false;				
			break;		
		case "92":
			questionView.setText(R.string.q92);
			
			answer_1.setText(R.string.q92a1);
			iAnswer_1 = true;
			answer_2.setText(R.string.q92a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q92a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q92a4);
			iAnswer_4 = false;				
			break;			
		case "93":
			questionView.setText(R.string.q93);
			
			answer_1.setText(R.string.q93a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q93a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q93a3);
			iAnswer_3 = true;
			answer_4.setText(R.string.q93a4);
			iAnswer_4 = false;		
			break;
		case "94":
			questionView.setText(R.string.q94);
			
			answer_1.setText(R.string.q94a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q94a2);
			iAnswer_2 = true;
			answer_3.setText(R.string.q94a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q94a4);
			iAnswer_4 = false;		
			break;
		case "95":
			questionView.setText(R.string.q95);
			
			answer_1.setText(R.string.q95a1);
			iAnswer_1 = true;
			answer_2.setText(R.string.q95a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q95a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q95a4);
			iAnswer_4 = false;								
			break;	
		case "96":
			questionView.setText(R.string.q96);
			
			answer_1.setText(R.string.q96a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q96a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q96a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q96a4);
			iAnswer_4 = true;		
			break;	
		case "97":
			questionView.setText(R.string.q97);
			
			answer_1.setText(R.string.q97a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q97a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q97a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q97a4);
			iAnswer_4 = true;					
			break;	
		case "98":
			questionView.setText(R.string.q98);
			
			answer_1.setText(R.string.q98a1);
			iAnswer_1 = true;
			answer_2.setText(R.string.q98a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q98a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q98a4);
			iAnswer_4 = false;									
			break;		
		case "99":
			questionView.setText(R.string.q99);
			
			answer_1.setText(R.string.q99a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q99a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q99a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q99a4);
			iAnswer_4 = true;		
			break;		
		case "100":
			questionView.setText(R.string.q100);
			
			answer_1.setText(R.string.q100a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q100a2);
			iAnswer_2 = true;
			answer_3.setText(R.string.q100a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q100a4);
			iAnswer_4 = false;										
			break;	
		case "101":
			questionView.setText(R.string.q101);
			
			answer_1.setText(R.string.q101a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q101a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q101a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q101a4);
			iAnswer_4 = true;										
			break;	
		// Highest number GetQuestion can draw, since it adds 1 to nextInt(maxQuestions).
		case "102":
			questionView.setText(R.string.q102);
			
			answer_1.setText(R.string.q102a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q102a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q102a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q102a4);
			iAnswer_4 = true;										
			break;	
		case "103":
			questionView.setText(R.string.q102);
			
			answer_1.setText(R.string.q102a1);
			iAnswer_1 = false;
			answer_2.setText(R.string.q102a2);
			iAnswer_2 = false;
			answer_3.setText(R.string.q102a3);
			iAnswer_3 = false;
			answer_4.setText(R.string.q102a4);
			iAnswer_4 = true;										
			break;	
		}
		GetAnswer();
	}
	
	/**
	 * Prepares the buttons for a new question: zeroes the poll counter, restores the backgrounds
	 * replaced by the last animation and installs fresh click listeners, each replacing the one
	 * set for the previous question.
	 */
	public void GetAnswer() {
		check = 0;
		
		answer_1 = (Button) findViewById(R.id.answer_1);
		answer_2 = (Button) findViewById(R.id.answer_2);
		answer_3 = (Button) findViewById(R.id.answer_3);
		answer_4 = (Button) findViewById(R.id.answer_4);
		final Button half = (Button) findViewById(R.id.half);
		
		// The animation methods swap in animation drawables as backgrounds, so the default
		// drawable must be put back before each question.
		answer_1.setBackgroundResource(R.drawable.button_location);
		answer_2.setBackgroundResource(R.drawable.button_location);
		answer_3.setBackgroundResource(R.drawable.button_location);
		answer_4.setBackgroundResource(R.drawable.button_location);

		// The four answer listeners follow the same steps: the first tap locks every button
		// through cantClick; a right answer sets sound and starts CorrectAnimation, a wrong one
		// records its position in iIncorrect and starts InCorrectAnimation.
		answer_1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if(cantClick == false){ 
					
					cantClick = true;
					
					if(iAnswer_1 == true){
						sound = true;
						CorrectAnimation();
					}else
						if(iAnswer_1 == false){
							// iIncorrect must be set before InCorrectAnimation, which uses it to
							// pick the button to mark, and it later makes checkIfAnimationDone end
							// the game.
							iIncorrect = 1;
							sound = false;
							InCorrectAnimation();
						}
				}
				
			}
		});

		answer_2.setOnClickListener(new View.OnClickListener() {
		
			@Override
			public void onClick(View v) {
				
				if(cantClick == false){ 

					cantClick = true;
					
					if(iAnswer_2 == true){
						sound = true;
						CorrectAnimation();
					}else
						if(iAnswer_2 == false){
							iIncorrect = 2;
							sound = false;
							InCorrectAnimation();
						}
				}
			}
		});
		
		answer_3.setOnClickListener(new View.OnClickListener() {
	
			@Override
			public void onClick(View v) {
				
				if(cantClick == false){ 
					
					cantClick = true;
					
					if(iAnswer_3 == true){	
						sound = true;
						CorrectAnimation();
					}else
						if(iAnswer_3 == false){
							iIncorrect = 3;
							sound = false;
							InCorrectAnimation();
						}
				}
				
			}
		});
	
		answer_4.setOnClickListener(new View.OnClickListener() {
		
			@Override
			public void onClick(View v) {
				
				if(cantClick == false){ 

					cantClick = true;
					
					if(iAnswer_4 == true){			
						sound = true;
						CorrectAnimation();
					}else
						if(iAnswer_4 == false){
							iIncorrect = 4;
							sound = false;
							InCorrectAnimation();
						}
				}
			}
		});
		
		// Hides two wrong answers, once per game: after use the half button stays hidden until
		// RestartGame shows it again. It does nothing while cantClick is set.
		half.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if(cantClick == false){ 
				
				    int i = 0;
					Random rand = new Random();
					int[] halfTable = new int[2]; // the two wrong answers to hide
					int correct = 0;
					
					// Position 1 to 4 of the answer whose flag is true; the first true flag wins.
					if(iAnswer_1 == true) correct = 1;
					else if(iAnswer_2 == true) correct = 2;
					else if(iAnswer_3 == true) correct = 3;
					else if(iAnswer_4 == true) correct = 4;
						
					// Draws two different wrong positions. Example: correct is 3; a first draw of
					// 3 is repeated until it is not 3, say 1; the second draw must avoid 1 and 3,
					// so it ends as 2 or 4. Each loop ends because at most two of the four
					// positions are excluded.
					for(i = 0; i < 2; i++){
						random = rand.nextInt(halfButton) + 1;
						if(i == 0){
							if(correct == random){
								while(correct == random){
									random = rand.nextInt(halfButton) + 1;
								}
							}
							halfTable[0] = random;
						}else
							if(i == 1){
								if((halfTable[0] == random) || (correct == random)){ // random numbers check
									while((halfTable[0] == random) || (correct == random)){ 
										random = rand.nextInt(halfButton) + 1;
									}
								}
								halfTable[i] = random;
							}
						
						// The flag test repeats the exclusion of the right answer; only the button
						// at the drawn position is hidden.
						if(iAnswer_1 == false && halfTable[i] == 1) { //random number cases
							answer_1.setVisibility(View.INVISIBLE);
						}
						else if(iAnswer_2 == false && halfTable[i] == 2) {
							answer_2.setVisibility(View.INVISIBLE);
						}
						else if(iAnswer_3 == false && halfTable[i] == 3) {
							answer_3.setVisibility(View.INVISIBLE);
						}
						else if(iAnswer_4 == false && halfTable[i] == 4) {
							answer_4.setVisibility(View.INVISIBLE);
						}
					}
						// Tells the next QuestionChoose to show all four answers again.
						visibility = true;
						half.setVisibility(View.INVISIBLE);
				}
				}
			});
	}
	
	/**
	 * Replaces the right button's background with the correct-answer animation, starts it and
	 * hands it to checkIfAnimationDone for polling. The resource has to be an animation drawable,
	 * or the cast throws.
	 */
	public void CorrectAnimation() {
		
		final Button answer_1 = (Button)findViewById(R.id.answer_1);
		final Button answer_2 = (Button)findViewById(R.id.answer_2);
		final Button answer_3 = (Button)findViewById(R.id.answer_3);
		final Button answer_4 = (Button)findViewById(R.id.answer_4);
		
		if(iAnswer_1 == true){
			answer_1.setBackgroundResource(R.drawable.button_correctly);
			AnimationDrawable animAnswer_1 = (AnimationDrawable)answer_1.getBackground();
			animAnswer_1.start();
			checkIfAnimationDone(animAnswer_1);
		}else if(iAnswer_2 == true){
			answer_2.setBackgroundResource(R.drawable.button_correctly);
			AnimationDrawable animAnswer_2 = (AnimationDrawable)answer_2.getBackground();
			animAnswer_2.start();
			checkIfAnimationDone(animAnswer_2);
		}else if(iAnswer_3 == true){
			answer_3.setBackgroundResource(R.drawable.button_correctly);
			AnimationDrawable animAnswer_3 = (AnimationDrawable)answer_3.getBackground();
			animAnswer_3.start();
			checkIfAnimationDone(animAnswer_3);
		}else if(iAnswer_4 == true){
			answer_4.setBackgroundResource(R.drawable.button_correctly);
			AnimationDrawable animAnswer_4 = (AnimationDrawable)answer_4.getBackground();
			animAnswer_4.start();
			checkIfAnimationDone(animAnswer_4);
		}
		
	}
	
	/**
	 * Runs two animations: the right button gets the correction drawable and the tapped wrong
	 * button, chosen by iIncorrect, gets the wrong-answer drawable. Only the second is polled, so
	 * the game ends when the wrong button's animation reaches its last frame, whatever state the
	 * other is in.
	 */
	public void InCorrectAnimation() {
	
		final Button answer_1 = (Button)findViewById(R.id.answer_1);
		final Button answer_2 = (Button)findViewById(R.id.answer_2);
		final Button answer_3 = (Button)findViewById(R.id.answer_3);
		final Button answer_4 = (Button)findViewById(R.id.answer_4);
		
		if(iAnswer_1 == true){
			answer_1.setBackgroundResource(R.drawable.button_correction);
			AnimationDrawable animAnswer_1 = (AnimationDrawable)answer_1.getBackground();
			animAnswer_1.start();
		}else if(iAnswer_2 == true){
			answer_2.setBackgroundResource(R.drawable.button_correction);
			AnimationDrawable animAnswer_2 = (AnimationDrawable)answer_2.getBackground();
			animAnswer_2.start();
		}else if(iAnswer_3 == true){
			answer_3.setBackgroundResource(R.drawable.button_correction);
			AnimationDrawable animAnswer_3 = (AnimationDrawable)answer_3.getBackground();
			animAnswer_3.start();
		}else if(iAnswer_4 == true){
			answer_4.setBackgroundResource(R.drawable.button_correction);
			AnimationDrawable animAnswer_4 = (AnimationDrawable)answer_4.getBackground();
			animAnswer_4.start();
		}
		
		if(iIncorrect == 1){
			answer_1.setBackgroundResource(R.drawable.button_incorrectly);
			AnimationDrawable animAnswer_1 = (AnimationDrawable)answer_1.getBackground();
			animAnswer_1.start();
			checkIfAnimationDone(animAnswer_1);
		}else if(iIncorrect == 2){
			answer_2.setBackgroundResource(R.drawable.button_incorrectly);
			AnimationDrawable animAnswer_2 = (AnimationDrawable)answer_2.getBackground();
			animAnswer_2.start();
			checkIfAnimationDone(animAnswer_2);
		}else if(iIncorrect == 3){
			answer_3.setBackgroundResource(R.drawable.button_incorrectly);
			AnimationDrawable animAnswer_3 = (AnimationDrawable)answer_3.getBackground();
			animAnswer_3.start();
			checkIfAnimationDone(animAnswer_3);
		}else if(iIncorrect == 4){
			answer_4.setBackgroundResource(R.drawable.button_incorrectly);
			AnimationDrawable animAnswer_4 = (AnimationDrawable)answer_4.getBackground();
			animAnswer_4.start();
			checkIfAnimationDone(animAnswer_4);
		}
				
	}
	
	/**
	 * Polls the animation every 900 ms, through a new Handler on the calling thread's looper,
	 * until its current frame is the last frame. Then it ends the game after a wrong answer or
	 * moves on to the next question after a right one.
	 */
	private void checkIfAnimationDone(AnimationDrawable anim){
		
		final Intent iGameEnd = new Intent(GameActivity.this, EndGame.class);
	    final AnimationDrawable animation = anim;
	    
	    int timeBetweenChecks = 900;

	    Handler handler = new Handler();
	    handler.postDelayed(new Runnable() {
	        public void run(){
	            // Example: the first poll at 900 ms sets check to 1, the one at 1800 ms sets 2 and
	            // plays corr for a right answer, the one at 2700 ms sets 3 and plays wrong for a
	            // wrong answer. An animation that ends sooner plays no sound.
	            if(animation.getCurrent() != animation.getFrame(animation.getNumberOfFrames() - 1)){
	                //animation is not yet finished, so check again later
	            	check++;
	            	
	            	if(check == 2)
	            		if(sound == true) 
	            			corr.start();
	            	
	            	if(check == 3)
	            		if(sound == false)
	            			wrong.start();
	            	
	                checkIfAnimationDone(animation);
	            }else{
	            	// A non-zero iIncorrect marks a loss; it is reset first so the next game
	            	// starts on the right-answer path.
	            	if(iIncorrect == 1 || iIncorrect == 2 || iIncorrect == 3 || iIncorrect == 4){
	            		iIncorrect = 0;
	            		
	            		bundle = new Bundle();
	    				bundle.putBoolean("END", false);
	    				
	    				iGameEnd.putExtras(bundle);
	            		
	            		// Raises the counter of the tier where the wrong answer was given.
	            		// Example: a wrong answer at questionsComplete 7 adds one to the second
	            		// threshold.
	            		if(questionsComplete < 5){
	            			SharedPreferences.Editor uPreferencesEditor = preferences.edit();
	        				pref = preferences.getInt(PREFERENCES_FIRST_THRESHOLD, pref);
	        				pref += 1;
	        				uPreferencesEditor.putInt(PREFERENCES_FIRST_THRESHOLD, pref);
	        				uPreferencesEditor.commit();
	            		}
	            		else if(questionsComplete > 4 && questionsComplete < 10) {
	            			SharedPreferences.Editor uPreferencesEditor = preferences.edit();
	        				pref = preferences.getInt(PREFERENCES_SECOND_THRESHOLD, pref);
	        				pref += 1;
	        				uPreferencesEditor.putInt(PREFERENCES_SECOND_THRESHOLD, pref);
	        				uPreferencesEditor.commit();
	            		}
	            		else if(questionsComplete > 9) {
	            			SharedPreferences.Editor uPreferencesEditor = preferences.edit();
	        				pref = preferences.getInt(PREFERENCES_THIRD_THRESHOLD, pref);
	        				pref += 1;
	        				uPreferencesEditor.putInt(PREFERENCES_THIRD_THRESHOLD, pref);
	        				uPreferencesEditor.commit();
	            		}
	            		
	            		displayInterstitial();
	            		
	            		startActivityForResult(iGameEnd, END_GAME);
	            	}else{
	                // Unlocks the buttons before CurrentQuestion installs the listeners for the
	                // next question.
	                cantClick = false;
	            	
	                // Counting only after the animation makes the ladder move once the answer has
	                // been shown; reaching 15 here makes CurrentQuestion end the game as won.
	                questionsComplete++;
	               
	                // Blocks the main thread for half a second, so the finished animation stays on
	                // screen before the next question replaces it.
	                SystemClock.sleep(500);
	                CurrentQuestion();
	                }
	            }
	        }
	    }, timeBetweenChecks);
	}
	
	/**
	 * Returns the activity to the state of a new game without recreating it: reloads the ad,
	 * zeroes counters and flags, sets reset and visibility so the ladder, tier tables and hidden
	 * answers are restored, and shows the first question.
	 */
	public void RestartGame() {
		
		Button half = (Button) findViewById(R.id.half);
		// The half button is hidden after its single use in a game, and this is the only place
		// that shows it again.
		half.setVisibility(View.VISIBLE);
		
		// A fresh ad object is built and loaded, since the previous one may already have been
		// shown at the end of the last game.
		interstitial = new InterstitialAd(this);
	    interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	    
	    AdRequest adRequestIn = new AdRequest.Builder().build();
	    
		interstitial.loadAd(adRequestIn);
		
		questionsComplete = 0;
		randQuestion = 0;
		iIncorrect = 0;
		check = 0;
		trackReset = true;
		
		// Makes the next QuestionChoose show any answers the half button hid in the last game.
		visibility = true;
		cantClick = false;
		
		iAnswer_1 = false;
		iAnswer_2 = false;
		iAnswer_3 = false;
		iAnswer_4 = false;
		
		// Read first by CurrentQuestion to reset the ladder and then by CheckQuestion to clear the
		// tables, which also clears this flag.
		reset = true;
		
		// Blocks the main thread for one second before the first question of the new game is
		// drawn.
		SystemClock.sleep(1000);
					
		CurrentQuestion();
		
	}

    
}
