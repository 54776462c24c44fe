/*
 * Shows the mains socket screen. onCreate sets the main layout and its title, fills the list from
 * the string array netz_steckdosen_menu through the mains adapter, and wires the clicks. Tapping a
 * row opens the entry screen with only the row index as an extra, and the header opens
 * ImpressumActivity. Each of the five bottom icons starts one activity, and the fourth is drawn as
 * the active one.
 */
package ch.prinedex.showconcept;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public class NetzSteckdosenActivity extends FlashLight {
	/**
	 * Holds the same array the adapter shows, so row positions index into it.
	 */
	private String[] values;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);
		LinearLayout header = (LinearLayout) findViewById(R.id.header);
		header.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(
						getApplicationContext(),ImpressumActivity.class);
				startActivity(myIntent);
			}

		});
		TextView tvHeader = (TextView) findViewById(R.id.title);
		tvHeader.setText("Netz-Steckdosen");
		
		// The order of this resource array fixes each row's position, and that position is all the
		// entry screen receives.
		values = getResources().getStringArray(R.array.netz_steckdosen_menu);
	    
		ListView list = (ListView) findViewById(R.id.list);
		MySimpleArrayAdapterImageNetz adapter = new MySimpleArrayAdapterImageNetz(this, values);
		list.setAdapter(adapter);
		
		//Listener für Listeneinträge
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		      @Override
		      public void onItemClick(AdapterView<?> parent, View view,
		          int position, long id) {
			        
			        Intent myIntent = new Intent(getApplicationContext(),NetzSteckdosenEntryActivity.class);
			        // Only the index is sent, under the key "position", not the text; reordering
			        // the resource array changes which index each row sends.
			        myIntent.putExtra("position",position);
				    startActivity(myIntent);
	    
		      }
		    });
		
			final ImageView menu1 = (ImageView) findViewById(R.id.menu1);
			final ImageView menu2 = (ImageView) findViewById(R.id.menu2);
			final ImageView menu3 = (ImageView) findViewById(R.id.menu3);
			final ImageView menu4 = (ImageView) findViewById(R.id.menu4);
			final ImageView menu5 = (ImageView) findViewById(R.id.menu5);
			// highlight menu entry
					menu4.setImageResource(R.drawable.fronticons_4_rol);
					// Together with the icon swap above, this marks menu4 as the current section;
					// menu4 is the entry that leads to InfokitActivity.
					LinearLayout active = (LinearLayout) findViewById(R.id.layout4);
			        active.setBackgroundDrawable(getResources().getDrawable(R.drawable.navi_bg_aktiv));
				
			menu1.setOnClickListener(new View.OnClickListener() {
		
				public void onClick(View arg0) {
					Intent myIntent = new Intent(
							getApplicationContext(), KontaktActivity.class);
					startActivity(myIntent);
				}
			});
			menu2.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View arg0) {
					Intent myIntent = new Intent(
							getApplicationContext(), FormelnActivity.class);
					startActivity(myIntent);
				}
			});
			menu3.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View arg0) {
					Intent myIntent = new Intent(
							getApplicationContext(), PreislistenActivity.class);
					startActivity(myIntent);
				}
			});
			// No intent flags are set, so tapping the highlighted entry starts a new
			// InfokitActivity on top of this screen instead of going back to an earlier one.
			menu4.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View arg0) {
					Intent myIntent = new Intent(
							getApplicationContext(), InfokitActivity.class);
					startActivity(myIntent);
				}
			});
			menu5.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View arg0) {
					Intent myIntent = new Intent(
							getApplicationContext(), GlossaryActivity.class);
					startActivity(myIntent);
				}
			});
		
}
}
