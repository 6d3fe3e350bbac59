package CN.TelvaVo;

import CN.TelvaVo.Until.BounceScrollView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.facebook.ads.NativeAd;

// The disguise that restore and the settings send the user back to: a notification-volume slider in
// a scroll view whose pull at the top opens the password entry.
public class CalculatorS extends Activity {
	public static Activity instance;
	AudioManager audioManager;
	// The native ad row: CalculatorNativeAdListener puts each loaded ad's row into adContainer in place of previousAdView.
	View adPlaceholder;
	RelativeLayout adContainer;
	View previousAdView;
	private NativeAd nativeAd;
	private NativeAd previousAd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		setContentView(R.layout.calculator_s);
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		SeekBar seekBar = (SeekBar) findViewById(R.id.seekBar4);
		seekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION));
		seekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION));
		seekBar.setOnSeekBarChangeListener(new CalculatorVolumeSeekListener(this));
		((BounceScrollView) findViewById(R.id.scroll)).setBounceScrollListener(new BounceTopListener(this));
		adContainer = (RelativeLayout) findViewById(R.id.ads);
		new Handler().postDelayed(new StartModuleRunnable(this, 888, adsShownToday()), 1000);
	}

	// Brought back to the front (CLEAR_TOP|SINGLE_TOP from the settings): the ad screen opens again.
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		new Handler().postDelayed(new LaunchModuleRunnable(this, 888, adsShownToday()), 1000);
	}

	// Each time the screen shows, a new native ad is requested; the row on screen stays until it loads.
	@Override
	protected void onResume() {
		super.onResume();
		if (nativeAd != null) {
			previousAd = nativeAd;
			previousAdView = adPlaceholder;
		}
		nativeAd = new NativeAd(this, "000000000000000_000000000000001");
		nativeAd.setAdListener(new CalculatorNativeAdListener(this));
		nativeAd.loadAd();
	}

	void releasePreviousAd() {
		previousAd.destroy();
		previousAdView = null;
	}

	// Module 888's ads shown today, as FFSActivity counts them; from the fourth on the ad screen uses AdMob.
	private int adsShownToday() {
		SharedPreferences sPrefs = getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_MULTI_PROCESS);
		long today = System.currentTimeMillis() / (24 * 60 * 60 * 1000L);
		return sPrefs.getLong("AC_CURRENT_DAY", 0) == today ? sPrefs.getInt("OPEN_AC_CNT_PER_DAY", 0) : 0;
	}
}
