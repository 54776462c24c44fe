/*
 * Lists glossary keywords read from the Glossary table, sorted case-insensitively, and narrows the
 * list by prefix as the user types in the search field. Tapping a row opens the entry screen with
 * the current search text and the row index, and the bottom menu is rebuilt with item 5
 * highlighted. onResume clears the search field, which triggers a reload of the full list; the
 * shake torch comes from FlashLight.
 */
package ch.prinedex.showconcept;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class GlossaryActivity extends FlashLight
{
	/**
	 * Holds the keywords currently shown; it is replaced on every search change.
	 */
	private String[] stichworte;
	
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.glossary); 
		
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
		
	    // SQLite Datenbank
		SQLite db = SQLite.instance();
		List<String> stichworteList = new ArrayList<String>();
		// COLLATE NOCASE sorts "apple" and "Beam" alphabetically, ignoring case.
		Cursor cursor = db.rawQuery("SELECT Stichwort FROM Glossary ORDER BY Stichwort COLLATE NOCASE ASC", null);
		//Alle Daten durchsuchen
		while (cursor.moveToNext())
		{
			stichworteList.add(cursor.getString(0));
		}
		cursor.close();
		// Copied into an array because the adapter takes a String[].
		stichworte = new String[stichworteList.size()];
		for(int i = 0; i < stichworteList.size(); i++)
			stichworte[i] = stichworteList.get(i);
		   
		ListView list = (ListView) findViewById(R.id.list);
	    MySimpleArrayAdapterNormal adapter = new MySimpleArrayAdapterNormal(this, stichworte);
	    list.setAdapter(adapter);
		
		//Menü suchen und als Objekte übernehmen
		ImageView menu1 = (ImageView) findViewById(R.id.menu1);
		ImageView menu2 = (ImageView) findViewById(R.id.menu2);
		ImageView menu3 = (ImageView) findViewById(R.id.menu3);
		ImageView menu4 = (ImageView) findViewById(R.id.menu4);
		ImageView menu5 = (ImageView) findViewById(R.id.menu5);
		
		//Aktuelle Seite im Menü highlighten
		menu5.setImageResource(R.drawable.fronticons_5_rol);
		LinearLayout active = (LinearLayout) findViewById(R.id.layout5);
		active.setBackgroundDrawable(getResources().getDrawable(R.drawable.navi_bg_aktiv));
		TextView activeText = (TextView) findViewById(R.id.navi5);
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
		menu2.setOnClickListener(new OnClickListener()
		{
		    @Override
			public void onClick(View view)
		    {		    	
		        Intent myIntent = new Intent(getApplicationContext(), FormelnActivity.class);
		        startActivity(myIntent);
		    }
		});
		menu3.setOnClickListener(new OnClickListener()
		{
		    @Override
			public void onClick(View view)
		    {		    	
		        Intent myIntent = new Intent(getApplicationContext(), PreislistenActivity.class);
		        startActivity(myIntent);
		    }
		});
		menu4.setOnClickListener(new OnClickListener()
		{
		    @Override
			public void onClick(View view)
		    {		    	
		        Intent myIntent = new Intent(getApplicationContext(), InfokitActivity.class);
		        startActivity(myIntent);
		    }
		});
		
		// Declared final so the click listener and the text watcher can read it.
		final EditText search = (EditText) findViewById(R.id.search);
		
	    //Aufgerufenes Stichwort öffnen
	    list.setOnItemClickListener(new OnItemClickListener()
	    {
		    @Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		    {
		    	Intent myIntent = new Intent(getApplicationContext(), GlossaryEntryActivity.class);
		    	// The position indexes the filtered list, not the whole table, so the search text
		    	// is passed along with it.
		    	myIntent.putExtra("search", search.getText().toString());
		    	myIntent.putExtra("position", position);
		    	startActivity(myIntent);
		    }
	    });
	    
	    search.addTextChangedListener(new TextWatcher()
		{
			public void afterTextChanged(Editable s)
			{
			    // SQLite Datenbank
				SQLite db = SQLite.instance();
				List<String> stichworteList = new ArrayList<String>();
				// Prefix match: typing "Be" binds "Be%", and an empty field binds "%", which
				// matches every row; a % or _ typed by the user acts as a wildcard.
				Cursor cursor = db.rawQuery("SELECT Stichwort FROM Glossary WHERE Stichwort LIKE ? ORDER BY Stichwort COLLATE NOCASE ASC", new String[] { search.getText() + "%" });
				//Alle Daten durchsuchen
				while (cursor.moveToNext())
				{
					stichworteList.add(cursor.getString(0));
				}
				cursor.close();
				stichworte = new String[stichworteList.size()];
				for(int i = 0; i < stichworteList.size(); i++)
					stichworte[i] = stichworteList.get(i);
				   
				ListView list = (ListView) findViewById(R.id.list);
			    // A new adapter replaces the old one on every keystroke, and stichworte is
			    // replaced with it.
			    MySimpleArrayAdapterNormal adapter = new MySimpleArrayAdapterNormal(getApplicationContext(), stichworte);
			    list.setAdapter(adapter);
			}
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{				
			}
	    });
	}
	
	/**
	 * Calling setText fires afterTextChanged, which reruns the query with "%" and shows the full
	 * list; super.onResume re-registers the accelerometer.
	 */
	protected void onResume()
	{
		super.onResume();
		((EditText) findViewById(R.id.search)).setText("");
	}
}
