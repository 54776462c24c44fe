/*
 * Shows one glossary entry: the launching intent supplies a search prefix and a position, and the
 * entry at that position is loaded from the Glossary table into the title and text views. Two
 * specific keywords also get a large image. Tapping the header opens the imprint screen.
 */
package ch.prinedex.showconcept;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GlossaryEntryActivity extends FlashLight {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.glossary_entry);		

		LinearLayout header = (LinearLayout) findViewById(R.id.header);
		header.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view)
			{					
				Intent myIntent = new Intent(GlossaryEntryActivity.this.getApplicationContext(), ImpressumActivity.class);
				GlossaryEntryActivity.this.startActivity(myIntent);	
			}
		});

		// 'Title' of main menu item
		final TextView title = (TextView) findViewById(R.id.title);

		SQLite db = SQLite.instance();

		// The position is the zero-based index among the keywords matching the prefix, sorted
		// case-insensitively. It defaults to 0 when the extra is absent. The search extra is read
		// from getExtras(), so the intent must carry extras.
		int position = getIntent().getIntExtra("position", 0);
		String search = getIntent().getExtras().getString("search");

		final TextView text = (TextView) findViewById(R.id.text);
		// The search text is bound as a parameter with "%" appended, which makes it a prefix
		// match. The position is concatenated into the SQL as an int. With search "P" and position
		// 2, the query skips the first two matching keywords and returns the third.
		Cursor cursor = db.rawQuery("SELECT Stichwort, Beschreibung FROM Glossary WHERE Stichwort LIKE ? ORDER BY Stichwort COLLATE NOCASE ASC LIMIT 1 OFFSET "+position, new String[]{search + "%"});
		// The code assumes the offset lands on an existing row, because both columns are read
		// straight away without checking the result of moveToFirst.
		cursor.moveToFirst();

		String Stichwort = cursor.getString(0);
		text.setText(cursor.getString(1));

		title.setText(Stichwort);

		// Bild Powerlock
		if (Stichwort.equals("Powerlock")){
			ImageView image = (ImageView) findViewById(R.id.imageView1);
			image.setImageResource(R.drawable.powerlock_gross);
			image.setAdjustViewBounds(true);  // set the ImageView bounds to match the Drawable's dimensions
		}

		// Bild powerCON
		if (Stichwort.equals("powerCON")){
			ImageView image = (ImageView) findViewById(R.id.imageView1);
			image.setImageResource(R.drawable.powercon_gross);
			image.setAdjustViewBounds(true);  // set the ImageView bounds to match the Drawable's dimensions
		}

		// cursor schliessen
		cursor.close();
	}    

}
