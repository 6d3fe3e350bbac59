// Stand-in for the bundled MMS library's mms.exception.MessageException (not served): a message that breaks a rule of the composer.
package mms.exception;

public class MessageException extends RuntimeException {
	public MessageException(String message) {
		super(message);
	}
}
