/*
 * Finishes the ShowMMS activity only when the given DOM event's type is SimlDocumentEnd; other
 * types are ignored.
 */
package CN.TelvaVo;

import org.w3c.dom.events.Event;

final class FinishOnDocumentEndRunnable implements Runnable {
	final ShowMMS owner;
	private final Event event;
	
	FinishOnDocumentEndRunnable(ShowMMS owner, Event event) {
		this.owner = owner;
		this.event = event;
	}
	
	@Override
	public final void run() {
		if (event.getType().equals("SimlDocumentEnd")) {
			owner.finish();
		}
	}
}
