// Stand-in for the bundled MMS library's mms.exception.ImageException (not served): the general error of an MMS item (reading, storing).
package mms.exception;

public class ImageException extends RuntimeException {
	public ImageException(String message) {
		super(message);
	}
}
