/*
 * Robolectric tests that open the database-backed screens through their list rows and check what
 * each one reads: glossary order and search, IP rating texts for every digit pair, the
 * manufacturer, category and product drill-down, the lamp guide and the saved-manual list.
 * Expected names and values come from the database content.
 */
package ch.prinedex.showconcept;

import static ch.prinedex.showconcept.Screens.*;
import static ch.prinedex.showconcept.ShellTest.resId;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.util.Arrays;

/**
 * The screens that read the database: Glossar, IP Ratings, Lightning Library, Lamp Guide, My PDFs.
 * The update server is not running here, so the update tasks change nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

	@Before
	public void runUpdateTasksInTurn() {
		// With Runnable::run as executor each AsyncTask finishes inside the call that starts it,
		// so lists are complete before assertions read them.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/**
	 * Asks the adapter to build each row's view with nothing to recycle and collects the text of
	 * the TextView with the given id, one entry per row in adapter order.
	 */
	static String[] data(Activity screen, int column) {
		ListView list = (ListView) screen.findViewById(R.id.list);
		String[] cells = new String[list.getAdapter().getCount()];
		for (int i = 0; i < cells.length; i++)
			cells[i] = ((TextView) list.getAdapter().getView(i, null, list).findViewById(column)).getText().toString();
		return cells;
	}

	@Test
	public void glossarIsSortedWithoutCaseNarrowsByPrefixAndOpensEntries() {
		ActivityController<GlossaryActivity> controller = Robolectric.buildActivity(GlossaryActivity.class).setup();
		GlossaryActivity glossar = controller.get();
		String[] all = rows(glossar);
		String[] sorted = all.clone();
		Arrays.sort(sorted, String.CASE_INSENSITIVE_ORDER);
		assertArrayEquals(sorted, all);
		// Proves the order ignores case: ordinal comparison puts "DMX" first since uppercase sorts
		// earlier, while ignoring case compares i with m and puts "dimmer" first.
		assertTrue(Arrays.asList(all).indexOf("dimmer") < Arrays.asList(all).indexOf("DMX"));

		// "po" keeps only entries starting with those letters in any case; each row then opens an
		// entry titled with that row's text and showing its listed picture.
		type(glossar, R.id.search, "po");
		assertArrayEquals(new String[] { "powerCON", "Powerlock" }, rows(glossar));
		int[] pictures = { R.drawable.powercon_gross, R.drawable.powerlock_gross };
		for (int i = 0; i < 2; i++) {
			Activity entry = openRow(glossar, i);
			assertEquals(rows(glossar)[i], text(entry, R.id.title));
			assertEquals(pictures[i], resId(((ImageView) entry.findViewById(R.id.imageView1)).getDrawable()));
		}

		type(glossar, R.id.search, "x");
		Activity xlr = openRow(glossar, 0);
		assertEquals("XLR", text(xlr, R.id.title));
		assertTrue(text(xlr, R.id.text).startsWith("Verriegelbarer Rundsteckverbinder"));
		assertEquals(R.drawable.pic_dummy_1, resId(((ImageView) xlr.findViewById(R.id.imageView1)).getDrawable()));

		// Pausing and resuming clears the search field and brings back the full list.
		controller.pause().resume();
		assertEquals("", text(glossar, R.id.search));
		assertArrayEquals(all, rows(glossar));
	}

	/**
	 * setValue does not notify the listener, so the change is passed to it through the shadow with
	 * the old and new value.
	 */
	private static void pick(Activity screen, int id, int value) {
		NumberPicker picker = (NumberPicker) screen.findViewById(id);
		int old = picker.getValue();
		picker.setValue(value);
		shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
	}

	@Test
	public void ipRatingsDescribeEachPairOfDigits() {
		Activity ip = openRow(start(InfokitActivity.class), 9);
		pick(ip, R.id.numberPicker1, 5);
		pick(ip, R.id.numberPicker2, 4);
		assertEquals("IP54\nErste Ziffer 5: staubgeschützt, vollständiger Berührungsschutz.\nZweite Ziffer 4: Schutz gegen Spritzwasser aus allen Richtungen.", text(ip, R.id.description));
		// All 63 pairs, first digit 0–6 and second 0–8, must start with their two-digit code and a
		// line break.
		for (int first = 0; first <= 6; first++)
			for (int second = 0; second <= 8; second++) {
				pick(ip, R.id.numberPicker1, first);
				pick(ip, R.id.numberPicker2, second);
				assertTrue(text(ip, R.id.description).startsWith("IP" + first + second + "\n"));
			}
	}

	@Test
	public void lightningLibraryBrowsesManufacturersCategoriesProductsAndData() {
		Activity manufacturers = openRow(start(InfokitActivity.class), 6);
		assertArrayEquals(new String[] { "ARRI", "Martin" }, rows(manufacturers));
		Activity categories = openRow(manufacturers, 1);
		assertEquals("Martin", text(categories, R.id.textView1));
		assertArrayEquals(new String[] { "Effekte", "Moving Heads" }, rows(categories));
		Activity products = openRow(categories, 1);
		assertEquals("Moving Heads", text(products, R.id.textView1));
		assertArrayEquals(new String[] { "MAC Aura", "MAC Viper Profile" }, rows(products));

		Activity aura = openRow(products, 0);
		assertEquals("MAC Aura", text(aura, R.id.textView1));
		// Data rows are not in alphabetical order, and a value may span lines.
		assertArrayEquals(new String[] { "Leuchtmittel", "Zoom", "DMX-Kanäle" }, data(aura, R.id.data_row_label));
		assertEquals("7 x 15 W RGBW LED\n141 x 0.5 W Aura", data(aura, R.id.data_row_value)[0]);
		// Here the button and both extra text views are GONE, while the next product shows the
		// button and textView2.
		for (int id : new int[] { R.id.button1, R.id.textView2, R.id.textView3 })
			assertEquals(View.GONE, aura.findViewById(id).getVisibility());

		Activity viper = openRow(products, 1);
		assertEquals(View.VISIBLE, viper.findViewById(R.id.button1).getVisibility());
		assertEquals(View.VISIBLE, viper.findViewById(R.id.textView2).getVisibility());
	}

	@Test
	public void lampGuideBrowsesCategoriesTypesAndData() {
		Activity categories = openRow(start(InfokitActivity.class), 8);
		assertEquals("Lamp Guide", text(categories, R.id.textView1));
		assertArrayEquals(new String[] { "Entladungslampen", "Halogen" }, rows(categories));
		Activity types = openRow(categories, 0);
		assertEquals("Entladungslampen", text(types, R.id.textView1));
		assertArrayEquals(new String[] { "HMI 1200 W/S", "MSR 575/2" }, rows(types));
		Activity hmi = openRow(types, 0);
		assertEquals("HMI 1200 W/S", text(hmi, R.id.textView1));
		assertArrayEquals(new String[] { "Leistung", "Sockel", "Farbtemperatur", "Lebensdauer" }, data(hmi, R.id.data_row_label));
		assertEquals("750 h\nbei 45 min Brenndauer", data(hmi, R.id.data_row_value)[3]);
		assertEquals(View.GONE, hmi.findViewById(R.id.button1).getVisibility());
	}

	@Test
	public void myPdfsListsTheSavedManualsAndOpensThemFromDownloads() {
		ContentValues saved = new ContentValues();
		saved.put("filename", "martin_mac_viper_profile.pdf");
		// Inserted before the list opens, since MyPdfsActivity reads the table only in onCreate.
		SQLite.instance().insert("lightninglib_pdfs", null, saved);

		Activity pdfs = openRow(start(InfokitActivity.class), 7);
		assertEquals(pdfs.getString(R.string.infokit_saved_manuals), text(pdfs, R.id.textView1));
		assertArrayEquals(new String[] { "martin_mac_viper_profile.pdf" }, rows(pdfs));
		Intent viewer = tapRow(pdfs, 0);
		assertEquals(Intent.ACTION_VIEW, viewer.getAction());
		assertEquals("application/pdf", viewer.getType());
		File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		assertEquals(new File(downloads, "martin_mac_viper_profile.pdf").getPath(), viewer.getData().getPath());
	}
}
