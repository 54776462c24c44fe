/*
 * Infokit menu screen. Eleven list rows come from the infokit_menu string array through
 * MySimpleArrayAdapterNormal. The fourth of five bottom navigation tabs is marked as active, and
 * the other four tabs each start their own section. Each list row starts a topic screen chosen
 * purely by its index in onItemClick. Because of that, the order of the string array must stay in
 * step with the switch cases. Tapping the header opens the imprint screen.
 */
package ch.prinedex.showconcept;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public class InfokitActivity extends FlashLight {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);		

		LinearLayout header = (LinearLayout) findViewById(R.id.header);
		header.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view)
			{					
				Intent myIntent = new Intent(InfokitActivity.this.getApplicationContext(), ImpressumActivity.class);
				InfokitActivity.this.startActivity(myIntent);	
			}
		});

		// 'Title' of main menu item
		TextView title = (TextView) findViewById(R.id.title);
		// The title comes from a string resource, unlike the home screen, which sets literal text.
		title.setText(R.string.infokit);

		// The row order in this array defines what each position in the click handler opens.
		// Inserting an entry shifts every later row onto a different screen.
		final String[] values = getResources().getStringArray(R.array.infokit_menu);

		final ListView list = (ListView) findViewById(R.id.list);
		// The adapter gets this activity as its context and the same array the click handler
		// relies on.
		MySimpleArrayAdapterNormal adapter = new MySimpleArrayAdapterNormal(this, values);
		list.setAdapter(adapter);

		// Main Menu Icons
		final ImageView menu1 = (ImageView) findViewById(R.id.menu1);
		final ImageView menu2 = (ImageView) findViewById(R.id.menu2);		
		final ImageView menu3 = (ImageView) findViewById(R.id.menu3);
		final ImageView menu4 = (ImageView) findViewById(R.id.menu4);
		final ImageView menu5 = (ImageView) findViewById(R.id.menu5);

		// The tab icon, background and label colour mark this screen's own tab, which gets no
		// listener.
		menu4.setImageResource(R.drawable.fronticons_4_rol);

		LinearLayout active = (LinearLayout) findViewById(R.id.layout4);
		active.setBackgroundDrawable(getResources().getDrawable(R.drawable.navi_bg_aktiv));

		// Textfarbe
		TextView highlight = (TextView) findViewById(R.id.navi4);
		highlight.setTextColor(Color.WHITE);


		// Tabs 1, 2, 3 and 5 each start a new activity from the application context. This screen
		// calls no finish(), so it stays on the back stack beneath the one opened.
		menu1.setOnClickListener(new View.OnClickListener() {		        
			public void onClick(View view) {					
				Intent myIntent = new Intent(InfokitActivity.this.getApplicationContext(), KontaktActivity.class);
				InfokitActivity.this.startActivity(myIntent);
			}
		});

		menu2.setOnClickListener(new View.OnClickListener() {		        
			public void onClick(View view) {					
				Intent myIntent = new Intent(InfokitActivity.this.getApplicationContext(), FormelnActivity.class);
				InfokitActivity.this.startActivity(myIntent);
			}
		});

		menu3.setOnClickListener(new View.OnClickListener() {		        
			public void onClick(View view) {					
				Intent myIntent = new Intent(InfokitActivity.this.getApplicationContext(), PreislistenActivity.class);
				InfokitActivity.this.startActivity(myIntent);
			}
		});

		menu5.setOnClickListener(new View.OnClickListener() {		        
			public void onClick(View view) {					
				Intent myIntent = new Intent(InfokitActivity.this.getApplicationContext(), GlossaryActivity.class);
				InfokitActivity.this.startActivity(myIntent);
			}
		});


		// The position is the zero-based row index. For example, tapping the third row (position
		// 2) opens NetzSteckdosenActivity.
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {		
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

				// Cases 0 to 10 cover eleven rows. The switch has no default, so any other
				// position does nothing.
				switch (position) {					
				case 0: // Signal-Steckverbindungen
					Intent myIntent = new Intent(InfokitActivity.this.getApplicationContext(), SignalSteckverbindungenActivity.class);
					InfokitActivity.this.startActivity(myIntent);
					break;
				case 1: // Video-Steckverbindungen
					Intent myIntent1 = new Intent(InfokitActivity.this.getApplicationContext(), VideoSteckverbindungenActivity.class);
					InfokitActivity.this.startActivity(myIntent1);
					break;
				case 2: // Netz Steckdosen
					Intent myIntent2 = new Intent(InfokitActivity.this.getApplicationContext(), NetzSteckdosenActivity.class);
					InfokitActivity.this.startActivity(myIntent2);
					break;	
				case 3: // Aufloesung
					Intent myIntent3 = new Intent(InfokitActivity.this.getApplicationContext(), AufloesungActivity.class);
					InfokitActivity.this.startActivity(myIntent3);
					break;	
				case 4: // Farbcodes
					Intent myIntent4 = new Intent(InfokitActivity.this.getApplicationContext(), FarbcodesActivity.class);
					InfokitActivity.this.startActivity(myIntent4);
					break;	
				case 5: // Lichtkegel
					Intent myIntent5 = new Intent(InfokitActivity.this.getApplicationContext(), LichtkegelActivity.class);
					InfokitActivity.this.startActivity(myIntent5);
					break;	
				case 6: // Lightning Library
					Intent myIntent6 = new Intent(InfokitActivity.this.getApplicationContext(), LightningLibraryActivity.class);
					InfokitActivity.this.startActivity(myIntent6);
					break;
				case 7: // My PDFs
					Intent myIntent7 = new Intent(InfokitActivity.this.getApplicationContext(), MyPdfsActivity.class);
					InfokitActivity.this.startActivity(myIntent7);
					break;	
				case 8: // Lamp Guide
					Intent myIntent8 = new Intent(InfokitActivity.this.getApplicationContext(), LampGuideActivity.class);
					InfokitActivity.this.startActivity(myIntent8);
					break;	
				case 9: // IP Ratings
					Intent myIntent9 = new Intent(InfokitActivity.this.getApplicationContext(), IpRatingsActivity.class);
					InfokitActivity.this.startActivity(myIntent9);
					break;	
				case 10: // Phase Colours
					Intent myIntent10 = new Intent(InfokitActivity.this.getApplicationContext(), PhaseColoursActivity.class);
					InfokitActivity.this.startActivity(myIntent10);
					break;						
				}				
			}
		});

	} 
}
