package ch.prinedex.showconcept;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

/**
 * Shows the price list whose address comes in the "pdf" extra.
 */
public class PDFActivity extends FlashLight {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pdf);

		// Tapping the header opens ImpressumActivity, as on the other pages with a header.
		LinearLayout header = (LinearLayout) findViewById(R.id.header);
		header.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent myIntent = new Intent(getApplicationContext(), ImpressumActivity.class);
				startActivity(myIntent);
			}
		});

		// A WebView cannot draw a PDF itself, so Google's online document viewer renders it
		WebView webview = (WebView) findViewById(R.id.webview);
		webview.getSettings().setJavaScriptEnabled(true);
		// Uri.encode also escapes the "?" and "&" in the address, so its own query stays inside
		// the url parameter.
		webview.loadUrl("https://docs.google.com/viewer?embedded=true&url=" + Uri.encode(getIntent().getStringExtra("pdf")));
	}
}
