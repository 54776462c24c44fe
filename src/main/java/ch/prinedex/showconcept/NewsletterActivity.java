/*
 * Collects newsletter sign-up details from seven text fields and a country spinner and mails them
 * from a background thread. The send button's handler checks the amSenden flag, calls isOnline,
 * and requires every field to be non-empty before it starts the thread. The thread builds the
 * body, calls sendMail and posts a success or failure toast through a Handler. It clears amSenden
 * in finally, which allows the next send.
 */
package ch.prinedex.showconcept;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

public class NewsletterActivity extends FlashLight {

    EditText email, firma, name, vorname, strasse, plz, ort;
    Spinner land;
    /**
     * Set while a mail is being sent so that further taps start no second thread; it is written by
     * the worker thread and read on the UI thread, hence volatile.
     */
    volatile Boolean amSenden;
    /**
     * The spinner's items; the body maps the selected position back into this array, so its order
     * must match the adapter's.
     */
    String[] countries;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newsletter);
	
	// Starts false so the first tap can send; left unset, this Boolean would be null and unboxing
	// it in the click check would throw.
	amSenden = false;
	
        LinearLayout header = (LinearLayout)findViewById(R.id.header);
		
        header.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
		    Intent myIntent = new Intent(getApplicationContext(), ImpressumActivity.class);
		    startActivity(myIntent);
		}
	    });

	email = (EditText)findViewById(R.id.email);
	firma = (EditText)findViewById(R.id.firma);
	name = (EditText)findViewById(R.id.name);
	vorname = (EditText)findViewById(R.id.vorname);
	strasse = (EditText)findViewById(R.id.strasse);
	plz = (EditText)findViewById(R.id.plz);
	ort = (EditText)findViewById(R.id.ort);
	land = (Spinner)findViewById(R.id.land);
	
	countries = new String[] { "Schweiz", "Deutschland", "Österreich" };
	ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, countries);
	adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	land.setAdapter(adapter);

	Button senden = (Button)findViewById(R.id.senden);
	senden.setOnClickListener(new Button.OnClickListener() {
		public void onClick(View arg0) {
		    
		    // Taps while a send is running fall through with no feedback.
		    if (!amSenden) {
			if (!isOnline()) {
			    Toast toast = Toast.makeText(getApplicationContext(), "Sie sind nicht online.", Toast.LENGTH_LONG);
			    toast.show();
			}
			else {
			    // The land spinner always has a selection.
			    if (!email.getText().toString().equals("") &&
				!firma.getText().toString().equals("") &&
				!name.getText().toString().equals("") &&
				!vorname.getText().toString().equals("") &&
				!strasse.getText().toString().equals("") &&
				!plz.getText().toString().equals("") &&
				!ort.getText().toString().equals("")) {

				// Set before the thread starts, so a second tap arriving right away already sees
				// it.
				amSenden = true;
				
				Toast toast = Toast.makeText(getApplicationContext(), "Einen Moment bitte...", Toast.LENGTH_LONG);
				toast.show();
				
				// The mail goes out on its own thread, so the UI stays free; the toast that tells
				// how it went is posted back to the UI thread.
				final Handler handler = new Handler(); 
				new Thread(new Runnable() { 
					public void run() {
					    try {
						// Fields are read when the thread runs; the body uses CRLF line ends, and
						// the land line indexes countries with the spinner's selected position.
						String body = "E-Mail: " + email.getText() + "\r\n" +
							      "Firma: " + firma.getText() + "\r\n" +
							      "Name: " + name.getText() + "\r\n" +
							      "Vorname: " + vorname.getText() + "\r\n" +
							      "Strasse: " + strasse.getText() + "\r\n" +
							      "Plz: " + plz.getText() + "\r\n" +
							      "Ort: " + ort.getText() + "\r\n" + 
							      "Land: " + countries[land.getSelectedItemPosition()];

						// Any exception from creating the sender or sending is caught below and
						// turned into the failure toast.
						GMailSender sender = new GMailSender("newsletter@mailer.example", "PASSWORD_PLACEHOLDER");
						sender.sendMail("Beispiel App - Newsletter",       
								body,
								"newsletter@mailer.example",   
								"newsletter@mailer.example");
						handler.post(new Runnable() {
							public void run() {
							    Toast toast = Toast.makeText(getApplicationContext(), "Die E-Mail wurde versendet.", Toast.LENGTH_LONG);
							    toast.show();
							}
						});
					    }
					    
					    catch (Exception e) {
						handler.post(new Runnable() {
							public void run() {
							    Toast toast = Toast.makeText(getApplicationContext(), "Konnte nicht versendet werden.", Toast.LENGTH_LONG);
							    toast.show();
							}
						});
					    }
					    
					    finally {
						// Runs after success and failure alike, so the button works again after
						// either outcome.
						amSenden = false;
					    }
				    } 
			    }).start();     
			}
			else {
			    // Reached when any of the seven fields is exactly empty; a field holding only
			    // spaces counts as filled.
			    Toast toast = Toast.makeText(getApplicationContext(), "Bitte füllen Sie alle Felder aus.", Toast.LENGTH_LONG);
			    toast.show();
			}
			}
		    }
		}
	    });
	
	// Scale the image height so the image fills the screen width
	ImageView image = (ImageView)findViewById(R.id.image);
	Drawable src = image.getDrawable();
        int imgHeight = src.getIntrinsicHeight();
        int imgWidth = src.getIntrinsicWidth();
	
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screenWidth = displaymetrics.widthPixels;
	
        // Same width-fit scaling as the other activities: intrinsic height times screen width
        // divided by intrinsic width, multiplied first to avoid integer truncation.
        image.getLayoutParams().height = imgHeight * screenWidth / imgWidth;
    }

    /**
     * Returns true only when an active network exists and is connected or connecting; with no
     * active network, getActiveNetworkInfo returns null and the result is false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting())
            return true;
        else
            return false;
    }
    
}
