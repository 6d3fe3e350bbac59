// Stand-in for a carrier's MMS centre (MMSC), for tests and local runs: a small HTTP server on 127.0.0.1 that reads
// each POSTed m-send-req and answers an m-send-conf: Response-Status Ok with a new Message-ID when the request
// parses and has a To, an error status without Message-ID otherwise. Point the custom APN's MMSC (apn_mmsc) at url().
package mmsc;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import mms.pdu.EncodedString;
import mms.pdu.GenericPdu;
import mms.pdu.PduHeaders;
import mms.pdu.PduParser;
import mms.pdu.SendRequestPdu;

public class MmsCenter {
	private final HttpServer server;
	public final List<SendRequestPdu> received = new ArrayList<SendRequestPdu>();

	public MmsCenter() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			InputStream in = exchange.getRequestBody();
			ByteArrayOutputStream req = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;) {
				req.write(buf, 0, n);
			}
			byte[] conf = answer(req.toByteArray());
			exchange.getResponseHeaders().set("Content-Type", "application/vnd.wap.mms-message");
			exchange.sendResponseHeaders(200, conf.length);
			OutputStream out = exchange.getResponseBody();
			out.write(conf);
			out.close();
		});
		server.start();
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/mms";
	}

	public void stop() {
		server.stop(0);
	}

	private synchronized byte[] answer(byte[] request) {
		int status = 0xE2; // Error-permanent-message-format-corrupt
		String messageId = null;
		try {
			GenericPdu pdu = new PduParser(request).parse();
			if (pdu instanceof SendRequestPdu) {
				status = 0xE3; // Error-permanent-sending-address-unresolved
				if (pdu.getHeaders().getValue(PduHeaders.TO) instanceof EncodedString) {
					// Accepted requests are only kept in received and are never delivered onward,
					// as a real MMSC would deliver them; the only check made is that To is present
					// as an encoded string.
					received.add((SendRequestPdu) pdu);
					status = 0x80;
					messageId = "mmsc-" + received.size();
				}
			}
		} catch (RuntimeException e) {
			// not an MMS PDU
		}
		ByteArrayOutputStream conf = new ByteArrayOutputStream();
		conf.write(PduHeaders.MESSAGE_TYPE);
		conf.write(PduHeaders.SEND_CONF);
		conf.write(PduHeaders.MMS_VERSION);
		conf.write(0x92);
		conf.write(PduHeaders.RESPONSE_STATUS);
		conf.write(status);
		if (messageId != null) {
			conf.write(PduHeaders.MESSAGE_ID);
			conf.write(messageId.getBytes(), 0, messageId.length());
			conf.write(0);
		}
		return conf.toByteArray();
	}
}
