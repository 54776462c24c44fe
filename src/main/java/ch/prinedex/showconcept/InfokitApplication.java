package ch.prinedex.showconcept;

import android.app.Application;

/**
 * Opens the database when the app's process starts.
 */
public class InfokitApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		// This runs before any activity's onCreate. So SQLite.instance() is never null on a
		// screen.
		SQLite.open(this);
	}
}
