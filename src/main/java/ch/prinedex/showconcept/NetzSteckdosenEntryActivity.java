/*
 * Shows a detail page for one socket or connector type picked by the integer "position" extra.
 * onCreate inflates the layout and links the header to ImpressumActivity. A switch on the position
 * then fills the image, two title views, two data columns and a note. Cases 28 and 29 also make
 * the image open ImageActivity. Once the switch has set the drawable, the image view's height is
 * scaled from the drawable's intrinsic size so that the image fills the screen width and keeps its
 * aspect ratio.
 */
package ch.prinedex.showconcept;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Keeps no fields of its own; everything shown is built in onCreate from the intent extra and
 * literal strings.
 */
public class NetzSteckdosenEntryActivity extends FlashLight {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide header, title1, image, title, text_left, text_right and text;
        // each lookup below is cast straight to its view type.
        setContentView(R.layout.netz_steckdosen);
	
        LinearLayout header = (LinearLayout)findViewById(R.id.header);
		
        // The whole header acts as a link to ImpressumActivity; the other activities here wire
        // their header the same way.
        header.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
		    // getApplicationContext() is used because inside the anonymous listener this refers to
		    // the listener, not the activity.
		    Intent myIntent = new Intent(getApplicationContext(), ImpressumActivity.class);
		    startActivity(myIntent);
		}
	    });

	// title1 and title receive the same string in every case.
	TextView title1 = (TextView)findViewById(R.id.title1);
	// Each case sets this view's drawable, and the scaling after the switch reads that drawable
	// back to size the view.
	final ImageView image = (ImageView)findViewById(R.id.image);
	TextView title = (TextView)findViewById(R.id.title);
	TextView left = (TextView)findViewById(R.id.text_left);
	TextView right = (TextView)findViewById(R.id.text_right);
	TextView text = (TextView)findViewById(R.id.text);
	
	// A missing "position" extra yields 0 and so the first entry; a value below 0 or above 30
	// matches no case and leaves every view with what the layout inflated.
	final int position = getIntent().getIntExtra("position", 0);
	// Every case follows one pattern: a large image resource, the type name, pole count with
	// colour and material on the left, voltage and current on the right, and an optional note;
	// empty strings clear a view rather than leave layout text in it.
	switch (position) {
	// Case 0 shows two types on one page, and its right column gives one rating line for each.
	case 0:
	    image.setImageResource(R.drawable.t11_gross);
	    title.setText("T26/Euro T11");
	    title1.setText("T26/Euro T11");
	    left.setText("Polzahl/Farbe\n\nL. N\nweiss, schwarz\nKunstoff");
	    right.setText("Netzspannung/Strom\n\n230V/2.5A (T26)\n230V/10A (T11)");
	    text.setText("");
	    break;
	case 1:
	    image.setImageResource(R.drawable.t21_gross);
	    title.setText("T21");
	    title1.setText("T21");
	    left.setText("Polzahl/Farbe\n\nL. N\nweiss, schwarz\nKunstoff");
	    right.setText("Netzspannung/Strom\n\n230V/16A");
	    // Cases 1 and 4 carry this note word for word, so a change to it has to be made in both.
	    text.setText("Diese neuen Steckdosen 16A akzeptieren die Stecker T26, T11, T12, bzw. T15");
	    break;
	case 2:
	    image.setImageResource(R.drawable.t12_gross);
	    title.setText("T12");
	    title1.setText("T12");
	    left.setText("Polzahl/Farbe\n\nL. N. PE\nweiss, schwarz\nKunstoff");
	    right.setText("Netzspannung/Strom\n\n230V/10A");
	    text.setText("");
	    break;
	case 3:
	    image.setImageResource(R.drawable.t13_gross);
	    title.setText("T13");
	    title1.setText("T13");
	    left.setText("Polzahl/Farbe\n\nL. N. PE\nweiss, schwarz\nKunstoff");
	    right.setText("Netzspannung/Strom\n\n230V/10A");
	    text.setText("");
	    break;
	case 4:
	    image.setImageResource(R.drawable.t23_gross);
	    title.setText("T23");
	    title1.setText("T23");
	    left.setText("Polzahl/Farbe\n\nL. N. PE\nweiss, schwarz\nKunstoff");
	    right.setText("Netzspannung/Strom\n\n230V/16A");
	    text.setText("Diese neuen Steckdosen 16A akzeptieren die Stecker T26, T11, T12, bzw. T15");
	    break;
	case 5:
	    image.setImageResource(R.drawable.t14_gross);
	    title.setText("T14");
	    title1.setText("T14");
	    left.setText("Polzahl/Farbe\n\nL. N. PE\nweiss, schwarz\nKunstoff");
	    right.setText("Netzspannung/Strom\n\n230V/10A");
	    // This note, saying the socket may no longer be placed on the market, recurs in cases 13
	    // to 19 as repeated literal text.
	    text.setText("Darf nicht mehr in Verkehr gebracht werden");
	    break;
	case 6:
	    image.setImageResource(R.drawable.t15_gross);
	    title.setText("T15");
	    title1.setText("T15");
	    left.setText("Polzahl/Farbe\n\n3L. N. PE\nweiss, schwarz\nKunstoff");
	    // Three-phase entries put the 3x400V rating first; a 230V rating, when given, follows on
	    // its own line.
	    right.setText("Netzspannung/Strom\n\n3x400V/10A\n230V/10A");
	    text.setText("");
	    break;
	case 7:
	    image.setImageResource(R.drawable.t25_gross);
	    title.setText("T25");
	    title1.setText("T25");
	    left.setText("Polzahl/Farbe\n\n3L. N. PE\nweiss, schwarz\nKunstoff");
	    right.setText("Netzspannung/Strom\n\n3x400V/16A\n230V/16A");
	    text.setText("");
	    break;
	case 8:
	    image.setImageResource(R.drawable.schuko_gross);
	    title.setText("Schuko CEE7 (Deutschland)");
	    title1.setText("Schuko CEE7 (Deutschland)");
	    left.setText("Polzahl/Farbe\n\nL. N. PE\nweiss, schwarz");
	    right.setText("Netzspannung/Strom\n\n230V/16A");
	    text.setText("");
	    break;
	case 9:
	    image.setImageResource(R.drawable.schuko_frankreich_gross);
	    title.setText("Schuko CEE7 (Frankreich)");
	    title1.setText("Schuko CEE7 (Frankreich)");
	    left.setText("Polzahl/Farbe\n\nL. N. PE\nweiss, schwarz\nKunstoff");
	    right.setText("Netzspannung/Strom\n\n230V/16A");
	    text.setText("");
	    break;
	case 10:
	    image.setImageResource(R.drawable.typ_l_gross);
	    title.setText("Typ L (Italien)");
	    title1.setText("Typ L (Italien)");
	    left.setText("Polzahl/Farbe\n\nL. N. PE\nweiss, schwarz\nKunstoff");
	    right.setText("Netzspannung/Strom\n\n230V/10A");
	    text.setText("");
	    break;
	case 11:
	    image.setImageResource(R.drawable.typ_g_gross);
	    title.setText("Typ G (England)");
	    title1.setText("Typ G (England)");
	    left.setText("Polzahl/Farbe\n\n3L. N. PE\nweiss, schwarz\nKunstoff");
	    right.setText("Netzspannung/Strom\n\n230V/13A");
	    text.setText("");
	    break;
	case 12:
	    image.setImageResource(R.drawable.j15_4_gross);
	    title.setText("J15-4 (SEV Typ 30)");
	    title1.setText("J15-4 (SEV Typ 30)");
	    left.setText("Polzahl/Farbe\n\n3L. PE\nweiss/grau\nMetall/Kunstoff");
	    // Entries without a neutral, such as this one, list only L and PE on the left and only the
	    // 3x400V rating on the right.
	    right.setText("Netzspannung/Strom\n\n3x400V/15A");
	    text.setText("");
	    break;
	case 13:
	    image.setImageResource(R.drawable.j15_5_gross);
	    title.setText("J15-5 (SEV Typ 34)");
	    title1.setText("J15-5 (SEV Typ 34)");
	    left.setText("Polzahl/Farbe\n\n3L. N. PE\nschwarz/grau");
	    right.setText("Netzspannung/Strom\n\n3x400V/15A\n230V/15A");
	    text.setText("Darf nicht mehr in Verkehr gebracht werden");
	    break;
	case 14:
	    image.setImageResource(R.drawable.j25_4_gross);
	    title.setText("J25-4 (SEV Typ 52)");
	    title1.setText("J25-4 (SEV Typ 52)");
	    left.setText("Polzahl/Farbe\n\n3L. PE\nschwarz/grau\nMetall/Kunstoff");
	    right.setText("Netzspannung/Strom\n\n3x400V/25A");
	    text.setText("Darf nicht mehr in Verkehr gebracht werden");
	    break;
	case 15:
	    image.setImageResource(R.drawable.j25_5pol_gross);
	    title.setText("J25-5 (SEV Typ 53)");
	    title1.setText("J25-5 (SEV Typ 53)");
	    left.setText("Polzahl/Farbe\n\n3L. N. PE\nschwarz/grau\nMetall/Kunstoff");
	    right.setText("Netzspannung/Strom\n\n3x400V/25A\n230V/25A");
	    text.setText("Darf nicht mehr in Verkehr gebracht werden");
	    break;
	case 16:
	    image.setImageResource(R.drawable.j40_4pol_gross);
	    title.setText("J40-4 (SEV Typ 56)");
	    title1.setText("J40-4 (SEV Typ 56)");
	    left.setText("Polzahl/Farbe\n\n3L. N. PE\nschwarz/grau\nMetall/Kunstoff");
	    right.setText("Netzspannung/Strom\n\n3x400V/40A");
	    text.setText("Darf nicht mehr in Verkehr gebracht werden");
	    break;
	case 17:
	    image.setImageResource(R.drawable.j40_5pol_gross);
	    title.setText("J40-5 (SEV Typ 57)");
	    title1.setText("J40-5 (SEV Typ 57)");
	    left.setText("Polzahl/Farbe\n\n3L. N. PE\nschwarz/grau\nMetall/Kunstoff");
	    right.setText("Netzspannung/Strom\n\n3x400V/40A\n230V/40A");
	    text.setText("Darf nicht mehr in Verkehr gebracht werden");
	    break;
	case 18:
	    image.setImageResource(R.drawable.j75_4pol_gross);
	    title.setText("J75-4 (SEV Typ 60)");
	    title1.setText("J75-4 (SEV Typ 60)");
	    left.setText("Polzahl/Farbe\n\n3L. PE\nweiss, schwarz\nschwarz/grau\nMetall/Keramik");
	    right.setText("Netzspannung/Strom\n\n3x400V/75A");
	    text.setText("Darf nicht mehr in Verkehr gebracht werden");
	    break;
	case 19:
	    image.setImageResource(R.drawable.j75_5pol_gross);
	    title.setText("J75-5 (SEV Typ 61)");
	    title1.setText("J75-5 (SEV Typ 61)");
	    left.setText("Polzahl/Farbe\n\n3L. N. PE\nschwarz/grau\nMetall/Keramik");
	    right.setText("Netzspannung/Strom\n\n3x400V/75A\n230V/75A");
	    text.setText("Darf nicht mehr in Verkehr gebracht werden");
	    break;
	case 20:
	    image.setImageResource(R.drawable.cee_16_3pol_gross);
	    title.setText("CEE 16-3 (SEV Typ 63) 230V");
	    title1.setText("CEE 16-3 (SEV Typ 63) 230V");
	    left.setText("Polzahl/Farbe\n\nL. N. PE\nblau\nKunstoff");
	    right.setText("Netzspannung/Strom\n\n230V/15A");
	    // The only note that spans two lines, joined by a newline inside the string.
	    text.setText("Entspricht IEC309/CEE17 (6h)\nDarf nur für 230V Bootsanlegestellen/Campingplätze verwendet werden");
	    break;
	case 21:
	    image.setImageResource(R.drawable.cee_16_3gelb_gross);
	    title.setText("CEE 16-3 110V");
	    title1.setText("CEE 16-3 110V");
	    // The single 110V entry; its left column starts with 1L.
	    left.setText("Polzahl/Farbe\n\n1L. N. PE\ngelb\nKunstoff");
	    right.setText("Netzspannung/Strom\n\n110V/16A");
	    text.setText("");
	    break;
	case 22:
	    image.setImageResource(R.drawable.cee_16_5pol_gross);
	    title.setText("CEE 16-5 (SEV Typ 75)");
	    title1.setText("CEE 16-5 (SEV Typ 75)");
	    left.setText("Polzahl/Farbe\n\n3L. N. PE\nrot\nKunstoff");
	    right.setText("Netzspannung/Strom\n\n3x400V/16A\n230V/16A");
	    text.setText("Entspricht IEC309/CEE17 (6h)");
	    break;
	case 23:
	    image.setImageResource(R.drawable.cee_32_3pol_gross);
	    title.setText("CEE 32-3");
	    title1.setText("CEE 32-3");
	    left.setText("Polzahl/Farbe\n\nL. N. PE\nblau\nKunstoff");
	    right.setText("Netzspannung/Strom\n\n230V/32A");
	    text.setText("Entspricht IEC309/CEE17 (6h)");
	    break;
	case 24:
	    image.setImageResource(R.drawable.cee_32_5pol_gross);
	    title.setText("CEE 32-5 (SEV Typ 76)");
	    title1.setText("CEE 32-5 (SEV Typ 76)");
	    left.setText("Polzahl/Farbe\n\n3L. N. PE\nrot\nKunstoff");
	    right.setText("Netzspannung/Strom\n\n3x400V/32A\n230V/32A");
	    text.setText("Entspricht IEC309/CEE17 (6h)");
	    break;
	case 25:
	    image.setImageResource(R.drawable.cee_63_5pol_gross);
	    title.setText("CEE 63-5 (SEV Typ 77)");
	    title1.setText("CEE 63-5 (SEV Typ 77)");
	    left.setText("Polzahl/Farbe\n\n3L. N. PE\nrot\nKunstoff");
	    right.setText("Netzspannung/Strom\n\n3x400V/63A\n230V/63A");
	    text.setText("Entspricht IEC309/CEE17 (6h)");
	    break;
	case 26:
	    image.setImageResource(R.drawable.cee_125_5pol_gross);
	    title.setText("CEE 125-5 (SEV Typ 78)");
	    title1.setText("CEE 125-5 (SEV Typ 78)");
	    left.setText("Polzahl/Farbe\n\n3L. N. PE\nrot\nKunstoff");
	    right.setText("Netzspannung/Strom\n\n3x400V/125A\n230V/125A");
	    text.setText("Entspricht IEC309/CEE17 (6h)");
	    break;
	case 27:
	    image.setImageResource(R.drawable.cee_16_4pol_gross);
	    title.setText("CEE 16-4");
	    title1.setText("CEE 16-4");
	    left.setText("Polzahl/Farbe\n\n3L. N. PE\nrot\nKunstoff");
	    right.setText("Netzspannung/Strom\n\n3x400V/16A");
	    text.setText("");
	    break;
	case 28:
	    image.setImageResource(R.drawable.harting_16pol);
	    title.setText("Harting 16pol");
	    title1.setText("Harting 16pol");
	    // Cases 28 and 29 keep the column headings but list housing and locking details instead of
	    // colour and material.
	    left.setText("Polzahl/Farbe\n\nMetallgehäuse\nverriegelbar");
	    right.setText("Netzspannung/Strom\n\nAnzahl Pole 16+\nErdung\nStromstärke 16A");
	    text.setText("");

	    // Only cases 28 and 29 make the image tappable: this one passes 2 as the "image" extra to
	    // ImageActivity and case 29 passes 3; every other entry leaves the image without a click
	    // handler.
	    image.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View arg0) {
			Intent myIntent = new Intent(getApplicationContext(), ImageActivity.class);
			myIntent.putExtra("image", 2);
			startActivity(myIntent);
		    }
		});
	    
	    break;
	case 29:
	    image.setImageResource(R.drawable.socapex_19pol);
	    title.setText("Socapex 19pol");
	    title1.setText("Socapex 19pol");
	    left.setText("Polzahl/Farbe\n\nMetallgehäuse\nverschraubbar");
	    right.setText("Netzspannung/Strom\n\nAnzahl Pole 19\nStromstärke 16A");
	    text.setText("Entspricht IEC309/CEE17 (6h)");

	    image.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View arg0) {
			Intent myIntent = new Intent(getApplicationContext(), ImageActivity.class);
			myIntent.putExtra("image", 3);
			startActivity(myIntent);
		    }
		});
	    break;
	case 30:
	    image.setImageResource(R.drawable.powerlock);
	    title.setText("Powerlock");
	    title1.setText("Powerlock");
	    // This entry has no pole or rating table, so both columns are cleared and the full
	    // description goes into text.
	    left.setText("");
	    right.setText("");
	    text.setText("Einpoliger Rundsteckverbinder für mobile Energieverteilung, Elektromotoren und Generatoren, welcher robust gegen mechanische Einflüsse in rauen Umgebungsbedingungen ist. Der Powerlock, erhältlich in der 400 A und 600 A Version, wurde von Litton Veam entwickelt und dient zur sicheren Stromverbindung.");
	    break;

	}
	
	// Scale the image height so the image fills the screen width
	Drawable src = image.getDrawable();
        // The intrinsic size comes from whichever resource the switch set, so this block has to
        // stay after the switch.
        int imgHeight = src.getIntrinsicHeight();
        int imgWidth = src.getIntrinsicWidth();
	
        // getMetrics fills widthPixels with the current display width in pixels, which follows the
        // present orientation.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screenWidth = displaymetrics.widthPixels;
	
        // Multiplying before dividing keeps integer precision: a drawable 400 wide and 300 high on
        // a 1080-pixel-wide screen gives 300 * 1080 / 400 = 810, whereas 300 / 400 * 1080 would be
        // 0. Only the height is set; the width is left to the layout.
        image.getLayoutParams().height = imgHeight * screenWidth / imgWidth;
    }
}
