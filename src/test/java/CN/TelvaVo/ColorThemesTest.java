/*
 * Tests the colour themes screen: tapping a preset saves it and repaints the screen's bar and the
 * status bar, the colour picker adds one custom entry that a context-menu delete removes again,
 * and the home screen's action bar and status bar take the saved theme. Colours are compared as
 * ARGB ints.
 */
package CN.TelvaVo;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.DialogFragment;
import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.util.ReflectionHelpers;

import CN.TelvaVo.messagesapp.ui.ColorThemesActivity;
import CN.TelvaVo.messagesapp.ui.ConversationList;

import static org.junit.Assert.assertEquals;

public class ColorThemesTest extends AppTest {

	@Test
	public void tapSetsTheThemeAndPickerAddsAndDeleteRemovesACustomColour() {
		ColorThemesActivity screen = Robolectric.buildActivity(ColorThemesActivity.class).setup().visible().get();
		idle();
		ListView list = (ListView) screen.findViewById(R.id.mylist);
		// Eleven preset rows, and before any tap the bar shows 0xFF038DD5.
		assertEquals(11, list.getCount());
		assertEquals(0xFF038DD5, bar(screen));
		// Position 0 saves 0xFFE51C23 as the theme and repaints both the bar and the status bar
		// with it.
		list.performItemClick(null, 0, 0);
		assertEquals(0xFFE51C23, ColorThemesActivity.getColorThemes(screen));
		assertEquals(0xFFE51C23, bar(screen));
		assertEquals(0xFFE51C23, screen.getWindow().getStatusBarColor());

		screen.findViewById(R.id.fabbutton).performClick();
		idle();
		DialogFragment picker = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("color_picker_dialog");
		((AlertDialog) picker.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(String.valueOf(0xFFE51C23), ColorThemesActivity.getColor(screen));
		assertEquals(12, list.getCount());

		final View row = list.getAdapter().getView(11, null, list);
		// RoboMenuItem has no menu info of its own, so the override points the delete at position
		// 11, the custom row; afterwards the saved custom colour is empty and the theme is
		// unchanged.
		screen.onContextItemSelected(new RoboMenuItem(0) {
			@Override
			public ContextMenu.ContextMenuInfo getMenuInfo() {
				return new AdapterView.AdapterContextMenuInfo(row, 11, 11);
			}
		});
		assertEquals("", ColorThemesActivity.getColor(screen));
		assertEquals(11, list.getCount());
		assertEquals(0xFFE51C23, ColorThemesActivity.getColorThemes(screen));
	}

	@Test
	public void homeBarTakesTheChosenThemeColour() {
		ColorThemesActivity screen = Robolectric.buildActivity(ColorThemesActivity.class).setup().get();
		((ListView) screen.findViewById(R.id.mylist)).performItemClick(null, 1, 1);
		ConversationList home = Robolectric.buildActivity(ConversationList.class).setup().get();
		// Looks up the platform action_bar_container view by its id in the android package and
		// reads its mBackground field by reflection to get the painted colour.
		View container = home.getWindow().getDecorView().findViewById(
				home.getResources().getIdentifier("action_bar_container", "id", "android"));
		assertEquals(0xFFE91E63, ((ColorDrawable) ReflectionHelpers.getField(container, "mBackground")).getColor());
		assertEquals(0xFFE91E63, home.getWindow().getStatusBarColor());
	}

	private static int bar(ColorThemesActivity screen) {
		// The screen's own actionbar view, whose background is a ColorDrawable once a theme is
		// applied.
		return ((ColorDrawable) screen.findViewById(R.id.actionbar).getBackground()).getColor();
	}
}
