/*
 * Shows the detail page for one connector, chosen by two intent extras: origin picks the signal or
 * video table and position picks the entry, as sent by the two connector list screens. onCreate
 * sets the title, caption and large picture for that entry and adds one or two pinout images for
 * signal connectors. For the BNC video entry it also reveals a button that opens the glossary
 * entry for "BNC". After the content is chosen, each of the three image views is resized to the
 * display width while keeping its picture's aspect ratio, so the resizing must stay after the
 * switch statements.
 */
package ch.prinedex.showconcept;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SteckverbindungenActivity extends FlashLight {

    /**
     * Called when the activity is first created.
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.steckverbindungen);

        // header opens the impressum
        LinearLayout header = (LinearLayout) findViewById(R.id.header);
        header.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(SteckverbindungenActivity.this.getApplicationContext(), ImpressumActivity.class);
                SteckverbindungenActivity.this.startActivity(myIntent);
            }
        });
        
        TextView title = (TextView) findViewById(R.id.title);
        Intent intent = getIntent();
        // A missing position extra falls back to 0, the first entry of whichever table origin
        // selects.
        int position = intent.getIntExtra("position", 0);
        String origin = intent.getStringExtra("origin");
        TextView textView = (TextView) findViewById(R.id.text);
        ImageView imageView = (ImageView) findViewById(R.id.image);
        ImageView pinouts = (ImageView) findViewById(R.id.pinouts);
        ImageView pinoutsb = (ImageView) findViewById(R.id.pinoutsb);
        // The glossary button starts hidden and only case 4 of the video table makes it visible
        // again, so every other entry leaves it hidden.
        Button glossar = (Button) findViewById(R.id.glossar);
        
        // hide glossar button
        glossar.setVisibility(View.GONE);
       
        // set up content
        if(origin.equals("signal")){
	        // Indexes follow the order of the signal menu array; each case sets caption and title
	        // to the same name and decides which pinout views are shown. An index outside 0 to 7
	        // matches no case and leaves the views as the layout defines them.
	        switch (position){
	        case 0:  
	            textView.setText("XLR - 3pol");
	            imageView.setImageResource(R.drawable.xlr___3pol_gross);
	            title.setText("XLR - 3pol");
	            pinouts.setVisibility(View.VISIBLE);
	            pinouts.setImageResource(R.drawable.xlr_3pol_pinouts);
	            pinoutsb.setVisibility(View.GONE);
	            break;
	        case 1:
	            textView.setText("XLR - 5pol");
	            imageView.setImageResource(R.drawable.xlr_5pol_gross);
	            title.setText("XLR - 5pol");
	            pinouts.setVisibility(View.VISIBLE);
	            pinouts.setImageResource(R.drawable.xlr_5pol_pinouts);
	            pinoutsb.setVisibility(View.GONE);
	            break;
	        case 2:
	            textView.setText("Jack 6.35 mm");
	            imageView.setImageResource(R.drawable.jack_635_gross);
	            title.setText("Jack 6.35 mm");
	            pinouts.setVisibility(View.VISIBLE);
	            pinouts.setImageResource(R.drawable.jack_635_pinouts);
	            pinoutsb.setVisibility(View.GONE);
	            break;
	        case 3:
	            textView.setText("Jack 3.5 mm");
	            imageView.setImageResource(R.drawable.jack_35_gross);
	            title.setText("Jack 3.5 mm");
	            pinouts.setVisibility(View.VISIBLE);
	            pinouts.setImageResource(R.drawable.jack_35_pinouts);
	            pinoutsb.setVisibility(View.GONE);
	            break;
	        case 4:
	            textView.setText("Cinchstecker/buchse");
	            imageView.setImageResource(R.drawable.cinchstecker_gross);
	            title.setText("Cinchstecker/buchse");
	            pinouts.setVisibility(View.VISIBLE);
	            pinouts.setImageResource(R.drawable.cinchstecker_pinouts);
	            pinoutsb.setVisibility(View.GONE);
	            break;
	        case 5:
	            textView.setText("SpeakON");
	            imageView.setImageResource(R.drawable.speakon_gross);
	            title.setText("SpeakON");
	            // SpeakON, like PowerCON below, has no pinout drawing, so both pinout views are
	            // hidden.
	            pinouts.setVisibility(View.GONE);
	            pinoutsb.setVisibility(View.GONE);
	            break;
	        case 6:
	            textView.setText("EtherCON");
	            imageView.setImageResource(R.drawable.ethercon_gross);
	            title.setText("EtherCON");
	            pinouts.setVisibility(View.VISIBLE);
	            pinouts.setImageResource(R.drawable.ethercon_pinouts_a);
	            // EtherCON is the only signal entry that uses the second pinout view, showing two
	            // drawings.
	            pinoutsb.setVisibility(View.VISIBLE);
	            pinoutsb.setImageResource(R.drawable.ethercon_pinouts_b);
	            break;
	        case 7:
	            textView.setText("PowerCON");
	            imageView.setImageResource(R.drawable.powercon_gross);
	            title.setText("PowerCON");
	            pinouts.setVisibility(View.GONE);
	            pinoutsb.setVisibility(View.GONE);
	            break;  
	        }   
        }	else if(origin.equals("video")){
        	// The video cases never touch pinouts or pinoutsb, so those views keep the visibility
        	// and image the layout gives them. The indexes follow the video menu array order.
        	switch (position){
	        case 0:  
	            textView.setText("VGA");
	            imageView.setImageResource(R.drawable.vga_gross);
	            title.setText("VGA");
	            break;
	        case 1:  
	            textView.setText("DVI");
	            imageView.setImageResource(R.drawable.dvi_gross);
	            title.setText("DVI");
	            break;
	        case 2:  
	            textView.setText("Displayport");
	            imageView.setImageResource(R.drawable.displayport_gross);
	            title.setText("Displayport");
	            break;
	        case 3:  
	            textView.setText("HDMI");
	            imageView.setImageResource(R.drawable.hdmi_gross);
	            title.setText("HDMI");
	            break;
	        case 4:  
	            textView.setText("BNC");
	            imageView.setImageResource(R.drawable.bnc_gross);
	            title.setText("BNC");
	            glossar.setVisibility(View.VISIBLE);
	            // The listener is attached only here, so once visible the button always opens this
	            // connector's glossary entry, handing position 0 and search "BNC" to
	            // GlossaryEntryActivity.
	            glossar.setOnClickListener(new View.OnClickListener() {
	                public void onClick(View v) {
	                	Intent myIntent = new Intent(SteckverbindungenActivity.this.getApplicationContext(), GlossaryEntryActivity.class);
	                    myIntent.putExtra("position", 0);
	                    myIntent.putExtra("search", "BNC");
	                    SteckverbindungenActivity.this.startActivity(myIntent);
	                }
	            });
	            break;
	        case 5:  
	            textView.setText("S-Video");
	            imageView.setImageResource(R.drawable.s_video_gross);
	            title.setText("S-Video");
	            break;
	        case 6:  
	            textView.setText("Compontent-Video");
	            imageView.setImageResource(R.drawable.componentvideo_gross);
	            title.setText("Compontent-Video");
	            break;
	        case 7:  
	            textView.setText("Composite-Video");
	            imageView.setImageResource(R.drawable.composite_video_gross);
	            // Only this entry sets adjustViewBounds, letting the ImageView fit its bounds to
	            // the picture's aspect ratio.
	            imageView.setAdjustViewBounds(true);
	            title.setText("Composite-Video");
	            break;
	        case 8:  
	            textView.setText("RGBHV");
	            imageView.setImageResource(R.drawable.rgbhv_gross);
	            title.setText("RGBHV");
	            break;
	        case 9:  
	            textView.setText("HD-SDI");
	            imageView.setImageResource(R.drawable.hd_sdi_gross);
	            title.setText("HD-SDI");
	            break;
	        case 10:  
	            textView.setText("Scart");
	            imageView.setImageResource(R.drawable.scart_gross);
	            title.setText("Scart");
	            break;
	        }              
        }
        
        // adjust image size
        Drawable d = imageView.getDrawable();
        // Intrinsic size of the drawable set above. The height is scaled so the picture, stretched
        // to full display width, keeps its proportions: a 400 by 300 picture on a 1080 pixel wide
        // display gets height 300 * 1080 / 400 = 810, with integer division dropping any fraction.
        int iHeight = d.getIntrinsicHeight();
        int iWidth  = d.getIntrinsicWidth();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int dWidth = displayMetrics.widthPixels;
        // The height is written into the view's existing layout params; this takes effect because
        // it happens in onCreate, before the first layout pass.
        imageView.getLayoutParams().height = (iHeight*dWidth)/iWidth;
        
        // The same scaling for the first pinout view, reading whatever drawable it holds after the
        // switch, even when the view is hidden.
        d = pinouts.getDrawable();
        iHeight = d.getIntrinsicHeight();
        iWidth  = d.getIntrinsicWidth();
        DisplayMetrics pinoutsMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(pinoutsMetrics);
        dWidth = pinoutsMetrics.widthPixels;
        pinouts.getLayoutParams().height = (iHeight*dWidth)/iWidth;
        
        // And again for the second pinout view. Each block fetches its own DisplayMetrics, but all
        // three read the default display, so dWidth is the same each time.
        d = pinoutsb.getDrawable();
        iHeight = d.getIntrinsicHeight();
        iWidth  = d.getIntrinsicWidth();
        DisplayMetrics pinoutsbMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(pinoutsbMetrics);
        dWidth = pinoutsbMetrics.widthPixels;
        pinoutsb.getLayoutParams().height = (iHeight*dWidth)/iWidth;

    }
}
