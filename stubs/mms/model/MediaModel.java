// Stand-in for the bundled MMS library's media item (not served): one item of a slide, its content type, its name
// in the message (src), its region and its bytes, read from its Uri.
package mms.model;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import mms.exception.AudioException;
import mms.exception.ImageException;
import mms.layout.Region;

public abstract class MediaModel {
	String contentType;
	String src;
	final Uri uri;
	final Region region;
	byte[] data;

	MediaModel(Context context, String family, Uri uri, Region region) {
		this.uri = uri;
		this.region = region;
		String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
		contentType = context.getContentResolver().getType(uri);
		if (contentType == null) {
			contentType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
		}
		if (contentType == null || !contentType.startsWith(family + "/")) {
			throw new AudioException("Unsupported content type " + contentType);
		}
		src = uri.getLastPathSegment();
		try {
			InputStream in = context.getContentResolver().openInputStream(uri);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			in.close();
			data = out.toByteArray();
		} catch (IOException e) {
			throw new ImageException("Can't read " + uri);
		}
	}

	MediaModel(String contentType, String src, Region region) {
		this.contentType = contentType;
		this.src = src;
		this.uri = null;
		this.region = region;
	}

	public int getSize() {
		return data.length;
	}

	public Uri getUri() {
		return uri;
	}
}
