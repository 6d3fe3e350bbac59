/*
 * Builds a SIML document from the source and registers ShowMMS as its SimlDocumentEnd listener. It
 * then hands the document to the shared player and starts or reloads playback.
 */
package CN.TelvaVo;

import mms.dom.SimlDocumentFactory;
import mms.dom.SimlDocumentSource;
import mms.media.player.SimlPlayer;

import org.w3c.dom.events.EventTarget;

final class LoadSimlDocumentRunnable implements Runnable {
	final ShowMMS owner;
	private final SimlDocumentSource simldoc;
	
	LoadSimlDocumentRunnable(ShowMMS owner, SimlDocumentSource simldoc) {
		this.owner = owner;
		this.simldoc = simldoc;
	}
	
	@Override
	public final void run() {
		owner.player = SimlPlayer.getInstance();
		
		owner.preparePlayer();

		owner.document = SimlDocumentFactory.createDocument(simldoc);
		((EventTarget) owner.document).addEventListener("SimlDocumentEnd", owner,
				false);

		// The end listener is added before init, so the player receives a document that already
		// carries it.
		owner.player.init(owner.document);

		boolean started = owner.player.isPlaying() || owner.player.isPaused()
				|| owner.player.isStopped();
		
		// A player in none of the playing, paused or stopped states is started; otherwise it is
		// reloaded.
		if ( !started ){
			owner.player.play();
		} else {
			owner.player.reload();
		}
	}
}
