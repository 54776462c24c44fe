/*
 * Robolectric tests that start KontaktActivity fresh before each test and tap its rows: emergency
 * call, the two picture pages, video, browser links, brochure PDF and newsletter form. Newsletter
 * tests run a GreenMail SMTP server without login on a free port and point the sender at it
 * through the mail.smtp.host and mail.smtp.port system properties; told then polls the toast until
 * the background send has reported.
 */
package ch.prinedex.showconcept;

import static ch.prinedex.showconcept.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.VideoView;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

import jakarta.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/**
 * The Home section: each row of KontaktActivity as a user taps it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	private Activity home;
	private GreenMail mail;

	@Before
	public void openHome() {
		home = start(KontaktActivity.class);
	}

	@After
	public void stopMail() {
		// Only tests that called startMailServer have a server to stop.
		if (mail != null)
			mail.stop();
	}

	@Test
	public void notfallCallsTheEmergencyNumber() {
		Activity notfall = openRow(home, 0);
		assertTrue(notfall instanceof NotfallActivity);
		assertEquals(home.getString(R.string.notfall_text), text(notfall, R.id.text));
		assertEquals(home.getString(R.string.anrufen), text(notfall, R.id.anrufen));
		touch(notfall, R.id.anrufen);
		Intent call = shadowOf(notfall).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:+41550000000", call.getDataString());
		// The call button starts exactly one activity.
		assertNull(shadowOf(notfall).getNextStartedActivity());
	}

	@Test
	public void lagerAndUeberUnsShowTheirPictureAtFullWidthAndTheirText() {
		int[] texts = { R.string.lager_text, R.string.ueber_uns_text };
		Class<?>[] screens = { LagerActivity.class, UeberUnsActivity.class };
		for (int i = 0; i < 2; i++) {
			Activity page = openRow(home, 1 + i);
			assertEquals(screens[i], page.getClass());
			assertEquals(home.getString(texts[i]), text(page, R.id.text));
			ImageView image = (ImageView) page.findViewById(R.id.image);
			Drawable picture = image.getDrawable();
			int width = page.getResources().getDisplayMetrics().widthPixels;
			// Same integer formula as the screen: a 400 × 300 picture on a 1080-pixel-wide screen
			// gets 300 × 1080 / 400 = 810.
			assertEquals(picture.getIntrinsicHeight() * width / picture.getIntrinsicWidth(), image.getLayoutParams().height);
			page.findViewById(R.id.header).performClick();
			assertEquals(ImpressumActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void videosPlaysTheCompanyVideo() {
		Activity video = openRow(home, 3);
		ShadowVideoView view = shadowOf((VideoView) video.findViewById(R.id.video));
		assertEquals("http://www.eventtech.example/video/firmenvideo.mp4", view.getVideoURIString());
		// start() runs in onCreate, so the shadow already reports START.
		assertEquals(ShadowVideoView.START, view.getCurrentVideoState());
	}

	@Test
	public void webseiteAndDownloadsOpenTheBrowser() {
		Intent web = tapRow(home, 4);
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://www.eventtech.example", web.getDataString());
		assertEquals("http://www.eventtech.example/portal/index.php?id=295", tapRow(home, 5).getDataString());
	}

	@Test
	public void broschuereGoesToAPdfViewerOrSaysThereIsNone() {
		Intent viewer = tapRow(home, 7);
		assertEquals(Intent.ACTION_VIEW, viewer.getAction());
		assertEquals("application/pdf", viewer.getType());
		assertEquals("file:///sdcard/booklet.pdf", viewer.getDataString());

		// With checkActivities on, Robolectric throws for intents no activity handles, so nothing
		// starts and the screen shows its no-viewer toast.
		shadowOf(home.getApplication()).checkActivities(true);
		assertNull(tapRow(home, 7));
		assertEquals("Kein PDF Viewer gefunden", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Fills every field but the email, which the caller chooses, and picks the second country,
	 * which the mail is expected to name as Deutschland.
	 */
	private Activity newsletter(String email) {
		Activity form = openRow(home, 6);
		assertTrue(form instanceof NewsletterActivity);
		type(form, R.id.email, email);
		type(form, R.id.firma, "Bühnenbau AG");
		type(form, R.id.name, "Muster");
		type(form, R.id.vorname, "Anna");
		type(form, R.id.strasse, "Hauptstrasse 1");
		type(form, R.id.plz, "8000");
		type(form, R.id.ort, "Zürich");
		((Spinner) form.findViewById(R.id.land)).setSelection(1);
		return form;
	}

	private void send(Activity form) throws InterruptedException {
		((Button) form.findViewById(R.id.senden)).performClick();
		told();
	}

	/** Waits until the screen has said how the send went: the mail goes out on its own thread. */
	private static void told() throws InterruptedException {
		// While the latest toast is still the waiting text, sleeps 25 ms and runs the main looper,
		// for at most 200 rounds or about 5 s.
		for (int i = 0; i < 200 && "Einen Moment bitte...".equals(ShadowToast.getTextOfLatestToast()); i++) {
			Thread.sleep(25);
			idle(0);
		}
	}

	private void startMailServer() {
		// Authentication is disabled, so the server accepts whatever login the sender gives.
		mail = new GreenMail(ServerSetupTest.SMTP.dynamicPort()).withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
		mail.start();
		// GMailSender reads these when constructed, so they must be set before the form sends.
		System.setProperty("mail.smtp.host", "127.0.0.1");
		System.setProperty("mail.smtp.port", String.valueOf(mail.getSmtp().getPort()));
	}

	@Test
	public void newsletterMailsEveryFieldAndTheCountry() throws Exception {
		startMailServer();
		((Button) newsletter("anna@buehnenbau.example").findViewById(R.id.senden)).performClick();
		// Waiting on the server before told() runs the main looper shows the mail leaves from
		// another thread.
		assertTrue("the mail goes out while the screen's thread is free", mail.waitForIncomingEmail(5000, 1));
		told();

		assertEquals("Die E-Mail wurde versendet.", ShadowToast.getTextOfLatestToast());
		MimeMessage[] received = mail.getReceivedMessages();
		assertEquals(1, received.length);
		// The recipient is fixed by the screen, not taken from the form.
		assertEquals("newsletter@mailer.example", received[0].getAllRecipients()[0].toString());
		String body = (String) received[0].getContent();
		for (String field : new String[] { "E-Mail: anna@buehnenbau.example", "Firma: Bühnenbau AG", "Name: Muster", "Vorname: Anna", "Strasse: Hauptstrasse 1", "Plz: 8000", "Ort: Zürich", "Land: Deutschland" })
			assertTrue(field, body.contains(field));
	}

	@Test
	public void newsletterNeedsEveryFieldAndANetwork() throws Exception {
		startMailServer();
		Activity form = newsletter("");
		send(form);
		assertEquals("Bitte füllen Sie alle Felder aus.", ShadowToast.getTextOfLatestToast());

		type(form, R.id.email, "anna@buehnenbau.example");
		type(form, R.id.ort, "");
		send(form);
		assertEquals("Bitte füllen Sie alle Felder aus.", ShadowToast.getTextOfLatestToast());
		// Neither refused send may reach the server.
		assertEquals(0, mail.getReceivedMessages().length);

		type(form, R.id.ort, "Zürich");
		ConnectivityManager cm = (ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the screen refuses before trying to send.
		shadowOf(cm).setActiveNetworkInfo(null);
		send(form);
		assertEquals("Sie sind nicht online.", ShadowToast.getTextOfLatestToast());
		assertEquals(0, mail.getReceivedMessages().length);
	}

	@Test
	public void newsletterSaysWhenTheServerIsDownAndCanBeSentAgain() throws Exception {
		startMailServer();
		// The properties now name a port with no server, so the send fails.
		mail.stop();
		Activity form = newsletter("anna@buehnenbau.example");
		send(form);
		assertEquals("Konnte nicht versendet werden.", ShadowToast.getTextOfLatestToast());

		// A new server on a new port resets the properties, and the unchanged form then sends.
		startMailServer();
		send(form);
		assertEquals("Die E-Mail wurde versendet.", ShadowToast.getTextOfLatestToast());
		assertEquals(1, mail.getReceivedMessages().length);
	}
}
