// Stand-in for the analytics server: prints its port and each request, answers a new device_id.
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.UUID;

public class Server {
	public static void main(String[] args) throws Exception {
		var server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			System.out.println(exchange.getRequestURI() + " " + new String(exchange.getRequestBody().readAllBytes()).replace('\n', ' '));
			byte[] answer = ("device_id=" + UUID.randomUUID()).getBytes();
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
		System.out.println(server.getAddress().getPort());
	}
}
