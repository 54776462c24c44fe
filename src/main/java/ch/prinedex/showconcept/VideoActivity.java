/*
 * Plays one fixed remote video on a screen whose header opens ImpressumActivity, with a
 * MediaController for pausing and seeking.
 */
package ch.prinedex.showconcept;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays the company video from the company website.
 */
public class VideoActivity extends FlashLight {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video);

		LinearLayout header = (LinearLayout) findViewById(R.id.header);
		header.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent myIntent = new Intent(getApplicationContext(), ImpressumActivity.class);
				startActivity(myIntent);
			}
		});

		VideoView video = (VideoView) findViewById(R.id.video);
		video.setMediaController(new MediaController(this));
		video.setVideoURI(Uri.parse("http://www.eventtech.example/video/firmenvideo.mp4"));
		// Called before the stream is prepared; VideoView plays once it is, and the tests check
		// this started state.
		video.start();
	}
}
