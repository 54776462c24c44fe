package ch.prinedex.showconcept;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * PhaseColoursActivity shows images and descriptions of the phase colours.
 * Also a spinner for choosing between these images is displayed.
 * 
 */

public class PhaseColoursActivity extends FlashLight {
	/**
	 * Shows the drawable for the current spinner selection.
	 */
	public ImageView image;
	public TextView description;
	public Spinner spinner1;

	/**
	 * Indexed by spinner position, so each entry must line up with phasecolours_select.
	 */
	public String[] texts;
	/**
	 * Drawable names, in the same order as texts and the spinner entries.
	 */
	public String[] images;

	/** 
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.phasecolours_activity);

		// Both arrays are read before the listener is set, so they are filled before any selection
		// event arrives.
		texts = getResources().getStringArray(
				R.array.phasecolours_descriptions);
		images = getResources().getStringArray(
				R.array.phasecolours_images);

		image = (ImageView) findViewById(R.id.imageView1);
		description = (TextView) findViewById(R.id.description);
		spinner1 = (Spinner) findViewById(R.id.spinner1);

		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.phasecolours_select,
				android.R.layout.simple_spinner_item);

		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner1.setAdapter(adapter);
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			// Gets called when one Item in the spinner is selected
			public void onItemSelected(AdapterView<?> av, View view,
					int position, long id) {

				description.setText(texts[position]); // Sets the text to the item
				// With a null type, each images entry must carry its own resource type, such as
				// "drawable/name"; the package comes from getPackageName().
				image.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(images[position],null,getPackageName()))); // Sets the image to the item
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		// Called last, once the layout and views are set up.
		super.menu();
	}
}
