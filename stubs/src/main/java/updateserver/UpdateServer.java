package updateserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the game's update server, which can't be had: on 127.0.0.1 it serves the version
 * document (/version.json: versionCode, versionName and the url of the package) and the package
 * (/update.apk). Tests start it on a port the system chooses; the README says how to start it by
 * hand.
 */
public final class UpdateServer {

    public final HttpServer server;
    public final int port;
    /** How many times the package was fetched. */
    public volatile int downloads;

    /**
     * Starts serving at once; port 0 lets the system choose one.
     */
    public UpdateServer(int port, long versionCode, String versionName, byte[] apk) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.port = server.getAddress().getPort();
        String document = "{\"versionCode\":" + versionCode + ",\"versionName\":\"" + versionName
                + "\",\"url\":\"http://127.0.0.1:" + this.port + "/update.apk\"}";
        server.createContext("/version.json", exchange -> send(exchange, "application/json",
                document.getBytes(StandardCharsets.UTF_8)));
        server.createContext("/update.apk", exchange -> {
            downloads++;
            send(exchange, "application/vnd.android.package-archive", apk);
        });
        server.start();
    }

    /** The address of the version document, as the app's update_url setting names it. */
    public String versionUrl() {
        return "http://127.0.0.1:" + port + "/version.json";
    }

    public void stop() {
        server.stop(0);
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * By hand: [port [versionCode [versionName [package file]]]]; the port defaults to the one the
     * app's update_url names (8765), the package to a few placeholder bytes.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        long versionCode = args.length > 1 ? Long.parseLong(args[1]) : 2;
        String versionName = args.length > 2 ? args[2] : "1.1";
        byte[] apk = args.length > 3 ? Files.readAllBytes(Path.of(args[3])) : "stand-in package".getBytes(StandardCharsets.UTF_8);
        UpdateServer updateServer = new UpdateServer(port, versionCode, versionName, apk);
        System.out.println("Update server: " + updateServer.versionUrl() + " offers version " + versionCode + " (" + versionName + ")");
    }
}
