/*
 * Solves a three-field relation in which input1 equals input2 times 1.44 times input3. Each of the
 * three buttons recomputes one field from the other two and writes the result back into that
 * field. The help text above the fields comes from an HTML string resource. Every button checks
 * for empty operands first and catches parse failures, answering both with the same short toast.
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

public class StromberechnungActivity extends FlashLight {
	
	/**
	 * The operand fields and buttons are kept as fields because the click listeners read and write
	 * them after onCreate returns.
	 */
	private EditText input1;
	private EditText input2;
	private EditText input3;
	private Button button1;
	private Button button2;
	private Button button3;
	
	@Override
	 public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.stromberechnung);
	
	    // load stromberechnung_text
	    TextView tv = (TextView)findViewById(R.id.html);
	    tv.setText(Html.fromHtml(getString(R.string.stromberechnung_text)));
	
	    // header opens the impressum
	    LinearLayout header = (LinearLayout) findViewById(R.id.header);
	    header.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	            Intent myIntent = new Intent(StromberechnungActivity.this.getApplicationContext(), ImpressumActivity.class);
	            StromberechnungActivity.this.startActivity(myIntent);
	        }
	    });
	    
	    button1 = (Button) findViewById(R.id.button1);
	    button2 = (Button) findViewById(R.id.button2);
	    button3 = (Button) findViewById(R.id.button3);
	    input1 = (EditText) findViewById(R.id.input1);
	    input2 = (EditText) findViewById(R.id.input2);
	    input3 = (EditText) findViewById(R.id.input3);
	    
	    // computes input1 from input2 and input3
	    button1.setOnClickListener(new View.OnClickListener() {
			 
	       	@Override
	           public void onClick(View v) {
	       	// An empty field, or text that is not a number, shows a message instead of a result.
	       	if(input2.getText().toString().equals("") || input3.getText().toString().equals("")){
					 // display missing input
					 Toast toast = Toast.makeText(getApplicationContext(), R.string.fehlende_angabe, Toast.LENGTH_SHORT);
					 toast.show();
				}else{
					try {
						// For input2 = 10 and input3 = 2 this yields 10 * 1.44 * 2, about 28.8,
						// written as the float's decimal string. A field holding only spaces
						// passes the empty check, but parseFloat trims it to nothing and throws,
						// landing in the catch.
						float result = Float.parseFloat(input2.getText().toString()) * 1.44f * Float.parseFloat(input3.getText().toString());
						input1.setText(String.valueOf(result));
					} catch (NumberFormatException e) {
						Toast toast = Toast.makeText(getApplicationContext(), R.string.fehlende_angabe, Toast.LENGTH_SHORT);
						toast.show();
					}
				}
	       	}
	       });
	    
	    // computes input2 from input1 and input3
	    button2.setOnClickListener(new View.OnClickListener() {
			 
	       	@Override
	           public void onClick(View v) {
	       	if(input1.getText().toString().equals("") || input3.getText().toString().equals("")){
					 // display missing input
					 Toast toast = Toast.makeText(getApplicationContext(), R.string.fehlende_angabe, Toast.LENGTH_SHORT);
					 toast.show();
				}else{
					try {
						// Inverse of the relation: input1 divided by input3 times 1.44, so 28.8
						// with input3 = 2 gives back about 10. A zero input3 makes the divisor
						// zero, which float division turns into Infinity or NaN rather than an
						// exception, and that text is written into the field.
						float result = (Float.parseFloat(input1.getText().toString()) / (Float.parseFloat(input3.getText().toString()) * 1.44f));
						input2.setText(String.valueOf(result));
					} catch (NumberFormatException e) {
						Toast toast = Toast.makeText(getApplicationContext(), R.string.fehlende_angabe, Toast.LENGTH_SHORT);
						toast.show();
					}
				}
	       	}
	       });
	    
	    // computes input3 from input1 and input2
	    button3.setOnClickListener(new View.OnClickListener() {
			 
	       	@Override
	           public void onClick(View v) {
	       	if(input1.getText().toString().equals("") || input2.getText().toString().equals("")){
					 // display missing input
					 Toast toast = Toast.makeText(getApplicationContext(), R.string.fehlende_angabe, Toast.LENGTH_SHORT);
					 toast.show();
				}else{
					try {
						// Same inversion with input2 as the known factor: 28.8 with input2 = 10
						// gives about 2.
						float result = (Float.parseFloat(input1.getText().toString()) / (Float.parseFloat(input2.getText().toString()) * 1.44f));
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
