/*
 * Stand-in for the app's PHP server, which can't be had: a small HTTP server on this machine
 * answering POST /index.php/home/<controller>/<action> (form-urlencoded or multipart, uploaded
 * files saved) and GET /public/uploads/image/<name>. Its data starts from the seed files in
 * stubs/server/seed (what merchants' customers and the platform do) and every answer is computed
 * from that data as calls change it. Each area of the app adds its endpoints in its own *Api class.
 *
 * Start: mvn -q test-compile exec:java -Dexec.args=8080   (then run the app with -Dconcat.api=http://127.0.0.1:8080)
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class StubServer {

    /** One endpoint: computes the JSON answer from the request and the data. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final File seedDir;
    public Db db;
    public final File uploads;
    private final Map<String, Handler> handlers = new HashMap<>();
    private HttpServer http;

    public StubServer(File seedDir) throws IOException {
        this.seedDir = seedDir;
        db = new Db(seedDir);
        uploads = Files.createTempDirectory("uploads").toFile();
        MerchantApi.register(this);
        HomeApi.register(this);
        OrderApi.register(this);
        GoodsApi.register(this);
        PetApi.register(this);
        ActivityApi.register(this);
        WalletApi.register(this);
        MyApi.register(this);
    }

    /** Starts the data again from the seed files (tests call it between cases). */
    public void reset() throws IOException {
        synchronized (this) {
            db = new Db(seedDir);
        }
    }

    /** Registers the endpoint controller/action, e.g. "merchant/login". */
    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    public StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/public/uploads/image/")) {
                File f = new File(uploads, new File(path).getName());
                if (!f.isFile()) {
                    send(ex, 404, "text/plain", new byte[0]);
                } else {
                    send(ex, 200, "image/png", Files.readAllBytes(f.toPath()));
                }
                return;
            }
            String prefix = "/index.php/home/";
            Handler h = path.startsWith(prefix) ? handlers.get(path.substring(prefix.length())) : null;
            if (h == null || !"POST".equals(ex.getRequestMethod())) {
                send(ex, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req req = parse(ex);
            Object answer;
            synchronized (this) {
                answer = h.handle(req);
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private Req parse(HttpExchange ex) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Req req = new Req(this);
        if (type != null && type.startsWith("multipart/form-data")) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            Multipart.parse(body, boundary, req, uploads);
        } else {
            String s = new String(body, StandardCharsets.UTF_8);
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
                req.params.put(k, v);
            }
        }
        return req;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** {"code":"0","msg":msg} */
    public static Map<String, Object> ok(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", "0");
        m.put("msg", msg);
        return m;
    }

    /** {"code":"1","msg":msg} */
    public static Map<String, Object> fail(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", "1");
        m.put("msg", msg);
        return m;
    }

    /** ok(msg) with "data": data */
    public static Map<String, Object> data(String msg, Object data) {
        Map<String, Object> m = ok(msg);
        m.put("data", data);
        return m;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = new StubServer(new File("stubs/server/seed")).start(port);
        System.out.println("Stand-in server on http://127.0.0.1:" + s.port() + " (uploads in " + s.uploads + ")");
    }
}
