// Stand-in for the bundled MMS library's mms.exception.AudioException (not served): an item of a content type the slide can't take.
package mms.exception;

public class AudioException extends RuntimeException {
	public AudioException(String message) {
		super(message);
	}
}
