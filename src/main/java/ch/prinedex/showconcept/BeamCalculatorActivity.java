/*
 * Computes one of three light-beam quantities from two entered numbers and shows it as formatted
 * text. onCreate looks up the views and wires them so that every value change ends in calculate.
 * The plus and minus buttons move a seek bar, the seek bar writes its progress into its text
 * field, and the field's text watcher recomputes. The mode and format fields are the shared state
 * that the tab buttons set before calling calculate. calculate relabels the inputs for the chosen
 * mode and recomputes from the current field text, while format changes only unit labels and the
 * numbers are used as typed.
 */
package ch.prinedex.showconcept;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

public class BeamCalculatorActivity extends FlashLight {
	
	public Button tab1;
	public Button tab2;
	public Button tab3;
	public Button tab_metric;
	public Button tab_imperial;
	
	public TextView label1;
	public TextView label2;
	public TextView unit1;
	public TextView unit2;
	
	public EditText val1;
	public EditText val2;
	
	public Button minus1;
	public Button plus1;
	
	public Button minus2;
	public Button plus2;
	
	public SeekBar seek1;
	public SeekBar seek2;
	
	public TextView smallText;
	
	public TextView result;

	/**
	 * Selects which quantity calculate derives and how val1 and val2 are read. LENS takes distance
	 * and diameter and returns the full beam angle in degrees. DIAMETER takes distance and angle.
	 * DISTANCE takes diameter and angle.
	 */
	public enum modes {
	    LENS, DIAMETER, DISTANCE
	}

	/**
	 * Chooses only which unit strings are shown; no conversion is applied to the entered numbers.
	 */
	public enum formats {
	    METRIC, IMPERIAL
	}

	/**
	 * Shared state written by the tab buttons and read by calculate; these defaults make the first
	 * calculate in onCreate use lens mode with metric labels.
	 */
	public modes mode = modes.LENS;
	public formats format = formats.METRIC;
	
	public String input1_unit;
	public String input2_unit;
	


	/**
	 * Sets labels, units and hint text for the current mode and format on every call, but writes a
	 * result only when both fields parse to numbers greater than zero. The result view is looked
	 * up again on each call.
	 */
	public void calculate(){
		result = (TextView) findViewById(R.id.result);
		
        Boolean calc = false;
        
        double num1 = 0.0;
        double num2 = 0.0;
        String result_unit = null;
        
        // Both fields must be non-empty before parsing. Text that is no number, such as a lone
        // decimal point, leaves calc false like an empty field.
        if (val1.getText().toString().length() != 0 && val2.getText().toString().length() != 0) {
	        try {
		        num1 = Double.parseDouble(val1.getText().toString());
		        num2 = Double.parseDouble(val2.getText().toString());
	        } catch (NumberFormatException e) {
	        }
	        
	        // Zero or negative input, including a seek bar left at 0, keeps calc false.
	        if (num1 > 0.0 && num2 > 0.0){calc = true;}
        }
        
        String resultText;
        double tmpResult;
        switch (mode) {
	        case LENS:
	        	label1.setText(R.string.beam_calculator_distance_input);
	        	label2.setText(R.string.beam_calculator_diameter_input);
	        	switch (format) {
	        		// Both inputs are lengths in this mode, so unit1 and unit2 get the same
	        		// string.
	        		case METRIC:
	        			unit1.setText(R.string.beam_calculator_unit1_metric);
	        			unit2.setText(R.string.beam_calculator_unit1_metric);
	        		break;
	        		case IMPERIAL:
	        			unit1.setText(R.string.beam_calculator_unit1_imperial);
	        			unit2.setText(R.string.beam_calculator_unit1_imperial);
	        		break;
	        	}
	        	if (calc == true){
		        	// Full angle from half the diameter over the distance: distance 10 and
		        	// diameter 2 give atan(0.1) ≈ 5.71°, doubled to 11.42.
		        	tmpResult = Math.toDegrees(Math.atan((num2/2)/num1))*2;
		        	// Rounds to one decimal: Math.round returns a long, which is cast to double
		        	// before dividing, so 114.2 becomes 114 and then 11.4 rather than an
		        	// integer-divided 11.
		        	tmpResult = (double) Math.round(tmpResult*10) / 10;
		        	// result_unit stays null in this mode; the suffix comes straight from the
		        	// beam_calculator_unit2 resource.
		        	resultText = getResources().getString(R.string.beam_calculator_result)+": "+ 
		        		     getResources().getString(R.string.beam_calculator_lens)+" = "+
		        		     String.valueOf(tmpResult)+
		        		     getResources().getString(R.string.beam_calculator_unit2);
		        	result.setText(resultText);
	        	}
	        	smallText.setText(R.string.beam_calculator_lens_info);
	        break;
	        	
	        case DIAMETER:
	        	label1.setText(R.string.beam_calculator_distance_input);
	        	label2.setText(R.string.beam_calculator_lens_input);
	        	
	        	// Only unit1 is set here; unit2 for the angle input is set by the tab handlers
	        	// after calculate returns. result_unit reuses the length unit for the output.
	        	switch (format) {
        		case METRIC:
        			unit1.setText(R.string.beam_calculator_unit1_metric);
        			result_unit = getResources().getString(R.string.beam_calculator_unit1_metric);
        		break;
        		case IMPERIAL:
        			unit1.setText(R.string.beam_calculator_unit1_imperial);
        			result_unit = getResources().getString(R.string.beam_calculator_unit1_imperial);
        		break;
	        	}
	        	
	        	if (calc == true){
		        	// Inverse of the lens formula: distance 10 and angle 20 give tan(10°) ≈ 0.176,
		        	// times 10 times 2 ≈ 3.53, shown as 3.5.
		        	tmpResult = Math.tan(Math.toRadians(num2/2))*num1*2;
		        	tmpResult = (double) Math.round(tmpResult*10) / 10;
		        	resultText = getResources().getString(R.string.beam_calculator_result)+": "+
		        		     getResources().getString(R.string.beam_calculator_diameter)+" = "+
		        		     String.valueOf(tmpResult)+
		        		     result_unit;
		        	result.setText(resultText);
	        	}
	        	smallText.setText(R.string.beam_calculator_diameter_info);
	        break;
	        
	        case DISTANCE:
	        	label1.setText(R.string.beam_calculator_diameter_input);
	        	label2.setText(R.string.beam_calculator_lens_input);
	        	
	        	switch (format) {
        		case METRIC:
        			unit1.setText(R.string.beam_calculator_unit1_metric);
        			result_unit = getResources().getString(R.string.beam_calculator_unit1_metric);
        		break;
        		case IMPERIAL:
        			unit1.setText(R.string.beam_calculator_unit1_imperial);
        			result_unit = getResources().getString(R.string.beam_calculator_unit1_imperial);
        		break;
        		}
	        	if (calc == true){
		        	// Half the diameter over the tangent of half the angle: diameter 3.5 and angle
		        	// 20 give 1.75 / 0.176 ≈ 9.92, shown as 9.9.
		        	tmpResult = (num1/2)/Math.tan(Math.toRadians(num2/2));
		        	tmpResult = (double) Math.round(tmpResult*10) / 10;
		        	resultText = getResources().getString(R.string.beam_calculator_result)+": "+
				        	getResources().getString(R.string.beam_calculator_distance)+" = "+
				        	String.valueOf(tmpResult)+result_unit;
		        	result.setText(resultText);
	        	}
	        	smallText.setText(R.string.beam_calculator_distance_info);
	        break;
        }
	}
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.beam_calculator_activity);
        
        // Tapping the header opens ImpressumActivity.
        LinearLayout header = (LinearLayout) findViewById(R.id.header);
    	header.setOnClickListener(new OnClickListener() {				
			public void onClick(View v) {
				Intent myIntent = new Intent(getApplicationContext(), ImpressumActivity.class);
		   		startActivity(myIntent); 
			}
    	});
        
        TextView head = (TextView)findViewById(R.id.textView1);
        head.setText(R.string.beam_calculator);
        
        tab1 = (Button) findViewById(R.id.tab1);
        tab2 = (Button) findViewById(R.id.tab2);
        tab3 = (Button) findViewById(R.id.tab3);
        
        tab_metric= (Button) findViewById(R.id.tab_metric);
        tab_imperial = (Button) findViewById(R.id.tab_imperial);
        
        // Label, unit and hint views are looked up before the listeners that call calculate are
        // attached, since calculate writes to them.
        label1 = (TextView) findViewById(R.id.label1);
        label2 = (TextView) findViewById(R.id.label2);
        
        unit1 = (TextView) findViewById(R.id.unit1);
        unit2 = (TextView) findViewById(R.id.unit2);
        
        smallText = (TextView) findViewById(R.id.textSmall);
        
        input1_unit = "distance";
        input2_unit = "distance";
        
	    val1 = (EditText) findViewById(R.id.val1);
	    // Each text change, whether typed or written by the seek bar, recomputes; the watcher does
	    // not move the seek bar back to match typed text.
	    val1.addTextChangedListener(new TextWatcher() {
	    	  public void afterTextChanged(Editable s) {
	    	  }
	    	  public void beforeTextChanged(CharSequence s, int start, int count,
	    	      int after) {
	    	  }
	    	  public void onTextChanged(CharSequence s, int start, int before,
	    	      int count) {
	    		  calculate();
	    	  }
	    });

	    val2 = (EditText) findViewById(R.id.val2);
	    val2.addTextChangedListener(new TextWatcher() {
	    	  public void afterTextChanged(Editable s) {
	    	  }
	    	  public void beforeTextChanged(CharSequence s, int start, int count,
	    	      int after) {
	    	  }
	    	  public void onTextChanged(CharSequence s, int start, int before,
	    	      int count) {
	    		  calculate();
	    	  }
	    });
        
        seek1 = (SeekBar )findViewById(R.id.seekBar1);
        // Progress runs 0 to 100 in whole steps, so decimals can only be typed; progress 0 gives a
        // value that calculate rejects.
        seek1.setMax(100);
        seek1.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {         
            public void onStopTrackingTouch(SeekBar seekBar) {
            }         
            public void onStartTrackingTouch(SeekBar seekBar) {
            }         
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            	// Writing the field fires val1's text watcher, which runs calculate.
            	val1.setText(String.valueOf(progress));
            }
        });
        minus1 = (Button) findViewById(R.id.minus1);
        plus1 = (Button) findViewById(R.id.plus1);
	        
        seek2 = (SeekBar )findViewById(R.id.seekBar2);
        seek2.setMax(100);
        seek2.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {         
            public void onStopTrackingTouch(SeekBar seekBar) {
            }         
            public void onStartTrackingTouch(SeekBar seekBar) {
            }         
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            	val2.setText(String.valueOf(progress));
            }
        });
        minus2 = (Button) findViewById(R.id.minus2);
        plus2 = (Button) findViewById(R.id.plus2);
        
        // Each tab sets mode before calling calculate so the labels and formula match it. It then
        // swaps the three backgrounds so only the pressed tab shows its active image.
        tab1.setOnClickListener(new OnClickListener() {
	         public void onClick(View arg0) {
	        	 mode = modes.LENS;
	        	 calculate();
	        	 tab1.setBackgroundDrawable(getResources().getDrawable(R.drawable.dreier_button_links_aktiv));
	        	 tab2.setBackgroundDrawable(getResources().getDrawable(R.drawable.dreier_button_mitte_normal));
	        	 tab3.setBackgroundDrawable(getResources().getDrawable(R.drawable.dreier_button_rechts_normal));
	         }
	    });
        
        tab2.setOnClickListener(new OnClickListener() {
	         public void onClick(View arg0) {
	        	 mode = modes.DIAMETER;
	        	 calculate();
	        	 // calculate leaves unit2 alone outside lens mode, so the angle unit is set here
	        	 // after it returns.
	        	 unit2.setText(R.string.beam_calculator_unit2);
	        	 
	        	 tab1.setBackgroundDrawable(getResources().getDrawable(R.drawable.dreier_button_links_normal));
	        	 tab2.setBackgroundDrawable(getResources().getDrawable(R.drawable.dreier_button_mitte_aktiv));
	        	 tab3.setBackgroundDrawable(getResources().getDrawable(R.drawable.dreier_button_rechts_normal));
	         }
	    });
        
        tab3.setOnClickListener(new OnClickListener() {
	         public void onClick(View arg0) {
	        	 mode = modes.DISTANCE;
	        	 calculate();
	        	 unit2.setText(R.string.beam_calculator_unit2);
	        	 tab1.setBackgroundDrawable(getResources().getDrawable(R.drawable.dreier_button_links_normal));
	        	 tab2.setBackgroundDrawable(getResources().getDrawable(R.drawable.dreier_button_mitte_normal));
	        	 tab3.setBackgroundDrawable(getResources().getDrawable(R.drawable.dreier_button_rechts_aktiv));
	         }
	    });
        
        // Switching format recomputes so the unit labels and the result suffix change; the numbers
        // stay as entered.
        tab_metric.setOnClickListener(new OnClickListener() {
	         public void onClick(View arg0) {
	        	 format = formats.METRIC;
	        	 calculate();
	        	 tab_metric.setBackgroundDrawable(getResources().getDrawable(R.drawable.zweier_button_links_aktiv));
	        	 tab_imperial.setBackgroundDrawable(getResources().getDrawable(R.drawable.zweier_button_rechts_normal));
	         }
	    });
        
        tab_imperial.setOnClickListener(new OnClickListener() {
	         public void onClick(View arg0) {
	        	 format = formats.IMPERIAL;
	        	 calculate();
	        	 tab_metric.setBackgroundDrawable(getResources().getDrawable(R.drawable.zweier_button_links_normal));
	        	 tab_imperial.setBackgroundDrawable(getResources().getDrawable(R.drawable.zweier_button_rechts_aktiv));
	         }
	    });
        
        // SeekBar clamps progress to 0..max, so minus at 0 or plus at 100 changes nothing. Any
        // other press updates the field through the seek listener and so recomputes.
        minus1.setOnClickListener(new OnClickListener() {
	         public void onClick(View arg0) {
	        	seek1.setProgress(seek1.getProgress()-1);
	         }
	    });
        
        plus1.setOnClickListener(new OnClickListener() {
	         public void onClick(View arg0) {
	        	 seek1.setProgress(seek1.getProgress()+1);
	         }
	    });
        
        minus2.setOnClickListener(new OnClickListener() {
	         public void onClick(View arg0) {
	        	seek2.setProgress(seek2.getProgress()-1);
	         }
	    });

        plus2.setOnClickListener(new OnClickListener() {
	         public void onClick(View arg0) {
	        	 seek2.setProgress(seek2.getProgress()+1);
	         }
	    });

        // The first run fills labels, units and hint text for the default mode and format before
        // any input exists.
        calculate();
    }
    
}
