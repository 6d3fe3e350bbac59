// Stand-in for the bundled MMS library's mms.dom.SimlDocumentFactory (not served): builds the slides of a stored
// MMS from its SMIL part (one <par> per slide, its <text> and <img> found by content location), or one slide per
// text or picture part when the message has no SMIL.
package mms.dom;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mms.message.MessageBody;
import mms.message.MessagePart;
import mms.util.ContentTypes;

public class SimlDocumentFactory {
	private static final Pattern PAR = Pattern.compile("<par([^>]*)>(.*?)</par>", Pattern.DOTALL);
	private static final Pattern SRC = Pattern.compile("<(text|img|video)[^>]*src=\"([^\"]*)\"");
	private static final Pattern DUR = Pattern.compile("dur=\"(\\d+)ms\"");

	public static SimlDocument createDocument(SimlDocumentSource source) {
		MessageBody body = source.body;
		SimlDocument doc = new SimlDocument();
		String smil = null;
		for (int i = 0; i < body.getPartCount(); i++) {
			if ("application/smil".equals(type(body.getPart(i)))) {
				smil = text(body.getPart(i));
			}
		}
		if (smil != null) {
			Matcher par = PAR.matcher(smil);
			while (par.find()) {
				SimlDocument.Slide slide = new SimlDocument.Slide();
				Matcher dur = DUR.matcher(par.group(1));
				if (dur.find()) {
					slide.duration = Integer.parseInt(dur.group(1));
				}
				Matcher src = SRC.matcher(par.group(2));
				while (src.find()) {
					add(slide, find(body, src.group(2)));
				}
				doc.slides.add(slide);
			}
		} else {
			for (int i = 0; i < body.getPartCount(); i++) {
				SimlDocument.Slide slide = new SimlDocument.Slide();
				if (add(slide, body.getPart(i))) {
					doc.slides.add(slide);
				}
			}
		}
		return doc;
	}

	private static boolean add(SimlDocument.Slide slide, MessagePart part) {
		if (part == null) {
			return false;
		}
		String type = type(part);
		if (type.startsWith("text/")) {
			slide.text = text(part);
		} else if (ContentTypes.isImageType(type) || ContentTypes.isVideoType(type)) {
			slide.image = part.getDataUri();
		} else {
			return false;
		}
		return true;
	}

	private static MessagePart find(MessageBody body, String location) {
		for (int i = 0; i < body.getPartCount(); i++) {
			byte[] cl = body.getPart(i).getContentLocation();
			if (cl != null && new String(cl).equals(location)) {
				return body.getPart(i);
			}
		}
		return null;
	}

	private static String type(MessagePart part) {
		return part.getContentType() == null ? "" : new String(part.getContentType());
	}

	private static String text(MessagePart part) {
		return part.getData() == null ? "" : new String(part.getData());
	}
}
