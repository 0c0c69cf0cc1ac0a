package com.bradator.lolquestions;

import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	static final int LIT = 0xaaa62700;
	static final int[] ANSWERS = {R.id.answer_1, R.id.answer_2, R.id.answer_3, R.id.answer_4};

	GameActivity game;

	@Before
	public void start() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		game = Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	@Test
	public void startsWithAQuestionAndFourAnswers() {
		assertTrue(((TextView) game.findViewById(R.id.question)).length() > 0);
		for (int id : ANSWERS) {
			assertEquals(View.VISIBLE, game.findViewById(id).getVisibility());
			assertTrue(((TextView) game.findViewById(id)).length() > 0);
		}
		assertEquals(LIT, ((ColorDrawable) game.findViewById(R.id.reward_1).getBackground()).getColor());
		assertEquals(View.VISIBLE, game.findViewById(R.id.half).getVisibility());
	}
}
