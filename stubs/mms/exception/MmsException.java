// Stand-in for the bundled MMS library's mms.exception.MmsException (not served): a stored message can't be read or written.
package mms.exception;

public class MmsException extends RuntimeException {
	public MmsException(String message) {
		super(message);
	}
}
