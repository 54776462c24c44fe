/*
 * Circle calculator that converts in both directions between two fields. button1 multiplies the
 * value in input2 by π and writes the result to input1, turning a diameter into a circumference.
 * button2 divides the value in input1 by π and writes it to input2. Each direction overwrites the
 * other field. An empty or unparseable source field shows the "fehlende_angabe" toast and changes
 * nothing. Tapping the header opens the imprint screen.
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

public class KreisumfangActivity extends FlashLight {

	/**
	 * By the formulas used, input1 holds the circumference and input2 the diameter. Both are
	 * fields because both click listeners read and write them.
	 */
	private EditText input1;
	private EditText input2;	

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kreisumfang);	

		// String support HTML-tags
		TextView tv =(TextView) findViewById(R.id.html);
		tv.setText(Html.fromHtml(getString(R.string.kreisumfang_text))); 

		LinearLayout header = (LinearLayout) findViewById(R.id.header);
		header.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view)
			{					
				Intent myIntent = new Intent(KreisumfangActivity.this.getApplicationContext(), ImpressumActivity.class);
				KreisumfangActivity.this.startActivity(myIntent);	
			}
		});

		input1 = (EditText) findViewById(R.id.input1);
		input2 = (EditText) findViewById(R.id.input2);
		Button button1 = (Button) findViewById(R.id.button1);
		Button button2 = (Button) findViewById(R.id.button2);

		button1.setOnClickListener(new View.OnClickListener() {		        
			public void onClick(View view) {					
				// An empty field, or text that is not a number, shows a message.
				if (input2.getText().toString().equals("")) {
					Toast toast = Toast.makeText(getApplicationContext(), R.string.fehlende_angabe, Toast.LENGTH_SHORT);
					toast.show();
				} else {
					try {
						// π is cast to float, so the whole product is in float precision. A
						// diameter of 2 gives 6.2831855.
						float result = Float.parseFloat(input2.getText().toString()) * (float) Math.PI;
						input1.setText(String.valueOf(result));
					} catch (NumberFormatException e) {
						Toast toast = Toast.makeText(getApplicationContext(), R.string.fehlende_angabe, Toast.LENGTH_SHORT);
						toast.show();
					}
				}				
			}
		});

		button2.setOnClickListener(new View.OnClickListener() {		        
			public void onClick(View view) {					
				// The reverse direction checks input1, the field this button reads. Comma decimals
				// fail parsing and reach the catch.
				if (input1.getText().toString().equals("")) {
					Toast toast = Toast.makeText(getApplicationContext(), R.string.fehlende_angabe, Toast.LENGTH_SHORT);
					toast.show();
				} else {
					try {
						// This is the exact inverse of button1 in float arithmetic. Entering
						// 6.2831855 gives back 2.0.
						float result = Float.parseFloat(input1.getText().toString()) / (float) Math.PI;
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
