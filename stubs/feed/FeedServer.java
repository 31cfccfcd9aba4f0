// Stand-in for the tips feed servers (they can't be had here): a JDK-only HTTP server on 127.0.0.1
// that answers GET http://HOST/PATH with the file HOST/PATH under the folder it is given, as
// application/json, and 404 when there is none. The app reaches it through the JVM's proxy setting
// (http.proxyHost=127.0.0.1, http.proxyPort=its port), so no address in the code changes.
package feed;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;

public class FeedServer {

    /** Serves the files under root on 127.0.0.1:port (0 picks a free port); returns the server. */
    public static HttpServer start(final File root, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            URI uri = exchange.getRequestURI();
            String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
            File file = new File(new File(root, host.split(":")[0]), uri.getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** java stubs/feed/FeedServer.java FOLDER PORT */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(new File(args[0]), Integer.parseInt(args[1]));
        System.out.println("feeds from " + args[0] + " on 127.0.0.1:" + server.getAddress().getPort());
    }
}
