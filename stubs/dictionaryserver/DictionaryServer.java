// Stand-in for the app's dictionary server (the one that the download addresses in strings.xml
// name), on the JDK's own HTTP server. Each answer is built from the data file on each request.
//   POST /english with the form field Data=English: the English list
//   GET  /urdu: the Urdu list
//   anything else: 404; a data file that can't be read: 500
// Both lists are JSON arrays of {bookindexid, arabic, translation, translitration}; an entry's
// Urdu row carries the bookindexid of its English row.
// Run: java stubs/dictionaryserver/DictionaryServer.java [port [data file]]
package dictionaryserver;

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

public class DictionaryServer {

    public static final int PORT = 8754;
    public static final Path DATA = Paths.get("stubs", "dictionaryserver", "words.tsv");

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : PORT, args.length > 1 ? Paths.get(args[1]) : DATA);
        System.out.println("dictionary server on 127.0.0.1:" + (args.length > 0 ? args[0] : PORT));
    }

    public static HttpServer start(int port, Path data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> answer(exchange, data));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Path data) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        boolean english = false;
        for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            english |= URLDecoder.decode(field, StandardCharsets.UTF_8).equals("Data=English");
        }
        english &= path.equals("/english") && method.equals("POST");
        boolean urdu = path.equals("/urdu") && method.equals("GET");
        int status = 200;
        String body;
        if (!english && !urdu) {
            status = 404;
            body = "no such list";
        } else {
            try {
                body = list(data, english);
            } catch (IOException e) {
                status = 500;
                body = e.toString();
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Columns: English word, Urdu meaning, transliteration, Urdu word, kind, English meanings. */
    private static String list(Path data, boolean english) throws IOException {
        StringBuilder json = new StringBuilder("[");
        int id = 0;
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] f = line.split("\t");
            id++;
            if (id > 1) json.append(',');
            if (english) row(json, id, f[1], f[0], f[2]);
            else row(json, id, f[4], f[3], f[5]);
        }
        return json.append(']').toString();
    }

    private static void row(StringBuilder json, int id, String arabic, String translation, String translitration) {
        json.append("{\"bookindexid\":\"").append(id)
                .append("\",\"arabic\":\"").append(quote(arabic))
                .append("\",\"translation\":\"").append(quote(translation))
                .append("\",\"translitration\":\"").append(quote(translitration)).append("\"}");
    }

    private static String quote(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
