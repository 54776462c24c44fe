package ch.prinedex.showconcept;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The warehouse page: its picture at the screen's width and a short text.
 */
public class LagerActivity extends FlashLight {

    /**
     * UeberUnsActivity shows its own layout with the same parts.
     */
    protected int layout = R.layout.lager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This reads layout only now, after a subclass constructor may have replaced it.
        setContentView(layout);

        LinearLayout header = (LinearLayout)findViewById(R.id.header);
        header.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
		    Intent myIntent = new Intent(getApplicationContext(), ImpressumActivity.class);
		    startActivity(myIntent);
		}
	    });

	// Scale the image height so the image fills the screen width
	ImageView image = (ImageView)findViewById(R.id.image);
	Drawable src = image.getDrawable();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Multiplying before dividing keeps integer precision. A 400×300 picture on a screen 1080
        // pixels wide gets 300 × 1080 / 400 = 810.
        image.getLayoutParams().height = src.getIntrinsicHeight() * displaymetrics.widthPixels / src.getIntrinsicWidth();
    }
}
