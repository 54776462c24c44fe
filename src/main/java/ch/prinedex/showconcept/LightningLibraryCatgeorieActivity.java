/*
 * Shows the categories of one manufacturer and keeps the local category table in step with the
 * server. onCreate picks the manufacturer by the list position passed in the intent and fills the
 * list from lightninglib_categories. A tapped row's position and the manufacturer id go to
 * LightningLibraryProductsActivity, which resolves the category with the same name ordering.
 * DownloadFile, started at the end of onCreate, compares the server's change time with the one
 * stored in tblupdates and, when the server's is newer, replaces the whole table. After such a
 * refresh the activity restarts itself so the list is read again.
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

public class LightningLibraryCatgeorieActivity extends FlashLight {
		
	/**
	 * Shared handle from SQLite.instance(), used both by onCreate and by the background task.
	 */
	private SQLite db;
	/**
	 * Category names in display order; a row's index here is the position sent on a tap.
	 */
	public String[] stichworte;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lightning_library_catgeorie);
		
		//Datenbankverbindung
		db = SQLite.instance();
		
		List<String> stichworteList = new ArrayList<String>();		

		//Übergabe des Intent-Objektes
        int position = getIntent().getIntExtra("position", 0);
        
        //Herstellerpositionen
		Cursor q1 = db.rawQuery("SELECT manufacturer_id, name FROM lightninglib_manufacturer ORDER BY name ASC LIMIT "+position+",1", null);
		// The position is an offset into manufacturers sorted by name, so it picks the tapped row
		// as long as the previous list uses that same order; e.g. position 2 skips two names and
		// reads the third. moveToNext expects the offset to hit an existing row.
		q1.moveToNext();
		final String manufacturer_id = q1.getString(0);
		final String manufacturer_name = q1.getString(1);
		q1.close();
		
		//Überschrift verändern
		TextView title = (TextView) findViewById(R.id.textView1);
        title.setText(manufacturer_name);
		
        // Sorted by name like the lookup in LightningLibraryProductsActivity, which turns the
        // tapped position back into a category by the same offset.
        Cursor cursor = db.rawQuery("SELECT name FROM lightninglib_categories WHERE manufacturer_id=? ORDER BY name ASC", new String[]{String.valueOf(manufacturer_id)});
        
        while (cursor.moveToNext()) {
        	stichworteList.add(cursor.getString(0));
        }
        cursor.close();
        
        //ArrayList wird in Array umgewandelt
	    stichworte = new String[stichworteList.size()];
	    for (int i = 0; i < stichworteList.size(); i++) {
	    	stichworte[i] = stichworteList.get(i);
	    }
	    
		final ListView list = (ListView) findViewById(R.id.list);
		 MySimpleArrayAdapterNormal adapter = new MySimpleArrayAdapterNormal(this, stichworte);
		    list.setAdapter(adapter);
		    
		    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				 @Override
				 public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
					 //Starte Activity mit den Produkten der Kategorie
					 Intent myIntent = new Intent(getApplicationContext(), LightningLibraryProductsActivity.class);
					 // Only the position and manufacturer id travel; the next activity queries
					 // again to find the category.
					 myIntent.putExtra("position", position);
					 myIntent.putExtra("manufacturer_id", manufacturer_id);
					 startActivity(myIntent);	 
				 }
			});		    
	    
            //AutoUpdate
    		DownloadFile download = new DownloadFile();
       	  	// Runs the update on a worker thread; doInBackground does not read the empty argument.
       	  	download.execute("");
                
        //Menüscript
        super.menu();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.lightning_library, menu);
		return true;
	}
	
	private class DownloadFile extends AsyncTask<String, Integer, String> {
		/**
		 * Endpoint answering with tab-separated lines, one of them 'last_update' followed by the
		 * server's change time.
		 */
		String path = "http://appadmin.example/sc_scripts/get_changed.php?t=produktegruppen";
		/**
		 * Full category list: a header line, then lines of category id, manufacturer id and name
		 * separated by tabs.
		 */
		String path2 = "http://appadmin.example/sc_scripts/get_ll_produktegruppen.php";
		/**
		 * Set on the worker thread after a committed refresh and read in onPostExecute on the UI
		 * thread.
		 */
		boolean updated = false;

		@Override
	    protected String doInBackground(String... filename) {
			int last_update = 0;
			int lineno = 0;
			
			//letztes Update
			Cursor cursor = db.rawQuery("SELECT time FROM tblupdates WHERE tblname='lightninglib_categories'", null);
			cursor.moveToNext();
			// Stored change time for this table; the code expects a tblupdates row for
			// lightninglib_categories to exist.
			last_update = cursor.getInt(0);
			cursor.close();
			 
			try {
				URL url = new URL(path);
	            URLConnection conection = url.openConnection();
	            conection.connect();
	            InputStream input = new BufferedInputStream(conection.getInputStream());	            
	            BufferedReader r = new BufferedReader(new InputStreamReader(input));
	            String line;
	            while((line = r.readLine()) != null){
		            String[] parts = line.split("\t");
	            	// Only a line 'last_update<TAB>n' with n greater than the stored time starts a
	            	// refresh; e.g. with 1000 stored, 'last_update\t1200' downloads and
	            	// 'last_update\t1000' does not.
	            	if (parts.length > 1)
						if (parts[0].equals("last_update"))
							if (Integer.parseInt(parts[1]) > last_update) {
								URL url2 = new URL(path2);
					            URLConnection conection2 = url2.openConnection();
					            conection2.connect();
					            InputStream input2 = new BufferedInputStream(conection2.getInputStream());	            
					            BufferedReader r2 = new BufferedReader(new InputStreamReader(input2));
					            String line2;
					            
					            //Daten aktualisieren
					            // All of the download or none of it: a broken one leaves the table as it was
					            db.getWritableDatabase().beginTransaction();
					            // Emptying the table first makes the download a full replacement,
					            // so categories no longer sent by the server disappear locally.
					            db.delete("lightninglib_categories", null, null);
					            
					            while((line2 = r2.readLine()) != null){
					                String[] parts2 = line2.split("\t");
					                // Rows need at least four fields, and lineno 0, the header, is
					                // skipped; e.g. '7\t3\tSpots\tx' inserts category 7 of
					                // manufacturer 3 named Spots, and the fourth field is not
					                // stored. lineno counts short lines too, so only the very
					                // first line is treated as the header.
					                if (parts2.length > 3)
						                if (lineno != 0) {
							                ContentValues werte = new ContentValues();
							                werte.put("categorie_id", parts2[0].toString());
							                werte.put("manufacturer_id", parts2[1].toString());
							                werte.put("name", parts2[2].toString());
							                db.insert("lightninglib_categories", null, werte);
						                }
					                lineno++;
					            }
					            r2.close();
					            
					            
					            //last_update speichern
					            ContentValues updatevalues = new ContentValues();
				                // The server time is stored inside the same transaction as the
				                // rows, so the next run compares against exactly the data that was
				                // loaded.
				                updatevalues.put("time", Integer.parseInt(parts[1]));
				                db.update("tblupdates", updatevalues, "tblname='lightninglib_categories'", null);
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
			// Runs on every exit from the try; if an exception skipped setTransactionSuccessful,
			// ending the transaction here rolls back the delete and the inserts.
			if (db.getWritableDatabase().inTransaction())
				db.getWritableDatabase().endTransaction();
    	    }
			 return null;
	    }

	    @Override
	    protected void onPostExecute(String result) {
	        //AutoUpdate, damit die Änderungen sofort angezeigt werden	
	    	 if (updated) {
	         	// onPostExecute runs on the UI thread; restarting with the same intent keeps the
	         	// manufacturer position and reruns onCreate on the new rows.
	         	finish();
	         	startActivity(getIntent());	
	         }
	    }
	}
}
