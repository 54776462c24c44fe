/*
 * Lists the products of one category and updates the local product and product-data tables from
 * the server, one product at a time. onCreate resolves the category from the manufacturer id and
 * position passed by LightningLibraryCatgeorieActivity, then lists product names sorted by name. A
 * tapped position and the category id go on to LightningLibraryDataActivity. DownloadFile first
 * checks the server's change time, then fetches every product id with its change time. It splits
 * those ids into updates and inserts by comparing with lightninglib_products, downloads only those
 * products, and rewrites their rows and data pairs. After a run that stored a new time, the
 * activity restarts to show the new data.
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

public class LightningLibraryProductsActivity extends FlashLight {
		
	private SQLite db;
	public String[] stichworte;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lightning_library_product);
		
		//Datenbankverbindung
		db = SQLite.instance();
		
		List<String> stichworteList = new ArrayList<String>();		

		//Übergabe des Intent-Objektes
        int position = getIntent().getIntExtra("position", 0);
        String manufacturer_id = getIntent().getStringExtra("manufacturer_id");
        
        //Kategorieposition
		Cursor q1 = db.rawQuery("SELECT categorie_id, name FROM lightninglib_categories WHERE manufacturer_id=? ORDER BY name ASC LIMIT ?, 1", new String[]{manufacturer_id, String.valueOf(position)});
		// Offset into this manufacturer's categories sorted by name, the same order
		// LightningLibraryCatgeorieActivity lists them in.
		q1.moveToNext();
		final String categorie_id = q1.getString(0);
		final String categorie_name = q1.getString(1);
		q1.close();
		
		//Überschrift verändern
		TextView title = (TextView) findViewById(R.id.textView1);
        title.setText(categorie_name);
		
        // Sorted by name to match LightningLibraryDataActivity, which turns the tapped position
        // back into a product by the same offset.
        Cursor cursor = db.rawQuery("SELECT name FROM lightninglib_products WHERE categorie_id=? ORDER BY name ASC", new String[]{categorie_id});
        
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
					 //Starte Activity mit den Produktdaten
					 Intent myIntent = new Intent(getApplicationContext(), LightningLibraryDataActivity.class);
					 myIntent.putExtra("position", position);
					 myIntent.putExtra("categorie_id", categorie_id);
					 startActivity(myIntent);	 
				 }
			});
		    
		    
		    //AutoUpdate
    		DownloadFile download = new DownloadFile();
       	  	// Runs the update on a worker thread; doInBackground ignores the argument.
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
		 * Reports the server's change time for products on a line 'last_update<TAB>n'.
		 */
		String path = "http://appadmin.example/sc_scripts/get_changed.php?t=artikel";
		/**
		 * Returns full product rows for the comma-separated ids given in the artikel parameter.
		 */
		String path2 = "http://appadmin.example/sc_scripts/get_ll_artikel.php";
		/**
		 * Lists every product id with its server change time, after a header line.
		 */
		String path3 = "http://appadmin.example/sc_scripts/get_ll_artikel_changes.php";
		/**
		 * Set once the new change time is stored; onPostExecute reads it on the UI thread.
		 */
		boolean updated = false;

		@Override
	    protected String doInBackground(String... filename) {
			int last_update = 0;
			int lineno = 0;

			// Ids with no local row; in the second pass they are inserted together with their
			// product_id.
			List<Integer> InsertList = new ArrayList<Integer>();
			// Ids whose local last_update is older than the server's.
			List<Integer> UpdateList = new ArrayList<Integer>();	
			
			//letztes Update
			Cursor cursor = db.rawQuery("SELECT time FROM tblupdates WHERE tblname='lightninglib_products'", null);
			cursor.moveToNext();
			// Stored change time for the products table; the code expects a tblupdates row for it
			// to exist.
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
	            	if (parts.length > 1)
						if (parts[0].equals("last_update"))
							//Ist die Online-Zeit neuer als die abgespeicherte?
							if (Integer.parseInt(parts[1]) > last_update) {
								
								//Produkte die aktualisiert werden müssen
								URL url3 = new URL(path3);
					            URLConnection conection3 = url3.openConnection();
					            conection3.connect();
					            InputStream input3 = new BufferedInputStream(conection3.getInputStream());	            
					            BufferedReader r3 = new BufferedReader(new InputStreamReader(input3));
					            String line3;
					            
					            while((line3 = r3.readLine()) != null){
					            	String[] parts3 = line3.split("\t");
					                // Each line after the header holds a product id and its change
					                // time. With a local last_update of 100, '42\t120' puts 42 in
					                // UpdateList and '42\t100' changes nothing, while an id with
					                // no local row goes to InsertList.
					                if (parts3.length > 1)
						                if (lineno > 0) {
						                	Cursor c2 = db.rawQuery("SELECT last_update FROM lightninglib_products WHERE product_id=?", new String[]{parts3[0]} );
						                	
						                	if ((c2.getCount() > 0) && c2.moveToFirst()) {
						                		//Ist die Online-Datenbank neuer als die lokal abgespeicherten Daten?
						                		if (c2.getInt(0) < Integer.parseInt(parts3[1])){
						                			UpdateList.add(Integer.parseInt(parts3[0]));
								                }
						                	} else {
										//Produkt lokal noch nicht vorhanden, muss eingefügt werden
										InsertList.add(Integer.parseInt(parts3[0]));
						                	 }
						                	c2.close();
						 
						                 }
						                // Counts every line, short ones too, so only the first
						                // line is treated as the header.
						                lineno++;
					
					            }
					            r3.close();
					            String ids = "";
					            
					            // Joins the updates, then the inserts, into one comma list; e.g.
					            // UpdateList [5, 9] and InsertList [12] give '5,9,12'. With
					            // nothing changed the list is empty and is still sent.
					            for (int temp : UpdateList) {
					            	if (ids.length() > 0)
					            		ids += ",";
					            	
					            	ids += temp;
					            }
					            
					            for (int temp : InsertList) {
					            	if (ids.length() > 0)
					            		ids += ",";
					            	
					            	ids += temp;
					            }
					            
					            //Daten werden aktualisiert
					            //Daten downloaden
								URL url2 = new URL(path2 + "?artikel=" + ids);
					            URLConnection conection2 = url2.openConnection();
					            // One hour each for connecting and for reading, 60*60*1000
					            // milliseconds.
					            conection2.setConnectTimeout(60 * 60 * 1000); 
					            conection2.setReadTimeout(60 * 60 * 1000); 
					            conection2.connect();
					            InputStream input2 = new BufferedInputStream(conection2.getInputStream());	            
					            BufferedReader r2 = new BufferedReader(new InputStreamReader(input2));
					            String line2;
					            
					            // Reset so that the header of this second response is skipped as
					            // well.
					            lineno = 0;
					            while((line2 = r2.readLine()) != null){
					                String[] parts2 = line2.split("\t");
					                // Fields: 0 product id, 1 category id, 2 name, 3 label/value
					                // blob, 4 change time, and an optional 5 with the PDF name.
					                // Lines with fewer than five fields are ignored.
					                if (parts2.length > 4)
						                if (lineno != 0) {
						                	ContentValues werte = new ContentValues();
							                werte.put("categorie_id", parts2[1]);
							                werte.put("name", parts2[2]);
							                if (parts2.length > 5)
							                	werte.put("pdf", parts2[5]);
							                werte.put("last_update", parts2[4]);
							                
							                // Only ids in InsertList are inserted with their
							                // product_id; any other returned id is updated in
							                // place, which changes nothing if no row has that id.
							                if (InsertList.contains(Integer.parseInt(parts2[0]))) {
							                	werte.put("product_id", parts2[0]);
							                	db.insert("lightninglib_products", null, werte);
							                }
							                else
							                	db.update("lightninglib_products", werte, "product_id=?", new String[]{parts2[0]});	
							            
							                
							                //Werte löschen
							                db.delete("lightninglib_data", "product_id=?", new String[]{parts2[0]});
							                
							                //Daten zerlegen 
							                String[] daten = parts2[3].split("\\|");
							                // The product's old data pairs were deleted just
							                // before, so the blob fully replaces them. Entries
							                // split on '|', then each on '***'; e.g.
							                // 'Watt***50|Farbe***rot' gives two rows. An entry
							                // without '***', or with an empty value such as
							                // 'Watt***' (split drops trailing empty parts, leaving
							                // one), is skipped.
							                for(String temp : daten) {
							                	//Label + Value trennen
							                	String[] keyval = temp.split("\\*\\*\\*");
							                	
							                	if (keyval.length == 2) {
							                		ContentValues werte2 = new ContentValues();
									                werte2.put("product_id", parts2[0]);
									                werte2.put("label", keyval[0]);
									                werte2.put("value", keyval[1]);
									                db.insert("lightninglib_data", null, werte2);
							                	}
							                }
						                }
						                lineno++;
					            
					            }           
					            r2.close();
					            
					            //last_update speichern
					            ContentValues updatevalues = new ContentValues();
				                // The new time is stored only after both responses were read
				                // through. An IOException midway therefore keeps the old time, so
				                // the next start checks again, while rows already written stay in
				                // place.
				                updatevalues.put("time", Integer.parseInt(parts[1]));
				                db.update("tblupdates", updatevalues, "tblname='lightninglib_products'", null);
					            updated = true;
							}
	            }
	            r.close();
        	} catch (MalformedURLException e) {
			e.printStackTrace();
		    } catch (IOException e) {
			e.printStackTrace();
    	    }
			 return null;
	    }

	    @Override
	    protected void onPostExecute(String result) {
	        //AutoUpdate, damit die Änderungen sofort angezeigt werden	
	    	if (updated) {
	         	// Restarting with the same intent reruns onCreate against the updated tables.
	         	finish();
	         	startActivity(getIntent());
	    	}
	    }
	}
}
