/*
 * Runs every subclass under Robolectric. Before the first test of a class, the data folder is made
 * and old database files are removed. After each test, the DatabaseHelper singleton is closed and
 * set to null, its files are deleted, and ActivityStack's three static lists are emptied, all
 * through reflection. No database or screen list from one test reaches the next.
 */
package CN.TelvaVo;

import android.os.Looper;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;

import CN.TelvaVo.Until.ActivityStack;
import CN.TelvaVo.Until.DatabaseHelper;

import static org.robolectric.Shadows.shadowOf;

// Base of the app's tests: the host's part of a start (the app's data folder) and a fresh database for each test.
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	static final File DATA = new File("/data/data/CN.TelvaVo/files");

	@BeforeClass
	public static void makeDataFolder() {
		DATA.mkdirs();
		deleteDatabase();
	}

	@After
	public void resetDatabase() throws Exception {
		Field instance = DatabaseHelper.class.getDeclaredField("instance");
		instance.setAccessible(true);
		DatabaseHelper helper = (DatabaseHelper) instance.get(null);
		if (helper != null) {
			helper.close();
		}
		instance.set(null, null);
		deleteDatabase();
		for (String list : new String[] { "allActivities", "secondaryActivities", "conversationActivities" }) {
			Field screens = ActivityStack.class.getDeclaredField(list);
			screens.setAccessible(true);
			((java.util.List<?>) screens.get(null)).clear();
		}
	}

	static void deleteDatabase() {
		// Removes both the database file and its journal, which the helper keeps under these names
		// in the data folder.
		new File(DATA, "null").delete();
		new File(DATA, "null-journal").delete();
	}

	static void idle() {
		// Runs every task on the main looper that is due now; tasks scheduled for later stay
		// queued.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
