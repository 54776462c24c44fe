/*
 * Computes a front-truss value from three typed numbers as (a − b) × tan(alpha) and writes the
 * result into the fourth field. Empty or non-numeric input shows a short toast instead, and the
 * shake torch is inherited from FlashLight.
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

public class FronttraverseActivity extends FlashLight
{
	private EditText input1;
	private EditText input2;
	private EditText input3;
	private EditText input4;
	/**
	 * input1–input3 are inputs; input4 only receives the result.
	 */
	private Button button;
	
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.fronttraverse); 
		
		//Html-View wird auf View initialisiert
		TextView tv = (TextView) findViewById(R.id.html);
		//Aus den Strings.xml kommt Html-Text hinzu
		tv.setText(Html.fromHtml(getString(R.string.fronttraverse_text)));
		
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
		
		button = (Button) findViewById(R.id.button);
		input1 = (EditText) findViewById(R.id.input1);
		input2 = (EditText) findViewById(R.id.input2);
		input3 = (EditText) findViewById(R.id.input3);
		input4 = (EditText) findViewById(R.id.input4);
		
		//Button clicked
		button.setOnClickListener(new OnClickListener()
		{
		    @Override
			public void onClick(View view)
		    {
		    	// Only the three input fields are checked; input4 is the output and may be empty.
		    	if(!input1.getText().toString().equals("") && !input2.getText().toString().equals("") && !input3.getText().toString().equals(""))
		    	{
			    	// Text such as "." or "-" is no number and gets the same message as an empty field.
			    	try
			    	{
				    	float a = Float.parseFloat(input1.getText().toString());
				    	float b = Float.parseFloat(input2.getText().toString());
				    	// Math.tan takes radians, so typing 45 means 45 radians, not 45 degrees.
				    	double alpha = Double.parseDouble(input3.getText().toString());
			    	
				    	// Example: a = 5, b = 3, alpha = 0.5 gives 2 × tan(0.5) ≈ 2 × 0.5463 ≈
				    	// 1.093.
				    	float x = (float) ((a - b) * Math.tan(alpha));
			    	
				    	//Ausgabe im EditText "Input4"
				    	input4.setText(String.valueOf(x));
			    	}
			    	catch (NumberFormatException e)
			    	{
			    		Toast toast = Toast.makeText(getApplicationContext(), R.string.fehlende_angabe, Toast.LENGTH_SHORT);
			    		toast.show();
			    	}
		    	}
		    	else
		    	{
		    		Toast toast = Toast.makeText(getApplicationContext(), R.string.fehlende_angabe, Toast.LENGTH_SHORT);
					toast.show();
		    	}
		    }
		});
	}
}
