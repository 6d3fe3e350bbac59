package CN.TelvaVo;

import CN.TelvaVo.Until.BaseActivity;

import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import mms.dom.SimlDocument;
import mms.dom.SimlDocumentSource;
import mms.exception.MmsException;
import mms.media.player.SimlPlayer;

import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventListener;

// Slideshow of a stored MMS (extra msgId): plays its slides and closes at the end.
public class ShowMMS extends BaseActivity implements EventListener {
	SimlPlayer player;
	SimlDocument document;
	private final Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.show_mms);
		try {
			SimlDocumentSource source = new SimlDocumentSource(
					mms.loader.SimlDocumentSource.loadBody(this, getIntent().getStringExtra("msgId")));
			handler.post(new LoadSimlDocumentRunnable(this, source));
		} catch (MmsException e) {
			finish();
		}
	}

	void preparePlayer() {
		player.setDisplay((TextView) findViewById(R.id.msg_text), (ImageView) findViewById(R.id.image));
	}

	@Override
	public void handleEvent(Event event) {
		handler.post(new FinishOnDocumentEndRunnable(this, event));
	}
}
