// Stand-in for the bundled MMS library's mms.util.ResizeImage (not served): the size of a picture and its JPEG at a
// given size.
package mms.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import mms.exception.ItemException;

public class ResizeImage {
	private final Context context;
	private final Uri uri;
	private final int width, height;

	public ResizeImage(Context context, String uri) {
		this(context, Uri.parse(uri));
	}

	public ResizeImage(Context context, Uri uri) {
		this.context = context;
		this.uri = uri;
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		decode(opts);
		width = opts.outWidth;
		height = opts.outHeight;
		if (width <= 0 || height <= 0) {
			throw new ItemException("Not a picture: " + uri);
		}
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public byte[] resize(int w, int h) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inSampleSize = Math.max(1, Math.min(width / w, height / h));
		Bitmap bitmap = decode(opts);
		if (bitmap == null) {
			throw new ItemException("Can't decode " + uri);
		}
		Bitmap scaled = Bitmap.createScaledBitmap(bitmap, w, h, true);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		scaled.compress(Bitmap.CompressFormat.JPEG, 85, out);
		return out.toByteArray();
	}

	private Bitmap decode(BitmapFactory.Options opts) {
		try (InputStream in = context.getContentResolver().openInputStream(uri)) {
			return BitmapFactory.decodeStream(in, null, opts);
		} catch (IOException | SecurityException e) {
			throw new ItemException("Can't read " + uri);
		}
	}
}
