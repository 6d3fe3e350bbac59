/*
 * Tests the launcher screen Calculator and the CalculatorS screen: the volume sliders, the contact
 * list that places calls, and the long presses or downward pull that open the password screens.
 * Each test builds its activities through Robolectric. resetScreens clears both static instance
 * fields and finishes everything ActivityStack holds, so no screen from one test is seen by the
 * next.
 */
package CN.TelvaVo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;

import java.util.Arrays;

import CN.TelvaVo.Setting.InputPasswordDialog;
import CN.TelvaVo.Setting.ResetPasswordDialog;
import CN.TelvaVo.Until.ActivityStack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CalculatorTest extends AppTest {

	@After
	public void resetScreens() {
		Calculator.instance = null;
		CalculatorS.instance = null;
		ActivityStack.finishAllActivities();
	}

	private static Calculator launch() {
		// Builds Calculator with the package's launch intent, the same intent the home screen
		// would use to start the app.
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		return (Calculator) Robolectric.buildActivity(Calculator.class, launch).setup().get();
	}

	private static Intent next(Activity activity) {
		// Idling first runs work the click posted, so an activity started from a handler is
		// recorded. getNextStartedActivity consumes the intent, so a second call returns null
		// unless another was started.
		idle();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void slidersSetTheirStreams() {
		Calculator calculator = launch();
		int[] bars = { R.id.seekBar1, R.id.seekBar2, R.id.seekBar3, R.id.seekBar4 };
		int[] streams = { AudioManager.STREAM_RING, AudioManager.STREAM_MUSIC, AudioManager.STREAM_ALARM, AudioManager.STREAM_NOTIFICATION };
		for (int i = 0; i < 4; i++) {
			((SeekBar) calculator.findViewById(bars[i])).setProgress(i + 1);
		}
		AudioManager audio = (AudioManager) calculator.getSystemService(Context.AUDIO_SERVICE);
		for (int i = 0; i < 4; i++) {
			assertEquals(i + 1, audio.getStreamVolume(streams[i]));
		}
	}

	@Test
	public void contactTapCallsItsNumber() {
		RoboCursor contacts = new RoboCursor();
		contacts.setColumnNames(Arrays.asList(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER));
		contacts.setResults(new Object[][] { { "Ann", "5550001" }, { "Bob", "5550002" } });
		// The fake cursor is served for the phone-numbers URI, so the contact list shows exactly
		// these two rows; clicking position 1 must call the second number, giving tel:5550002.
		shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, contacts);
		Calculator calculator = launch();
		ListView list = (ListView) calculator.findViewById(R.id.conlist);
		assertEquals(2, list.getCount());
		shadowOf(list).performItemClick(1);
		Intent call = next(calculator);
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:5550002", call.getDataString());
	}

	@Test
	public void longPressesOpenPasswordScreens() {
		Calculator calculator = launch();
		// Launching stores the activity in the static Calculator.instance, which resetScreens
		// clears afterwards.
		assertTrue(Calculator.instance == calculator);
		calculator.findViewById(R.id.apptitle).performLongClick();
		assertEquals(InputPasswordDialog.class.getName(), next(calculator).getComponent().getClassName());
		// A long press on the title opens InputPasswordDialog and also finishes the calculator
		// behind it.
		assertTrue(calculator.isFinishing());

		calculator = launch();
		calculator.findViewById(R.id.imageView1).performLongClick();
		assertEquals(ResetPasswordDialog.class.getName(), next(calculator).getComponent().getClassName());

		calculator = launch();
		// finishTopActivities must finish a calculator that was just launched.
		ActivityStack.finishTopActivities();
		assertTrue(calculator.isFinishing());
	}

	private static void drag(View view, float fromY, float toY) {
		// Sends a down, two moves and an up at x 50 over 150 ms, passing through the midpoint; a
		// drag from 300 to 50 moves through 175.
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, (fromY + toY) / 2, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 50, toY, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 50, toY, 0));
	}

	@Test
	public void calculatorSSliderAndPullAtTheTop() {
		CalculatorS screen = Robolectric.buildActivity(CalculatorS.class).setup().get();
		assertTrue(CalculatorS.instance == screen);
		((SeekBar) screen.findViewById(R.id.seekBar4)).setProgress(2);
		assertEquals(2, ((AudioManager) screen.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_NOTIFICATION));

		View scroll = screen.findViewById(R.id.scroll);
		// A drag from 300 up to 50 must start nothing and keep the screen open.
		drag(scroll, 300, 50);
		assertNull(next(screen));
		assertFalse(screen.isFinishing());
		// The reverse pull from 50 down to 300 at the top opens InputPasswordDialog exactly once,
		// as the following null shows, and finishes the screen.
		drag(scroll, 50, 300);
		assertEquals(InputPasswordDialog.class.getName(), next(screen).getComponent().getClassName());
		assertNull(next(screen));
		assertTrue(screen.isFinishing());
	}
}
