/*
 * Checks the screens under the Infokit tab. Each test starts the Infokit list, taps a row, and
 * checks what the opened screen shows, using the Screens helpers. The icon and picture helpers
 * read back which drawable resource an ImageView was loaded from through ShellTest.resId, so the
 * assertions compare R.drawable ids rather than pixels. The connector tests walk their rows with
 * parallel arrays indexed by row position, so those arrays must stay in list order.
 */
package ch.prinedex.showconcept;

import static ch.prinedex.showconcept.Screens.*;
import static ch.prinedex.showconcept.ShellTest.resId;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Infokit reference screens, each opened from its Infokit row.
 */
@RunWith(RobolectricTestRunner.class)
public class InfokitTest {

	/**
	 * Each call starts a new Infokit screen. The title check makes a wrong start screen fail here
	 * rather than inside the row's own assertions.
	 */
	private static Activity infokitRow(int row) {
		Activity infokit = start(InfokitActivity.class);
		assertEquals("Infokit", text(infokit, R.id.title));
		return openRow(infokit, row);
	}

	/**
	 * Builds the row's view straight from the adapter with no recycled view, so the row does not
	 * have to be laid out on screen. The row layout must hold an ImageView with id icon.
	 */
	private static int icon(Activity list, int row) {
		ListView view = (ListView) list.findViewById(R.id.list);
		return resId(((ImageView) view.getAdapter().getView(row, null, view).findViewById(R.id.icon)).getDrawable());
	}

	/**
	 * Throws ClassCastException if the view under id is not an ImageView.
	 */
	private static int picture(Activity screen, int id) {
		return resId(((ImageView) screen.findViewById(id)).getDrawable());
	}

	@Test
	public void signalConnectorsOpenTheirPictureAndPinouts() {
		Activity signal = infokitRow(0);
		String[] labels = rows(signal);
		int[] icons = { R.drawable.xlr___3pol, R.drawable.xlr___5pol, R.drawable.jack_635, R.drawable.jack_35, R.drawable.cinchstecker, R.drawable.speakon, R.drawable.ethercon, R.drawable.powercon };
		int[] pictures = { R.drawable.xlr___3pol_gross, R.drawable.xlr_5pol_gross, R.drawable.jack_635_gross, R.drawable.jack_35_gross, R.drawable.cinchstecker_gross, R.drawable.speakon_gross, R.drawable.ethercon_gross, R.drawable.powercon_gross };
		// A 0 marks a connector without a pinout picture, here rows 5 and 7; the loop then expects
		// the pinouts view to be hidden.
		int[] pinouts = { R.drawable.xlr_3pol_pinouts, R.drawable.xlr_5pol_pinouts, R.drawable.jack_635_pinouts, R.drawable.jack_35_pinouts, R.drawable.cinchstecker_pinouts, 0, R.drawable.ethercon_pinouts_a, 0 };
		// Guards the parallel arrays. A row added to or removed from the list fails here instead
		// of as an index out of range inside the loop.
		assertEquals(icons.length, labels.length);
		for (int i = 0; i < labels.length; i++) {
			assertEquals(labels[i], icons[i], icon(signal, i));
			Activity detail = openRow(signal, i);
			// The detail screen shows the row's label both as its title and as its text.
			assertEquals(labels[i], text(detail, R.id.title));
			assertEquals(labels[i], text(detail, R.id.text));
			assertEquals(labels[i], pictures[i], picture(detail, R.id.image));
			boolean shown = pinouts[i] != 0;
			assertEquals(labels[i], shown, detail.findViewById(R.id.pinouts).getVisibility() == View.VISIBLE);
			if (shown)
				assertEquals(pinouts[i], picture(detail, R.id.pinouts));
			// Only row 6, whose pinouts picture is the A variant, shows the second pinout view.
			assertEquals(i == 6, detail.findViewById(R.id.pinoutsb).getVisibility() == View.VISIBLE);
			assertEquals(View.GONE, detail.findViewById(R.id.glossar).getVisibility());
		}
		// The B picture is checked once, outside the loop, because only row 6 has a visible
		// pinoutsb view.
		assertEquals(R.drawable.ethercon_pinouts_b, picture(openRow(signal, 6), R.id.pinoutsb));
	}

	@Test
	public void videoConnectorsOpenTheirPictureAndBncLeadsToTheGlossary() {
		Activity video = infokitRow(1);
		String[] labels = rows(video);
		int[] icons = { R.drawable.vga, R.drawable.dvi, R.drawable.displayport, R.drawable.hdmi, R.drawable.bnc, R.drawable.s_video, R.drawable.component_video, R.drawable.composite_video, R.drawable.rgbhv, R.drawable.hd_sdi, R.drawable.scart };
		int[] pictures = { R.drawable.vga_gross, R.drawable.dvi_gross, R.drawable.displayport_gross, R.drawable.hdmi_gross, R.drawable.bnc_gross, R.drawable.s_video_gross, R.drawable.componentvideo_gross, R.drawable.composite_video_gross, R.drawable.rgbhv_gross, R.drawable.hd_sdi_gross, R.drawable.scart_gross };
		assertEquals(icons.length, labels.length);
		for (int i = 0; i < labels.length; i++) {
			assertEquals(labels[i], icons[i], icon(video, i));
			Activity detail = openRow(video, i);
			assertEquals(labels[i], pictures[i], picture(detail, R.id.image));
			assertEquals(View.GONE, detail.findViewById(R.id.pinouts).getVisibility());
			// Only row 4 shows the glossary link; the label is passed as the failure message.
			assertEquals(labels[i], i == 4, detail.findViewById(R.id.glossar).getVisibility() == View.VISIBLE);
		}
		Activity bnc = openRow(video, 4);
		assertEquals("BNC", text(bnc, R.id.title));
		// The click must ask for another screen; follow throws AssertionError if none was started.
		bnc.findViewById(R.id.glossar).performClick();
		Activity entry = follow(bnc);
		assertEquals("BNC", text(entry, R.id.title));
		// The glossary entry is matched by one word of its text, not by the whole text.
		assertTrue(text(entry, R.id.text).contains("Koaxialkabel"));
	}

	@Test
	public void mainsSocketsOpenTheirEntryAndDetailPictures() {
		Activity netz = infokitRow(2);
		String[] labels = rows(netz);
		// The row count is fixed here instead of taken from parallel arrays, and only rows 0, 26
		// and 29 have their icons checked.
		assertEquals(31, labels.length);
		assertEquals(R.drawable.t11, icon(netz, 0));
		assertEquals(R.drawable.cee_125_5pol, icon(netz, 26));
		assertEquals(R.drawable.socapex_19pol, icon(netz, 29));
		for (int i = 0; i < labels.length; i++) {
			Activity entry = openRow(netz, i);
			// A mains entry shows its label in both title1 and title.
			assertEquals(labels[i], text(entry, R.id.title1));
			assertEquals(labels[i], text(entry, R.id.title));
		}
		assertEquals(R.drawable.cee_63_5pol_gross, picture(openRow(netz, 25), R.id.image));
		assertEquals(R.drawable.cee_125_5pol_gross, picture(openRow(netz, 26), R.id.image));

		// Only rows 28 and 29 are checked to open ImageActivity from their picture; details[i]
		// belongs to row 28 + i.
		int[] details = { R.drawable.harting_16pol_detail, R.drawable.socapex_19pol_detail };
		for (int i = 0; i < 2; i++) {
			Activity entry = openRow(netz, 28 + i);
			entry.findViewById(R.id.image).performClick();
			Activity image = follow(entry);
			assertTrue(image instanceof ImageActivity);
			assertEquals(details[i], picture(image, R.id.image));
		}
		Activity schuko = openRow(netz, 8);
		schuko.findViewById(R.id.image).performClick();
		// Tapping row 8's picture asks for no screen, so the shadow's queue of started intents
		// stays empty.
		assertNull(org.robolectric.Shadows.shadowOf(schuko).getNextStartedActivity());
	}

	@Test
	public void aufloesungFarbcodesAndLichtkegelShowTheirPicture() {
		Class<?>[] screens = { AufloesungActivity.class, FarbcodesActivity.class, LichtkegelActivity.class };
		int[] pictures = { R.drawable.pic_aufloesung, R.drawable.pic_farbcode, R.drawable.lichtkegel };
		// Infokit rows 3, 4 and 5 must open these three screens in this order, checked by exact
		// class.
		for (int i = 0; i < 3; i++) {
			Activity screen = infokitRow(3 + i);
			assertEquals(screens[i], screen.getClass());
			assertEquals(pictures[i], picture(screen, R.id.image));
		}
	}

	@Test
	public void phaseColoursShowTheChosenEntry() {
		Activity phase = infokitRow(10);
		String[] descriptions = phase.getResources().getStringArray(R.array.phasecolours_descriptions);
		Spinner spinner = (Spinner) phase.findViewById(R.id.spinner1);
		assertEquals(descriptions.length, spinner.getAdapter().getCount());
		// idle(0) runs the main looper's pending work, so the selection listener has updated the
		// description and picture before they are read.
		spinner.setSelection(2);
		idle(0);
		assertEquals(descriptions[2], text(phase, R.id.description));
		// Entry 2 of the spinner goes with colours02.
		assertEquals(R.drawable.colours02, resId(((ImageView) phase.findViewById(R.id.imageView1)).getDrawable()));
	}
}
