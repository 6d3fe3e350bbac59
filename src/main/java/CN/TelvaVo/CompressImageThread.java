package CN.TelvaVo;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import mms.exception.AudioException;
import mms.exception.ItemException;
import mms.exception.SizeLimitException;
import mms.model.SMILMMSSlide;
import mms.model.SmilImage;
import mms.util.ResizeImage;

// Scales a large chosen picture down to fit 640x480, off the UI thread, and puts it on the current slide the way
// MMSCreate does with a small one.
final class CompressImageThread implements Runnable {
	private final MMSCreate create;
	private final ProgressDialog dialog;
	private final ResizeImage resize;

	CompressImageThread(MMSCreate create, ProgressDialog dialog, ResizeImage resize) {
		this.create = create;
		this.dialog = dialog;
		this.resize = resize;
	}

	@Override
	public final void run() {
		String alert = null;
		try {
			float scale = Math.min(640f / resize.getWidth(), 480f / resize.getHeight());
			create.imageData = resize.resize(Math.max(1, (int) (resize.getWidth() * scale)),
					Math.max(1, (int) (resize.getHeight() * scale)));
			MMSCreate.clearVideoUri(create);
			SMILMMSSlide slide = create.slideshow.getSlide(create.slideIndex);
			slide.removeVideo();
			File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/.mpm");
			dir.mkdirs();
			File file = new File(dir, "tmp" + create.slideIndex + ".jpg");
			FileOutputStream os = new FileOutputStream(file);
			try {
				os.write(create.imageData);
			} finally {
				os.close();
			}
			SmilImage image = new SmilImage(create, Uri.parse("file://" + file.getAbsolutePath()),
					create.slideshow.getLayout().getImageRegion());
			SmilImage old = slide.getImage();
			int bytesAdd = image.getSize() - (old == null ? 0 : old.getSize());
			if (old == null || bytesAdd > 0) {
				create.checkMessageSize(create.slideshow.getCurrentMessageSize(), bytesAdd);
			}
			slide.addImage(image);
		} catch (ItemException | IOException e) {
			alert = create.getString(R.string.mms_resizeimg);
		} catch (AudioException e) {
			alert = create.getString(R.string.mms_formatinfo);
		} catch (SizeLimitException e) {
			alert = create.getString(R.string.mms_sizelimit);
		}
		final String message = alert;
		// after the dialog's own delayed show
		create.mediaHandler.postDelayed(new Runnable() {
			public void run() {
				dialog.dismiss();
				if (message != null) {
					create.imageData = null;
					create.showAlert(message);
				}
				create.mediaHandler.sendEmptyMessage(2);
			}
		}, 20);
	}
}
