// Stand-in for the bundled MMS library's mms.exception.SizeLimitException (not served): a message over its size limit.
package mms.exception;

public class SizeLimitException extends MessageException {
	public SizeLimitException(String message) {
		super(message);
	}
}
