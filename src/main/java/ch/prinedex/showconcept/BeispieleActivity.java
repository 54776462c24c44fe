/*
 * Shows a help text rendered from an HTML string resource and offers four buttons that each open
 * NetzSteckdosenEntryActivity. The buttons differ only in the integer passed as the "position"
 * extra. Tapping the header opens ImpressumActivity instead.
 */
package ch.prinedex.showconcept;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BeispieleActivity extends FlashLight {
	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.beispiele);
        LinearLayout header = (LinearLayout) findViewById(R.id.header);
    	TextView tv = (TextView) findViewById(R.id.html);
    	
    	// Html.fromHtml turns the markup in the string resource into styled text, so its tags
    	// render rather than appear literally.
    	tv.setText(Html.fromHtml(getString(R.string.beispiele_text)));
    	
    	// The header click opens ImpressumActivity, as on the other screens here.
    	header.setOnClickListener(new OnClickListener() {				
			public void onClick(View v) {
				Intent myIntent = new Intent(getApplicationContext(), ImpressumActivity.class);
		   		startActivity(myIntent); 
				
			}
    	});
    	
    	final Button cee16 = (Button) findViewById(R.id.cee16);
    	final Button cee32 = (Button) findViewById(R.id.cee32);
    	final Button cee63 = (Button) findViewById(R.id.cee63);
    	final Button cee125 = (Button) findViewById(R.id.cee125);
    	
    	// Each button starts a new NetzSteckdosenEntryActivity with a fixed int extra under the
    	// key "position": 21, 23, 25 or 26. The target activity receives exactly these numbers, so
    	// changing one changes what that button opens.
    	cee16.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				Intent myIntent = new Intent(getApplicationContext(), NetzSteckdosenEntryActivity.class);
		   		myIntent.putExtra("position", 21);
		   		startActivity(myIntent);
			}
    		
    	});

    	cee32.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				Intent myIntent = new Intent(getApplicationContext(), NetzSteckdosenEntryActivity.class);
		   		myIntent.putExtra("position", 23);
		   		startActivity(myIntent);
			}
    		
    	});

    	cee63.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				Intent myIntent = new Intent(getApplicationContext(), NetzSteckdosenEntryActivity.class);
		   		myIntent.putExtra("position", 25);
		   		startActivity(myIntent);
			}
    		
    	});

    	cee125.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				Intent myIntent = new Intent(getApplicationContext(), NetzSteckdosenEntryActivity.class);
		   		myIntent.putExtra("position", 26);
		   		startActivity(myIntent);
			}
    		
    	});
    }
}
