/*
 * Solves the relation input3 = input1 × input2 for whichever field the user asks for. button1
 * fills input1 with input3 / input2, button2 fills input2 with input3 / input1, and button3 fills
 * input3 with the product. Each handler needs both other fields filled and numeric; otherwise it
 * shows the fehlende_angabe toast and leaves every field as it was. The screen also shows a
 * formatted text from a string resource, and tapping the header opens ImpressumActivity.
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

public class ElektrischeArbeitActivity extends FlashLight {

	private Button button1,button2,button3;
	private EditText input1,input2,input3;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.elektrische_arbeit);
		TextView tv = (TextView)findViewById(R.id.html);
		String text= getString(R.string.elektrische_arbeit_text);
		// Html.fromHtml turns the markup in the string resource into styled text for the view.
		tv.setText(Html.fromHtml(text));
		LinearLayout header = (LinearLayout)findViewById(R.id.header);
		header.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				Intent myIntent = new Intent(ElektrischeArbeitActivity.this.getApplicationContext(),  ImpressumActivity.class);
				ElektrischeArbeitActivity.this.startActivity(myIntent);
			}
		});
		button1 = (Button)findViewById(R.id.button1);
		button2 = (Button)findViewById(R.id.button2);
		button3 = (Button)findViewById(R.id.button3);
		input1 = (EditText) findViewById(R.id.input1);
		input2 = (EditText) findViewById(R.id.input2);
		input3 = (EditText) findViewById(R.id.input3);
		button1.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// An empty field, or text that is not a number, shows a message instead of a result.
				if (!input2.getText().toString().equals("") && !input3.getText().toString().equals("")) {
					// Float.parseFloat trims surrounding whitespace but throws on text such as
					// "abc", "1,5" or a field of only spaces, which passes the empty check, so
					// this catch handles those cases.
					try {
						// Float division does not throw: a zero divisor gives Infinity or NaN,
						// which is written into the field as text. Example: input3 6 and input2 2
						// give "3.0".
						float result = Float.parseFloat(input3.getText().toString())/Float.parseFloat(input2.getText().toString());
						input1.setText(String.valueOf(result));
					} catch (NumberFormatException e) {
						Toast toast = Toast.makeText(getApplicationContext(), R.string.fehlende_angabe, Toast.LENGTH_SHORT);
						toast.show();
					}
				}
				else {
					Toast toast = Toast.makeText(getApplicationContext(), R.string.fehlende_angabe, Toast.LENGTH_SHORT);
					toast.show();
					
				}
			}     
		});
		button2.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				if (!input1.getText().toString().equals("") && !input3.getText().toString().equals("")) {
					try {
						// Same pattern as button1 with the divisor taken from input1; input3 9 and
						// input1 3 write "3.0" into input2.
						float result = Float.parseFloat(input3.getText().toString())/Float.parseFloat(input1.getText().toString());
						input2.setText(String.valueOf(result));
					} catch (NumberFormatException e) {
						Toast toast = Toast.makeText(getApplicationContext(), R.string.fehlende_angabe, Toast.LENGTH_SHORT);
						toast.show();
					}
				}
				else {
					Toast toast = Toast.makeText(getApplicationContext(), R.string.fehlende_angabe, Toast.LENGTH_SHORT);
					toast.show();
					
				}
			}     
		});
		button3.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				if (!input1.getText().toString().equals("") && !input2.getText().toString().equals("")) {
					try {
						// Example: input1 2 and input2 3 give "6.0"; neither source field is
						// changed, so pressing again gives the same result.
						float result = Float.parseFloat(input1.getText().toString())*Float.parseFloat(input2.getText().toString());
						input3.setText(String.valueOf(result));
					} catch (NumberFormatException e) {
						Toast toast = Toast.makeText(getApplicationContext(), R.string.fehlende_angabe, Toast.LENGTH_SHORT);
						toast.show();
					}
				}
				else {
					Toast toast = Toast.makeText(getApplicationContext(), R.string.fehlende_angabe, Toast.LENGTH_SHORT);
					toast.show();
					
				}
			}     
		});

	}
}
