// Stand-in for the system-bar tint helper (SystemBarTintManager, obfuscated as com.a.b.a): a() and b()
// turn on tinting of the status bar and of the navigation bar; a(int) tints both, b(int) the status bar,
// c(int) the navigation bar, each only once turned on (the bars take colours from API 21).

package com.a.b;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

public class a {
	private final Window window;
	private boolean statusBar;
	private boolean navigationBar;

	public a(Activity activity) {
		window = activity.getWindow();
	}

	public void a() {
		statusBar = true;
	}

	public void b() {
		navigationBar = true;
	}

	public void a(int color) {
		b(color);
		c(color);
	}

	public void b(int color) {
		if (statusBar && Build.VERSION.SDK_INT >= 21) {
			window.setStatusBarColor(color);
		}
	}

	public void c(int color) {
		if (navigationBar && Build.VERSION.SDK_INT >= 21) {
			window.setNavigationBarColor(color);
		}
	}
}
