// Stand-in for the bundled MMS library's mms.model.SimlDocumentSource (not served): the slideshow a composer edits,
// its size, and its conversion to an MMS body (a SMIL part first, then each slide's parts).
package mms.model;

import android.content.Context;

import java.util.ArrayList;

import mms.layout.LayoutHelper;
import mms.layout.Region;
import mms.layout.SlideLayout;
import mms.message.MessageBody;
import mms.message.MessagePart;

public class SimlDocumentSource {
	private final ArrayList<SMILMMSSlide> slides = new ArrayList<SMILMMSSlide>();

	public static SimlDocumentSource newInstance(Context context) {
		return new SimlDocumentSource();
	}

	public SMILMMSSlide getSlide(int index) {
		return index >= 0 && index < slides.size() ? slides.get(index) : null;
	}

	public int size() {
		return slides.size();
	}

	public boolean addSlide(SMILMMSSlide slide) {
		return slides.add(slide);
	}

	public SMILMMSSlide remove(int index) {
		return slides.remove(index);
	}

	public SlideLayout getLayout() {
		return LayoutHelper.getLayout();
	}

	public int getCurrentMessageSize() {
		int size = 0;
		for (SMILMMSSlide slide : slides) {
			size += slide.size();
		}
		return size;
	}

	// Names each item after its slide and kind, so every part of the message has its own name.
	public void prepareForSend() {
		String[] kinds = { "text", "image", "video", "audio" };
		for (int i = 0; i < slides.size(); i++) {
			MediaModel[] items = slides.get(i).items();
			for (int k = 0; k < items.length; k++) {
				if (items[k] != null) {
					String ext = items[k].contentType.substring(items[k].contentType.indexOf('/') + 1);
					items[k].src = kinds[k] + "_" + i + "." + (k == 0 ? "txt" : ext);
				}
			}
		}
	}

	public MessageBody toPduBody() {
		MessageBody body = new MessageBody();
		SlideLayout layout = getLayout();
		StringBuilder smil = new StringBuilder("<smil><head><layout><root-layout width=\"" + layout.width
				+ "\" height=\"" + layout.height + "\"/>");
		for (Region r : new Region[] { layout.getImageRegion(), layout.getTextRegion() }) {
			smil.append("<region id=\"" + r.id + "\" left=\"" + r.left + "\" top=\"" + r.top + "\" width=\""
					+ r.width + "\" height=\"" + r.height + "\" fit=\"meet\"/>");
		}
		smil.append("</layout></head><body>");
		ArrayList<MessagePart> parts = new ArrayList<MessagePart>();
		String[] tags = { "text", "img", "video", "audio" };
		for (SMILMMSSlide slide : slides) {
			smil.append("<par dur=\"5000ms\">");
			MediaModel[] items = slide.items();
			for (int k = 0; k < items.length; k++) {
				MediaModel m = items[k];
				if (m == null) {
					continue;
				}
				smil.append("<" + tags[k] + " src=\"" + m.src + "\""
						+ (m.region != null ? " region=\"" + m.region.id + "\"" : "") + "/>");
				parts.add(part(m.contentType, m.src, m.data));
			}
			smil.append("</par>");
		}
		smil.append("</body></smil>");
		MessagePart smilPart = part("application/smil", "smil.xml", smil.toString().getBytes());
		smilPart.setContentId("<smil>".getBytes());
		body.addPart(smilPart);
		for (MessagePart part : parts) {
			body.addPart(part);
		}
		return body;
	}

	private static MessagePart part(String type, String src, byte[] data) {
		MessagePart part = new MessagePart();
		part.setContentType(type.getBytes());
		part.setContentLocation(src.getBytes());
		part.setContentId(("<" + src + ">").getBytes());
		part.setName(src.getBytes());
		part.setData(data);
		return part;
	}
}
