/*
 * Holds one APN result; a port that is missing, blank or not a number becomes 80, while " 8080 "
 * gives 8080 after trimming.
 */
package CN.TelvaVo.Until;

// The MMS APN: the MMS centre's address (url, also read as mmscUrl), and the proxy and port to reach it through.
public class ApnInfo {
	public String url;
	public String mmscUrl;
	public String proxy;
	public int port;

	ApnInfo(String url, String proxy, String port) {
		this.url = url;
		this.mmscUrl = url;
		this.proxy = proxy;
		try {
			this.port = Integer.parseInt(port.trim());
		} catch (Exception e) {
			this.port = 80;
		}
	}
}
