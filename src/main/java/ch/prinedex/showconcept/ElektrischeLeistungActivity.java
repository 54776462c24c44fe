/*
 * Solves the relation input1 = input2 × input3 for whichever field the user asks for. button1
 * fills input1 with the product, button2 fills input2 with input1 / input3, and button3 fills
 * input3 with input1 / input2. Each handler needs both other fields filled and numeric; otherwise
 * it shows the fehlende_angabe toast and leaves every field as it was. The screen also shows a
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

public class ElektrischeLeistungActivity extends FlashLight {

	private Button button1,button2,button3;
	private EditText input1,input2,input3;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.elektrische_leistung);
		TextView tv = (TextView)findViewById(R.id.html);
		String text= getString(R.string.elektrische_leistung_text);
		// Html.fromHtml turns the markup in the string resource into styled text for the view.
		tv.setText(Html.fromHtml(text));
		LinearLayout header = (LinearLayout)findViewById(R.id.header);
		header.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				Intent myIntent = new Intent(ElektrischeLeistungActivity.this.getApplicationContext(),  ImpressumActivity.class);
				ElektrischeLeistungActivity.this.startActivity(myIntent);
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
						// Example: input2 4 and input3 2.5 give "10.0" in input1.
						float result = Float.parseFloat(input2.getText().toString())*Float.parseFloat(input3.getText().toString());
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
						// Float division does not throw: input3 0 gives Infinity, or NaN when
						// input1 is also 0, written as text. Example: input1 10 and input3 2.5
						// give "4.0".
						float result = Float.parseFloat(input1.getText().toString())/Float.parseFloat(input3.getText().toString());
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
						// Example: input1 10 and input2 4 give "2.5"; neither source field is
						// changed.
						float result = Float.parseFloat(input1.getText().toString())/Float.parseFloat(input2.getText().toString());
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
