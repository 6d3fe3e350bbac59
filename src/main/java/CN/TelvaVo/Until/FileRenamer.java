/*
 * Turns a false result from File.renameTo into an IOException that names both paths.
 */
package CN.TelvaVo.Until;

import java.io.File;
import java.io.IOException;

// Gives a finished file its final name, replacing a file already there.
public class FileRenamer {
	public static void rename(File from, File to) throws IOException {
		if (!from.renameTo(to)) {
			throw new IOException("cannot rename " + from + " to " + to);
		}
	}
}
