/*
 * Shows a list of formula calculators taken from a string array and opens the matching calculator
 * screen for each tapped row. The bottom menu is rebuilt with item 2 highlighted, and its header
 * opens the imprint page. Because it extends FlashLight, super.onCreate also registers the
 * shake-to-torch accelerometer listener, and the torch logic runs here unchanged.
 */
package ch.prinedex.showconcept;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public class FormelnActivity extends FlashLight
{	
	/**
	 * super.onCreate must run first; it registers the sensor, sets the flags the shake handler
	 * reads, and sets a layout that the call below replaces.
	 */
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// This builds a fresh view tree from the same layout, so every listener FlashLight set is
		// lost and is wired again below.
		setContentView(R.layout.main); 
		
	    //Header öffnet Impressum
		LinearLayout header = (LinearLayout) findViewById(R.id.header);
		header.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent myIntent = new Intent(getApplicationContext(), ImpressumActivity.class);
				startActivity(myIntent);
			}
		});
		
		//Text im Titel anpassen
		TextView title = (TextView) findViewById(R.id.title);
		title.setText("Formeln");
	    
		//Listenelementen von String-Array übernehmen
	    String[] values = getResources().getStringArray(R.array.formeln_menu);

	    //Array mit Listen ElementeN (Namen) füllen
	    ListView list = (ListView) findViewById(R.id.list);
	    // The adapter shows the entries in array order, and the switch below maps each row index
	    // to a screen, so reordering R.array.formeln_menu changes which screen each row opens.
	    MySimpleArrayAdapterNormal adapter = new MySimpleArrayAdapterNormal(this, values);
	    list.setAdapter(adapter);
	    
	    //Mögliche Listen Elemente für Auswahl anbieten
	    list.setOnItemClickListener(new OnItemClickListener()
	    {
		    @Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		    {
		    	Intent myIntent;
		    	// Positions above 12 match no case and do nothing; for example, a fourteenth array
		    	// entry (position 13) opens no screen.
		    	switch(position)
		    	{
			    	case 0:
			    		//Elektrische Leistung
				    	myIntent = new Intent(getApplicationContext(), ElektrischeLeistungActivity.class);
				    	startActivity(myIntent);
			    		break;
			    	case 1:
			    		//Elektrische Arbeit
				    	myIntent = new Intent(getApplicationContext(), ElektrischeArbeitActivity.class);
				    	startActivity(myIntent);
			    		break;
			    	case 2:
			    		//Elektrischer Widerstand
				    	myIntent = new Intent(getApplicationContext(), ElektrischerWiderstandActivity.class);
				    	startActivity(myIntent);
			    		break;
			    	case 3:
			    		//Wirkleistung
				    	myIntent = new Intent(getApplicationContext(), WirkleistungActivity.class);
				    	startActivity(myIntent);
			    		break;
			    	case 4:
			    		//Stromberechnung
				    	myIntent = new Intent(getApplicationContext(), StromberechnungActivity.class);
				    	startActivity(myIntent);
			    		break;
			    	case 5:
			    		//DipSwitch
				    	myIntent = new Intent(getApplicationContext(), DipSwitchActivity.class);
				    	startActivity(myIntent);
			    		break;
			    	case 6:
			    		//Kreisumfang
				    	myIntent = new Intent(getApplicationContext(), KreisumfangActivity.class);
				    	startActivity(myIntent);
			    		break;
			    	case 7:
			    		//Projektionsberechnung
				    	myIntent = new Intent(getApplicationContext(), ProjektionsberechnungActivity.class);
				    	startActivity(myIntent);
			    		break;
			    	case 8:
			    		//Delayberechnung
				    	myIntent = new Intent(getApplicationContext(), DelayberechnungActivity.class);
				    	startActivity(myIntent);
			    		break;
			    	case 9:
			    		//Kraftstoffverbrauch
				    	myIntent = new Intent(getApplicationContext(), KraftstoffverbrauchActivity.class);
				    	startActivity(myIntent);
			    		break;  
			    	case 10:
			    		//Beispiele
			    		myIntent = new Intent(getApplicationContext(), BeispieleActivity.class);
				    	startActivity(myIntent);
			    		break;
			    	case 11:
			    		//Fronttraverse
			    		myIntent = new Intent(getApplicationContext(), FronttraverseActivity.class);
				    	startActivity(myIntent);
			    		break;
			    	case 12:
			    		//Beam Calculator
			    		myIntent = new Intent(getApplicationContext(), BeamCalculatorActivity.class);
				    	startActivity(myIntent);
			    		break;
			    }
		    }
	    });
	    
		//Menü suchen und als Objekte übernehmen
		ImageView menu1 = (ImageView) findViewById(R.id.menu1);
		ImageView menu2 = (ImageView) findViewById(R.id.menu2);
		ImageView menu3 = (ImageView) findViewById(R.id.menu3);
		ImageView menu4 = (ImageView) findViewById(R.id.menu4);
		ImageView menu5 = (ImageView) findViewById(R.id.menu5);
		
		//Aktuelle Seite im Menü highlighten
		menu2.setImageResource(R.drawable.fronticons_2_rol);
		// Marks item 2 as the current page; unlike FlashLight, which marks item 4.
		LinearLayout active = (LinearLayout) findViewById(R.id.layout2);
		active.setBackgroundDrawable(getResources().getDrawable(R.drawable.navi_bg_aktiv));
		TextView activeText = (TextView) findViewById(R.id.navi2);
		activeText.setTextColor(Color.WHITE);
		
		//Touch behaviour für Menü setzen
		menu1.setOnClickListener(new OnClickListener()
		{
		    @Override
			public void onClick(View view)
		    {		    	
		        Intent myIntent = new Intent(getApplicationContext(), KontaktActivity.class);
		        startActivity(myIntent);
		    }
		});
		// menu2 is the current page, so it gets no listener.
		menu3.setOnClickListener(new OnClickListener()
		{
		    @Override
			public void onClick(View view)
		    {		    	
		        Intent myIntent = new Intent(getApplicationContext(), PreislistenActivity.class);
		        startActivity(myIntent);
		    }
		});
		// Here menu4 opens InfokitActivity, the page FlashLight marks as item 4.
		menu4.setOnClickListener(new OnClickListener()
		{
		    @Override
			public void onClick(View view)
		    {		    	
		        Intent myIntent = new Intent(getApplicationContext(), InfokitActivity.class);
		        startActivity(myIntent);
		    }
		});
		menu5.setOnClickListener(new OnClickListener()
		{
		    @Override
			public void onClick(View view)
		    {		    	
		        Intent myIntent = new Intent(getApplicationContext(), GlossaryActivity.class);
		        startActivity(myIntent);
		    }
		});
	}
}
