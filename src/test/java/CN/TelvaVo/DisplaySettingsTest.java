/*
 * Robolectric tests for the display settings screens. Each builds an activity through its full
 * lifecycle and drives its views with clicks and selections. It then checks what was saved in the
 * "CN.TelvaVo_preferences" file, which activity was started, or which launcher component was
 * switched. Tests that seed preferences write them with commit() before the activity is built, so
 * the screen reads them when it is created. The side-menu test reaches the other screens from the
 * skins screen. The skin tests check both the radio marks in the list adapter and the enabled
 * state of launcher components in the package manager.
 */
package CN.TelvaVo;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import CN.TelvaVo.Setting.APNSettingDialog;
import CN.TelvaVo.Setting.ChoseMMSSizeDialog;
import CN.TelvaVo.Setting.SMSFontSettingDialog;
import CN.TelvaVo.Setting.SkinsSettingDialog;
import CN.TelvaVo.messagesapp.ui.ColorThemesActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// MMS size, SMS font and skins, opened from the side menu.
public class DisplaySettingsTest extends AppTest {
	/**
	 * The Robolectric application context, taken when the test instance is created; prefs() and
	 * launcher() both go through it.
	 */
	private final Context app = RuntimeEnvironment.getApplication();

	/**
	 * Opens the same preferences file the screens use, in mode 0 (private), so values written here
	 * are the ones the activities read, and values they save can be asserted.
	 */
	private SharedPreferences prefs() {
		return app.getSharedPreferences("CN.TelvaVo_preferences", 0);
	}

	@Test
	public void sideMenuOpensEachScreen() {
		SkinsSettingDialog skins = Robolectric.buildActivity(SkinsSettingDialog.class).setup().get();
		idle();
		skins.findViewById(R.id.settingIcon).performClick();
		ListView menu = (ListView) skins.findViewById(R.id.menuListView);
		String[] rows = { "MMS size", "MMS APN", "SMS font", "Colour themes" };
		Class<?>[] screens = { ChoseMMSSizeDialog.class, APNSettingDialog.class, SMSFontSettingDialog.class,
				ColorThemesActivity.class };
		// Walks the menu by adapter position, not by index into rows, so the check holds whatever
		// order the menu has and passes over rows that match none of the four labels.
		for (int i = 0; i < menu.getCount(); i++) {
			// indexOf gives -1 for items that are not among the labels and for labels already
			// matched, since those were set to null, so each label is checked at most once.
			int row = Arrays.asList(rows).indexOf(menu.getAdapter().getItem(i));
			if (row >= 0) {
				menu.performItemClick(null, i, i);
				// getNextStartedActivity removes the intent from the queue, so each click is
				// compared only with the activity that click started.
				assertEquals(screens[row].getName(), shadowOf(skins).getNextStartedActivity().getComponent().getClassName());
				// Nulling the matched label marks it as seen; the final assertion fails if any of
				// the four labels never appeared in the menu.
				rows[row] = null;
			}
		}
		assertEquals(Arrays.asList(null, null, null, null), Arrays.asList(rows));
	}

	@Test
	public void mmsSizeShowsAndSavesTheLimit() {
		// 1048576 is expected to show as "1M" in the spinner.
		prefs().edit().putInt("MMSSize", 1048576).commit();
		ChoseMMSSizeDialog dialog = Robolectric.buildActivity(ChoseMMSSizeDialog.class).setup().get();
		idle();
		Spinner spinner = (Spinner) dialog.findViewById(R.id.spinner_Color);
		assertEquals("1M", spinner.getSelectedItem());
		// Position 7 is expected to save 2097152, twice the value shown as "1M", once the button
		// is clicked.
		spinner.setSelection(7);
		idle();
		dialog.findViewById(R.id.changePasswordButton).performClick();
		assertEquals(2097152, prefs().getInt("MMSSize", 0));
		assertTrue(dialog.isFinishing());
	}

	@Test
	public void smsFontMarksAndSavesTheSize() {
		// Stored size 3 is expected to check the large button, and clicking small stores 1 at
		// once, before OK is pressed; OK is checked only for closing the screen.
		prefs().edit().putInt("font", 3).commit();
		SMSFontSettingDialog dialog = Robolectric.buildActivity(SMSFontSettingDialog.class).setup().get();
		assertTrue(((RadioButton) dialog.findViewById(R.id.large)).isChecked());
		dialog.findViewById(R.id.small).performClick();
		assertEquals(1, prefs().getInt("font", 0));
		dialog.findViewById(R.id.ok_button).performClick();
		assertTrue(dialog.isFinishing());
	}

	@Test
	public void skinMovesTheMarkAndTheLauncher() {
		SkinsSettingDialog dialog = Robolectric.buildActivity(SkinsSettingDialog.class).setup().get();
		idle();
		// Each adapter item is a map whose "chosedImage" entry holds the drawable id of that row's
		// radio mark; mark() reads it.
		ListView list = (ListView) dialog.findViewById(R.id.settinglist);
		// With no skin saved, row 0 is expected to carry the on mark.
		assertEquals(R.drawable.ic_radio_button_on_black_24dp, mark(list, 0));
		list.performItemClick(null, 2, 2);
		assertEquals(2, prefs().getInt("skins", 0));
		assertEquals(R.drawable.ic_radio_button_off_black_24dp, mark(list, 0));
		assertEquals(R.drawable.ic_radio_button_on_black_24dp, mark(list, 2));
		// Choosing row 2 is expected to enable the FinancialCalculator launcher component and
		// disable Calculator.
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, launcher("FinancialCalculator"));
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, launcher("Calculator"));
		// the fifth skin has no launcher of its own: the last one stays
		list.performItemClick(null, 4, 4);
		// Row 4 still saves its index 4, even though the launcher components stay as row 2 left
		// them.
		assertEquals(4, prefs().getInt("skins", 0));
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, launcher("FinancialCalculator"));
	}

	@Test
	public void chosenSkinIsTheLauncherEntryWithItsIconAndName() {
		SkinsSettingDialog dialog = Robolectric.buildActivity(SkinsSettingDialog.class).setup().get();
		idle();
		((ListView) dialog.findViewById(R.id.settinglist)).performItemClick(null, 1, 1);
		// After row 1 is chosen, exactly one launcher activity of the package must resolve, with
		// app_name1 as its label and tips_calculator as its icon.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("CN.TelvaVo");
		List<ResolveInfo> entries = app.getPackageManager().queryIntentActivities(main, 0);
		assertEquals(1, entries.size());
		assertEquals(app.getString(R.string.app_name1), entries.get(0).loadLabel(app.getPackageManager()).toString());
		assertEquals(R.drawable.tips_calculator, entries.get(0).getIconResource());
	}

	/**
	 * Returns the mark drawable id for a row; a missing "chosedImage" key makes the unboxing throw
	 * NullPointerException.
	 */
	private static int mark(ListView list, int row) {
		return (Integer) ((Map<?, ?>) list.getAdapter().getItem(row)).get("chosedImage");
	}

	/**
	 * Asks the package manager for the enabled state of the component "CN.TelvaVo." plus name, as
	 * one of the COMPONENT_ENABLED_STATE constants.
	 */
	private int launcher(String name) {
		return app.getPackageManager().getComponentEnabledSetting(new ComponentName("CN.TelvaVo", "CN.TelvaVo." + name));
	}
}
