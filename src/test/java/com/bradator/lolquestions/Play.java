package com.bradator.lolquestions;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Plays the app in a terminal, with Robolectric as its phone; not a test (see the README). It does
 * the phone's part only: it launches the manifest's launcher activity, prints what the screen
 * shows and reads standard input a line at a time, a number tapping that button and "back"
 * pressing Back. An activity started for result is started, and its result handed back when it
 * finishes; any other intent is printed. It ends when the launched activity finishes or the input
 * ends.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(Play.class);
		for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void play() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		Context context = RuntimeEnvironment.getApplication();
		ActivityController<? extends Activity> app = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
		ActivityController<? extends Activity> top = app;
		Intent forResult = null;
		System.out.println("Type a button's number and Enter to tap it, or back.");
		List<View> buttons = show(top.get());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; !app.get().isFinishing() && (line = in.readLine()) != null; ) {
			line = line.trim();
			Dialog dialog = dialogOf(top.get());
			int number = line.matches("[0-9]{1,9}") ? Integer.parseInt(line) : 0;
			if (line.equals("back")) {
				if (dialog != null) dialog.onBackPressed();
				else top.get().onBackPressed();
			} else if (number >= 1 && number <= buttons.size()) {
				buttons.get(number - 1).performClick();
			} else {
				System.out.println("No such button.");
				continue;
			}
			settle();
			if (top != app && top.get().isFinishing()) {
				shadowOf(app.get()).receiveResult(forResult, shadowOf(top.get()).getResultCode(), shadowOf(top.get()).getResultIntent());
				app.resume();
				top = app;
				settle();
			}
			for (IntentForResult started; (started = shadowOf(app.get()).getNextStartedActivityForResult()) != null; ) {
				if (started.requestCode >= 0) {
					app.pause();
					forResult = started.intent;
					top = start(forResult);
				} else {
					System.out.println("(The app opens " + started.intent.getAction() + " " + started.intent.getDataString() + ")");
				}
			}
			buttons = show(top.get());
		}
		if (app.get().isFinishing()) System.out.println("The app has finished.");
	}

	static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
		settle();
		return controller;
	}

	/** Lets the main looper run past the animations and their polls. */
	static void settle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
	}

	static Dialog dialogOf(Activity activity) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity ? dialog : null;
	}

	/** Prints the activity's screen, or its dialog while one shows, and returns the visible buttons in their printed order. */
	static List<View> show(Activity activity) {
		Dialog dialog = dialogOf(activity);
		View content = dialog != null ? dialog.findViewById(android.R.id.content) : activity.findViewById(android.R.id.content);
		List<View> buttons = new ArrayList<>();
		System.out.println();
		print(content, buttons);
		return buttons;
	}

	/** A group with a colour behind it, such as a ladder step, is printed on one line while its colour shows. */
	static void print(View view, List<View> buttons) {
		if (view.getVisibility() != View.VISIBLE) return;
		if (view instanceof Button) {
			buttons.add(view);
			System.out.println("  " + buttons.size() + ") " + ((Button) view).getText());
		} else if (view instanceof TextView) {
			if (((TextView) view).length() > 0) System.out.println(((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			if (group.getBackground() instanceof ColorDrawable) {
				if (((ColorDrawable) group.getBackground()).getAlpha() == 0) return;
				StringBuilder row = new StringBuilder("[");
				for (int i = 0; i < group.getChildCount(); i++) {
					if (group.getChildAt(i) instanceof TextView) row.append(' ').append(((TextView) group.getChildAt(i)).getText());
				}
				System.out.println(row.append(" ]"));
				return;
			}
			for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), buttons);
		}
	}
}
