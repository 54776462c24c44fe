/*
 * Lists manufacturer names from the local lightninglib_manufacturer table in name order and opens
 * LightningLibraryCatgeorieActivity with the tapped row's index. A background task compares the
 * server's change time for manufacturers with the one stored in tblupdates. When the server's time
 * is larger, it deletes and refills the table from a downloaded tab-separated list within one
 * transaction, saves that time and restarts the activity so the list shows the new rows.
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

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class LightningLibraryActivity extends FlashLight {

	public String[] stichworte;
	private SQLite db;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.lightning_library);

		db = SQLite.instance();

		List<String> stichworteList = new ArrayList<String>();
		// The index sent on tap counts rows in this name order.
		Cursor cursor = db.rawQuery("SELECT name FROM lightninglib_manufacturer ORDER BY name ASC", null);
		while (cursor.moveToNext()) {
			stichworteList.add(cursor.getString(0));
		}
		cursor.close();
		stichworte = new String[stichworteList.size()];
		// Copying into an array of the list's size gives an empty array, and so an empty list,
		// when the table has no rows.
		for (int i = 0; i < stichworteList.size(); i++) {
			stichworte[i] = stichworteList.get(i);
		}
		final ListView list = (ListView) findViewById(R.id.list);
		MySimpleArrayAdapterNormal adapter = new MySimpleArrayAdapterNormal(this, stichworte);
		list.setAdapter(adapter);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
				Intent myIntent = new Intent(getApplicationContext(), LightningLibraryCatgeorieActivity.class);
				myIntent.putExtra("position", position);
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
		String path = "http://appadmin.lampdata.example/sc_scripts/get_changed.php?t=hersteller";
		String path2 = "http://appadmin.lampdata.example/sc_scripts/get_ll_hersteller.php";
		boolean updated = false;

		@Override
		protected String doInBackground(String... filename) {
			int lineno = 0;

			// Check when db was updated last
			Cursor cursor = db.rawQuery("SELECT time FROM tblupdates WHERE tblname='lightninglib_manufacturer'", null);
			cursor.moveToNext();
			// Stored change time for this table; the server's value must be larger to trigger a
			// download.
			int last_update = cursor.getInt(0);
			cursor.close();

			try {
				URL url = new URL(path);
				url.openConnection().connect();
				InputStream input = new BufferedInputStream(url.openStream());
				BufferedReader r = new BufferedReader(new InputStreamReader(input));
				String line = null;
				while ((line = r.readLine()) != null) {
					String[] parts = line.split("\t");
					// Example: with 100 stored, the line last_update TAB 101 starts a download;
					// equal or smaller times leave the table untouched.
					if (parts.length > 1 && parts[0].equals("last_update") && Integer.parseInt(parts[1]) > last_update) {
						URL url2 = new URL(path2);
						url2.openConnection().connect();
						InputStream input2 = new BufferedInputStream(url2.openStream());
						BufferedReader r2 = new BufferedReader(new InputStreamReader(input2));
						// All of the download or none of it: a broken one leaves the table as it was
						db.getWritableDatabase().beginTransaction();
						db.delete("lightninglib_manufacturer", null, null);
						String line2 = null;
						while ((line2 = r2.readLine()) != null) {
							String[] parts2 = line2.split("\t");
							if (parts2.length > 2 && lineno != 0) {
								ContentValues values = new ContentValues();
								values.put("manufacturer_id", parts2[0].toString());
								values.put("name", parts2[1].toString());
								db.insert("lightninglib_manufacturer", null, values);
							}
							lineno++;
						}
						r2.close();
						ContentValues values = new ContentValues();
						// Saved inside the transaction, so the new time is stored only together
						// with the new rows.
						values.put("time", Integer.parseInt(parts[1]));
						db.update("tblupdates", values, "tblname='lightninglib_manufacturer'", null);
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
				// Still open only after an exception; ending without setTransactionSuccessful
				// discards the delete and inserts and keeps the old manufacturers.
				if (db.getWritableDatabase().inTransaction())
					db.getWritableDatabase().endTransaction();
			}
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			// If file update
			if (updated) {
				// onPostExecute runs on the UI thread. Relaunching with the same intent rebuilds
				// the list, and the relaunched check finds no newer time unless the server's has
				// risen again.
				finish();
				startActivity(getIntent());
			}
		}
	}
}
