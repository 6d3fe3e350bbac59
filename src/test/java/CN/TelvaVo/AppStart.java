/*
 * Keeps a stack of ActivityControllers that mirrors the back stack. Each step acts on the current
 * screen and then drains the main looper. If a screen was started, it is built and set up on top,
 * and the old one is paused. If none was started and the screen finished, finished screens below
 * are dropped and the first live one is resumed. Views are found by a depth-first walk over
 * visible views, and the final screen's texts and picture both come from its decor view.
 */
package CN.TelvaVo;

import android.app.Activity;
import android.app.Application;
import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;

import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a start: runs the manifest's launcher under Robolectric, prints the texts on the screen and
 * writes target/start.png. Optional user steps, separated by ";", in -Dsteps: "longclick:NAME", "click:NAME",
 * "type:NAME=TEXT", "row:TEXT", "menu:TEXT" or "tab:TAG" (NAME is a view's id name or text; menu picks an options-menu
 * item; tab shows a tab's screen);
 * a screen that a step starts is followed, and when a screen finishes, the one below it comes back.
 * Run with: mvn -q test -Dtest=AppStart [-Dsteps=...]
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// servers the code names by address are looked for on this machine
		app.getSharedPreferences("CN.TelvaVo_preferences", 0).edit().putString("reset_server", "127.0.0.1").commit();
		// Starts from the manifest's launcher entry, so the first screen is whatever the package
		// declares, not a fixed class.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		ActivityController<? extends Activity> current = open(launch);
		Deque<ActivityController<? extends Activity>> below = new ArrayDeque<>();
		Activity screen = current.get();
		String steps = System.getProperty("steps", "");
		// Empty steps from "a;;b", a trailing ';' or an unset property are skipped, so an empty
		// -Dsteps runs no step at all.
		for (String step : steps.split(";")) {
			if (step.isEmpty()) {
				continue;
			}
			// Splitting with a limit of 2 cuts at the first colon only, so a TEXT containing ':'
			// stays whole. A step without any ':' has no parts[1] and fails with
			// ArrayIndexOutOfBoundsException.
			String[] parts = step.split(":", 2);
			if (parts[0].equals("type")) {
				String[] value = parts[1].split("=", 2);
				((EditText) find(screen, value[0])).setText(value[1]);
			} else if (parts[0].equals("row")) {
				View row = find(screen, parts[1]);
				// Climbs from the matched view to the list's direct child, because
				// performItemClick needs the row view and its position; the text must sit inside
				// an AdapterView.
				while (!(row.getParent() instanceof AdapterView)) {
					row = (View) row.getParent();
				}
				AdapterView<?> list = (AdapterView<?>) row.getParent();
				int position = list.getPositionForView(row);
				list.performItemClick(row, position, list.getItemIdAtPosition(position));
			} else if (parts[0].equals("menu")) {
				// A fresh RoboMenu is filled by the screen's own onCreateOptionsMenu, and every
				// item whose title matches is dispatched as if picked from the options panel; when
				// no title matches, nothing happens.
				Menu menu = new RoboMenu(screen);
				screen.onCreateOptionsMenu(menu);
				for (int i = 0; i < menu.size(); i++) {
					if (parts[1].equals(menu.getItem(i).getTitle().toString())) {
						screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.getItem(i));
					}
				}
			} else if (parts[0].equals("tab")) {
				// the host's TabHost starts no tab screen: the tab's own intent is started for it
				TabHost tabs = ((TabActivity) screen).getTabHost();
				tabs.setCurrentTabByTag(parts[1]);
				// Starting the intent through the screen lets the next-started-activity check
				// below pick it up like any other launch.
				screen.startActivity(shadowOf(shadowOf(tabs).getSpecByTag(parts[1])).getContentAsIntent());
			} else if (parts[0].equals("longclick")) {
				find(screen, parts[1]).performLongClick();
			} else {
				// Any other kind, including "click" and unknown words, becomes a plain click.
				find(screen, parts[1]).performClick();
			}
			// Draining the main looper first lets clicks that post work or start screens finish
			// before the outcome is checked.
			idle();
			// Only one started screen is followed per step; any further starts stay queued and are
			// taken after the next step.
			Intent next = shadowOf(app).getNextStartedActivity();
			if (next != null) {
				// The covered screen is only paused and kept, so it can be resumed when the screen
				// above it finishes.
				below.push(current.pause());
				current = open(next);
			} else if (screen.isFinishing()) {
				// Screens that finished while covered are skipped; if the stack empties, current
				// stays the finished screen, and that is what gets printed.
				while (!below.isEmpty() && below.peek().get().isFinishing()) {
					below.pop();
				}
				if (!below.isEmpty()) {
					current = below.pop().resume();
					idle();
				}
			}
			screen = current.get();
		}
		System.out.println("Screen: " + screen.getClass().getName());
		print(screen.getWindow().getDecorView());
		View root = screen.getWindow().getDecorView();
		// Each side is at least 1, because createBitmap rejects a size of 0 and a decor view that
		// was never laid out measures 0.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// A relative path, so it resolves against the working directory.
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Picture: target/start.png");
	}

	private static ActivityController<? extends Activity> open(Intent intent) throws Exception {
		// The intent must name a component whose class is an Activity on the test classpath;
		// otherwise this line throws.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs create, start, post-create, resume and visible; idle() then runs whatever
		// those callbacks posted.
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
		idle();
		return controller;
	}

	private static View find(View view, String name) {
		if (view.getVisibility() == View.VISIBLE) {
			// A view matches by its id's entry name only when its id is positive, and a TextView
			// also matches by its exact text. A view is checked before its children, so the first
			// match in depth-first order wins, and hidden subtrees are never searched.
			if (view.getId() > 0 && name.equals(entryName(view))
					|| view instanceof TextView && name.equals(((TextView) view).getText().toString())) {
				return view;
			}
			if (view instanceof ViewGroup) {
				for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
					View found = find(((ViewGroup) view).getChildAt(i), name);
					if (found != null) {
						return found;
					}
				}
			}
		}
		return null;
	}

	private static View find(Activity screen, String name) {
		// Turns a miss into an exception that names the step's value, so a typo stops the run at
		// that step.
		View view = find(screen.getWindow().getDecorView(), name);
		if (view == null) {
			throw new IllegalArgumentException("no view on the screen is named " + name);
		}
		return view;
	}

	private static String entryName(View view) {
		try {
			// An id with no resource entry, such as a generated one, makes the lookup throw; such
			// views get "" instead.
			return view.getResources().getResourceEntryName(view.getId());
		} catch (RuntimeException e) {
			return "";
		}
	}

	private static void print(View view) {
		// Hidden views are skipped together with their whole subtree, as in find.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Empty texts are left out, and each text is printed on its own line, indented by two
		// spaces.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
