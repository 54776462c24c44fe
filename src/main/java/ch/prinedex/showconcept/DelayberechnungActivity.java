/*
 * Solves a product relation among three numbers. The first button sets input1 to input2 times
 * input3, and the second sets input2 to input1 divided by input3. input3 is disabled for editing
 * and is the shared factor in both directions. A missing or unparseable value shows the
 * fehlende_angabe toast instead of a result.
 */
package ch.prinedex.showconcept;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class DelayberechnungActivity extends FlashLight {
	
	private EditText input1;
	private EditText input2;
	private EditText input3;
	
	private Button button1;
	private Button button2;
	
	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.delayberechnung);
        
        TextView tv = (TextView) findViewById(R.id.html);
    	tv.setText(Html.fromHtml(getString(R.string.delayberechung_text)));
    	
    	LinearLayout header = (LinearLayout) findViewById(R.id.header);
    	// Tapping the header opens ImpressumActivity.
    	header.setOnClickListener(new OnClickListener() {				
			public void onClick(View v) {
				Intent myIntent = new Intent(getApplicationContext(), ImpressumActivity.class);
		   		startActivity(myIntent); 
				
			}
    	});
    	
    	button1 = (Button) findViewById(R.id.button1);
    	button2 = (Button) findViewById(R.id.button2);
    	
    	input1 = (EditText) findViewById(R.id.input1);
    	input2 = (EditText) findViewById(R.id.input2);
    	input3 = (EditText) findViewById(R.id.input3);
    	// Disabled so the user cannot type into it; both buttons still read its text as the
    	// factor.
    	input3.setEnabled(false);
    	    
  	    button1.setOnClickListener(new OnClickListener() {
  	    	public void onClick(View arg0) {
  	            // An empty field, or text that is not a number, shows a "missing value" toast instead
  	            // of computing.
  	            if (!input2.getText().toString().equals("") && !input3.getText().toString().equals("")){
      	    		try {
      	    			// Float arithmetic printed by String.valueOf: input2 10 and input3 2 give
      	    			// "20.0" in input1.
      	    			float result = Float.parseFloat(input2.getText().toString())*Float.parseFloat(input3.getText().toString());
      	    			input1.setText(String.valueOf(result));
      	    		} catch (NumberFormatException e) {
      	    			Toast toast = Toast.makeText(getApplicationContext(), R.string.fehlende_angabe, Toast.LENGTH_SHORT);
      	    			toast.show();
      	    		}
  	            }else{
  	        		Toast toast = Toast.makeText(getApplicationContext(), R.string.fehlende_angabe, Toast.LENGTH_SHORT);
  	        		toast.show();
  	            }
  	        }
  	    });
  	    
  	    button2.setOnClickListener(new OnClickListener() {
  	    	public void onClick(View arg0) {
  	    		// The emptiness checks come first, so an empty field shows the toast without
  	    		// attempting to parse.
  	    		if (!input1.getText().toString().equals("") && !input3.getText().toString().equals("")){
  	    			try {
  	    				// Example: input1 20 and input3 2 give "10.0" in input2. A divisor of 0
  	    				// does not throw for floats: it yields Infinity, or NaN for 0 divided by
  	    				// 0, and that text is written to input2.
  	    				float result = Float.parseFloat(input1.getText().toString())/Float.parseFloat(input3.getText().toString());
  	    				input2.setText(String.valueOf(result));
  	    			} catch (NumberFormatException e) {
  	    				Toast toast = Toast.makeText(getApplicationContext(), R.string.fehlende_angabe, Toast.LENGTH_SHORT);
  	    				toast.show();
  	    			}
  	    		}else{
	        		Toast toast = Toast.makeText(getApplicationContext(), R.string.fehlende_angabe, Toast.LENGTH_SHORT);
	        		toast.show();
  	    		}
  	        }
  	    });

    }
}
