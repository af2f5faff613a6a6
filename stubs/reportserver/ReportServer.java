// A small report server for runs: stands in for the app's report endpoint on 127.0.0.1, keeps each JSON body posted and answers 200.
package reportserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class ReportServer {
    private final int port;
    private final List<String> bodies = new ArrayList<>();
    private HttpServer server;

    public ReportServer(int port) {
        this.port = port;
    }

    public ReportServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /** The port it listens on (the one chosen by the system when 0 was given). */
    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The bodies posted so far, oldest first. */
    public List<String> bodies() {
        synchronized (bodies) {
            return new ArrayList<>(bodies);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 405;
        if ("POST".equals(exchange.getRequestMethod())) {
            try (InputStream in = exchange.getRequestBody()) {
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                synchronized (bodies) {
                    bodies.add(body);
                }
            }
            code = 200;
        }
        byte[] reply = (code == 200 ? "{}" : "").getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }
}
