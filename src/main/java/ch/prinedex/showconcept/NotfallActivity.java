/*
 * Shows an emergency page: the header opens ImpressumActivity, the anrufen button starts a phone
 * call to a fixed number, and the top image is scaled to fill the screen width.
 */
package ch.prinedex.showconcept;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class NotfallActivity extends FlashLight {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notfall);
	
        LinearLayout header = (LinearLayout)findViewById(R.id.header);
		
        header.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
		    Intent myIntent = new Intent(getApplicationContext(), ImpressumActivity.class);
		    startActivity(myIntent);
		}
	    });
	
	Button button = (Button)findViewById(R.id.anrufen);
	button.setOnClickListener(new Button.OnClickListener() {
		public void onClick(View arg0) {
		    // ACTION_CALL dials at once with no confirmation step and needs the CALL_PHONE
		    // permission; without it, startActivity throws a SecurityException.
		    startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:+41550000000")));
		}
	    });
	
	// Scale the image height so the image fills the screen width
	ImageView image = (ImageView)findViewById(R.id.image);
	Drawable src = image.getDrawable();
        int imgHeight = src.getIntrinsicHeight();
        int imgWidth = src.getIntrinsicWidth();
	
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screenWidth = displaymetrics.widthPixels;
	
        // For example, a drawable 800 wide and 200 high on a 720-pixel-wide screen gives 200 * 720
        // / 800 = 180.
        image.getLayoutParams().height = imgHeight * screenWidth / imgWidth;
    }
}
