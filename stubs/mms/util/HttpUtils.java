// Stand-in for the bundled MMS library's mms.util.HttpUtils (not served): sends a PDU to an MMS centre over HTTP,
// through the APN's proxy when there is one, and returns the centre's answer.
package mms.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;

public class HttpUtils {
	public static final int HTTP_POST_METHOD = 1;

	public static byte[] httpConnection(Context context, long token, String url, byte[] pdu, int method,
			boolean isProxySet, String proxyHost, int proxyPort) throws IOException {
		Proxy proxy = isProxySet ? new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyHost, proxyPort)) : Proxy.NO_PROXY;
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection(proxy);
		try {
			c.setConnectTimeout(30000);
			c.setReadTimeout(60000);
			c.setRequestProperty("Accept", "*/*, application/vnd.wap.mms-message, application/vnd.wap.sic");
			if (method == HTTP_POST_METHOD) {
				c.setRequestMethod("POST");
				c.setDoOutput(true);
				c.setRequestProperty("Content-Type", "application/vnd.wap.mms-message");
				c.setFixedLengthStreamingMode(pdu.length);
				OutputStream out = c.getOutputStream();
				out.write(pdu);
				out.close();
			}
			if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP error: " + c.getResponseCode());
			}
			InputStream in = c.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0;) {
				body.write(buf, 0, n);
			}
			in.close();
			return body.toByteArray();
		} finally {
			c.disconnect();
		}
	}
}
