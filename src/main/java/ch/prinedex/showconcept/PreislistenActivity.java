package ch.prinedex.showconcept;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * PreislistenActivity shows price lists of various packages.
 * 
 */

public class PreislistenActivity extends FlashLight {

	/** called when the activity is first created */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		LinearLayout impressum = (LinearLayout) findViewById(R.id.header);
		// If impressum is clicked, an intent is opening a new activity (ImpressumActivity)
		impressum.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent myIntent = new Intent(getApplicationContext(), ImpressumActivity.class); 
				startActivity(myIntent);
			}
		});
		
		TextView title = (TextView) findViewById(R.id.title);
		title.setText("Preise");
		
		// Array of values to be put into the listview
		String[] values = getResources().getStringArray(R.array.preislisten_menu);
		ListView list = (ListView) findViewById(R.id.list);
		MySimpleArrayAdapterNormal adapter = new MySimpleArrayAdapterNormal(this, values); // adapter for the listview
		list.setAdapter(adapter);
		
		ImageView menu1 = (ImageView) findViewById(R.id.menu1);
		ImageView menu2 = (ImageView) findViewById(R.id.menu2);
		ImageView menu3 = (ImageView) findViewById(R.id.menu3);
		ImageView menu4 = (ImageView) findViewById(R.id.menu4);
		ImageView menu5 = (ImageView) findViewById(R.id.menu5);
		// Marks "Preise" as the current entry in the navigation bar.
		menu3.setImageResource(R.drawable.fronticons_3_rol);
		
		LinearLayout active = (LinearLayout) findViewById(R.id.layout3);
		active.setBackgroundDrawable(getResources().getDrawable(R.drawable.navi_bg_aktiv));
		TextView text3 = (TextView) findViewById(R.id.navi3);
		text3.setTextColor(Color.WHITE);
		
		// If "Kontakt" in the navi bar is clicked, we open this activity
		menu1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent myIntent = new Intent(getApplicationContext(), KontaktActivity.class);
				startActivity(myIntent);
			}
		});
	
		// If "Formeln" in the navi bar is clicked, we open this activity
		menu2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent myIntent = new Intent(getApplicationContext(), FormelnActivity.class);
				startActivity(myIntent);
			}
		});
		
		// If "Infokit" in the navi bar is clicked, we open this activity
		menu4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent myIntent = new Intent(getApplicationContext(), InfokitActivity.class);
				startActivity(myIntent);
			}
		});
		// If "Glossar" in the navi bar is clicked, we open this activity
		menu5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent myIntent = new Intent(getApplicationContext(), GlossaryActivity.class);
				startActivity(myIntent);
			}
		});
		
		// if one entry in the listview is clicked, we open the activity according to its position
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				// Check if the online-connection is avalible (a missing network type counts as disconnected)
				ConnectivityManager conMan = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
				// Network types 0 and 1 are TYPE_MOBILE and TYPE_WIFI.
				NetworkInfo mobileInfo = conMan.getNetworkInfo(0);
				NetworkInfo wifiInfo = conMan.getNetworkInfo(1);
				// Any state other than DISCONNECTED, such as CONNECTING, counts as online.
				NetworkInfo.State mobile = mobileInfo != null ? mobileInfo.getState() : NetworkInfo.State.DISCONNECTED;
				NetworkInfo.State wifi = wifiInfo != null ? wifiInfo.getState() : NetworkInfo.State.DISCONNECTED;

				// Show a toast if it's offline
				if (mobile == NetworkInfo.State.DISCONNECTED && wifi == NetworkInfo.State.DISCONNECTED) {
					Toast toast = Toast.makeText(getApplicationContext(), "Sie müssen online sein.", Toast.LENGTH_SHORT);
					toast.show();
				}
				// open the activity that suits to the item in the list
				else {
					// Positions follow the order of preislisten_menu. Only the first two entries
					// open a PDF; other positions do nothing.
					switch (position) {
					case 0:
						Intent myIntent = new Intent(getApplicationContext(), PDFActivity.class);
						// PDFActivity gets the file address under the "pdf" extra.
						myIntent.putExtra("pdf", "http://rentals.example/files/pricelist_a.pdf");
						startActivity(myIntent);
						break;
					case 1:
						Intent myIntent2 = new Intent(getApplicationContext(), PDFActivity.class);
						myIntent2.putExtra("pdf", "http://rentals.example/files/pricelist_b.pdf");
						startActivity(myIntent2);
						break;
					}
				}
			}
		});
	}
}
