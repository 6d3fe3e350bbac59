/*
 * Sets the notification stream volume of the Calculator's audio manager to the seek bar's
 * progress.
 */
package CN.TelvaVo;

import android.media.AudioManager;
import android.widget.SeekBar;

final class NotificationVolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
	final Calculator calculator;
	
	NotificationVolumeSeekListener(Calculator calculator) {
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
		// Progress is used as the volume index directly. fromUser is ignored, and flags 0 shows no
		// volume panel.
		calculator.audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, progress, 0);
	}
}
