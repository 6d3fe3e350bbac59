// Stand-in for the bundled MMS library's mms.drm.DrmException (not served): media whose bytes can't be read.
package mms.drm;

public class DrmException extends RuntimeException {
	public DrmException(String message) {
		super(message);
	}
}
