/*
 * Sets the alarm stream volume of the Calculator's audio manager to the seek bar's progress.
 */
package CN.TelvaVo;

import android.media.AudioManager;
import android.widget.SeekBar;

// 调节闹钟音量的事件监听器
final class AlarmVolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
	final Calculator calculator;
	
	AlarmVolumeSeekListener(Calculator calculator) {
		this.calculator = calculator;
	}
	
	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
	}
	
	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
	}
	
	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Progress is used as the volume index directly. fromUser is ignored, so programmatic
		// changes apply too, and flags 0 shows no system volume panel.
		calculator.audioManager.setStreamVolume(AudioManager.STREAM_ALARM, progress, 0);
	}
}
