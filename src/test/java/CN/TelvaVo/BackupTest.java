/*
 * Robolectric tests drive the settings screen's backup and restore rows against three places: the
 * SD card, a Dropbox folder redirected into the cache through the dropbox.folder property, and
 * Drive. Each test checks the message that ends the job, the database row, the password and
 * whether a progress dialog is left showing. setUp seeds one number row and opens settings, and
 * clearDropbox undoes the property and closes the screens. A backup is tapRow(BACKUP) then
 * choose(place) then waitForMessage. A restore adds choose(0) for the first listed backup and the
 * neutral button, and the helpers idle or poll the main looper because the app works on background
 * threads.
 */
package CN.TelvaVo;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import CN.TelvaVo.Setting.InputPasswordDialog;
import CN.TelvaVo.Setting.SettingDialog;
import CN.TelvaVo.Until.DatabaseHelper;
import CN.TelvaVo.messagesapp.AutoBackupReceiver;
import CN.TelvaVo.messagesapp.ui.ConversationList;

import static CN.TelvaVo.SettingsTest.openSettings;
import static CN.TelvaVo.SettingsTest.prefs;
import static CN.TelvaVo.SettingsTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BackupTest extends AppTest {
	/**
	 * BACKUP and RESTORE are row positions in the settings list given to tapRow; SD, DROPBOX and
	 * DRIVE are item positions in the dialog that asks for the place, given to choose.
	 */
	static final int BACKUP = 8, RESTORE = 9, SD = 0, DROPBOX = 1, DRIVE = 2;
	/**
	 * The Dropbox folder the app is pointed at; dropboxSignsInThenBacksUpAndRestores counts the
	 * files under its Backup folder to see that the upload landed.
	 */
	final File dropbox = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dropbox");
	SettingDialog screen;

	@Before
	public void setUp() {
		// Set before openSettings for every test and cleared in clearDropbox, so the redirect
		// never carries into other test classes.
		System.setProperty("dropbox.folder", dropbox.getPath());
		// The one row numberSaved looks for: tests delete it after a backup and expect a restore
		// to bring it back.
		ContentValues row = new ContentValues();
		row.put("phone_number", "5550001");
		DatabaseHelper.insert("number_list", row);
		screen = openSettings();
	}

	@After
	public void clearDropbox() {
		System.clearProperty("dropbox.folder");
		// Closing all screens after each test keeps dialogs and activities from one test out of
		// the next test's latest() and getShownDialogs().
		PasswordTest.closeScreens();
	}

	/**
	 * The last alert dialog Robolectric recorded, or null if none has been shown yet; callers
	 * compare it by identity to see a new dialog appear.
	 */
	static AlertDialog latest() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static void choose(int item) {
		shadowOf(latest()).clickOnItem(item);
		// Idling after the click runs whatever the click posted to the main looper, so the next
		// dialog or message is already there when the caller looks.
		idle();
	}

	// idles the main looper until the condition holds, waiting for the app's background threads
	static void until(BooleanSupplier done) throws Exception {
		// The first idle lets a condition that only needs queued main-thread work return without
		// sleeping. The loop gives up silently after 1000 rounds of 10 ms, about ten seconds, and
		// the caller's assertion then fails on the stale state.
		idle();
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			idle();
		}
	}

	// the text of the message that ends a backup or restore, waiting for a backup thread
	String waitForMessage() throws Exception {
		// A backup or restore ends with an alert titled Message, so waiting for that title, not
		// just any new dialog, skips the place and file pickers still on record.
		until(() -> latest() != null && "Message".equals(shadowOf(latest()).getTitle()));
		return shadowOf(latest()).getMessage().toString();
	}

	// a progress dialog still shows
	static boolean working() {
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			// Only a ProgressDialog that is still showing counts; dismissed ones stay in
			// getShownDialogs, so isShowing is needed.
			if (dialog instanceof ProgressDialog && dialog.isShowing()) return true;
		}
		return false;
	}

	// the launcher's password dialog: the screen a password opens, or the message it shows
	static String logIn(String password) {
		// A fresh InputPasswordDialog is built each call, so an earlier failed attempt leaves no
		// state. A started activity means the password was accepted, and otherwise the text
		// PasswordTest.click returns is passed back.
		InputPasswordDialog login = Robolectric.buildActivity(InputPasswordDialog.class).setup().get();
		PasswordTest.type(login, R.id.inputPassword, password);
		String message = PasswordTest.click(login, R.id.inputPasswordButton);
		Intent next = shadowOf(login).getNextStartedActivity();
		return next == null ? message : next.getComponent().getClassName();
	}

	// backs up with password 4711; after a change of the password and a row and a look at the home, the restore brings
	// both back and the first login takes 4711
	void backupDeleteAndRestore(int place) throws Exception {
		// Runs AsyncTasks inline on the calling thread, so backup and restore work triggered by a
		// click has finished by the time the click returns.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		DatabaseHelper.initPasswordRecord();
		// The password is set to 4711 before the backup, so the backup holds 4711 and the later
		// login can prove the restore put it back.
		DatabaseHelper.setAccount(screen, "4711");
		tapRow(screen, R.id.settinglist, BACKUP);
		choose(place);
		assertEquals(screen.getString(R.string.setting_backup_info1), waitForMessage());
		// After the backup, the row is deleted and the password changed to 999, so both must come
		// back from the backup file and not from the live database.
		DatabaseHelper.delete("number_list", null);
		DatabaseHelper.setAccount(screen, "999");
		assertFalse(numberSaved());
		// Logging in with 999 before the restore proves the change really took hold; otherwise the
		// later 4711 login would prove nothing.
		assertEquals(ConversationList.class.getName(), logIn("999"));
		Robolectric.buildActivity(ConversationList.class).setup();
		assertEquals(screen.getString(R.string.setting_restore_info1), restore(place));
		assertEquals(ConversationList.class.getName(), logIn("4711"));
		assertTrue(numberSaved());
		// No progress dialog may outlive the finished restore.
		assertFalse(working());
	}

	// restores the place's first backup; the text of the message that ends it
	String restore(int place) throws Exception {
		tapRow(screen, R.id.settinglist, RESTORE);
		// Picks the place, then item 0 in the list of backups it shows, then confirms with the
		// neutral button; the order matches the dialogs the restore row opens one after another.
		choose(place);
		choose(0);
		latest().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		idle();
		return waitForMessage();
	}

	static boolean numberSaved() {
		Cursor cursor = DatabaseHelper.query("SELECT phone_number FROM number_list WHERE phone_number='5550001'");
		boolean saved = cursor.moveToFirst();
		cursor.close();
		// Also closes the handle acquire returns, so each check ends with the database closed
		// again before the next step.
		DatabaseHelper.acquire().close();
		return saved;
	}

	@Test
	public void sdCardBackupRestoresADeletedRow() throws Exception {
		backupDeleteAndRestore(SD);
		File[] backups = new File(Environment.getExternalStorageDirectory(), ".mpm").listFiles();
		// Backup files go to the hidden .mpm folder on external storage, named with exactly
		// fourteen digits and the .mpms ending.
		assertTrue(backups[0].getName().matches("\\d{14}\\.mpms"));
	}

	// a backup that can't read the database says so, and no more
	@Test
	public void aFailedSdCardBackupReportsFailureOnly() throws Exception {
		// Closing the database and deleting its file leaves the backup nothing to read, so it must
		// end with setting_backup_info2 and not the success text.
		DatabaseHelper.acquire().close();
		deleteDatabase();
		tapRow(screen, R.id.settinglist, BACKUP);
		choose(SD);
		// This test keeps the real executor, so it polls until the progress dialog is gone before
		// reading the final message.
		until(() -> !working());
		assertEquals(screen.getString(R.string.setting_backup_info2), shadowOf(latest()).getMessage().toString());
	}

	// restores a file that is no backup from the place's folder; the database keeps its row
	void restoreAWrongFile(File folder, int place) throws Exception {
		folder.mkdirs();
		// A file with the backup ending but plain text inside, so the restore lists it as a backup
		// and then fails to read it.
		FileOutputStream out = new FileOutputStream(new File(folder, "bad.mpms"));
		out.write("not a backup".getBytes());
		out.close();
		tapRow(screen, R.id.settinglist, RESTORE);
		AlertDialog places = latest();
		choose(place);
		// The file list is loaded in the background, so the test waits until a dialog other than
		// the place picker has replaced it before choosing item 0.
		until(() -> latest() != places);
		choose(0);
		latest().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		until(() -> !working());
		// The row seeded in setUp must still be there: a failed restore leaves the current
		// database in place.
		assertTrue(numberSaved());
	}

	@Test
	public void aWrongBackupFileReportsFailureOnly() throws Exception {
		restoreAWrongFile(new File(Environment.getExternalStorageDirectory(), ".mpm"), SD);
		assertEquals(screen.getString(R.string.setting_restore_info2), shadowOf(latest()).getMessage().toString());
	}

	// the list and the restore run on the app's own AsyncTask executor, as on a phone
	@Test
	public void aWrongDropboxFileReportsFailureOnly() throws Exception {
		// With a key and secret stored, choosing Dropbox skips sign-in; the screen is reopened
		// after the commit so it is built with them present.
		screen.getSharedPreferences("prefs", 0).edit().putString("ACCESS_KEY", "k").putString("ACCESS_SECRET", "s").commit();
		screen = openSettings();
		restoreAWrongFile(new File(dropbox, "Backup"), DROPBOX);
		// On Dropbox the failure shows as a toast, not as the Message dialog, and no
		// dropbox_bad.mpms copy of the bad file is left in the .mpm folder.
		assertEquals(screen.getString(R.string.setting_restore_info2), ShadowToast.getTextOfLatestToast());
		assertFalse("Message".equals(shadowOf(latest()).getTitle().toString()));
		assertFalse(new File(Environment.getExternalStorageDirectory(), ".mpm/dropbox_bad.mpms").exists());
	}

	@Test
	public void dropboxSignsInThenBacksUpAndRestores() throws Exception {
		tapRow(screen, R.id.settinglist, BACKUP);
		choose(DROPBOX);
		// Without a stored key, choosing Dropbox first starts the sign-in AuthActivity and writes
		// no key; building that activity then lets the same backup go through.
		assertEquals("com.dropbox.client2.android.AuthActivity", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertNull(screen.getSharedPreferences("prefs", 0).getString("ACCESS_KEY", null));
		Robolectric.buildActivity(com.dropbox.client2.android.AuthActivity.class).setup();
		backupDeleteAndRestore(DROPBOX);
		assertNotNull(screen.getSharedPreferences("prefs", 0).getString("ACCESS_SECRET", null));
		// Exactly one file in the Backup folder: the single backup the sign-in run uploaded.
		assertEquals(1, new File(dropbox, "Backup").list().length);
		// a second restore of that backup reads the copy the first one kept
		DatabaseHelper.delete("number_list", null);
		assertEquals(screen.getString(R.string.setting_restore_info1), restore(DROPBOX));
		assertTrue(numberSaved());
	}

	@Test
	public void googleDriveBacksUpAndRestores() throws Exception {
		backupDeleteAndRestore(DRIVE);
	}

	// a Drive backup whose file can't be made says so and closes its progress
	@Test
	public void aFailedGoogleDriveBackupReportsItsError() throws Exception {
		// A plain file is created where drive-appfolder goes; autoBackupIsScheduledWhileOn lists
		// that path as a folder, so here the Drive backup cannot make its file, reports Backup
		// error in a toast and closes its progress.
		new File(screen.getFilesDir(), "drive-appfolder").createNewFile();
		tapRow(screen, R.id.settinglist, BACKUP);
		choose(DRIVE);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Backup error"));
		assertFalse(working());
	}

	@Test
	public void autoBackupIsScheduledWhileOn() throws Exception {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		ShadowAlarmManager alarms = shadowOf((AlarmManager) screen.getSystemService(Context.ALARM_SERVICE));
		// Row 7 is the auto-backup switch: the first tap asks for confirmation with a dialog, and
		// the second tap turns it off at once with no dialog.
		tapRow(screen, R.id.settinglist, 7);
		latest().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(prefs().getBoolean("auto_backup", false));
		// The intent saved in the scheduled alarm's PendingIntent is handed to AutoBackupReceiver
		// directly, doing what the alarm would do when it fires.
		Intent backup = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
		new AutoBackupReceiver().onReceive(screen, backup);
		idle();
		// One file in drive-appfolder shows that the automatic backup went to the Drive folder.
		assertEquals(1, new File(screen.getFilesDir(), "drive-appfolder").list().length);

		tapRow(screen, R.id.settinglist, 7);
		assertFalse(prefs().getBoolean("auto_backup", true));
		// Turning the switch off must also cancel the alarm, not just clear the preference.
		assertTrue(alarms.getScheduledAlarms().isEmpty());
	}
}
