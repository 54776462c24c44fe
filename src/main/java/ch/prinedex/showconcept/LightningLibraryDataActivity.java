/*
 * Shows the data sheet of one product and offers its PDF manual. onCreate finds the product from
 * the category id and list position in the intent, lists its label and value pairs, and keeps the
 * manual's file name in pdf. showManual runs in onCreate and again in onResume. It either hides
 * the manual controls, opens a file already in the public Downloads folder, or sets the button to
 * fetch the file with DownloadPDF. pdfFile decides the local path for both the check and the
 * download, and viewPdf hands the file to another app.
 */
package ch.prinedex.showconcept;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class LightningLibraryDataActivity extends FlashLight {

	private SQLite db;
	public String[] labels;
	public String[] values;
	/**
	 * Manual file name read from lightninglib_products; null or empty means the product has no
	 * manual.
	 */
	public String pdf = "";
	
	/**
	 * Created in the button's click handler and dismissed by DownloadPDF, whether the download
	 * succeeds or fails.
	 */
	ProgressDialog dialog;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lightning_library_data);
		
		//Datenbankverbindung
		db = SQLite.instance();
		
		List<String> labelsList = new ArrayList<String>();
		List<String> valuesList = new ArrayList<String>();

		//Übergabe des Intent-Objektes
        int position = getIntent().getIntExtra("position", 0);
        String categorie_id = getIntent().getStringExtra("categorie_id");
        
        //Produktposition
		Cursor q1 = db.rawQuery("SELECT product_id, name, pdf FROM lightninglib_products WHERE categorie_id=? ORDER BY name ASC LIMIT ?, 1", new String[]{categorie_id, String.valueOf(position)});
		// Offset into the category's products sorted by name, matching the list in
		// LightningLibraryProductsActivity; e.g. position 0 is the alphabetically first product.
		q1.moveToNext();
		final String product_id = q1.getString(0);
		final String product_name = q1.getString(1);
		pdf = q1.getString(2);
		q1.close();
		
		//Überschrift verändern
		TextView title = (TextView) findViewById(R.id.textView1);
        title.setText(product_name);
		
        // Ordered by data_id so the pairs keep a fixed order between visits.
        Cursor cursor = db.rawQuery("SELECT label, value FROM lightninglib_data WHERE product_id=? ORDER BY data_id ASC", new String[]{product_id});
        
        while (cursor.moveToNext()) {
        	// Stored text marks line breaks as <br>, which become the platform line separator so
        	// multi-line text wraps in the list. Both lists grow together, so index i of each
        	// belongs to the same pair.
        	labelsList.add(cursor.getString(0).replace("<br>", System.getProperty("line.separator")));
        	valuesList.add(cursor.getString(1).replace("<br>", System.getProperty("line.separator")));
        }
        cursor.close();
	        
		final ListView list = (ListView) findViewById(R.id.list);
		// The two arrays are parallel: same length, and label i belongs to value i.
		LightingLibDataAdapter adapter = new LightingLibDataAdapter(this, labelsList.toArray(new String[labelsList.size()]), valuesList.toArray(new String[valuesList.size()]));

	    list.setAdapter(adapter);
		    
		    showManual();
	        
	        //Menüscript
	        super.menu();
		}
		
		public void showManual() {
			Button manual = (Button) findViewById(R.id.button1);
			
			// Three cases: no usable name hides the button and both captions; a file already in
			// Downloads opens directly; otherwise a tap downloads it. A name that pdfFile rejects
			// counts as no manual.
			if (pdf ==  null || pdf.length() ==  0 || pdfFile(pdf) == null) {
				 manual.setVisibility(View.GONE);
				 findViewById(R.id.textView2).setVisibility(View.GONE);
				 findViewById(R.id.textView3).setVisibility(View.GONE);
			} else {
				final File file = pdfFile(pdf);
				
				if (file.exists())
				{
					//PDF schon vorhanden
					manual.setBackgroundResource(R.drawable.button_manual_vorhanden);
					
					//Events zuweisen
					manual.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							viewPdf(Uri.fromFile(file));
						}
				     });
				} else {
					//PDF muss vom Server heruntergeladen werden
					
					//Events zuweisen
					manual.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {

				            // A new dialog on each tap; its maximum stays 0 until DownloadPDF
				            // learns the content length.
				            dialog = new ProgressDialog(v.getContext());
				            dialog.setCancelable(true);
				            dialog.setMessage("Einen Moment bitte...");
				            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

				            dialog.setProgress(0);
				            dialog.setMax(0);
				            dialog.show();
				            
				            DownloadPDF download = new DownloadPDF();
				       	  	// Passes the stored name, which DownloadPDF resolves again through
				       	  	// pdfFile.
				       	  	download.execute(pdf);
							
						}
				     });
				}
		}
	}
	 
	/**
	 * Returns the file for name inside the public Downloads folder, or null when its canonical
	 * path does not lie strictly below that folder. For example, 'a.pdf' resolves to
	 * Downloads/a.pdf, while '../a.pdf' resolves outside and gives null. A failure to build the
	 * canonical path also gives null.
	 */
	private static File pdfFile(String name) {
		File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		File file = new File(dir, name);
		try {
			if (file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator))
				return file;
		} catch (IOException e) { }
		return null;
	}
	 
	 @Override 
	 public void onResume() {
		 super.onResume();
		 
		 // Checks again after returning from the PDF viewer, so a manual downloaded in the
		 // meantime now shows as present and opens directly.
		 showManual();
	 }

	@Override 
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.lightning_library, menu);
		return true;
	}
	
	/**
	 * Starts any app that can view PDFs; when none is installed, ActivityNotFoundException leads
	 * to a dialog offering the store page of a viewer.
	 */
	protected void viewPdf(Uri file) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(file, "application/pdf");
	 
		try 
		{
			startActivity(intent);
		} 
		catch(ActivityNotFoundException e) 
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("No Application Found");
			builder.setMessage("Download one from Android Market?");
			builder.setPositiveButton("Yes, Please", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					Intent marketIntent = new Intent(Intent.ACTION_VIEW);
					marketIntent.setData(Uri.parse("market://details?id=com.adobe.reader"));
					startActivity(marketIntent); 
				}
			});
	 
			builder.setNegativeButton("No, Thanks", null);
			builder.create().show();
		}
	}
	
	private class DownloadPDF extends AsyncTask<String, Integer, String> {
		/**
		 * Base folder on the server; the encoded file name is appended to it.
		 */
		String path = "http://appadmin.example/pdfs/lightinglib/";	
		
		
		@Override
	    protected String doInBackground(String... filename) {
			
			// Same check as in showManual, so a name that resolves outside Downloads is never
			// written.
			File file = pdfFile(filename[0]);
			if (file == null) {
				dialog.dismiss();
				return null;
			}
			 
	        try {
	            file.createNewFile();
	            // URLEncoder encodes for form data and turns spaces into '+', which a path segment
	            // would read literally, so they become %20; e.g. 'Lamp A.pdf' becomes
	            // 'Lamp%20A.pdf'.
	            URL url = new URL(this.path + URLEncoder.encode(filename[0], "UTF-8").replaceAll("\\+", "%20"));
	            URLConnection conection = url.openConnection();
	            conection.setConnectTimeout(10 * 1000); 
	            conection.setReadTimeout(30 * 1000); 
	            conection.connect();
	            // getContentLength is -1 when the server sends no length; the percentage is then
	            // skipped, while the dialog still receives the byte count.
	            int lenghtOfFile = conection.getContentLength();

	            InputStream input = new BufferedInputStream(conection.getInputStream());
	            OutputStream output = new FileOutputStream(file);
	            byte data[] = new byte[1024];
	            long total = 0;
	            int count;
	            dialog.setMax(lenghtOfFile);
	            // Copies 1024-byte chunks until read returns -1; total is the running byte count
	            // shown by the dialog.
	            while ((count = input.read(data)) != -1) {
	                total += count;
	                if (lenghtOfFile > 0)
	                	publishProgress((int) (total * 100 / lenghtOfFile));
	                dialog.setProgress((int) total);
	                output.write(data, 0, count);
	            }

	            output.flush();
	            output.close();
	            input.close();

	            //In Datenbank speichern, damit gemerkt wird, dass PDF schon heruntergeladen wurde
	            String query = "INSERT OR REPLACE INTO lightninglib_pdfs (filename) VALUES (?)";
	            // The file name is bound as a parameter, so quotes in it need no escaping.
	            db.execSQL(query, new String[]{filename[0]});
	            
	            
	            //Download Loadingscreen ausblenden
	            dialog.dismiss();
	            
	            //Datei zum anzeigen übergeben
	            // on the UI thread, which the dialog for a missing viewer needs
	            runOnUiThread(new Runnable() {
	            	public void run() {
	            		viewPdf(Uri.fromFile(file));
	            	}
	            });
	            
	        } 
	        catch (Exception e) {
	            // A download that broke off leaves no file, which would count as downloaded
	            file.delete();
	            // The dialog is closed on every way out of the task, so it never stays open after
	            // a failure.
	            dialog.dismiss();
	            // A Toast is posted through runOnUiThread because doInBackground runs on a worker
	            // thread.
	            runOnUiThread(new Runnable() {
	            	public void run() {
	            		Toast toast = Toast.makeText(getApplicationContext(), "Konnte nicht heruntergeladen werden.", Toast.LENGTH_LONG);
	            		toast.show();
	            	}
	            });
	        }
			 return null;
	    }
	}
}
