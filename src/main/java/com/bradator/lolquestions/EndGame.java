package com.bradator.lolquestions;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

/**
 * The end screen that GameActivity starts for result under END_GAME. The boolean extra END is true
 * when all fifteen questions were answered and false after a wrong answer. New game gives
 * RESULT_OK and Exit gives RESULT_CANCELED; Back leaves with RESULT_CANCELED too, the result an
 * activity has when none is set.
 */
public class EndGame extends Activity{
	
	TextView endView; // won or lost message
	Button newGame, exit;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_end_game);
		
		endView = (TextView) findViewById(R.id.end_text);
		if(getIntent().getBooleanExtra("END", false))
			endView.setText(R.string.won);
		else
			endView.setText(R.string.lost);
		
		newGame = (Button) findViewById(R.id.new_game);
		exit = (Button) findViewById(R.id.exit);
		
		newGame.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				setResult(Activity.RESULT_OK);
				finish();
			}
		});
		
		exit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				setResult(Activity.RESULT_CANCELED);
				finish();
			}
		});
	}
}
