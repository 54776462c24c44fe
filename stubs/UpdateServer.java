/*
 * Stand-in for the update server of the Lightning Library and the Lamp Guide, which can't be had
 * here. It serves the scripts and manuals that the app asks for from the data files beside it
 * (stubs/data/*.tsv, stubs/pdfs/) and computes every answer from them.
 *
 * Start (from the project's root): java stubs/UpdateServer.java PORT
 * The app reaches it through the JVM's proxy setting: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpdateServer {

    static final Path DATA = Paths.get("stubs", "data");
    static final Path PDFS = Paths.get("stubs", "pdfs");
    static final String PDF_PATH = "/pdfs/lightinglib/";

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", UpdateServer::handle);
        server.start();
        System.out.println("UpdateServer listening on 127.0.0.1:" + port);
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        byte[] body = null;
        String type = "text/plain; charset=utf-8";
        try {
            if (path.startsWith(PDF_PATH)) {
                body = pdf(path.substring(PDF_PATH.length()));
                type = "application/pdf";
            } else {
                switch (path) {
                case "/sc_scripts/get_changed.php": body = changed(query.get("t")); break;
                case "/sc_scripts/get_ll_hersteller.php": body = whole("hersteller"); break;
                case "/sc_scripts/get_ll_produktegruppen.php": body = whole("produktegruppen"); break;
                case "/sc_scripts/get_lg_kategorien.php": body = whole("kategorien"); break;
                case "/sc_scripts/get_lg_typen.php": body = whole("typen"); break;
                case "/sc_scripts/get_ll_artikel_changes.php": body = artikelChanges(); break;
                case "/sc_scripts/get_ll_artikel.php": body = artikel(query.getOrDefault("artikel", "")); break;
                default: break;
                }
            }
        } catch (IOException e) {
            body = null;
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> result = new HashMap<>();
        if (raw == null)
            return result;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            result.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return result;
    }

    /** The table's rows, the header line first; a table the data does not hold is null. */
    static List<String[]> table(String name) throws IOException {
        if (name == null || !name.matches("[a-z]+"))
            return null;
        Path file = DATA.resolve(name + ".tsv");
        if (!Files.isRegularFile(file))
            return null;
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8))
            if (!line.isEmpty())
                rows.add(line.split("\t", -1));
        return rows;
    }

    static byte[] text(List<String[]> rows) {
        StringBuilder out = new StringBuilder();
        for (String[] row : rows)
            out.append(String.join("\t", row)).append('\n');
        return out.toString().getBytes(StandardCharsets.UTF_8);
    }

    static byte[] whole(String name) throws IOException {
        List<String[]> rows = table(name);
        return rows == null ? null : text(rows);
    }

    /** "last_update<TAB>time": the newest last_update of the table's rows. */
    static byte[] changed(String name) throws IOException {
        List<String[]> rows = table(name);
        if (rows == null)
            return null;
        int column = Arrays.asList(rows.get(0)).indexOf("last_update");
        long newest = 0;
        for (String[] row : rows.subList(1, rows.size()))
            newest = Math.max(newest, Long.parseLong(row[column]));
        return ("last_update\t" + newest + "\n").getBytes(StandardCharsets.UTF_8);
    }

    /** product_id and last_update of every product. */
    static byte[] artikelChanges() throws IOException {
        List<String[]> rows = table("artikel");
        int column = Arrays.asList(rows.get(0)).indexOf("last_update");
        List<String[]> out = new ArrayList<>();
        for (String[] row : rows)
            out.add(new String[] { row[0], row[column] });
        return text(out);
    }

    /** The products whose ids the comma-separated list names, the header line first. */
    static byte[] artikel(String ids) throws IOException {
        List<String> wanted = Arrays.asList(ids.split(","));
        List<String[]> rows = table("artikel");
        List<String[]> out = new ArrayList<>();
        out.add(rows.get(0));
        for (String[] row : rows.subList(1, rows.size()))
            if (wanted.contains(row[0]))
                out.add(row);
        return text(out);
    }

    /** A manual from stubs/pdfs, found by its exact file name. */
    static byte[] pdf(String rawName) throws IOException {
        String name = URLDecoder.decode(rawName.replace("+", "%2B"), StandardCharsets.UTF_8);
        try (var files = Files.list(PDFS)) {
            Path file = files.filter(f -> f.getFileName().toString().equals(name)).findFirst().orElse(null);
            return file == null ? null : Files.readAllBytes(file);
        }
    }
}
