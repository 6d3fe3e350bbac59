// Stand-in for the bundled MMS library's mms.dom.SimlDocumentSource (not served): a stored MMS handed to the
// slideshow document factory.
package mms.dom;

import mms.message.MessageBody;

public class SimlDocumentSource {
	final MessageBody body;

	public SimlDocumentSource(MessageBody body) {
		this.body = body;
	}
}
