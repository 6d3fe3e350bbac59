// Stand-in for the bundled MMS library's mms.util.ContentTypes (not served): the MIME type families of MMS parts.
package mms.util;

public class ContentTypes {
	public static boolean isImageType(String type) {
		return type != null && type.startsWith("image/");
	}

	public static boolean isVideoType(String type) {
		return type != null && type.startsWith("video/");
	}

	public static boolean isAudioType(String type) {
		return type != null && type.startsWith("audio/");
	}
}
