// Stand-in for the wallpaper server (generateWallpaperURLs), which is not reachable here.
package wallpaperserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves on loopback, at /generateWallpaperURLs, the JSON list WallpaperHelper parses, built from
 * the image files in the subfolders of a folder (subfolder = category; a file name starting with
 * "pro_" is not free), and each image at /images/&lt;id&gt;. Usage: WallpaperServer FOLDER PORT.
 */
public final class WallpaperServer {
    public static void main(String[] args) throws IOException {
        HttpServer server = start(new File(args[0]), Integer.parseInt(args[1]));
        System.out.println("http://127.0.0.1:" + server.getAddress().getPort() + "/generateWallpaperURLs");
    }

    /** Starts serving; port 0 picks a free one. */
    public static HttpServer start(File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/generateWallpaperURLs", exchange -> {
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/images/";
            List<File> images = images(folder);
            StringBuilder json = new StringBuilder("[");
            for (int i = 0; i < images.size(); i++) {
                File image = images.get(i);
                json.append(i == 0 ? "" : ",").append("{\"id\":\"").append(i + 1)
                        .append("\",\"name\":").append(quote(image.getName()))
                        .append(",\"category\":").append(quote(image.getParentFile().getName()))
                        .append(",\"isFree\":").append(!image.getName().startsWith("pro_"))
                        .append(",\"url\":\"").append(base).append(i + 1).append("\"}");
            }
            send(exchange, json.append("]").toString().getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/images/", exchange -> {
            List<File> images = images(folder);
            int id = Integer.parseInt(exchange.getRequestURI().getPath().substring("/images/".length()));
            send(exchange, id >= 1 && id <= images.size() ? Files.readAllBytes(images.get(id - 1).toPath()) : null);
        });
        server.start();
        return server;
    }

    /** The files of the subfolders, sorted by folder then name; their positions give the ids. */
    private static List<File> images(File folder) {
        List<File> images = new ArrayList<>();
        File[] categories = folder.listFiles(File::isDirectory);
        Arrays.sort(categories);
        for (File category : categories) {
            File[] files = category.listFiles(File::isFile);
            Arrays.sort(files);
            images.addAll(Arrays.asList(files));
        }
        return images;
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** Sends the bytes with 200, or 404 for null. */
    private static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) out.write(body);
        }
    }
}
