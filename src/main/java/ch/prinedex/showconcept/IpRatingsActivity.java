/*
 * Lets the user pick the two digits of an IP code and shows the description stored for that code.
 * The first picker ranges over 0–6 and the second over 0–8. Each picker listener stores its digit
 * in val1 or val2 and calls showText. showText joins the two digits into a key and looks it up in
 * the ipratings table.
 */
package ch.prinedex.showconcept;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.NumberPicker;
import android.widget.TextView;

public class IpRatingsActivity extends FlashLight {

	/**
	 * val1 and val2 mirror the pickers' current values. They start at 0, matching both minimums,
	 * so the first lookup is code "00".
	 */
	public 		int 		val1 = 0;
	public 		int 		val2 = 0;
	public		TextView 	text;
	public 		NumberPicker picker1;
	public 		NumberPicker picker2;
	public 		String[] 	text1;
	public 		String[] 	text2;

	public void onCreate(Bundle savedInstanceState) {

		text1 = getResources().getStringArray(R.array.infokit_ipratings_first);
		text2 = getResources().getStringArray(R.array.infokit_ipratings_second);		
		super.onCreate(savedInstanceState);

		setContentView(R.layout.ipratings_activity);

		text = (TextView) findViewById(R.id.description);

		// The picker ranges must be set before use. They cap the key at 7 × 9 = 63 possible codes,
		// from "00" to "68".
		picker1 = (NumberPicker) findViewById(R.id.numberPicker1);
		picker2 = (NumberPicker) findViewById(R.id.numberPicker2);

		picker1.setMinValue(0);
		picker1.setMaxValue(6);
		picker2.setMinValue(0);
		picker2.setMaxValue(8);

		picker1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				val1 = newVal;
				showText();        
			}
		});

		picker2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				val2 = newVal;
				showText();        
			}
		});

		// The description of the starting code 00
		showText();

		super.menu();
	}

	// Beschreibung ausfuellen
	public void showText() {
		SQLite db = SQLite.instance();
		// The key is the two digits joined as text, not added together: val1 4 and val2 5 give
		// "45", not 9.
		Cursor mCursor = db.rawQuery("SELECT description FROM ipratings WHERE num=?", new String[]{String.valueOf(val1) + String.valueOf(val2)});
		// The code assumes a description row exists for every reachable code, since the column is
		// read without checking the result of moveToFirst.
		mCursor.moveToFirst();		
		text.setText(mCursor.getString(0));
		mCursor.close();
		return;
	}

}
