// Stand-in for the bundled MMS library's DOM event (not served): an event of a type, sent to one target.
package mms.dom;

import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventTarget;

public class SimlEvent implements Event {
	private String type;
	EventTarget target;
	private final long timeStamp = System.currentTimeMillis();

	public SimlEvent(String type) {
		this.type = type;
	}

	public String getType() { return type; }
	public EventTarget getTarget() { return target; }
	public EventTarget getCurrentTarget() { return target; }
	public short getEventPhase() { return AT_TARGET; }
	public boolean getBubbles() { return false; }
	public boolean getCancelable() { return false; }
	public long getTimeStamp() { return timeStamp; }
	public void stopPropagation() { }
	public void preventDefault() { }
	public void initEvent(String type, boolean canBubble, boolean cancelable) { this.type = type; }
}
