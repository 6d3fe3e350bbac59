// Stand-in for the vendor's password-reset service (GET /checkservice/retset_password.php?reset=CODE), which
// ResetPasswordDialog asks. It listens on 127.0.0.1 and answers "1" when CODE is the reset code it was started
// with, "0" otherwise.

package checkservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;

public final class ResetPasswordServer implements HttpHandler {
	private final String resetCode;
	private final HttpServer server;

	public ResetPasswordServer(String resetCode) throws IOException {
		this.resetCode = resetCode;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/checkservice/retset_password.php", this);
		server.start();
	}

	// host:port for the app's "reset_server" setting
	public String address() {
		return "127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String query = exchange.getRequestURI().getRawQuery();
		String code = query != null && query.startsWith("reset=") ? URLDecoder.decode(query.substring(6), "UTF-8") : null;
		byte[] body = (resetCode.equals(code) ? "1" : "0").getBytes("UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
