/*
 * Keeps three static lists of activities so groups of screens can be closed together. Callers
 * register screens with the add methods. Each list's finish method takes entries from the front,
 * finishes each non-null one and removes it, leaving the list empty. refreshConversations re-runs
 * the query on each registered conversation screen and removes nothing. finishTopActivities
 * instead uses static instance fields of three activity classes.
 */
package CN.TelvaVo.Until;

import CN.TelvaVo.Calculator;
import CN.TelvaVo.CalculatorS;
import CN.TelvaVo.messagesapp.ui.ConversationList;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class ActivityStack {
	private static List<Activity> allActivities = new ArrayList<Activity>();
	private static List<Activity> secondaryActivities = new ArrayList<Activity>();
	private static List<Activity> conversationActivities = new ArrayList<Activity>();

	public static void addConversationActivity(Activity activity) {
		conversationActivities.add(activity);
	}

	public static void refreshConversations() {
		// Stops once the index reaches the size; every entry is cast to ConversationList, so only
		// that type may be registered here.
		for (int i = 0;; i++) {
			if (i >= conversationActivities.size()) {
				return;
			}
			Activity activity = conversationActivities.get(i);
			if (activity != null) {
				((ConversationList) activity).startAsyncQuery();
			}
		}
	}

	public static void finishConversations() {
		// Null entries are still removed, and an activity registered twice is finished twice.
		while (!conversationActivities.isEmpty()) {
			Activity activity = conversationActivities.get(0);
			if (activity != null) {
				activity.finish();
			}
			conversationActivities.remove(0);
		}
	}

	public static void addActivity(Activity activity) {
		allActivities.add(activity);
	}

	public static void addSecondaryActivity(Activity activity) {
		secondaryActivities.add(activity);
	}

	/**
	 * 结束首页
	 */
	public static void finishTopActivities() {
		// An exception from any of these calls is printed, and the calls after it are skipped.
		try {
			if (ConversationList.fa != null) {
				ConversationList.fa.finish();
			}
			if (CalculatorS.instance != null) {
				CalculatorS.instance.finish();
			}
			if (Calculator.instance != null) {
				Calculator.instance.finish();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void finishSecondaryActivities() {
		while (!secondaryActivities.isEmpty()) {
			Activity activity = secondaryActivities.get(0);
			if (activity != null) {
				activity.finish();
			}
			secondaryActivities.remove(0);
		}
	}

	public static void finishAllActivities() {
		Log.i("activity stack control ", " finish activity   activityList size ****** " + allActivities.size());
		while (!allActivities.isEmpty()) {
			Activity activity = allActivities.get(0);
			if (activity != null) {
				activity.finish();

			}
			allActivities.remove(0);
		}
	}
}
