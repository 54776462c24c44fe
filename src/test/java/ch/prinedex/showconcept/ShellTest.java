/*
 * Tests what every section shares: the launch screen, the bottom tab bar, the header link to
 * Impressum, the shake-operated torch and the Preise list. Screens are started with Robolectric
 * through Screens. Each test then asks the activity's shadow which screen it requested;
 * getNextStartedActivity takes intents off a queue, so each call sees the next one. resId is also
 * imported by the other test classes to compare drawables with R.drawable ids.
 */
package ch.prinedex.showconcept;

import static ch.prinedex.showconcept.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The parts that every section shares: start, bottom bar, header and Impressum, torch, Preise.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

	/**
	 * Lets tests compare an ImageView's or button's drawable with an R.drawable id instead of
	 * comparing pixels.
	 */
	static int resId(Drawable drawable) {
		return shadowOf(drawable).getCreatedFromResId();
	}

	@Test
	public void launcherOpensHomeWithItsRowsIconsAndTab() {
		Application app = RuntimeEnvironment.getApplication();
		// Starts whichever activity the manifest's launcher intent names, so a change to the
		// launcher entry is caught by the instanceof check below.
		Activity home = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));

		assertTrue(home instanceof KontaktActivity);
		assertEquals("Home", text(home, R.id.title));
		assertArrayEquals(new String[] { "Notfall", "Lager", "Über uns", "Videos", "Webseite", "Downloads", "Newsletter", "Broschüre" }, rows(home));
		ListView list = (ListView) home.findViewById(R.id.list);
		// Webseite and Downloads both use the weblink icon.
		int[] icons = { R.drawable.notfall, R.drawable.lager, R.drawable.ueber_uns, R.drawable.video, R.drawable.weblink, R.drawable.weblink, R.drawable.newsletter, R.drawable.broschuere };
		for (int i = 0; i < icons.length; i++)
			assertEquals(icons[i], resId(((ImageView) list.getAdapter().getView(i, null, list).findViewById(R.id.icon)).getDrawable()));
		assertEquals(R.drawable.fronticons_1_rol, resId(((ImageView) home.findViewById(R.id.menu1)).getDrawable()));
		// The Home tab's label is white on its own section.
		assertEquals(Color.WHITE, ((TextView) home.findViewById(R.id.navi1)).getCurrentTextColor());
	}

	/**
	 * A finger put on the middle of the view and lifted (ACTION_UP) or taken over by a scroll
	 * (ACTION_CANCEL), given to the window as the screen gives it.
	 */
	private static void fingerOnMiddle(Activity screen, int id, int end) {
		View view = screen.findViewById(id);
		int[] at = new int[2];
		view.getLocationInWindow(at);
		// The location in the window plus half the size gives the centre. For example, a view at
		// (0, 1200) that is 96 by 80 pixels is touched at (48, 1240).
		float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
		// Sending through the decor view lets the window's hit-testing pick the target, so parents
		// that intercept touches take part as they would on a device.
		screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, end, x, y, 0));
		// A view posts the click of a tap to the main looper, so idle(0) lets it run before the
		// test looks for a started screen.
		idle(0);
	}

	@Test
	public void eachSectionHighlightsItsTabAndItsTabsOpenTheOtherSections() {
		// The four arrays are indexed alike: index s is one section together with its tab, tab
		// layout and highlighted icon.
		Class<?>[] sections = { KontaktActivity.class, FormelnActivity.class, PreislistenActivity.class, InfokitActivity.class, GlossaryActivity.class };
		int[] tabs = { R.id.menu1, R.id.menu2, R.id.menu3, R.id.menu4, R.id.menu5 };
		int[] tabLayouts = { R.id.layout1, R.id.layout2, R.id.layout3, R.id.layout4, R.id.layout5 };
		int[] lit = { R.drawable.fronticons_1_rol, R.drawable.fronticons_2_rol, R.drawable.fronticons_3_rol, R.drawable.fronticons_4_rol, R.drawable.fronticons_5_rol };
		for (int s = 0; s < sections.length; s++) {
			Activity screen = start(sections[s].asSubclass(Activity.class));
			// The section under test shows its own tab with the _rol icon.
			assertEquals(sections[s].getSimpleName(), lit[s], resId(((ImageView) screen.findViewById(tabs[s])).getDrawable()));
			for (int t = 0; t < tabs.length; t++) {
				if (t == s)
					continue;
				// A touch cancelled by a scroll must start nothing; only the lifted finger must
				// open tab t's section.
				fingerOnMiddle(screen, tabLayouts[t], MotionEvent.ACTION_CANCEL);
				assertNull(shadowOf(screen).getNextStartedActivity());
				fingerOnMiddle(screen, tabLayouts[t], MotionEvent.ACTION_UP);
				Intent next = shadowOf(screen).getNextStartedActivity();
				assertNotNull(sections[s].getSimpleName() + " tab " + (t + 1), next);
				assertEquals(sections[t].getName(), next.getComponent().getClassName());
			}
		}
	}

	@Test
	public void headerOpensImpressumWhosePicturesFillTheWidthAndLinkTheWebsite() {
		Activity home = start(KontaktActivity.class);
		home.findViewById(R.id.header).performClick();
		Activity impressum = follow(home);
		assertTrue(impressum instanceof ImpressumActivity);

		DisplayMetrics metrics = impressum.getResources().getDisplayMetrics();
		for (int id : new int[] { R.id.image1, R.id.image2 }) {
			ImageView image = (ImageView) impressum.findViewById(id);
			Drawable picture = image.getDrawable();
			// Each picture is scaled to the screen width, keeping its aspect ratio, in integer
			// arithmetic. For example, a width of 480 and a 600 by 300 picture give 480 * 300 /
			// 600 = 240.
			assertEquals(metrics.widthPixels * picture.getIntrinsicHeight() / picture.getIntrinsicWidth(), image.getLayoutParams().height);
		}
		// Tapping the first picture asks for an ACTION_VIEW intent on the website's address.
		impressum.findViewById(R.id.image1).performClick();
		Intent web = shadowOf(impressum).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://www.studio.example", web.getDataString());
	}

	/** The shake gate reads the wall clock, the torch lockout the looper's clock: both move on. */
	private static void later(long millis) throws InterruptedException {
		// Both steps are needed: if only one clock moves, a shake that should count is judged by
		// the clock that stayed behind.
		Thread.sleep(millis);
		idle(millis);
	}

	private static void shake(FlashLight screen, float x) {
		// Feeds the listener the int-sensor callback with x, y and z. z holds standard gravity, so
		// only x changes from one reading to the next.
		screen.onSensorChanged(SensorManager.SENSOR_ACCELEROMETER, new float[] { x, 0f, SensorManager.GRAVITY_EARTH });
	}

	@Test
	public void shakeSwitchesTheTorchOnAndOffAndLeavingReleasesIt() throws Exception {
		FlashLight screen = start(KontaktActivity.class);
		// A resting reading, and 150 ms later one of 40 along x, make the shake that turns the
		// torch on.
		shake(screen, 0f);
		later(150);
		shake(screen, 40f);
		// Reads the private field cam by reflection, so renaming that field breaks this test.
		Camera cam = ReflectionHelpers.getField(screen, "cam");
		assertNotNull(cam);
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, cam.getParameters().getFlashMode());
		assertTrue(shadowOf(cam).isPreviewing());

		// Within the 200 ms lockout a shake changes nothing
		later(150);
		shake(screen, 0f);
		assertFalse(shadowOf(cam).isReleased());

		// After the lockout, the next strong shake switches the torch off and releases the camera.
		later(250);
		shake(screen, 40f);
		assertTrue(shadowOf(cam).isReleased());

		// A later shake opens a new Camera object rather than reusing the released one.
		later(250);
		shake(screen, 0f);
		Camera again = ReflectionHelpers.getField(screen, "cam");
		assertNotSame(cam, again);
		// Leaving the screen releases whichever camera is open.
		screen.onPause();
		assertTrue(shadowOf(again).isReleased());
	}

	@Test
	public void preiseOpensEachPriceListInTheViewerAndNeedsANetwork() {
		Activity preise = start(PreislistenActivity.class);
		assertEquals("Preise", text(preise, R.id.title));
		assertEquals(2, rows(preise).length);

		// Row 1 opens PDFActivity, whose WebView loads the viewer address with the list's file
		// address URL-encoded as its url parameter.
		Activity pdf = openRow(preise, 1);
		assertTrue(pdf instanceof PDFActivity);
		String url = shadowOf((WebView) pdf.findViewById(R.id.webview)).getLastLoadedUrl();
		assertEquals("https://docs.google.com/viewer?embedded=true&url=http%3A%2F%2Frentals.example%2Ffiles%2Fpricelist_b.pdf", url);

		ConnectivityManager cm = (ConnectivityManager) preise.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With both the mobile and the wifi network info removed, a tap starts nothing and shows
		// the offline toast instead.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
		assertNull(tapRow(preise, 0));
		assertEquals("Sie müssen online sein.", ShadowToast.getTextOfLatestToast());
	}
}
