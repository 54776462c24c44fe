package ch.prinedex.showconcept;

import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows the large picture that the "image" extra names.
 */
public class ImageActivity extends FlashLight {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image);

		// Any other value leaves the picture that the layout sets. A missing extra counts as 0.
		ImageView image = (ImageView) findViewById(R.id.image);
		// NetzSteckdosenEntryActivity sends 2 for Harting 16pol and 3 for Socapex 19pol
		switch (getIntent().getIntExtra("image", 0)) {
		case 2:
			image.setImageResource(R.drawable.harting_16pol_detail);
			break;
		case 3:
			image.setImageResource(R.drawable.socapex_19pol_detail);
			break;
		}
	}
}
