package ch.prinedex.showconcept;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * Drives the screens as a user does: starts them, taps rows, touches buttons and follows the
 * screen that a tap opens.
 */
final class Screens {

	private Screens() {
	}

	static <T extends Activity> T start(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	static Activity start(Intent intent) {
		try {
			// The intent names the screen class as text; the screen is started with the intent
			// itself, so it sees the intent's extras.
			Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			return Robolectric.buildActivity(screen, intent).setup().get();
		} catch (ClassNotFoundException e) {
			// A class that can't be found fails the test as an assertion, so callers need no
			// throws clause.
			throw new AssertionError(e);
		}
	}

	/** The screen that the last tap on from asked for, started. */
	static Activity follow(Activity from) {
		// This takes the intent off the queue, so a second call gives the next one, or null.
		Intent next = shadowOf(from).getNextStartedActivity();
		if (next == null)
			throw new AssertionError("no screen was started from " + from.getClass().getSimpleName());
		return start(next);
	}

	static Intent tapRow(Activity screen, int position) {
		ListView list = (ListView) screen.findViewById(R.id.list);
		shadowOf(list).performItemClick(position);
		// Null when the tap started nothing; openRow then fails with a NullPointerException.
		return shadowOf(screen).getNextStartedActivity();
	}

	static Activity openRow(Activity screen, int position) {
		return start(tapRow(screen, position));
	}

	/** A tap on the view: the finger goes down on it and is lifted. */
	static void touch(Activity screen, int id) {
		View view = screen.findViewById(id);
		// Both events go straight to the view, not through the window, so overlapping views play
		// no part.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		idle(0);
	}

	static void type(Activity screen, int id, String text) {
		((TextView) screen.findViewById(id)).setText(text);
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static String[] rows(Activity screen) {
		ListView list = (ListView) screen.findViewById(R.id.list);
		String[] rows = new String[list.getAdapter().getCount()];
		for (int i = 0; i < rows.length; i++)
			rows[i] = String.valueOf(list.getAdapter().getItem(i));
		return rows;
	}

	static void idle(long millis) {
		// Runs the main looper's tasks that fall due within millis; 0 runs only those already due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
