// Stand-in for the bundled MMS library's mms.media.player.SimlPlayer (not served): a plain player that shows each
// slide's text and picture for the slide's duration, in turn, and dispatches "SimlDocumentEnd" on the document at the end.
package mms.media.player;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import mms.dom.SimlDocument;
import mms.dom.SimlEvent;

public class SimlPlayer {
	private static final int PLAYING = 1, STOPPED = 3;
	private static SimlPlayer instance;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable step = new Runnable() {
		public void run() {
			show(index + 1);
		}
	};
	private SimlDocument document;
	private TextView textView;
	private ImageView imageView;
	private int state;
	private int index;

	public static synchronized SimlPlayer getInstance() {
		if (instance == null) {
			instance = new SimlPlayer();
		}
		return instance;
	}

	public void setDisplay(TextView textView, ImageView imageView) {
		this.textView = textView;
		this.imageView = imageView;
	}

	public void init(SimlDocument document) {
		this.document = document;
	}

	public boolean isPlaying() {
		return state == PLAYING;
	}

	// This player has no pause.
	public boolean isPaused() {
		return false;
	}

	public boolean isStopped() {
		return state == STOPPED;
	}

	public void play() {
		state = PLAYING;
		show(0);
	}

	public void reload() {
		handler.removeCallbacks(step);
		play();
	}

	private void show(int slide) {
		index = slide;
		if (slide >= document.slides.size()) {
			state = STOPPED;
			document.dispatchEvent(new SimlEvent("SimlDocumentEnd"));
			return;
		}
		SimlDocument.Slide s = document.slides.get(slide);
		textView.setText(s.text);
		imageView.setImageBitmap(s.image == null ? null : BitmapFactory.decodeFile(s.image.getPath()));
		imageView.setVisibility(s.image == null ? View.GONE : View.VISIBLE);
		handler.postDelayed(step, s.duration);
	}
}
