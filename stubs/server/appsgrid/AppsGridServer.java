/*
 * Replacement of the apps-grid server (http://apps-grid.example/api/GetAppGrid.php), which can't
 * be had here: a small local HTTP server. A POST of packageName=<package> to /api/GetAppGrid.php
 * answers {"data":[{"appName","appIcon","appPackageName"},...]} with the apps of apps.tsv beside
 * it, leaving out the asking package; /icons/<file> serves the icons that apps.tsv names.
 *
 * Start: java stubs/server/appsgrid/AppsGridServer.java [port]   (default 8080)
 * The app's hard-coded url reaches it through -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>.
 */
package appsgrid;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class AppsGridServer {
    private final File dir;
    private final HttpServer server;

    public AppsGridServer(File dir, int port) throws IOException {
        this.dir = dir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/GetAppGrid.php", this::appGrid);
        server.createContext("/icons/", this::icon);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void appGrid(HttpExchange exchange) throws IOException {
        String asking = "";
        for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            if (field.startsWith("packageName=")) {
                asking = URLDecoder.decode(field.substring("packageName=".length()), StandardCharsets.UTF_8);
            }
        }
        String iconBase = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/icons/";
        StringBuilder json = new StringBuilder("{\"data\":[");
        for (String line : Files.readAllLines(new File(dir, "apps.tsv").toPath(), StandardCharsets.UTF_8)) {
            String[] app = line.split("\t");
            if (line.startsWith("#") || app.length < 3 || app[1].equals(asking)) {
                continue;
            }
            if (json.charAt(json.length() - 1) == '}') {
                json.append(',');
            }
            json.append("{\"appName\":").append(quote(app[0]))
                    .append(",\"appIcon\":").append(quote(iconBase + app[2]))
                    .append(",\"appPackageName\":").append(quote(app[1])).append('}');
        }
        send(exchange, 200, "application/json", json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
    }

    private void icon(HttpExchange exchange) throws IOException {
        String name = new File(exchange.getRequestURI().getPath()).getName();
        File file = new File(new File(dir, "icons"), name);
        if (file.isFile()) {
            send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 404, "text/plain", "no such icon".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        AppsGridServer server = new AppsGridServer(new File("stubs/server/appsgrid"), port);
        System.out.println("apps-grid server on 127.0.0.1:" + server.port());
    }
}
