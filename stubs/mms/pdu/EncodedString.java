// Stand-in for the bundled MMS library's mms.pdu.EncodedString (not served): a header text (address, subject).
package mms.pdu;

import java.util.ArrayList;

public class EncodedString {
	private final String string;

	public EncodedString(String string) {
		this.string = string;
	}

	// The addresses of a "a; b, c" list.
	public static EncodedString[] extract(String addresses) {
		ArrayList<EncodedString> list = new ArrayList<EncodedString>();
		if (addresses != null) {
			for (String a : addresses.split("[,;]")) {
				if (a.trim().length() > 0) {
					list.add(new EncodedString(a.trim()));
				}
			}
		}
		return list.toArray(new EncodedString[0]);
	}

	public String getString() {
		return string;
	}
}
