package CN.TelvaVo.Service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// Placeholder so the settings compile until the SMS issue (5) brings this service; its file replaces this one.
public class SMSService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
