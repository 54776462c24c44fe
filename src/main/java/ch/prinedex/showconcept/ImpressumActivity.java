/*
 * Shows the imprint screen with two images. Tapping the first image opens a website in whatever
 * app handles ACTION_VIEW for an http URI. Both images are given a height that keeps their
 * drawable's aspect ratio at the full screen width.
 */
package ch.prinedex.showconcept;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

public class ImpressumActivity extends FlashLight {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.impressum);		


		// Erstes Bild
		ImageView image1 = (ImageView) findViewById(R.id.image1);
		image1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view)
			{
				Intent myIntent = new Intent(Intent.ACTION_VIEW);
				myIntent.setData(Uri.parse("http://www.studio.example"));
				ImpressumActivity.this.startActivity(myIntent);	
			}
		});

		Drawable src = image1.getDrawable();
		int imgHeight = src.getIntrinsicHeight();
		int imgWidth = src.getIntrinsicWidth();
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		int screenWidth = displaymetrics.widthPixels;

		// The multiplication happens before the division so integer precision is kept. For
		// example, a 1080-pixel screen and a 400x200 drawable give 1080*200/400 = 540. The
		// drawable needs a non-zero intrinsic width.
		image1.getLayoutParams().height = screenWidth*imgHeight/imgWidth;


		// Zweites Bild
		ImageView image2 = (ImageView) findViewById(R.id.image2);
		src = image2.getDrawable();
		imgHeight = src.getIntrinsicHeight();
		imgWidth = src.getIntrinsicWidth();
		// The same DisplayMetrics object is refilled for the second image, so both heights use the
		// same screen width.
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		screenWidth = displaymetrics.widthPixels;
		image2.getLayoutParams().height = screenWidth*imgHeight/imgWidth; 

	}    
}
