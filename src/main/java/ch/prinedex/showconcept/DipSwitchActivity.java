/*
 * Keeps a decimal number in the wert field and nine toggle buttons in step as the binary form of
 * that number, with dips[0] worth 1 up to dips[8] worth 256. Clicking any toggle rebuilds the
 * number from all nine switches through dipPressed. The button, plus and minus instead parse wert
 * and set the switches through adjustDips. Plus and minus first read the step from the offset
 * field, falling back to 1, and relabel themselves with that step before changing wert.
 */
package ch.prinedex.showconcept;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

public class DipSwitchActivity extends FlashLight {

	private Button button,plus,minus;
	/**
	 * Index i holds the switch worth 2 to the power i; both conversion methods rely on exactly
	 * nine entries in this order.
	 */
	private ToggleButton[] dips;
	private EditText wert,offset;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dip_switch);
		LinearLayout header = (LinearLayout)findViewById(R.id.header);
		header.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				Intent myIntent = new Intent(DipSwitchActivity.this.getApplicationContext(),  ImpressumActivity.class);
				DipSwitchActivity.this.startActivity(myIntent);
			}
		});
		button = (Button)findViewById(R.id.button);
		plus = (Button)findViewById(R.id.plus);
		minus = (Button)findViewById(R.id.minus);
		wert = (EditText)findViewById(R.id.wert);
		offset = (EditText)findViewById(R.id.offset);
		dips = new ToggleButton[9];
		dips[0] = (ToggleButton)findViewById(R.id.dip1);
		dips[1] = (ToggleButton)findViewById(R.id.dip2);
		dips[2] = (ToggleButton)findViewById(R.id.dip3);
		dips[3] = (ToggleButton)findViewById(R.id.dip4);
		dips[4] = (ToggleButton)findViewById(R.id.dip5);
		dips[5] = (ToggleButton)findViewById(R.id.dip6);
		dips[6] = (ToggleButton)findViewById(R.id.dip7);
		dips[7] = (ToggleButton)findViewById(R.id.dip8);
		dips[8] = (ToggleButton)findViewById(R.id.dip9);
		// All nine switches share the same action, which sums every switch, so which one was
		// clicked does not matter.
		for (int i=0; i<9; i++)
		{
			dips[i].setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dipPressed();			
				}
			});
		}
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				adjustDips();
			} 	     
		  });
		plus.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
			    // If offset is empty, not an integer or beyond int range, the step stays 1 and the
			    // field is rewritten as "1".
			    int plusInt = 1;
				try
				{
				    plusInt = Integer.parseInt(offset.getText().toString());
				}
				catch(NumberFormatException e)
				{
					
				}
				offset.setText(String.valueOf(plusInt));
				plus.setText("+"+String.valueOf(plusInt));
				minus.setText("-"+String.valueOf(plusInt));

				// An unparseable wert counts as 0, so with step 1 an empty field becomes "1".
				int sum=0;
				try
				{
				    sum = Integer.parseInt(wert.getText().toString());
				}
				catch(NumberFormatException e)
				{
					
				}
				// A step of 0 or a negative step typed into offset is applied as it stands, so
				// plus can also lower the value.
				sum+=plusInt;
			    wert.setText(String.valueOf(sum));				
				adjustDips();
			}
		});
		minus.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
			    int minusInt=1;
			    try
				{
			    	minusInt = Integer.parseInt(offset.getText().toString());
				}
				catch(NumberFormatException e)
				{
					
				}
				offset.setText(String.valueOf(minusInt));
				plus.setText("+"+String.valueOf(minusInt));
				minus.setText("-"+String.valueOf(minusInt));				
				int sum=0;
				try
				{
				    sum = Integer.parseInt(wert.getText().toString());
				}
				catch(NumberFormatException e)
				{
					
				}
			    // Subtracting only when the result stays at zero or above keeps minus from taking
			    // wert below zero; with wert 3 and step 5 nothing changes, not even the switches.
			    if (sum >= minusInt)
			    {
				    sum-=minusInt;
				    wert.setText(String.valueOf(sum));				
				    adjustDips();
			    }
			}
		});

	}
	/**
	 * Splits wert into bits from the highest weight down, checking each switch whose weight still
	 * fits and subtracting that weight. Example: 5 clears dips[8] through dips[3], sets dips[2]
	 * leaving 1, clears dips[1] and sets dips[0]. A negative number clears every switch.
	 */
	private void adjustDips()
	{
		int sum;
		try
		{
			sum = Integer.parseInt(wert.getText().toString());
		}
		catch(NumberFormatException e)
		{
			// no valid number entered, leave the switches as they are
			return;
		}
		if (sum >= 256)
		{
			dips[8].setChecked(true);
			sum-=256;
		}
		else
		{
			dips[8].setChecked(false);
		}
		if (sum >= 128)
		{
			dips[7].setChecked(true);
			sum-=128;
		}
		else
		{
			dips[7].setChecked(false);
		}
		if (sum >= 64)
		{
			dips[6].setChecked(true);
			sum-=64;
		}
		else
		{
			dips[6].setChecked(false);
		}
		if (sum >= 32)
		{
			dips[5].setChecked(true);
			sum-=32;
		}
		else
		{
			dips[5].setChecked(false);
		}
		if (sum >= 16)
		{
			dips[4].setChecked(true);
			sum-=16;
		}
		else
		{
			dips[4].setChecked(false);
		}
		if (sum >= 8)
		{
			dips[3].setChecked(true);
			sum-=8;
		}
		else
		{
			dips[3].setChecked(false);
		}
		if (sum >= 4)
		{
			dips[2].setChecked(true);
			sum-=4;
		}
		else
		{
			dips[2].setChecked(false);
		}
		if (sum >= 2)
		{
			dips[1].setChecked(true);
			sum-=2;
		}
		else
		{
			dips[1].setChecked(false);
		}
		// Once the higher weights are removed, a value from 0 to 511 leaves only 0 or 1 here, so
		// testing for equality is enough.
		if (sum == 1)
		{
			dips[0].setChecked(true);
		}
		else
		{
			dips[0].setChecked(false);
		}

	}
	/**
	 * Adds the weight of each checked switch, so the result lies between 0 and 511, and writes it
	 * to wert without changing any switch.
	 */
	private void dipPressed()
	{
		int i=0;
		if (dips[0].isChecked())
			i++;
		if (dips[1].isChecked())
			i+=2;
		if (dips[2].isChecked())
			i+=4;
		if (dips[3].isChecked())
			i+=8;
		if (dips[4].isChecked())
			i+=16;
		if (dips[5].isChecked())
			i+=32;
		if (dips[6].isChecked())
			i+=64;
		if (dips[7].isChecked())
			i+=128;
		if (dips[8].isChecked())
			i+=256;
		wert.setText(String.valueOf(i));

	}
}
