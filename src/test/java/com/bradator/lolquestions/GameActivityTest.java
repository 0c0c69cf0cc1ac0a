/*
 * Plays GameActivity under Robolectric as the app starts it. pickFirstQuestion() forces question 1
 * so that every tap's outcome is known. After each tap, idle() moves the main looper's clock on so
 * timed animation steps and sounds run before the checks. lose() also checks that EndGame was
 * started for result under END_GAME, and leaveEndGame() runs that screen and feeds its result back
 * to the game. Checks read the ladder's backgrounds and text colours, the count of visible
 * answers, the latest dialog and the Stats preferences.
 */
package com.bradator.lolquestions;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** What the game does, played through GameActivity as the app starts it. Question 1's right answer is answer_3. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	/**
	 * The background the current ladder step is expected to have; steps the player is not on are
	 * expected transparent.
	 */
	static final int LIT = 0xaaa62700;
	/**
	 * The four answer buttons that visibleAnswers() walks.
	 */
	static final int[] ANSWERS = {R.id.answer_1, R.id.answer_2, R.id.answer_3, R.id.answer_4};

	ActivityController<GameActivity> controller;
	GameActivity game;

	@Before
	public void start() {
		// Every media source reports 60000 ms of length and no preparation delay, so a sound
		// started by a tap is still playing after the five seconds of idle().
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		// setup() runs the whole start-up lifecycle, so the first question is already on screen
		// when a test begins.
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		game = controller.get();
	}

	void idle() {
		// Runs every main-looper task due within the next five seconds, such as delayed animation
		// steps and polls.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
	}

	void tap(int id) {
		game.findViewById(id).performClick();
		idle();
	}

	/**
	 * Setting randQuestion before QuestionChoose() makes answer_3 right and answer_1 wrong,
	 * whatever step the ladder is on.
	 */
	void pickFirstQuestion() {
		game.randQuestion = 1;
		game.QuestionChoose();
	}

	/**
	 * Each pass answers right and idles, so the ladder rises one step per pass; climb(15) wins the
	 * game.
	 */
	void climb(int steps) {
		for (int i = 0; i < steps; i++) {
			pickFirstQuestion();
			tap(R.id.answer_3);
		}
	}

	/** Answers question 1 wrongly and returns the intent that starts EndGame. */
	Intent lose() {
		pickFirstQuestion();
		tap(R.id.answer_1);
		IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
		assertEquals(GameActivity.END_GAME, started.requestCode);
		assertEquals(EndGame.class.getName(), started.intent.getComponent().getClassName());
		return started.intent;
	}

	/** Starts EndGame with the game's intent, taps its button and hands its result back to the game. */
	void leaveEndGame(Intent end, int button) {
		EndGame screen = Robolectric.buildActivity(EndGame.class, end).setup().get();
		screen.findViewById(button).performClick();
		// The same intent is passed back so that receiveResult can match it to the request it was
		// started with, and the game gets the result under END_GAME.
		shadowOf(game).receiveResult(end, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
	}

	SharedPreferences stats() {
		return game.getSharedPreferences("Stats", Activity.MODE_PRIVATE);
	}

	int background(int id) {
		// The cast fails unless the background is a plain colour, which holds for the ladder steps
		// the tests pass in.
		return ((ColorDrawable) game.findViewById(id).getBackground()).getColor();
	}

	int textColor(int id) {
		return ((TextView) game.findViewById(id)).getCurrentTextColor();
	}

	int visibleAnswers() {
		int visible = 0;
		for (int id : ANSWERS) {
			// Only VISIBLE counts, so INVISIBLE and GONE answers both count as hidden.
			if (game.findViewById(id).getVisibility() == View.VISIBLE) visible++;
		}
		return visible;
	}

	AlertDialog shownDialog(int title) {
		// Takes the newest dialog, whichever activity owns it, and fails unless it is showing with
		// the given title.
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(game.getString(title), shadowOf(dialog).getTitle().toString());
		return dialog;
	}

	void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Idling after the click lets whatever the button posts run before the next check.
		idle();
	}

	@Test
	public void startsWithAQuestionAndFourAnswers() {
		assertTrue(((TextView) game.findViewById(R.id.question)).length() > 0);
		assertEquals(4, visibleAnswers());
		for (int id : ANSWERS) {
			assertTrue(((TextView) game.findViewById(id)).length() > 0);
		}
		assertEquals(LIT, background(R.id.reward_1));
		assertEquals(View.VISIBLE, game.findViewById(R.id.half).getVisibility());
	}

	@Test
	public void rightAnswerShowsTheNextQuestionOneStepUp() {
		pickFirstQuestion();
		game.findViewById(R.id.answer_3).performClick();
		// This tap lands before idle(), while the right answer is still animating, and it must be
		// ignored: no wrong sound and no end screen.
		game.findViewById(R.id.answer_1).performClick(); // a second tap during the animation
		idle();
		assertTrue(game.corr.isPlaying());
		assertFalse(game.wrong.isPlaying());
		assertNull(shadowOf(game).getNextStartedActivityForResult());
		assertEquals(LIT, background(R.id.reward_2));
		assertEquals(Color.TRANSPARENT, background(R.id.reward_1));
		// The step just left shows the text colour the test expects for a passed step.
		assertEquals(0xff9c9c9c, textColor(R.id.money_1));
		// Once the animation is over, the answer no longer carries the blinking AnimationDrawable.
		assertFalse(game.findViewById(R.id.answer_3).getBackground() instanceof AnimationDrawable);
	}

	@Test
	public void wrongAnswerEndsTheGameAndCountsTheLossByLevel() {
		for (int step : new int[] {4, 5, 9, 10}) {
			// Each run rebuilds the activity, but the Stats preferences last for the whole test,
			// so the three counts add up to the four losses.
			start();
			climb(step);
			// The default of true makes a missing END extra fail, not pass.
			assertFalse(lose().getBooleanExtra("END", true));
			assertTrue(game.wrong.isPlaying());
		}
		assertEquals(1, stats().getInt("firstTreshold", -1));
		assertEquals(2, stats().getInt("secondTreshold", -1));
		assertEquals(1, stats().getInt("thirdTreshold", -1));
	}

	@Test
	public void fifteenRightAnswersWinTheMillion() {
		climb(15);
		IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
		assertEquals(GameActivity.END_GAME, started.requestCode);
		assertTrue(started.intent.getBooleanExtra("END", false));
		assertEquals(1, stats().getInt("millionsGet", -1));
	}

	@Test
	public void halfHidesTwoWrongAnswersForOneQuestion() {
		pickFirstQuestion();
		tap(R.id.half);
		assertEquals(2, visibleAnswers());
		assertEquals(View.VISIBLE, game.findViewById(R.id.answer_3).getVisibility());
		// Half can be used only once per game; it may be INVISIBLE or GONE.
		assertNotEquals(View.VISIBLE, game.findViewById(R.id.half).getVisibility());
		tap(R.id.answer_3);
		// The next question shows all four answers again.
		assertEquals(4, visibleAnswers());
	}

	@Test
	public void backAsksBeforeGivingUp() {
		CharSequence question = ((TextView) game.findViewById(R.id.question)).getText();
		game.onBackPressed();
		// Negative leaves the game on the same question; positive finishes it with RESULT_OK.
		press(shownDialog(R.string.give_up), AlertDialog.BUTTON_NEGATIVE);
		assertFalse(game.isFinishing());
		assertEquals(question, ((TextView) game.findViewById(R.id.question)).getText());
		game.onBackPressed();
		press(shownDialog(R.string.give_up), AlertDialog.BUTTON_POSITIVE);
		assertTrue(game.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(game).getResultCode());
	}

	@Test
	public void endGameStartsANewGameOrClosesIt() {
		// Using half and climbing a step first gives the new game something to reset.
		tap(R.id.half);
		climb(1);
		leaveEndGame(lose(), R.id.new_game);
		// The game's handling of the result shows the rating dialog only after this idle.
		idle();
		shownDialog(R.string.rate_txt);
		assertEquals(LIT, background(R.id.reward_1));
		assertEquals(Color.TRANSPARENT, background(R.id.reward_2));
		// The first step's text returns to the colour the test expects for a fresh game.
		assertEquals(0xffe87e00, textColor(R.id.money_1));
		assertEquals(View.VISIBLE, game.findViewById(R.id.half).getVisibility());
		assertEquals(4, visibleAnswers());

		leaveEndGame(lose(), R.id.exit);
		assertTrue(game.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(game).getResultCode());
	}

	@Test
	public void ratingIsOfferedUntilAnswered() {
		// The result is fed in directly, without EndGame, just as if New game had been tapped.
		shadowOf(game).receiveResult(lose(), Activity.RESULT_OK, null);
		press(shownDialog(R.string.rate_txt), AlertDialog.BUTTON_POSITIVE);
		// The positive button sets rate and opens the app's store page through a VIEW intent.
		assertTrue(stats().getBoolean("rate", false));
		Intent store = shadowOf(game).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.bradator.lolquestions", store.getDataString());

		// Clearing rate brings the offer back for the negative run; that button sets rate as well,
		// but starts nothing.
		stats().edit().putBoolean("rate", false).commit();
		shadowOf(game).receiveResult(lose(), Activity.RESULT_OK, null);
		AlertDialog rate = shownDialog(R.string.rate_txt);
		press(rate, AlertDialog.BUTTON_NEGATIVE);
		assertTrue(stats().getBoolean("rate", false));
		assertNull(shadowOf(game).getNextStartedActivityForResult());

		shadowOf(game).receiveResult(lose(), Activity.RESULT_OK, null);
		idle();
		// With rate set, a further result leaves the answered dialog closed.
		assertFalse(rate.isShowing());
	}

	@Test
	public void launchesAreCounted() {
		// On a first launch, firstPlay is stored as the string "1", the million count starts at 0
		// and rate is false.
		assertEquals(1, stats().getInt("timesPlays", -1));
		assertEquals("1", stats().getString("firstPlay", null));
		assertEquals(0, stats().getInt("millionsGet", -1));
		assertFalse(stats().getBoolean("rate", true));
		start();
		assertEquals(2, stats().getInt("timesPlays", -1));
	}

	@Test
	public void turningThePhoneKeepsTheGame() {
		climb(1);
		Configuration turned = new Configuration(game.getResources().getConfiguration());
		turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// assertSame shows that the activity handled the turn without being recreated, so the step
		// it had climbed to stays lit.
		controller.configurationChange(turned);
		assertSame(game, controller.get());
		assertEquals(LIT, background(R.id.reward_2));
	}
}
