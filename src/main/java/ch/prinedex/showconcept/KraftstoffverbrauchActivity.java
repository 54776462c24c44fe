/*
 * Fuel consumption calculator screen. It shows an HTML-formatted explanation and, when button2 is
 * tapped, divides the number in input1 by 3 and writes the float result into input2. An empty or
 * unparseable input only shows the "fehlende_angabe" toast and leaves input2 unchanged. Tapping
 * the header opens the imprint screen.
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

public class KraftstoffverbrauchActivity extends FlashLight {
	
	private EditText input1;
	private EditText input2;
	private Button button2;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kraftstoffverbrauch);	
		
		// String support HTML-tags
		TextView tv =(TextView) findViewById(R.id.html);
		// Html.fromHtml turns the markup in the string resource into styled text before display.
		tv.setText(Html.fromHtml(getString(R.string.kraftstoffverbrauch_text))); 
		
		LinearLayout header = (LinearLayout) findViewById(R.id.header);
		header.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view)
			{					
				Intent myIntent = new Intent(KraftstoffverbrauchActivity.this.getApplicationContext(), ImpressumActivity.class);
				KraftstoffverbrauchActivity.this.startActivity(myIntent);	
			}
		});
		
		// input1 is the only field read, and input2 only receives the result. Typing into input2
		// has no effect on the calculation.
		input1 = (EditText) findViewById(R.id.input1);
		input2 = (EditText) findViewById(R.id.input2);
		button2 = (Button) findViewById(R.id.button2);
		
		button2.setOnClickListener(new View.OnClickListener() {		        
			public void onClick(View view) {					
				// An empty field, or text that is not a number, shows a message.
				if (input1.getText().toString().equals("")) {
					Toast toast = Toast.makeText(getApplicationContext(), R.string.fehlende_angabe, Toast.LENGTH_SHORT);
					toast.show();
				} else {
					// For example, 12 gives 4.0.
					try {
						// Float.parseFloat expects a dot as the decimal separator, so "1,5" throws
						// and shows the toast. The result is printed with String.valueOf, so 10
						// gives "3.3333333".
						float result = Float.parseFloat(input1.getText().toString()) / 3;
						input2.setText(String.valueOf(result));
					} catch (NumberFormatException e) {
						Toast toast = Toast.makeText(getApplicationContext(), R.string.fehlende_angabe, Toast.LENGTH_SHORT);
						toast.show();
					}
				}				
			}
		});
	}

}
