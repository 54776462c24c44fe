package ch.prinedex.showconcept;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The app's database, shared by every screen through instance(). It is built on first use from
 * the SQL script in the assets, which holds the schema and the starting data.
 */
public class SQLite extends SQLiteOpenHelper {

	private static final String SCRIPT = "database.sql";
	private static SQLite instance;
	private final Context context;

	private SQLite(Context context) {
		super(context, "showconcept.db", null, 1);
		this.context = context;
	}

	// Called when the app's process starts, so instance() works on whichever screen opens first
	public static void open(Context context) {
		// The application context keeps the shared helper from holding on to a screen. Each call
		// replaces the previous helper.
		instance = new SQLite(context.getApplicationContext());
	}

	/**
	 * Returns null until open() has run.
	 */
	public static SQLite instance() {
		return instance;
	}

	/**
	 * Runs only when the database file does not exist yet, on the first getWritableDatabase().
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// One statement at a time: every statement of the script ends its line with ";"
		try {
			BufferedReader r = new BufferedReader(new InputStreamReader(context.getAssets().open(SCRIPT), "UTF-8"));
			StringBuilder statement = new StringBuilder();
			String line;
			while ((line = r.readLine()) != null) {
				statement.append(line).append('\n');
				// A ";" in the middle of a line does not end a statement. Text after the last ";"
				// in the script is never run.
				if (line.trim().endsWith(";")) {
					// execSQL runs a single statement, which is why the script is split.
					db.execSQL(statement.toString());
					statement.setLength(0);
				}
			}
			r.close();
		} catch (IOException e) {
			// Without the script no table exists, so the failure is raised instead of leaving an
			// empty database.
			throw new IllegalStateException("Datenbank-Skript fehlt", e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public Cursor rawQuery(String sql, String[] selectionArgs) {
		// The helper keeps the database it opened, so every method here shares one connection.
		return getWritableDatabase().rawQuery(sql, selectionArgs);
	}

	public long insert(String table, String nullColumnHack, ContentValues values) {
		return getWritableDatabase().insert(table, nullColumnHack, values);
	}

	public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
		return getWritableDatabase().update(table, values, whereClause, whereArgs);
	}

	public int delete(String table, String whereClause, String[] whereArgs) {
		return getWritableDatabase().delete(table, whereClause, whereArgs);
	}

	public void execSQL(String sql, Object[] bindArgs) {
		getWritableDatabase().execSQL(sql, bindArgs);
	}
}
