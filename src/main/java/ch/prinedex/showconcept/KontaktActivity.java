/*
 * Home screen. Contact menu rows come from the kontakt_menu array through
 * MySimpleArrayAdapterImage. The first bottom tab is marked active and the other four open their
 * sections. Rows either start in-app screens or open two web addresses with ACTION_VIEW. The PDF
 * row copies a bundled booklet from the raw resources to external storage and hands it to a PDF
 * viewer, showing a toast if no viewer is installed.
 */
package ch.prinedex.showconcept;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class KontaktActivity extends FlashLight {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);		

		LinearLayout header = (LinearLayout) findViewById(R.id.header);
		header.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view)
			{					
				Intent myIntent = new Intent(KontaktActivity.this.getApplicationContext(), ImpressumActivity.class);
				KontaktActivity.this.startActivity(myIntent);	
			}
		});

		// 'Title' of main menu item
		TextView title = (TextView) findViewById(R.id.title);
		title.setText("Home");

		final String[] values = getResources().getStringArray(R.array.kontakt_menu);

		final ListView list = (ListView) findViewById(R.id.list);
		MySimpleArrayAdapterImage adapter = new MySimpleArrayAdapterImage(this, values);
		list.setAdapter(adapter);	

		// Main Menu Icons
		final ImageView menu1 = (ImageView) findViewById(R.id.menu1);
		final ImageView menu2 = (ImageView) findViewById(R.id.menu2);		
		final ImageView menu3 = (ImageView) findViewById(R.id.menu3);
		final ImageView menu4 = (ImageView) findViewById(R.id.menu4);
		final ImageView menu5 = (ImageView) findViewById(R.id.menu5);

		// Kontakt rot
		menu1.setImageResource(R.drawable.fronticons_1_rol);


		// Hintergrund
		LinearLayout active = (LinearLayout) findViewById(R.id.layout1);
		active.setBackgroundDrawable(getResources().getDrawable(R.drawable.navi_bg_aktiv));

		// Textfarbe
		TextView highlight = (TextView) findViewById(R.id.navi1);
		highlight.setTextColor(Color.WHITE);

		// Each remaining tab starts its section as a new activity on top of this one.
		menu2.setOnClickListener(new View.OnClickListener() {		        
			public void onClick(View view) {					
				Intent myIntent = new Intent(KontaktActivity.this.getApplicationContext(), FormelnActivity.class);
				KontaktActivity.this.startActivity(myIntent);	
			}
		});

		menu3.setOnClickListener(new View.OnClickListener() {		        
			public void onClick(View view) {					
				Intent myIntent = new Intent(KontaktActivity.this.getApplicationContext(), PreislistenActivity.class);
				KontaktActivity.this.startActivity(myIntent);	
			}
		});

		menu4.setOnClickListener(new View.OnClickListener() {		        
			public void onClick(View view) {					
				Intent myIntent = new Intent(KontaktActivity.this.getApplicationContext(), InfokitActivity.class);
				KontaktActivity.this.startActivity(myIntent);
			}
		});

		menu5.setOnClickListener(new View.OnClickListener() {		        
			public void onClick(View view) {					
				Intent myIntent = new Intent(KontaktActivity.this.getApplicationContext(), GlossaryActivity.class);
				KontaktActivity.this.startActivity(myIntent);
			}
		});


		// Rows are dispatched by zero-based position. Cases 0 to 7 cover eight rows, and the
		// kontakt_menu array must list them in this order.
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {		
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

				switch (position) {					
				case 0: // Notfall
					Intent myIntent = new Intent(KontaktActivity.this.getApplicationContext(), NotfallActivity.class);
					KontaktActivity.this.startActivity(myIntent);
					break;
				case 1: // Lager
					Intent myIntent1 = new Intent(KontaktActivity.this.getApplicationContext(), LagerActivity.class);
					KontaktActivity.this.startActivity(myIntent1);
					break;
				case 2: // Ueber uns
					Intent myIntent2 = new Intent(KontaktActivity.this.getApplicationContext(), UeberUnsActivity.class);
					KontaktActivity.this.startActivity(myIntent2);
					break;	
				case 3: // Videos
					Intent myIntent4 = new Intent(KontaktActivity.this.getApplicationContext(), VideoActivity.class);
					KontaktActivity.this.startActivity(myIntent4);
					break;	
				case 4: // Webseite
					// A bare ACTION_VIEW with an http URI leaves the choice of app to the system.
					Intent myIntent5 = new Intent(Intent.ACTION_VIEW);
					myIntent5.setData(Uri.parse("http://www.eventtech.example"));
					KontaktActivity.this.startActivity(myIntent5);
					break;	
				case 5: // Downloads
					Intent myIntent6 = new Intent(Intent.ACTION_VIEW);
					myIntent6.setData(Uri.parse("http://www.eventtech.example/portal/index.php?id=295"));
					KontaktActivity.this.startActivity(myIntent6);
					break;
				case 6: // Newsletter
					Intent myIntent7 = new Intent(KontaktActivity.this.getApplicationContext(), NewsletterActivity.class);
					KontaktActivity.this.startActivity(myIntent7);
					break;	
				case 7: // PDF
					byte[] buffer = null;
					// The whole raw PDF is read into memory at once. The size comes from
					// available(), and readFully fills the buffer.
					InputStream fIn = getBaseContext().getResources().openRawResource(R.raw.booklet);
					int size = 0;							

					try {
						// available() on the raw resource stream supplies the byte count used to
						// size the buffer.
						size = fIn.available();
						buffer = new byte[size];
						new DataInputStream(fIn).readFully(buffer);
						fIn.close();
					} catch (IOException e) {

					}

					// The booklet is written to path + filename. The directory is created with
					// mkdirs first when it does not exist.
					String filename = "booklet.pdf";
					String path = "/mnt/sdcard/";
					boolean exists = (new File(path)).exists();
					if (!exists) {(new File(path)).mkdirs();}


					// To write bytes to the SD Card.
					FileOutputStream save;
					// Writing the file overwrites any existing booklet.pdf, so each tap refreshes
					// the copy from the bundled resource.
					try {
						save = new FileOutputStream(path+filename);
						save.write(buffer);
						save.flush();
						save.close();
					} catch (FileNotFoundException e) {

					} catch (IOException e) {

					}

					File file = new File("/sdcard/booklet.pdf");
					Intent myIntent8 = new Intent(Intent.ACTION_VIEW);
					// The file URI is paired with the MIME type "application/pdf" so the system
					// resolves an app that displays PDFs.
					myIntent8.setDataAndType(Uri.fromFile(file), "application/pdf");
					// FLAG_ACTIVITY_CLEAR_TOP applies to the viewer activity that the system
					// resolves.
					myIntent8.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					// When no installed app handles the PDF intent, startActivity throws
					// ActivityNotFoundException. That case is turned into a long toast instead of
					// a crash.
					try {
						KontaktActivity.this.startActivity(myIntent8);
					} catch (ActivityNotFoundException e) {
						Toast toast = Toast.makeText(getApplicationContext(), "Kein PDF Viewer gefunden", Toast.LENGTH_LONG);
						toast.show();
					}
					break;				
				}				
			}
		});

	} 
}
