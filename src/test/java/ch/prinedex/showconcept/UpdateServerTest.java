/*
 * Checks that the Lightning Library and Lamp Guide screens fetch newer rows from the update server
 * into the app's SQLite database, and that manuals are downloaded, recorded and opened. Each test
 * starts either stubs/UpdateServer.java as a separate JVM process, or an in-process socket server
 * that breaks downloads off, on the port in the update.server.port system property; stopServer
 * ends whichever one was started. Rows are set up and results read directly through
 * SQLite.instance(). settled() lets a screen's update task finish and follows the restart the task
 * may trigger.
 */
package ch.prinedex.showconcept;

import static ch.prinedex.showconcept.Screens.*;
import static ch.prinedex.showconcept.ShellTest.resId;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.widget.Button;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Updates of the Lightning Library and the Lamp Guide, and manual downloads, against the update
 * server's stand-in (stubs/UpdateServer.java), which every http:// request reaches as the proxy.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateServerTest {

	/**
	 * Update times the tests expect: STARTING_DATA for tables and rows the database starts with,
	 * SERVER_DATA for what the servers report. SERVER_DATA is the larger of the two.
	 */
	private static final int STARTING_DATA = 1704067200;
	private static final int SERVER_DATA = 1735689600;
	private Process server;
	private ServerSocket brokenServer;

	@Before
	public void runUpdateTasksInTurn() {
		// Makes each AsyncTask's background work run at once on the thread that executes it, so
		// update tasks run one after another without waiting on threads.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@After
	public void stopServer() throws Exception {
		// destroy and then waitFor, so the process has ended before the next test starts a server
		// on the same port.
		if (server != null) {
			server.destroy();
			server.waitFor();
		}
		if (brokenServer != null)
			brokenServer.close();
	}

	/** In the update server's place: every table is newer, and every download breaks off after its first lines. */
	private void startBrokenServer() throws Exception {
		// Binds the port that startServer uses, on loopback only.
		brokenServer = new ServerSocket(Integer.parseInt(System.getProperty("update.server.port")), 50, InetAddress.getLoopbackAddress());
		// The accept loop ends only when stopServer closes the socket and accept throws. The
		// thread is a daemon, so it does not keep the JVM alive.
		Thread accept = new Thread(() -> {
			try {
				while (true) {
					Socket client = brokenServer.accept();
					// Each connection gets its own thread, so a client left waiting on an
					// unfinished body does not hold up the next accept.
					new Thread(() -> breakOff(client)).start();
				}
			} catch (IOException closed) {
			}
		});
		accept.setDaemon(true);
		accept.start();
	}

	private static void breakOff(Socket client) {
		try (client) {
			// A client that sends nothing for 10 seconds makes the read throw, and
			// try-with-resources closes the socket.
			client.setSoTimeout(10000);
			BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
			String request = in.readLine();
			if (request == null)
				return;
			// Reads and discards the headers up to the blank line that ends them.
			for (String header = in.readLine(); header != null && !header.isEmpty(); header = in.readLine())
				;
			// The check is answered whole; a download's last chunk never comes.
			boolean check = request.contains("get_changed.php");
			// A check reports a newer time, so the app goes on to download; any other request gets
			// a table header and one row.
			String answer = check ? "last_update\t" + SERVER_DATA + "\n" : "id\tname\tlast_update\n9\tKaputt\t0\n";
			// The chunk size is the answer's length in hex; for example, the 23-character check
			// answer gives 17. Only a check gets the closing 0 chunk, so every other body stays
			// unfinished when the socket closes.
			client.getOutputStream().write(("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\nConnection: close\r\n\r\n"
					+ Integer.toHexString(answer.length()) + "\r\n" + answer + "\r\n" + (check ? "0\r\n\r\n" : "")).getBytes(StandardCharsets.UTF_8));
		} catch (IOException lost) {
		}
	}

	private void startServer() throws Exception {
		int port = Integer.parseInt(System.getProperty("update.server.port"));
		// Launches the server source file with the same JDK's java launcher, relative to the
		// working directory, so tests must run from the project root. The server's output is
		// discarded.
		server = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "stubs/UpdateServer.java", String.valueOf(port))
				.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
		// Tries up to 300 times, 100 ms apart (about 30 seconds), and returns on the first
		// connection that succeeds.
		for (int i = 0; i < 300; i++) {
			try (Socket probe = new Socket("127.0.0.1", port)) {
				return;
			} catch (java.io.IOException notYet) {
				Thread.sleep(100);
			}
		}
		fail("the update server did not start");
	}

	/**
	 * Returns the first column of the first row as a string, or null if the query gives no rows.
	 * The cursor is closed either way.
	 */
	private static String one(String sql, String... args) {
		Cursor cursor = SQLite.instance().rawQuery(sql, args);
		try {
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			cursor.close();
		}
	}

	/**
	 * Throws NumberFormatException if tblupdates has no row for the table, since one() then
	 * returns null.
	 */
	private static int updated(String table) {
		return Integer.parseInt(one("SELECT time FROM tblupdates WHERE tblname=?", table));
	}

	/**
	 * Gives one row a marker name, so a test can see whether an update replaced it.
	 */
	private static void rename(String table, String key, String id, String name) {
		ContentValues values = new ContentValues();
		values.put("name", name);
		SQLite.instance().update(table, values, key + "=?", new String[] { id });
	}

	/** The screen after its update task: the screen it restarted as, or itself. */
	private static Activity settled(Activity screen) {
		// idle(0) runs the work the update task posted back to the main looper. A screen whose
		// task changed rows is finishing and has asked to start again; otherwise it is returned
		// unchanged.
		idle(0);
		if (!screen.isFinishing())
			return screen;
		Intent again = shadowOf(screen).getNextStartedActivity();
		// The restart must be of the same screen class.
		assertEquals(screen.getClass().getName(), again.getComponent().getClassName());
		return start(again);
	}

	@Test
	public void lightningLibraryTakesNewerManufacturersAndCategories() throws Exception {
		startServer();
		rename("lightninglib_manufacturer", "manufacturer_id", "1", "Alt");
		rename("lightninglib_categories", "categorie_id", "11", "Alt");

		// Infokit row 6 opens the manufacturer list. Until its task settles, it still shows the
		// renamed local row.
		Activity opened = openRow(start(InfokitActivity.class), 6);
		assertArrayEquals(new String[] { "Alt", "Martin" }, rows(opened));
		Activity manufacturers = settled(opened);
		// A changed table makes the screen come back as a new instance.
		assertNotSame(opened, manufacturers);
		assertArrayEquals(new String[] { "ARRI", "Martin" }, rows(manufacturers));
		assertEquals(SERVER_DATA, updated("lightninglib_manufacturer"));
		// Once tblupdates matches the server, a second settle finds nothing newer and keeps the
		// same screen.
		assertSame(manufacturers, settled(manufacturers));

		// Row 0 (ARRI) opens its categories, which update the same way.
		Activity categories = settled(openRow(manufacturers, 0));
		assertEquals("ARRI", text(categories, R.id.textView1));
		assertArrayEquals(new String[] { "Fresnel", "LED-Panels" }, rows(categories));
		assertEquals(SERVER_DATA, updated("lightninglib_categories"));
	}

	@Test
	public void productsTakeTheChangedAndTheNewProductByTheirLastUpdate() throws Exception {
		startServer();
		// Product 101's smallest data_id before the update. The same value afterwards shows that
		// its data rows were not rewritten.
		String untouched = one("SELECT MIN(data_id) FROM lightninglib_data WHERE product_id=101");

		Activity arri = openRow(openRow(start(InfokitActivity.class), 6), 0);
		Activity fresnel = settled(openRow(arri, 0));
		assertArrayEquals(new String[] { "True Blue T1", "True Blue T2" }, rows(fresnel));
		assertEquals(SERVER_DATA, updated("lightninglib_products"));
		// Product 102's data changed and product 105 is new in category 12. Product 101 keeps its
		// STARTING_DATA last_update, so products are taken one by one by their last_update, not
		// replaced as a whole.
		assertEquals("IP20", one("SELECT value FROM lightninglib_data WHERE product_id=102 AND label='Schutzart'"));
		assertEquals("8.2 kg", one("SELECT value FROM lightninglib_data WHERE product_id=102 AND label='Gewicht'"));
		assertEquals("SkyPanel S120-C", one("SELECT name FROM lightninglib_products WHERE product_id=105 AND categorie_id=12"));
		assertEquals("arri_skypanel_s120.pdf", one("SELECT pdf FROM lightninglib_products WHERE product_id=105"));
		assertEquals(untouched, one("SELECT MIN(data_id) FROM lightninglib_data WHERE product_id=101"));
		assertEquals(String.valueOf(STARTING_DATA), one("SELECT last_update FROM lightninglib_products WHERE product_id=101"));
	}

	@Test
	public void lampGuideTakesNewerCategoriesAndTypes() throws Exception {
		startServer();
		rename("lampguide_categories", "category_id", "1", "Alt");
		rename("lampguide_types", "type_id", "11", "Alt");

		// Infokit row 8 opens the Lamp Guide categories.
		Activity categories = settled(openRow(start(InfokitActivity.class), 8));
		assertArrayEquals(new String[] { "Entladungslampen", "Halogen" }, rows(categories));
		assertEquals(SERVER_DATA, updated("lampguide_categories"));

		Activity types = settled(openRow(categories, 1));
		assertArrayEquals(new String[] { "CP/70 1000 W", "HPL 575 W" }, rows(types));
		assertEquals(SERVER_DATA, updated("lampguide_types"));
		// Type data arrives together with the changed type rows.
		assertEquals("3200 K", one("SELECT value FROM lampguide_data WHERE type_id=11 AND label='Farbtemperatur'"));
	}

	@Test
	public void nothingNewerOrNoServerLeavesTheRows() throws Exception {
		// No server is running, so the screen stays open and both the renamed row and the
		// STARTING_DATA time remain.
		rename("lightninglib_manufacturer", "manufacturer_id", "1", "Alt");
		Activity down = openRow(start(InfokitActivity.class), 6);
		assertSame(down, settled(down));
		assertArrayEquals(new String[] { "Alt", "Martin" }, rows(down));
		assertEquals(STARTING_DATA, updated("lightninglib_manufacturer"));

		startServer();
		// With every table's time set to SERVER_DATA, the server has nothing newer, so again
		// nothing restarts.
		SQLite.instance().execSQL("UPDATE tblupdates SET time=?", new Object[] { SERVER_DATA });
		Activity current = openRow(start(InfokitActivity.class), 6);
		assertSame(current, settled(current));
		assertArrayEquals(new String[] { "Alt", "Martin" }, rows(current));
	}

	@Test
	public void aDownloadThatBreaksOffKeepsTheRowsAndLeavesNoManual() throws Exception {
		startBrokenServer();
		// Takes a snapshot of every name in each table, joined by |, to compare whole tables after
		// the broken updates.
		String[] tables = { "lightninglib_manufacturer", "lightninglib_categories", "lampguide_categories", "lampguide_types" };
		String[] rows = new String[tables.length];
		for (int i = 0; i < tables.length; i++)
			rows[i] = one("SELECT group_concat(name, '|') FROM " + tables[i]);

		// Settles each screen from Infokit row 6 down to the first category's products, then from
		// row 8 down to the second Lamp Guide category's types.
		Activity products = settled(openRow(settled(openRow(settled(openRow(start(InfokitActivity.class), 6)), 0)), 0));
		settled(openRow(settled(openRow(start(InfokitActivity.class), 8)), 1));
		for (int i = 0; i < tables.length; i++) {
			assertEquals(tables[i], rows[i], one("SELECT group_concat(name, '|') FROM " + tables[i]));
			// A broken download must not move the table's update time forward.
			assertEquals(tables[i], STARTING_DATA, updated(tables[i]));
		}

		File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		// Makes sure the Downloads folder exists, so only the broken response can make the save
		// fail.
		downloads.mkdirs();
		settled(openRow(products, 0)).findViewById(R.id.button1).performClick();
		// The progress dialog is closed, the failure is shown as a toast, and no partial file is
		// left behind.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("Konnte nicht heruntergeladen werden.", ShadowToast.getTextOfLatestToast());
		assertFalse(new File(downloads, "arri_true_blue_t1.pdf").exists());
	}

	@Test
	public void manualIsDownloadedRecordedOpenedAndListed() throws Exception {
		startServer();
		// Marks every table as current, so no table update runs and the screens open without
		// restarting.
		SQLite.instance().execSQL("UPDATE tblupdates SET time=?", new Object[] { SERVER_DATA });
		File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		downloads.mkdirs();

		Activity products = openRow(openRow(openRow(start(InfokitActivity.class), 6), 0), 0);
		Activity t1 = openRow(products, 0);
		assertEquals("True Blue T1", text(t1, R.id.textView1));
		t1.findViewById(R.id.button1).performClick();
		assertNotNull(ShadowDialog.getLatestDialog());
		File saved = new File(downloads, "arri_true_blue_t1.pdf");
		// The saved file must match the server's copy byte for byte.
		assertArrayEquals(Files.readAllBytes(Paths.get("stubs/pdfs/arri_true_blue_t1.pdf")), Files.readAllBytes(saved.toPath()));
		assertEquals("arri_true_blue_t1.pdf", one("SELECT filename FROM lightninglib_pdfs"));
		// After the download, the screen asks to open the saved file as application/pdf.
		Intent viewer = shadowOf(t1).getNextStartedActivity();
		assertEquals("application/pdf", viewer.getType());
		assertEquals(saved.getPath(), viewer.getData().getPath());

		Activity again = openRow(products, 0);
		Button manual = (Button) again.findViewById(R.id.button1);
		// A manual that is already saved gets the button_manual_vorhanden background, and a tap
		// opens the saved file.
		assertEquals(R.drawable.button_manual_vorhanden, resId(manual.getBackground()));
		manual.performClick();
		assertEquals(saved.getPath(), shadowOf(again).getNextStartedActivity().getData().getPath());

		// Infokit row 7 lists the saved manuals by file name.
		assertArrayEquals(new String[] { "arri_true_blue_t1.pdf" }, rows(openRow(start(InfokitActivity.class), 7)));
	}
}
