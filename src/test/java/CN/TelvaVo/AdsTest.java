/*
 * Exercises the ad screens under Robolectric. Helpers open FFSActivity with ModuleId and mModuleAd
 * extras and read the last line logged under an ad class's tag to see which unit was requested.
 * They also install a package named com.facebook.katana, so that code looking for that package
 * finds it. State passes between steps through the app's preference file and MmsApp.sMmsApp.
 * CalculatorS.instance is cleared after each test so the next one starts without a screen.
 */
package CN.TelvaVo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

import com.facebook.ads.NativeAd;

import CN.TelvaVo.messagesapp.MmsApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// The full-screen ad screen, the calculator's ad row and module runnables, and the call log's ad, on the ad stand-ins.
public class AdsTest extends AppTest {

	@After
	public void resetScreens() {
		// CalculatorS keeps its screen in a static field; without clearing it, a screen from one
		// test would still be held in the next.
		CalculatorS.instance = null;
	}

	static SharedPreferences prefs() {
		// Uses the same preference file name the app code reads, so values written here are the
		// ones the screens see.
		return RuntimeEnvironment.getApplication().getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_MULTI_PROCESS);
	}

	/**
	 * Opens the ad screen with a module id and an ad choice; the tests below show that 0 leads to
	 * a NativeAd request and 1 to an InterstitialAd request.
	 */
	static FFSActivity open(int module, int ad) {
		return ContactTabsTest.open(FFSActivity.class, new Intent().putExtra("ModuleId", module).putExtra("mModuleAd", ad));
	}

	static String lastRequest(String tag) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		// Gives null when nothing was logged under the tag, otherwise the newest message, because
		// log items are appended in order.
		return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
	}

	static void installFacebook() {
		PackageInfo facebook = new PackageInfo();
		facebook.packageName = "com.facebook.katana";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(facebook);
	}

	@Test
	public void facebookBranchShowsTheLoadedAdAndBackDropsIt() {
		installFacebook();
		FFSActivity screen = open(111, 0);
		// The request logs "no ad" and nothing loads by itself, so the screen stays open until an
		// ad is delivered by hand below.
		assertEquals("loadAd 000000000000000_000000000000002: no ad", lastRequest("NativeAd"));
		idle();
		assertFalse(screen.isFinishing());

		// Delivering a loaded ad finishes this screen and starts a new FFSActivity, which is built
		// from that intent so it runs the path that shows the ad.
		new FallbackNativeAdListener(screen).onAdLoaded(new NativeAd(screen, "x"));
		assertTrue(screen.isFinishing());
		Intent again = shadowOf(screen).getNextStartedActivity();
		FFSActivity shown = Robolectric.buildActivity(FFSActivity.class, again).setup().get();
		assertEquals(View.VISIBLE, shown.findViewById(R.id.text_button).getVisibility());
		// Showing the ad records the time both in lastUpdateTime_fb and in
		// MmsApp.sMmsApp.lastShowTime.
		assertTrue(prefs().getLong("lastUpdateTime_fb", 0) > 0);
		assertTrue(MmsApp.sMmsApp.lastShowTime > 0);
		shown.findViewById(R.id.img_banner).performClick();
		assertTrue(shown.isFinishing());

		// An ad stored for module 888 beforehand is shown without a request. Two opens raise
		// OPEN_AC_CNT_PER_DAY to 2, and pressing back on the last one finishes it and clears the
		// stored ad.
		MmsApp.sMmsApp.setFB(888, new NativeAd(screen, "y"));
		open(888, 0);
		FFSActivity last = open(888, 0);
		assertEquals(2, prefs().getInt("OPEN_AC_CNT_PER_DAY", 0));
		last.onBackPressed();
		assertTrue(last.isFinishing());
		assertNull(MmsApp.sMmsApp.getFB(888));
	}

	@Test
	public void admobBranchClosesOnCancelAndHome() {
		installFacebook();
		FFSActivity screen = open(333, 1);
		assertEquals("loadAd ca-app-pub-0000000000000000/0000000002: no ad", lastRequest("InterstitialAd"));
		idle();
		assertFalse(screen.isFinishing());
		// The cancel image alone finishes the interstitial branch's screen.
		screen.findViewById(R.id.img_cancel).performClick();
		assertTrue(screen.isFinishing());

		screen = open(222, 0);
		Context app = RuntimeEnvironment.getApplication();
		// Each broadcast needs idle() to reach the receiver on the main looper; only the "homekey"
		// reason closes the screen, and "recentapps" leaves it open.
		app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "recentapps"));
		idle();
		assertFalse(screen.isFinishing());
		app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
		idle();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void calculatorSSwapsItsAdRowAndOpensTheAdScreen() {
		ActivityController<CalculatorS> controller = Robolectric.buildActivity(CalculatorS.class).setup();
		CalculatorS screen = controller.get();
		// After one second of main-looper time, the calculator starts the ad screen for module 888
		// on the native branch (0), as a new task.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Intent ad = shadowOf(screen).getNextStartedActivity();
		assertEquals(FFSActivity.class.getName(), ad.getComponent().getClassName());
		assertEquals(888, ad.getIntExtra("ModuleId", 0));
		assertEquals(0, ad.getIntExtra("mModuleAd", -1));
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, ad.getFlags());

		new CalculatorNativeAdListener(screen).onAdLoaded(new NativeAd(screen, "x"));
		View first = screen.adPlaceholder;
		// Two loads around a pause and resume leave the ads row with one child, the newest
		// placeholder, and the first placeholder detached: each load replaces the previous one
		// rather than adding to it.
		controller.pause().resume();
		new CalculatorNativeAdListener(screen).onAdLoaded(new NativeAd(screen, "y"));
		ViewGroup row = (ViewGroup) screen.findViewById(R.id.ads);
		assertEquals(1, row.getChildCount());
		assertSame(screen.adPlaceholder, row.getChildAt(0));
		assertNull(first.getParent());

		// The day number is milliseconds divided by 86400000, so for example 172800000 ms is day
		// 2. With today's number and 4 opens stored, the next start picks mModuleAd 1 instead of
		// 0.
		prefs().edit().putLong("AC_CURRENT_DAY", System.currentTimeMillis() / 86400000L).putInt("OPEN_AC_CNT_PER_DAY", 4).commit();
		// newIntent runs the calculator's start path again without rebuilding the activity.
		controller.newIntent(new Intent());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(1, shadowOf(screen).getNextStartedActivity().getIntExtra("mModuleAd", -1));
	}

	@Test
	public void callLogAdShowsOnLoadAndIsNotRequestedForFacebookUsers() {
		// Five calls to one number fill the log before it opens; opening it makes one NativeAd
		// request, and the ad layout stays hidden until a load arrives.
		for (int i = 1; i <= 5; i++) {
			CallLogsTest.call("5550001", 1, 60, i);
		}
		CallLogs logs = ContactTabsTest.open(CallLogs.class, null);
		assertEquals(1, ShadowLog.getLogsForTag("NativeAd").size());
		assertEquals(View.GONE, logs.adLayout.getVisibility());
		new CallLogNativeAdListener(logs).onAdLoaded(new NativeAd(logs, "x"));
		assertEquals(View.VISIBLE, logs.adLayout.getVisibility());

		// With social_type "fb" stored, opening the log again adds no NativeAd request, so the
		// count stays at 1.
		prefs().edit().putString("social_type", "fb").commit();
		ContactTabsTest.open(CallLogs.class, null);
		assertEquals(1, ShadowLog.getLogsForTag("NativeAd").size());
	}
}
