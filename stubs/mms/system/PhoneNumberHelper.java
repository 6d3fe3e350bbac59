// Stands in for PhoneNumberHelper of the MMS library the app bundled (not served): the two Utils calls the backup
// service makes, done with Android's phone number rules.

package mms.system;

import android.telephony.PhoneNumberUtils;

public class PhoneNumberHelper {
	public static class Utils {
		// A number an SMS can go to ("+1 (555) 000-1234"), not an e-mail address or a name.
		public static boolean isPhoneNumber(String address) {
			return PhoneNumberUtils.isWellFormedSmsAddress(address);
		}

		// The number without its separators: "+1 (555) 000-1234" -> "+15550001234".
		public static String normalize(String number) {
			return PhoneNumberUtils.normalizeNumber(number);
		}
	}
}
