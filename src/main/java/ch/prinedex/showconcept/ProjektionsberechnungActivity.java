/*
 * Relates three entry fields by input2 = input1 × input3, so the user fills any two and presses
 * the button that solves for the third. Each of the three button listeners reads its two source
 * fields. If either is empty or does not parse as a float, it shows the same missing-value toast;
 * otherwise it overwrites the third field with the result. Tapping the header opens the imprint
 * screen, and an HTML string above the fields is shown as formatted text.
 */
package ch.prinedex.showconcept;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 
 * ProjektionsberechnungActivity creates a window
 * for the calculation of the projection-distance, the projection-width
 * and the projection-factor. 
 * All you have to do is to enter two of these three values
 * and the app will show you the missing value.
 * 
 */

public class ProjektionsberechnungActivity extends FlashLight{
	/**
	 * Each field is an input for two buttons and the output of the third, so a computed value can
	 * feed the next calculation.
	 */
	private EditText input1;
	private EditText input2;
	private EditText input3;
	private Button button1;
	private Button button2;
	private Button button3;

	/** 
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they find no views.
		setContentView(R.layout.projektionsberechnung);

		TextView tv = (TextView) findViewById(R.id.html);
		// Html.fromHtml turns the markup in the string resource into styled text for the TextView.
		tv.setText(Html.fromHtml(getString(R.string.projektionsberechnung_text)));		

		LinearLayout impressum = (LinearLayout) findViewById(R.id.header);
		impressum.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent myIntent = new Intent(getApplicationContext(), ImpressumActivity.class); 
				startActivity(myIntent);
			}
		});
		
		// get the buttons
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		button3 = (Button) findViewById(R.id.button3);
		
		// get the input fields
		input1 = (EditText) findViewById(R.id.input1);
		input2 = (EditText) findViewById(R.id.input2);
		input3 = (EditText) findViewById(R.id.input3);

        // calculates the projection-factor
		button1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Only an exactly empty field is caught here; text such as " " or "abc" passes and
				// is handled by the NumberFormatException branch instead.
				if (input2.getText().toString().equals("") || input3.getText().toString().equals("")){
					Toast toast = Toast.makeText(getApplicationContext(), R.string.fehlende_angabe, Toast.LENGTH_SHORT);
					toast.show();
				} else {
					try {
						// Solves input1 = input2 / input3, e.g. input2 = 6 and input3 = 3 write
						// "2.0" into input1.
						float result = Float.parseFloat(input2.getText().toString())/Float.parseFloat(input3.getText().toString());
						input1.setText(String.valueOf(result));
					} catch (NumberFormatException e) {
						Toast toast = Toast.makeText(getApplicationContext(), R.string.fehlende_angabe, Toast.LENGTH_SHORT);
						toast.show();
					}
				}
			}
		});
		
		// calculates the projection-distance
		button2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (input1.getText().toString().equals("") || input3.getText().toString().equals("")){
					Toast toast = Toast.makeText(getApplicationContext(), R.string.fehlende_angabe, Toast.LENGTH_SHORT);
					toast.show();
				} else {				
					try {
						// Solves input2 = input1 × input3, e.g. input1 = 2 and input3 = 1.5 write
						// "3.0" into input2.
						float result = Float.parseFloat(input1.getText().toString())*Float.parseFloat(input3.getText().toString());
						input2.setText(String.valueOf(result));
					} catch (NumberFormatException e) {
						Toast toast = Toast.makeText(getApplicationContext(), R.string.fehlende_angabe, Toast.LENGTH_SHORT);
						toast.show();
					}
				}
			}
		});
		
		// calculates the projection-width
		button3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (input1.getText().toString().equals("") || input2.getText().toString().equals("")){
					Toast toast = Toast.makeText(getApplicationContext(), R.string.fehlende_angabe, Toast.LENGTH_SHORT);
					toast.show();
				} else {				
					try {
						// Solves input3 = input2 / input1, e.g. input2 = 6 and input1 = 2 write
						// "3.0" into input3.
						float result = Float.parseFloat(input2.getText().toString())/Float.parseFloat(input1.getText().toString());
						input3.setText(String.valueOf(result));
					} catch (NumberFormatException e) {
						Toast toast = Toast.makeText(getApplicationContext(), R.string.fehlende_angabe, Toast.LENGTH_SHORT);
						toast.show();
					}
				}
			}
		});
	}
}
