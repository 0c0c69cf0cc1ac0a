/*
 * Drives EndGame on its own under Robolectric: end() runs the screen's full start-up with nothing
 * but the END extra, message() reads the text it shows, and assertLeaves() checks that the screen
 * is finishing with the expected result code.
 */
package com.bradator.lolquestions;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EndGameTest {

	EndGame end(boolean won) {
		Intent intent = new Intent().putExtra("END", won);
		return Robolectric.buildActivity(EndGame.class, intent).setup().get();
	}

	String message(EndGame screen) {
		return ((TextView) screen.findViewById(R.id.end_text)).getText().toString();
	}

	/**
	 * The result code comes from the Robolectric shadow, which records whatever setResult stored
	 * before finish().
	 */
	void assertLeaves(EndGame screen, int resultCode) {
		assertTrue(screen.isFinishing());
		assertEquals(resultCode, shadowOf(screen).getResultCode());
	}

	@Test
	public void messageFollowsEnd() {
		EndGame won = end(true);
		assertEquals(won.getString(R.string.won), message(won));
		EndGame lost = end(false);
		assertEquals(lost.getString(R.string.lost), message(lost));
	}

	@Test
	public void newGameExitAndBackGiveTheirResults() {
		EndGame screen = end(false);
		// Each button check builds a fresh screen, because a clicked screen is already finishing.
		screen.findViewById(R.id.new_game).performClick();
		assertLeaves(screen, Activity.RESULT_OK);
		screen = end(false);
		screen.findViewById(R.id.exit).performClick();
		assertLeaves(screen, Activity.RESULT_CANCELED);
		screen = end(false);
		// Back sets no result, so this checks the default a finishing activity reports.
		screen.onBackPressed();
		assertLeaves(screen, Activity.RESULT_CANCELED);
	}
}
