/*
 * Lists video connectors by name from a string array resource. A tapped row is forwarded to
 * SteckverbindungenActivity, which uses the row index together with the origin tag "video" to
 * choose the connector. onCreate inflates the shared main layout, sets the title and fills the
 * list through MySimpleArrayAdapterImageVideo. It also highlights the fourth bottom menu entry as
 * the current section and attaches listeners so the header and each of the five menu icons start
 * another activity. Only the values array is kept beyond onCreate.
 */
package ch.prinedex.showconcept;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public class VideoSteckverbindungenActivity extends FlashLight {
    /**
     * Labels read from R.array.video_steckverbindungen_menu. Their order fixes the index each row
     * sends, so it must stay aligned with the video cases in SteckverbindungenActivity.
     */
    private String[] values;

    /**
     * Called when the activity is first created.
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // header opens the impressum
        LinearLayout header = (LinearLayout) findViewById(R.id.header);
        header.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(VideoSteckverbindungenActivity.this.getApplicationContext(), ImpressumActivity.class);
                VideoSteckverbindungenActivity.this.startActivity(myIntent);
            }
        });
       
        TextView title = (TextView) findViewById(R.id.title);
        title.setText("Video-Steckverbindungen");
        Resources res = getResources();
        values = res.getStringArray(R.array.video_steckverbindungen_menu);
        final ListView list = (ListView) findViewById(R.id.list);
        // The adapter is built from the same array that defines the row order, so a row's position
        // is its index in values.
        final MySimpleArrayAdapterImageVideo adapter = new MySimpleArrayAdapterImageVideo(this, values);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent,
					View view, int position, long id) {
				Intent myIntent = new Intent(VideoSteckverbindungenActivity.this.getApplicationContext(), SteckverbindungenActivity.class);
		        // The index goes out unchanged: tapping the fifth row sends 4, the BNC entry and
		        // the only video entry that shows the glossary button on the detail screen.
		        myIntent.putExtra("position", position);
		        // The detail screen compares this tag with "signal" and "video" to decide which
		        // connector table the index belongs to.
		        myIntent.putExtra("origin", "video");
		    	VideoSteckverbindungenActivity.this.startActivity(myIntent);
			}
	    });
		
        ImageView menu1 = (ImageView) findViewById(R.id.menu1);
		ImageView menu2 = (ImageView) findViewById(R.id.menu2);
		ImageView menu3 = (ImageView) findViewById(R.id.menu3);
		ImageView menu4 = (ImageView) findViewById(R.id.menu4);
		ImageView menu5 = (ImageView) findViewById(R.id.menu5);

        // highlight infokit
        menu4.setImageResource(R.drawable.fronticons_4_rol);
        // The container behind the fourth icon gets the active background, matching the swapped
        // icon above, so this screen shows as part of the infokit section.
        LinearLayout active = (LinearLayout) findViewById(R.id.layout4);
        active.setBackgroundDrawable(getResources().getDrawable(R.drawable.navi_bg_aktiv));
        
        // set open activity listeners
        menu1.setOnClickListener(new View.OnClickListener() {
			 
	       	@Override
	           public void onClick(View v) {
	       	Intent myIntent = new Intent(VideoSteckverbindungenActivity.this.getApplicationContext(), KontaktActivity.class);
	    	VideoSteckverbindungenActivity.this.startActivity(myIntent);
	    	}
	    });
        menu2.setOnClickListener(new View.OnClickListener() {
			 
	       	@Override
	           public void onClick(View v) {
	       	Intent myIntent = new Intent(VideoSteckverbindungenActivity.this.getApplicationContext(), FormelnActivity.class);
	    	VideoSteckverbindungenActivity.this.startActivity(myIntent);
	    	}
	    });
        menu3.setOnClickListener(new View.OnClickListener() {
			 
	       	@Override
	           public void onClick(View v) {
	       	Intent myIntent = new Intent(VideoSteckverbindungenActivity.this.getApplicationContext(), PreislistenActivity.class);
	    	VideoSteckverbindungenActivity.this.startActivity(myIntent);
	    	}
	    });
        // The highlighted entry keeps a listener, so tapping it starts InfokitActivity from this
        // screen.
        menu4.setOnClickListener(new View.OnClickListener() {
			 
	       	@Override
	           public void onClick(View v) {
	       	Intent myIntent = new Intent(VideoSteckverbindungenActivity.this.getApplicationContext(), InfokitActivity.class);
	    	VideoSteckverbindungenActivity.this.startActivity(myIntent);
	    	}
	    });
        menu5.setOnClickListener(new View.OnClickListener() {
			 
	       	@Override
	           public void onClick(View v) {
	       	Intent myIntent = new Intent(VideoSteckverbindungenActivity.this.getApplicationContext(), GlossaryActivity.class);
	    	VideoSteckverbindungenActivity.this.startActivity(myIntent);
	    	}
	    });

    }
}
