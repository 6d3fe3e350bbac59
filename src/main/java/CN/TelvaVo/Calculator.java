package CN.TelvaVo;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.media.AudioManager;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

// The launcher's disguise: volume sliders and a list of the phone's contacts. A long press on the
// title opens the password entry, one on the icon the password reset.
public class Calculator extends Activity {
	public static Activity instance;
	AudioManager audioManager;
	private ArrayList<HashMap<String, Object>> alPhoneList = new ArrayList<HashMap<String, Object>>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		setContentView(R.layout.calculator);
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		initSeekBar(R.id.seekBar1, AudioManager.STREAM_RING, new RingVolumeSeekListener(this));
		initSeekBar(R.id.seekBar2, AudioManager.STREAM_MUSIC, new MusicVolumeSeekListener(this));
		initSeekBar(R.id.seekBar3, AudioManager.STREAM_ALARM, new AlarmVolumeSeekListener(this));
		initSeekBar(R.id.seekBar4, AudioManager.STREAM_NOTIFICATION, new NotificationVolumeSeekListener(this));
		findViewById(R.id.apptitle).setOnLongClickListener(new InputPasswordLongClickListener(this));
		findViewById(R.id.imageView1).setOnLongClickListener(new ResetPasswordLongClickListener(this));

		Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
				new String[] { ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER },
				null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("name", cursor.getString(0));
				map.put("number", cursor.getString(1));
				alPhoneList.add(map);
			}
			cursor.close();
		}
		ListView list = (ListView) findViewById(R.id.conlist);
		list.setAdapter(new SimpleAdapter(this, alPhoneList, R.layout.calculator_contact_item,
				new String[] { "name", "number" }, new int[] { R.id.userName, R.id.userPhone }));
		list.setOnItemClickListener(new CallContactItemClickListener(this, alPhoneList));
	}

	private void initSeekBar(int id, int stream, SeekBar.OnSeekBarChangeListener listener) {
		SeekBar seekBar = (SeekBar) findViewById(id);
		seekBar.setMax(audioManager.getStreamMaxVolume(stream));
		seekBar.setProgress(audioManager.getStreamVolume(stream));
		seekBar.setOnSeekBarChangeListener(listener);
	}
}
