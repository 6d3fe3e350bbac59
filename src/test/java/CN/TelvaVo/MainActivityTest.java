/*
 * Tests for the contact's tabbed screen, which is opened through ContactTabsTest.open. Each tab's
 * content intent must target its screen class and carry the contact's phone number and name. The
 * selected tab's title is white and the others are light grey. Leaving by a strong shake or by the
 * Home key broadcasts "exit" and finishes the screen. titleColor and exitSent are package-visible
 * helpers that read the tab indicators and the application's broadcast log.
 */
package CN.TelvaVo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.SensorManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import CN.TelvaVo.Setting.PhoneSetting;
import CN.TelvaVo.Until.ActivityStack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// The contact's space: five tabs, restyled on change, left by a shake or Home.
public class MainActivityTest extends AppTest {

	/**
	 * Looks up the tab spec by tag, gets its indicator view and reads the text colour of the title
	 * TextView inside it.
	 */
	static int titleColor(TabHost tabs, String tag) {
		View indicator = shadowOf(shadowOf(tabs).getSpecByTag(tag)).getIndicatorAsView();
		return ((TextView) indicator.findViewById(R.id.tab_textview_title)).getCurrentTextColor();
	}

	/**
	 * Only the last broadcast counts, so an "exit" followed by another broadcast reads as false;
	 * an empty log also gives false.
	 */
	static boolean exitSent() {
		List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		return !sent.isEmpty() && sent.get(sent.size() - 1).getAction().equals("exit");
	}

	@Test
	public void tabsCarryTheContactAndRestyle() {
		MainActivity space = ContactTabsTest.open(MainActivity.class, null);
		TabHost tabs = space.getTabHost();
		String[] tags = { "SMS", "MMS", "Call Logs", "Phone", "Customize" };
		Class<?>[] screens = { SMSChat.class, MMSChat.class, CallLogs.class, PhoneSetting.class, CustomizeSetting.class };
		for (int i = 0; i < 5; i++) {
			Intent tab = shadowOf(shadowOf(tabs).getSpecByTag(tags[i])).getContentAsIntent();
			assertEquals(screens[i].getName(), tab.getComponent().getClassName());
			// Every tab gets the same two contact extras, so each screen knows which contact it
			// shows.
			assertEquals("5550001", tab.getStringExtra("phoneNum"));
			assertEquals("Ann", tab.getStringExtra("phoneName"));
		}
		assertEquals(Color.WHITE, titleColor(tabs, "SMS"));
		// Switching to index 2, Call Logs, must recolour both the new tab's title and the old
		// one's.
		tabs.setCurrentTab(2);
		assertEquals(Color.WHITE, titleColor(tabs, "Call Logs"));
		assertEquals(Color.LTGRAY, titleColor(tabs, "SMS"));
	}

	@Test
	public void shakePastThresholdExits() throws Exception {
		MainActivity space = ContactTabsTest.open(MainActivity.class, null);
		Activity other = Robolectric.buildActivity(Activity.class).create().get();
		// A second activity registered in ActivityStack must finish on the shake too, so the exit
		// reaches beyond MainActivity.
		ActivityStack.addActivity(other);
		space.onSensorChanged(SensorManager.SENSOR_ACCELEROMETER, new float[] { 0, 0, 9 });
		// The sleeps put real time between readings. The small change from {0,0,9} to {1,0,9} must
		// not exit, while the jump to 9000 on two axes must.
		Thread.sleep(150);
		space.onSensorChanged(SensorManager.SENSOR_ACCELEROMETER, new float[] { 1, 0, 9 });
		assertFalse(space.isFinishing());
		Thread.sleep(150);
		space.onSensorChanged(SensorManager.SENSOR_ACCELEROMETER, new float[] { 9000, 9000, 9 });
		assertTrue(exitSent());
		assertTrue(space.isFinishing());
		assertTrue(other.isFinishing());
	}

	@Test
	public void homeKeyExits() {
		MainActivity space = ContactTabsTest.open(MainActivity.class, null);
		// onKeyDown returns false for Home, so the key is not reported as consumed, yet the exit
		// still happens.
		assertFalse(space.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
		assertTrue(exitSent());
		assertTrue(space.isFinishing());
	}
}
