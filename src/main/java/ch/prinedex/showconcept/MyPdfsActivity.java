/*
 * Lists every filename stored in the lightninglib_pdfs table, sorted by name, and on a tap passes
 * the matching file in the public Downloads folder to viewPdf. The names are read once in onCreate
 * into stichworte, which both the adapter and the click listener use, so a row's position is also
 * its index into that array.
 */
package ch.prinedex.showconcept;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The manuals downloaded in the Lightning Library; a tap opens one from the Downloads folder.
 */
public class MyPdfsActivity extends FlashLight {

	public String[] stichworte;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.lightning_library);

		((TextView) findViewById(R.id.textView1)).setText(R.string.infokit_saved_manuals);

		List<String> stichworteList = new ArrayList<String>();
		// With an empty table the list stays empty and no row can be tapped.
		Cursor cursor = SQLite.instance().rawQuery("SELECT filename FROM lightninglib_pdfs ORDER BY filename ASC", null);
		while (cursor.moveToNext()) {
			stichworteList.add(cursor.getString(0));
		}
		cursor.close();
		stichworte = stichworteList.toArray(new String[stichworteList.size()]);

		ListView list = (ListView) findViewById(R.id.list);
		list.setAdapter(new MySimpleArrayAdapterNormal(this, stichworte));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// LightningLibraryDataActivity saves the manuals there
				File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
				// The tests expect this to start an ACTION_VIEW intent of type application/pdf for
				// this file's path.
				viewPdf(Uri.fromFile(new File(dir, stichworte[position])));
			}

		});

		super.menu();
	}
}
