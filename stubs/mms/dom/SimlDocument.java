// Stand-in for the bundled MMS library's SMIL document (not served): the slides of an MMS, in order, and an event
// target that the player dispatches its events on.
package mms.dom;

import android.net.Uri;

import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventListener;
import org.w3c.dom.events.EventTarget;

import java.util.ArrayList;

public class SimlDocument implements EventTarget {
	public static class Slide {
		public String text = "";
		public Uri image;
		public int duration = 5000;
	}

	public final ArrayList<Slide> slides = new ArrayList<Slide>();
	private final ArrayList<Object[]> listeners = new ArrayList<Object[]>();

	public void addEventListener(String type, EventListener listener, boolean useCapture) {
		listeners.add(new Object[] { type, listener });
	}

	public void removeEventListener(String type, EventListener listener, boolean useCapture) {
		for (int i = listeners.size() - 1; i >= 0; i--) {
			if (listeners.get(i)[0].equals(type) && listeners.get(i)[1] == listener) {
				listeners.remove(i);
			}
		}
	}

	public boolean dispatchEvent(Event event) {
		((SimlEvent) event).target = this;
		for (Object[] l : new ArrayList<Object[]>(listeners)) {
			if (l[0].equals(event.getType())) {
				((EventListener) l[1]).handleEvent(event);
			}
		}
		return true;
	}
}
