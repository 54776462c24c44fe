/*
 * Lists the lamp types of one category and opens LampGuideDataActivity for the tapped type. The
 * category is found by the index passed from LampGuideActivity, counted in name order. A
 * background task checks the server's change time for types against tblupdates. When that time is
 * newer, it downloads a tab-separated list carrying each type and its label/value data, then
 * rewrites lampguide_types and the matching lampguide_data rows in one transaction before
 * restarting the activity.
 */
package ch.prinedex.showconcept;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class LampGuideTypesActivity extends FlashLight {

	public String[] stichworte;
	private SQLite db;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.lightning_library_product);

		db = SQLite.instance();

		List<String> stichworteList = new ArrayList<String>();
		int position = getIntent().getIntExtra("position", 0);

		// Takes one row at offset position in name order, the same order LampGuideActivity lists,
		// so index 0 is the alphabetically first category.
		Cursor q1 = db.rawQuery("SELECT category_id, name FROM lampguide_categories ORDER BY name ASC LIMIT ?, 1", new String[] { String.valueOf(position) });
		q1.moveToNext();
		// Final because the click listener below captures it.
		final String categorie_id = q1.getString(0);
		String categorie_name = q1.getString(1);
		q1.close();

		TextView title = (TextView) findViewById(R.id.textView1);
		title.setText(categorie_name);

		Cursor cursor = db.rawQuery("SELECT name FROM lampguide_types WHERE category_id=? ORDER BY name ASC", new String[] { categorie_id });
		while (cursor.moveToNext()) {
			stichworteList.add(cursor.getString(0));
		}
		cursor.close();
		stichworte = new String[stichworteList.size()];
		for (int i = 0; i < stichworteList.size(); i++) {
			stichworte[i] = stichworteList.get(i);
		}
		final ListView list = (ListView) findViewById(R.id.list);
		MySimpleArrayAdapterNormal adapter = new MySimpleArrayAdapterNormal(this, stichworte);
		list.setAdapter(adapter);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
				Intent myIntent = new Intent(getApplicationContext(), LampGuideDataActivity.class);
				myIntent.putExtra("position", position);
				// LampGuideDataActivity needs both, since it re-selects the type by this category
				// and the tapped offset in name order.
				myIntent.putExtra("categorie_id", categorie_id);
				startActivity(myIntent);
			}

		});

		DownloadFile download = new DownloadFile();
		download.execute("");

		super.menu();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.lightning_library, menu);
		return true;
	}

	// Async task to download file
	private class DownloadFile extends AsyncTask<String, Integer, String> {
		String path = "http://appadmin.lampdata.example/sc_scripts/get_changed.php?t=typen";
		String path2 = "http://appadmin.lampdata.example/sc_scripts/get_lg_typen.php";
		boolean updated = false;

		@Override
		protected String doInBackground(String... filename) {
			// Check when db was updated last
			Cursor cursor = db.rawQuery("SELECT time FROM tblupdates WHERE tblname='lampguide_types'", null);
			cursor.moveToNext();
			int last_update = cursor.getInt(0);
			cursor.close();

			try {
				URL url = new URL(path);
				URLConnection connection = url.openConnection();
				connection.connect();
				InputStream input = new BufferedInputStream(connection.getInputStream());
				BufferedReader r = new BufferedReader(new InputStreamReader(input));
				String line = null;
				while ((line = r.readLine()) != null) {
					String[] parts = line.split("\t");
					if (parts.length > 1 && parts[0].equals("last_update") && Integer.parseInt(parts[1]) > last_update) {
						URL url2 = new URL(path2);
						URLConnection connection2 = url2.openConnection();
						// 3600000 ms is one hour, for both connecting and reading the combined
						// list.
						connection2.setConnectTimeout(3600000);
						connection2.setReadTimeout(3600000);
						connection2.connect();
						InputStream input2 = new BufferedInputStream(connection2.getInputStream());
						BufferedReader r2 = new BufferedReader(new InputStreamReader(input2));
						// All of the download or none of it: a broken one leaves the tables as they were
						db.getWritableDatabase().beginTransaction();
						db.delete("lampguide_types", null, null);
						int lineno = 0;
						String line2 = null;
						while ((line2 = r2.readLine()) != null) {
							String[] parts2 = line2.split("\t");
							// Fields are type_id, category_id, name, packed data and last_update;
							// a row with fewer than five fields is skipped.
							if (parts2.length > 4 && lineno != 0) {
								ContentValues values = new ContentValues();
								values.put("category_id", parts2[1]);
								values.put("name", parts2[2]);
								values.put("last_update", parts2[4]);
								values.put("type_id", parts2[0]);
								db.insert("lampguide_types", null, values);

								// Clears this type's old data before its new pairs are inserted,
								// so a type listed twice keeps only the pairs of its last line.
								db.delete("lampguide_data", "type_id=?", new String[] { parts2[0] });

								// Data is "label***value" pairs separated by "|"
								String[] daten = parts2[3].split("\\|");
								for (String temp : daten) {
									// Example: Power***500 gives label Power and value 500; a
									// piece without ***, or with it twice, does not split into
									// exactly two parts and is skipped.
									String[] keyval = temp.split("\\*\\*\\*");
									if (keyval.length == 2) {
										ContentValues values2 = new ContentValues();
										values2.put("type_id", parts2[0]);
										values2.put("label", keyval[0]);
										values2.put("value", keyval[1]);
										db.insert("lampguide_data", null, values2);
									}
								}
							}
							lineno++;
						}
						r2.close();
						ContentValues values = new ContentValues();
						// The stored time lets the next check skip the download until the server's
						// time rises.
						values.put("time", Integer.parseInt(parts[1]));
						db.update("tblupdates", values, "tblname='lampguide_types'", null);
						db.getWritableDatabase().setTransactionSuccessful();
						db.getWritableDatabase().endTransaction();

						updated = true;
					}
				}
				r.close();

			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				// Open here only when an exception ended the download early; ending without
				// setTransactionSuccessful rolls back the deletes and inserts.
				if (db.getWritableDatabase().inTransaction())
					db.getWritableDatabase().endTransaction();
			}
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			// If file update
			if (updated) {
				// Restarts with the same intent, so the position and category id are kept and the
				// list is rebuilt from the new rows.
				finish();
				startActivity(getIntent());
			}
		}
	}
}
