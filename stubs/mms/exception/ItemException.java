// Stand-in for the bundled MMS library's mms.exception.ItemException (not served): an item that can't be decoded or resized.
package mms.exception;

public class ItemException extends RuntimeException {
	public ItemException(String message) {
		super(message);
	}
}
