package CN.TelvaVo;

import CN.TelvaVo.Until.BounceScrollView;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.widget.SeekBar;

// The disguise that restore and the settings send the user back to: a notification-volume slider in
// a scroll view whose pull at the top opens the password entry.
public class CalculatorS extends Activity {
	public static Activity a;
	AudioManager audioManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		a = this;
		setContentView(R.layout.calculator_s);
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		SeekBar seekBar = (SeekBar) findViewById(R.id.seekBar4);
		seekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION));
		seekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION));
		seekBar.setOnSeekBarChangeListener(new CalculatorVolumeSeekListener(this));
		((BounceScrollView) findViewById(R.id.scroll)).setBounceScrollListener(new BounceTopListener(this));
	}
}
