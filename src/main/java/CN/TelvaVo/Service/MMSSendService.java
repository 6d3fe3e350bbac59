package CN.TelvaVo.Service;

import CN.TelvaVo.Until.ApnFinder;
import CN.TelvaVo.Until.ApnInfo;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import mms.pdu.PduHeaders;
import mms.pdu.PduParser;
import mms.pdu.PduPersister;
import mms.util.HttpUtils;

// Sends an encoded m-send-req (extra "data") to the MMS centre of the APN; when the centre answers with a
// Message-ID it stores the message in the sent box and broadcasts "send_mms_ok", otherwise "send_mms_fail".
public class MMSSendService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, final int startId) {
		final byte[] data = intent == null ? null : intent.getByteArrayExtra("data");
		new Thread(new Runnable() {
			public void run() {
				boolean ok = false;
				try {
					ApnInfo apn = new ApnFinder(MMSSendService.this).getApn();
					if (data != null && apn != null) {
						byte[] conf = HttpUtils.httpConnection(MMSSendService.this, startId, apn.url, data,
								HttpUtils.HTTP_POST_METHOD, !TextUtils.isEmpty(apn.proxy), apn.proxy, apn.port);
						if (new PduParser(conf).parse().getHeaders().getValue(PduHeaders.MESSAGE_ID) != null) {
							PduPersister.getInstance(MMSSendService.this).persist(new PduParser(data).parse(), 2);
							ok = true;
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				sendBroadcast(new Intent(ok ? "send_mms_ok" : "send_mms_fail").setPackage(getPackageName()));
				stopSelf(startId);
			}
		}).start();
		return START_NOT_STICKY;
	}
}
