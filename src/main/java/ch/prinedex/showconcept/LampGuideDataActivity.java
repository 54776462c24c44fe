/*
 * Shows the label and value rows of one lamp type. It finds the type from the category id and list
 * index passed by LampGuideTypesActivity, titles the screen with its name, and lists its
 * lampguide_data rows in data_id order.
 */
package ch.prinedex.showconcept;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LampGuideDataActivity extends FlashLight {

	public String[] labels;
	public String[] values;
	public String pdf = "";
	private SQLite db;
	ProgressDialog dialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lightning_library_data);

		// Disable unused views
		findViewById(R.id.button1).setVisibility(View.GONE);
		findViewById(R.id.textView2).setVisibility(View.GONE);
		findViewById(R.id.textView3).setVisibility(View.GONE);

		db = SQLite.instance();

		List<String> labelsList = new ArrayList<String>();
		List<String> valuesList = new ArrayList<String>();

		// Defaults to 0, the first type, when no position was sent.
		int position = getIntent().getIntExtra("position", 0);
		String categorie_id = getIntent().getStringExtra("categorie_id");

		// LIMIT ?, 1 skips position rows and takes one, so position 2 picks the third type of the
		// category by name, matching the order of the list that was tapped.
		Cursor q1 = db.rawQuery("SELECT type_id, name FROM lampguide_types WHERE category_id=? ORDER BY name ASC LIMIT ?, 1", new String[] { categorie_id, String.valueOf(position) });
		q1.moveToNext();
		String type_id = q1.getString(0);
		String name = q1.getString(1);
		q1.close();

		TextView title = (TextView) findViewById(R.id.textView1);
		title.setText(name);

		Cursor cursor = db.rawQuery("SELECT label, value FROM lampguide_data WHERE type_id=? ORDER BY data_id ASC", new String[] { type_id });
		while (cursor.moveToNext()) {
			// Labels and values are added in the same step, so index i of both lists comes from
			// one data row; each <br> becomes a line break.
			labelsList.add(cursor.getString(0).replace("<br>", System.getProperty("line.separator")));
			valuesList.add(cursor.getString(1).replace("<br>", System.getProperty("line.separator")));
		}
		cursor.close();
		final ListView list = (ListView) findViewById(R.id.list);
		LightingLibDataAdapter adapter = new LightingLibDataAdapter(this, labelsList.toArray(new String[labelsList.size()]), valuesList.toArray(new String[valuesList.size()]));
		list.setAdapter(adapter);

		super.menu();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.lightning_library, menu);
		return true;
	}
}
