// Stand-in for the bundled MMS library's mms.model.SMILMMSSlide (not served): one slide, with at most one text,
// picture, sound and video.
package mms.model;

public class SMILMMSSlide {
	final SimlDocumentSource slideshow;
	private SmilText text;
	private SmilImage image;
	private MyAudio audio;
	private SmilVideo video;

	public SMILMMSSlide(SimlDocumentSource slideshow) {
		this.slideshow = slideshow;
	}

	public SmilText getText() { return text; }
	public void addText(SmilText text) { this.text = text; }
	public SmilImage getImage() { return image; }
	public void addImage(SmilImage image) { this.image = image; }
	public void removeImage() { image = null; }
	public MyAudio getAudio() { return audio; }
	public void addAudio(MyAudio audio) { this.audio = audio; }
	public void removeAudio() { audio = null; }
	public SmilVideo getVideo() { return video; }
	public void addVideo(SmilVideo video) { this.video = video; }
	public void removeVideo() { video = null; }

	MediaModel[] items() {
		return new MediaModel[] { text, image, video, audio };
	}

	int size() {
		int size = 0;
		for (MediaModel m : items()) {
			if (m != null) {
				size += m.getSize();
			}
		}
		return size;
	}
}
