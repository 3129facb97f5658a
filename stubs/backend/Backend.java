// Stand-in for the app's backend server (the hosts and paths of com.galtenor.luyao.api.AppConfig).
// Plain Java on the JDK's HTTP server; answers with the {"resultstatus","reason","result"} replies
// the app's beans read. Records live in memory, seeded from stubs/backend/data.json; each path is
// one operation of the table in Routes.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;

public final class Backend {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int PAGE_SIZE = 10;

    private static HttpServer server;
    private static String base;
    private static PrivateKey privateKey;
    private static final Map<String, List<Map<String, Object>>> db = new LinkedHashMap<>();
    private static final Map<String, String> tokens = new HashMap<>();
    private static final Map<String, String> smsCodes = new HashMap<>();
    private static final Map<String, byte[]> files = new HashMap<>();
    private static final Map<String, List<Route>> routes = new LinkedHashMap<>();

    private Backend() {
    }

    /** Starts on the port of the system property "luyao.host" (default http://127.0.0.1:8089/). */
    public static void main(String[] args) throws IOException {
        start();
    }

    public static void start() throws IOException {
        int port = URI.create(System.getProperty("luyao.host", "http://127.0.0.1:8089/")).getPort();
        start(port < 0 ? 80 : port);
    }

    /** Starts on 127.0.0.1:port (0 takes a free port) with fresh records from the data file. */
    public static synchronized void start(int port) throws IOException {
        stop();
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + s.getAddress().getPort() + "/";
        synchronized (db) {
            load();
        }
        s.createContext("/", Backend::handle);
        s.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        s.start();
        server = s;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The port the stand-in listens on, or -1 when stopped. */
    public static synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** The last SMS code issued for tel (null when none), so a test can type it in. */
    public static String smsCode(String tel) {
        synchronized (db) {
            return smsCodes.get(tel);
        }
    }

    // ------------------------------------------------------------------ set-up

    private static void load() throws IOException {
        db.clear();
        tokens.clear();
        smsCodes.clear();
        files.clear();
        routes.clear();
        String text = new String(Files.readAllBytes(file("luyao.backend.data", "stubs/backend/data.json").toPath()),
                StandardCharsets.UTF_8).replace("${host}", base);
        JsonObject root = new JsonParser().parse(text).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object o : (List<?>) plain(e.getValue())) {
                list.add(map(o));
            }
            db.put(e.getKey(), list);
        }
        for (Map<String, Object> m : coll("members")) {
            if (!str(m.get("token")).isEmpty()) {
                tokens.put(str(m.get("token")), str(m.get("memberId")));
            }
        }
        String key = new String(Files.readAllBytes(file("luyao.backend.key", "stubs/backend/private_key.txt").toPath()),
                StandardCharsets.US_ASCII).replaceAll("-----[A-Z ]+-----|\\s", "");
        try {
            privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(key)));
        } catch (Exception e) {
            throw new IOException("bad private key", e);
        }
        for (int i = 0; i < Routes.TABLE.length; i += 2) {
            routes.computeIfAbsent(Routes.TABLE[i], k -> new ArrayList<>()).add(new Route(Routes.TABLE[i + 1]));
        }
    }

    private static File file(String property, String path) {
        String name = System.getProperty(property);
        return new File(name != null ? name : path);
    }

    // ------------------------------------------------------------------ HTTP

    private static void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("static/")) {
                byte[] body = placeholder(path);
                send(ex, body == null ? 404 : 200, contentType(path), body == null ? new byte[0] : body);
            } else if (path.startsWith("files/")) {
                byte[] body;
                synchronized (db) {
                    body = files.get(path.substring(6));
                }
                send(ex, body == null ? 404 : 200, contentType(path), body == null ? new byte[0] : body);
            } else if (path.startsWith("h5/")) {
                String q = ex.getRequestURI().getRawQuery();
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + path + "</title></head><body><h3>"
                        + path + "</h3><p>" + (q == null ? "" : URLDecoder.decode(q, "UTF-8").replace("<", "&lt;")) + "</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                Req req = request(ex);
                Object reply;
                synchronized (db) {
                    reply = dispatch(path, req);
                }
                if (reply == null) {
                    System.err.println("backend: 404 unknown path /" + path);
                    reply = fail(404, "unknown path /" + path);
                    send(ex, 404, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (Throwable t) {
            System.err.println("backend: " + ex.getRequestURI() + " failed: " + t);
            t.printStackTrace();
            try {
                send(ex, 500, "application/json; charset=utf-8", GSON.toJson(fail(500, String.valueOf(t))).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // the client went away
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** A request's fields (query, JSON object, form or multipart fields) and uploaded files. */
    private static final class Req {
        final Map<String, String> p = new LinkedHashMap<>();
        final List<Object[]> files = new ArrayList<>(); // {field, file name, bytes}
    }

    private static Req request(HttpExchange ex) throws IOException {
        Req r = new Req();
        form(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.toLowerCase().contains("multipart/")) {
            multipart(body, type, r);
            return r;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(text).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                r.p.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? str(plain(v)) : v.toString());
            }
        } else {
            form(text, r.p);
        }
        return r;
    }

    private static void form(String text, Map<String, String> p) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            p.put(URLDecoder.decode(k, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void multipart(byte[] body, String type, Req r) {
        int b = type.toLowerCase().indexOf("boundary=");
        if (b < 0) {
            return;
        }
        byte[] boundary = ("--" + type.substring(b + 9).replaceAll("[\";].*$|\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, boundary, 0);
        while (pos >= 0) {
            int start = pos + boundary.length + 2; // past CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, boundary, start);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataEnd = Math.max(headEnd + 4, next - 2);
            byte[] data = new byte[dataEnd - headEnd - 4];
            System.arraycopy(body, headEnd + 4, data, 0, data.length);
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            if (fileName != null) {
                r.files.add(new Object[]{name, fileName, data});
            } else if (name != null) {
                r.p.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String contentType(String path) {
        String p = path.toLowerCase();
        return p.endsWith(".png") || p.endsWith(".jpg") || p.endsWith(".jpeg") ? "image/png"
                : p.endsWith(".pdf") ? "application/pdf" : p.endsWith(".wav") ? "audio/wav"
                : p.endsWith(".mp3") ? "audio/mpeg" : "application/octet-stream";
    }

    /** A solid image (colour from the name), a one-page PDF or a second of silence, by extension. */
    private static byte[] placeholder(String path) throws IOException {
        String p = path.toLowerCase();
        if (p.endsWith(".png") || p.endsWith(".jpg") || p.endsWith(".jpeg")) { // a 64x64 PNG of one colour
            int rgb = 0x404040 | (path.hashCode() & 0xbfbfbf);
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < 64; y++) {
                raw.write(0);
                for (int x = 0; x < 64; x++) {
                    raw.write(rgb >> 16);
                    raw.write(rgb >> 8);
                    raw.write(rgb);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", java.nio.ByteBuffer.allocate(13).putInt(64).putInt(64).put((byte) 8).put((byte) 2).array());
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (java.util.zip.DeflaterOutputStream d = new java.util.zip.DeflaterOutputStream(z)) {
                d.write(raw.toByteArray());
            }
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        }
        if (p.endsWith(".pdf")) {
            String stream = "BT /F1 18 Tf 40 780 Td (" + path.replaceAll("[()\\\\]", "") + ") Tj ET";
            String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                    "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                    "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                    "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
            StringBuilder sb = new StringBuilder("%PDF-1.4\n");
            List<Integer> offsets = new ArrayList<>();
            for (int i = 0; i < objs.length; i++) {
                offsets.add(sb.length());
                sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
            }
            int xref = sb.length();
            sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
            for (int off : offsets) {
                sb.append(String.format("%010d 00000 n \n", off));
            }
            sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
            return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
        }
        if (p.endsWith(".wav") || p.endsWith(".mp3")) {
            int rate = 8000, n = rate;
            java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                    .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                    .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
            for (int i = 0; i < n; i++) {
                b.put((byte) 0x80);
            }
            return b.array();
        }
        return null;
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ------------------------------------------------------------------ routing

    /** One line of the routing table: an operation, its collection and options (see Routes). */
    static final class Route {
        final String op;
        String coll;
        final Map<String, List<String>> o = new LinkedHashMap<>();

        Route(String spec) {
            String[] t = spec.trim().split("\\s+");
            op = t[0];
            for (int i = 1; i < t.length; i++) {
                int eq = t[i].indexOf('=');
                if (eq < 0 && coll == null && i == 1 && !Routes.FLAGS.contains(t[i])) {
                    coll = t[i];
                } else {
                    o.computeIfAbsent(eq < 0 ? t[i] : t[i].substring(0, eq), k -> new ArrayList<>()).add(eq < 0 ? "" : t[i].substring(eq + 1));
                }
            }
        }

        boolean has(String k) {
            return o.containsKey(k);
        }

        String get(String k) {
            List<String> v = o.get(k);
            return v == null ? null : v.get(0);
        }

        List<String> all(String k) {
            List<String> v = o.get(k);
            return v == null ? new ArrayList<>() : v;
        }
    }

    private static Object dispatch(String path, Req r) throws Exception {
        List<Route> list = routes.get(path);
        if (list == null) {
            for (Map.Entry<String, List<Route>> e : routes.entrySet()) {
                if (path.startsWith(e.getKey()) && e.getValue().get(0).has("tail")) {
                    list = e.getValue();
                    r.p.put("tail", path.substring(e.getKey().length()));
                    break;
                }
            }
        }
        if (list == null) {
            return null;
        }
        for (Route rt : list) {
            String cond = rt.get("if");
            if (cond == null || (cond.contains("=") ? cond.substring(cond.indexOf('=') + 1).equals(r.p.get(cond.substring(0, cond.indexOf('='))))
                    : !str(r.p.get(cond)).isEmpty())) {
                return run(rt, r);
            }
        }
        return null;
    }

    private static Object run(Route rt, Req r) throws Exception {
        Map<String, String> p = r.p;
        for (String a : rt.all("alias")) { // dst:src, e.g. askId: for a field sent under the key ""
            String[] d = a.split(":", -1);
            if (str(p.get(d[0])).isEmpty() && p.containsKey(d[1])) {
                p.put(d[0], p.get(d[1]));
            }
        }
        Map<String, Object> me = member(p.get("token"));
        if (me == null && (rt.has("auth") || rt.op.equals("me") || rt.op.equals("setme")
                || (rt.has("mine") && (rt.op.equals("on") || rt.op.equals("off"))))) {
            Map<String, Object> reply = fail(-1, "请先登录");
            if (rt.op.equals("list")) { // an empty list as well, for screens that read it regardless
                reply.put("result", rt.has("as") ? obj(rt.get("as"), new ArrayList<>()) : new ArrayList<>());
            }
            return reply;
        }
        switch (rt.op) {
            case "list": {
                List<Object> items = new ArrayList<>();
                for (Map<String, Object> rec : page(select(rt, p, me), p, rt)) {
                    Map<String, Object> c = decorate(copy(rec), rt, p, me);
                    items.add(rt.has("pluck") ? c.get(rt.get("pluck")) : c);
                }
                if (!rt.has("as")) {
                    return ok(items, rt);
                }
                Map<String, Object> w = new LinkedHashMap<>();
                w.put(rt.get("as"), items);
                return ok(extras(w, new LinkedHashMap<>(), rt, p, me), rt);
            }
            case "get":
            case "one":
            case "me": {
                Map<String, Object> rec = rt.op.equals("me") ? me : find(rt, p, me);
                if (rec == null) {
                    return fail(1, "记录不存在");
                }
                for (String f : rt.all("plus")) {
                    rec.put(f, (long) (dbl(rec.get(f)) + 1));
                }
                Map<String, Object> c = decorate(copy(rec), rt, p, me);
                Map<String, Object> obj = c;
                if (rt.has("as")) {
                    obj = new LinkedHashMap<>();
                    obj.put(rt.get("as"), c);
                }
                return ok(extras(obj, c, rt, p, me), rt);
            }
            case "ok":
            case "multi": {
                Map<String, Object> obj = extras(new LinkedHashMap<>(), new LinkedHashMap<>(), rt, p, me);
                return ok(obj.isEmpty() ? null : obj, rt);
            }
            case "count":
            case "group":
            case "tally": {
                List<Map<String, Object>> sel = select(rt, p, me);
                Object result;
                if (rt.op.equals("count")) {
                    Map<String, Object> obj = new LinkedHashMap<>();
                    obj.put(rt.has("cnt") ? rt.get("cnt") : "count", (long) sel.size());
                    result = obj;
                } else if (rt.op.equals("group")) { // [{by: v, count: n}] for each listed value
                    List<Object> list = new ArrayList<>();
                    for (String v : rt.get("vals").split(",")) {
                        Map<String, Object> g = new LinkedHashMap<>();
                        g.put(rt.get("by"), num(v));
                        long n = 0;
                        for (Map<String, Object> rec : sel) {
                            n += eq(rec.get(rt.get("by")), v) ? 1 : 0;
                        }
                        g.put("count", n);
                        list.add(g);
                    }
                    result = list;
                } else { // {v1: n1, v2: n2, ...} over the values of one field
                    Map<String, Object> obj = new LinkedHashMap<>();
                    for (Map<String, Object> rec : sel) {
                        obj.merge(str(rec.get(rt.get("by"))), 1L, (a, b) -> (Long) a + (Long) b);
                    }
                    result = obj;
                }
                if (rt.has("as")) {
                    Map<String, Object> w = new LinkedHashMap<>();
                    w.put(rt.get("as"), result);
                    result = w;
                }
                return ok(result, rt);
            }
            case "add":
                return add(rt, p, me);
            case "set":
            case "setme": {
                List<Map<String, Object>> hits = new ArrayList<>();
                if (rt.op.equals("setme")) {
                    hits.add(me);
                } else {
                    for (Map<String, Object> rec : select(rt, p, me)) {
                        if (idMatch(rt, rec, p, me)) {
                            hits.add(rec);
                        }
                    }
                }
                if (hits.isEmpty()) {
                    return rt.has("all") ? ok(null, rt) : fail(1, "记录不存在");
                }
                for (Map<String, Object> rec : rt.has("all") ? hits : hits.subList(0, 1)) {
                    if (rt.has("merge")) {
                        for (Map.Entry<String, String> e : p.entrySet()) {
                            if (!e.getKey().isEmpty() && !e.getKey().equals("token") && !e.getKey().equals(idParam(rt))) {
                                rec.put(e.getKey(), value(e.getValue()));
                            }
                        }
                    }
                    puts(rec, rt, p, me);
                    for (String f : rt.all("plus")) {
                        rec.put(f, (long) (dbl(rec.get(f)) + 1));
                    }
                }
                inc(rt, hits.get(0), p, me, 1);
                touch(rt, hits.get(0), p, me);
                return ok(null, rt);
            }
            case "del": {
                int removed = 0;
                for (Iterator<Map<String, Object>> it = coll(rt.coll).iterator(); it.hasNext(); ) {
                    Map<String, Object> rec = it.next();
                    if (passes(rec, rt, p, me) && idMatch(rt, rec, p, me)) {
                        it.remove();
                        inc(rt, rec, p, me, -1);
                        removed++;
                    }
                }
                return removed == 0 ? fail(1, "记录不存在") : ok(null, rt);
            }
            case "on":
            case "off": { // a relation {memberId: caller, fields of the request}
                Map<String, Object> rel = new LinkedHashMap<>();
                for (Map.Entry<String, String> e : p.entrySet()) {
                    if (!e.getKey().isEmpty() && !e.getKey().equals("token") && !e.getKey().equals("phoneType")) {
                        rel.put(e.getKey(), value(e.getValue()));
                    }
                }
                if (rt.has("mine")) {
                    rel.put("memberId", me.get("memberId"));
                }
                if (rt.op.equals("off")) { // put= names the relation to remove (e.g. a vote taken back)
                    puts(rel, rt, p, me);
                }
                List<Map<String, Object>> c = coll(rt.coll);
                boolean found = false;
                for (Iterator<Map<String, Object>> it = c.iterator(); it.hasNext(); ) {
                    Map<String, Object> rec = it.next();
                    if (contains(rec, rel)) {
                        found = true;
                        if (rt.op.equals("off")) {
                            it.remove();
                            inc(rt, rec, p, me, -1);
                        }
                    }
                }
                if (rt.op.equals("on") && !found) {
                    mine(rel, rt, me);
                    puts(rel, rt, p, me);
                    c.add(0, rel);
                    inc(rt, rel, p, me, 1);
                }
                return ok(null, rt);
            }
            case "upload": {
                if (r.files.isEmpty()) {
                    return fail(1, "没有上传文件");
                }
                String url = null;
                for (Object[] f : r.files) {
                    String ext = String.valueOf(f[1]).replaceAll("^.*?(\\.[A-Za-z0-9]{1,5})?$", "$1");
                    String name = (files.size() + 1) + "-" + Long.toHexString(RANDOM.nextLong() & 0xffffffL) + ext;
                    files.put(name, (byte[]) f[2]);
                    url = url == null ? base + "files/" + name : url;
                }
                return ok(url, rt);
            }
            case "sign": { // SHA256withRSA of a request field with the stand-in's key
                String sig = sign(str(p.get(rt.get("of"))));
                Map<String, Object> obj = new LinkedHashMap<>();
                obj.put(rt.get("name"), rt.has("kv") ? rt.get("name") + "=" + URLEncoder.encode(sig, "UTF-8") : sig);
                return ok(obj, rt);
            }
            case "order":
                return order(rt, p, me);
            default:
                return account(rt, p, me);
        }
    }

    // ------------------------------------------------------------------ accounts

    private static Object account(Route rt, Map<String, String> p, Map<String, Object> me) throws Exception {
        switch (rt.op) {
            case "sms": { // a fresh random code for the phone number
                String tel = str(p.get("tel"));
                if (tel.isEmpty()) {
                    return fail(1, "请输入手机号");
                }
                String code;
                do {
                    code = String.format("%04d", RANDOM.nextInt(10000));
                } while (code.equals("0000"));
                smsCodes.put(tel, code);
                return ok(obj("rCode", code), rt);
            }
            case "telreg": // result.type 1 when the number has an account
                return ok(obj("type", byTel(str(p.get("tel"))) == null ? 0L : 1L), rt);
            case "login":
            case "quick":
            case "reg":
            case "pwd":
            case "bind": {
                Map<String, String> k = decrypt(p.get(rt.has("key") ? rt.get("key") : "loginkey"));
                if (k == null) {
                    return fail(1, "参数错误");
                }
                String tel = str(k.get("tel"));
                Map<String, Object> m = byTel(tel);
                if (rt.op.equals("quick") || rt.op.equals("bind")) {
                    if (tel.isEmpty() || !str(k.get("code")).equals(smsCodes.get(tel))) {
                        return fail(1, "验证码错误");
                    }
                    smsCodes.remove(tel);
                }
                if (rt.op.equals("reg")) {
                    if (m != null) {
                        return fail(1, "该手机号已注册");
                    }
                    m = new LinkedHashMap<>();
                    for (Map.Entry<String, String> e : p.entrySet()) {
                        if (!e.getKey().equals("regkey") && !e.getKey().equals("token") && !e.getKey().isEmpty()) {
                            m.put(e.getKey(), value(e.getValue()));
                        }
                    }
                    m.put("memberId", String.valueOf(nextId(coll("members"), "memberId")));
                    m.put("tel", tel);
                    m.put("password", str(k.get("password")));
                    m.put("regtime", now());
                    shape(m, coll("members"));
                    coll("members").add(m);
                } else if (rt.op.equals("bind")) {
                    if (me == null) {
                        return fail(-1, "请先登录");
                    }
                    if (m != null && m != me) {
                        return fail(1, "该手机号已绑定其他账号");
                    }
                    me.put("tel", tel);
                    me.put("isjump", 0L);
                    m = me;
                } else if (m == null) {
                    return fail(1, "该手机号尚未注册");
                } else if (rt.op.equals("login") && !str(k.get("password")).equals(str(m.get("password")))) {
                    return fail(1, "手机号或密码错误");
                } else if (rt.op.equals("pwd")) {
                    if (str(k.get("password")).equals(str(m.get("password")))) {
                        return fail(1, "新密码不能与原密码相同");
                    }
                    m.put("password", str(k.get("password")));
                    return ok(null, rt);
                }
                String token = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
                tokens.put(token, str(m.get("memberId")));
                m.put("token", token);
                Map<String, Object> res = copy(m);
                res.put("token", token);
                return ok(res, rt);
            }
            default:
                throw new IllegalStateException("unknown operation " + rt.op);
        }
    }

    private static Map<String, Object> member(String token) {
        String id = token == null || token.isEmpty() ? null : tokens.get(token);
        if (id != null) {
            for (Map<String, Object> m : coll("members")) {
                if (eq(m.get("memberId"), id)) {
                    return m;
                }
            }
        }
        return null;
    }

    private static Map<String, Object> byTel(String tel) {
        for (Map<String, Object> m : coll("members")) {
            if (!tel.isEmpty() && eq(m.get("tel"), tel)) {
                return m;
            }
        }
        return null;
    }

    /** Decrypts a payload the app encrypted with AppConfig.rsaPublicKey (RSA/PKCS1, block by block). */
    private static Map<String, String> decrypt(String b64) {
        try {
            byte[] data = Base64.getMimeDecoder().decode(b64);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            int block = (((RSAKey) privateKey).getModulus().bitLength() + 7) / 8;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int off = 0; off < data.length; off += block) {
                out.write(cipher.doFinal(data, off, Math.min(block, data.length - off)));
            }
            Map<String, String> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(out.toString("UTF-8")).getAsJsonObject().entrySet()) {
                m.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
            return m;
        } catch (Exception e) {
            System.err.println("backend: cannot decrypt payload: " + e);
            return null;
        }
    }

    private static String sign(String text) throws Exception {
        Signature s = Signature.getInstance("SHA256withRSA");
        s.initSign(privateKey);
        s.update(text.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(s.sign());
    }

    // ------------------------------------------------------------------ orders

    /**
     * Stores an order unpaid. Balance payment (payType 1) deducts the price from the member's
     * coins and marks it paid; Alipay (2) and WeChat (3) answer the request their stand-ins take,
     * and the order stays unpaid.
     */
    private static Object order(Route rt, Map<String, String> p, Map<String, Object> me) throws Exception {
        String type = str(p.containsKey("contenType") ? p.get("contenType") : p.get("contentType"));
        String contentId = str(p.get("contentId"));
        Map<String, Object> item = null;
        String priceField = null;
        for (String spec : rt.get("price").split(",")) { // type:collection.idField.priceField
            String[] t = spec.split("[:.]");
            if (t[0].equals(type)) {
                for (Map<String, Object> rec : coll(t[1])) {
                    if (eq(rec.get(t[2]), contentId)) {
                        item = rec;
                        priceField = t[3];
                        break;
                    }
                }
            }
        }
        if (item == null) {
            return fail(1, "商品不存在");
        }
        double price = dbl(item.get(priceField));
        for (Map<String, Object> c : coll("coupons")) {
            if (!str(p.get("couponBindId")).isEmpty() && eq(c.get("couponBindId"), p.get("couponBindId")) && eq(c.get("memberId"), me.get("memberId"))) {
                price = Math.max(0, price - dbl(c.get("price")));
            }
        }
        String title = "";
        for (String f : new String[]{"title", "askContent", "menuName", "name"}) {
            title = title.isEmpty() ? str(item.get(f)) : title;
        }
        String payType = str(p.get("payType"));
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderId", String.valueOf(nextId(coll("orders"), "orderId")));
        order.put("memberId", me.get("memberId"));
        order.put("contentId", value(contentId));
        order.put("contenType", value(type));
        order.put("payType", value(payType));
        order.put("title", title);
        order.put("price", num(String.valueOf(price)));
        order.put("status", 0L);
        order.put("createTime", now());
        Map<String, Object> res = obj("orderId", order.get("orderId"));
        if (payType.equals("1")) {
            if (type.equals("0")) {
                return fail(1, "充值不能使用余额支付");
            }
            double coins = dbl(me.get("androidCoin"));
            if (coins < price) {
                Map<String, Object> reply = fail(-2, "余额不足"); // the app opens the wallet on -2 (PayPopup)
                reply.put("result", new LinkedHashMap<>()); // PayPopup reads result.orderId first
                return reply;
            }
            me.put("androidCoin", num(String.valueOf(coins - price)));
            order.put("status", 1L);
            Map<String, Object> trade = new LinkedHashMap<>();
            trade.put("tradeId", nextId(coll("trades"), "tradeId"));
            trade.put("memberId", me.get("memberId"));
            trade.put("showTitle", title);
            trade.put("content", "余额支付");
            trade.put("tradeTime", now());
            trade.put("tradeType", 2L);
            trade.put("payType", 1L);
            trade.put("contentType", value(type));
            trade.put("status", 1L);
            trade.put("price", num(String.valueOf(-price))); // spending goes out
            coll("trades").add(0, trade);
            for (String g : rt.all("mark")) { // type:me|coll.idField:a=b&.. — what the purchase changes
                String[] t = g.split(":", 3);
                if (t[0].equals(type)) {
                    for (Map<String, Object> target : t[1].equals("me") ? java.util.Collections.singletonList(me) : coll(t[1].split("\\.")[0])) {
                        if (t[1].equals("me") || eq(target.get(t[1].split("\\.")[1]), contentId)) {
                            assign(target, t[2], order, p, me);
                        }
                    }
                }
            }
            if (item.containsKey("dayCount")) { // a privilege card: VIP from today for its days
                me.put("freeEndDate", java.time.LocalDate.now().plusDays((long) dbl(item.get("dayCount"))).toString());
            }
            for (String g : rt.all("grant")) { // type:coll.idField[<rel.field?conds][:a=b&..] — a relation the purchase grants
                String[] t = g.split(":", 3); // for the content, or for each related value (a union's circles), with fields set
                String[] c = t[1].split("<", 2);
                String[] f = c[0].split("\\.");
                if (t[0].equals(type)) {
                    for (Object id : c.length > 1 ? related(c[1], order, p, me) : java.util.Collections.singletonList(value(contentId))) {
                        Map<String, Object> rel = new LinkedHashMap<>();
                        rel.put("memberId", me.get("memberId"));
                        rel.put(f[1], id);
                        if (t.length > 2) {
                            assign(rel, t[2], order, p, me);
                        }
                        mine(rel, rt, me);
                        shape(rel, coll(f[0]));
                        coll(f[0]).add(0, rel);
                    }
                }
            }
        } else if (payType.equals("2")) {
            // This stub builds the Alipay order string with only app_id, method, charset,
            // biz_content and sign. Its sign is its own SHA256withRSA signature over the order
            // record's map text. Alipay's app-payment order strings also carry sign_type,
            // timestamp and version, and their sign covers the sorted request parameters.
            res.put("aliPay", "app_id=" + str(rt.get("alipay")) + "&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + URLEncoder.encode("{\"out_trade_no\":\"" + order.get("orderId") + "\",\"total_amount\":\"" + str(order.get("price"))
                    + "\",\"subject\":\"" + title.replace("\"", "") + "\"}", "UTF-8") + "&sign=" + URLEncoder.encode(sign(order.toString()), "UTF-8"));
        } else if (payType.equals("3")) {
            // This stub makes the prepay id from the order id instead of taking one from WeChat's
            // order API. It leaves out the package field and signs the map's text with its own RSA
            // key. WeChat's app-payment parameters include package ("Sign=WXPay") and a sign
            // computed over the sorted fields.
            Map<String, Object> wx = new LinkedHashMap<>();
            wx.put("appid", str(rt.get("wxappid")));
            wx.put("partnerid", "luyao");
            wx.put("prepayid", "wx" + order.get("orderId"));
            wx.put("noncestr", Long.toHexString(RANDOM.nextLong()));
            wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.put("sign", sign(wx.toString()));
            res.put("weixinPay", wx);
        } else {
            return fail(1, "不支持的支付方式");
        }
        coll("orders").add(0, order);
        return ok(res, rt);
    }

    // ------------------------------------------------------------------ records

    private static Object add(Route rt, Map<String, String> p, Map<String, Object> me) {
        List<Map<String, Object>> c = coll(rt.coll);
        Map<String, Object> rec = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (!e.getKey().isEmpty() && !e.getKey().equals("token")) {
                rec.put(e.getKey(), value(e.getValue()));
            }
        }
        mine(rec, rt, me);
        pull(rec, rec, rt, p, me);
        puts(rec, rt, p, me);
        if (rt.has("uniq")) { // fields whose values may be stored only once
            Map<String, Object> key = new LinkedHashMap<>();
            for (String f : rt.get("uniq").split(",")) {
                key.put(f, rec.get(f));
            }
            for (Map<String, Object> old : c) {
                if (contains(old, key)) {
                    return fail(1, "请勿重复提交");
                }
            }
        }
        if (rt.has("id")) {
            rec.put(rt.get("id").split(":")[0], nextId(c, rt.get("id").split(":")[0]));
        }
        shape(rec, c);
        c.add(0, rec);
        inc(rt, rec, p, me, 1);
        for (String l : rt.all("log")) { // coll:a=b&.. — a record added to another collection too
            Map<String, Object> entry = new LinkedHashMap<>();
            assign(entry, l.substring(l.indexOf(':') + 1), rec, p, me);
            shape(entry, coll(l.substring(0, l.indexOf(':'))));
            coll(l.substring(0, l.indexOf(':'))).add(0, entry);
        }
        touch(rt, rec, p, me);
        return ok(rt.has("ret") ? copy(rec) : null, rt);
    }

    /** touch=coll?conds:a=b&.. (add, set) — fields set on the related records. */
    private static void touch(Route rt, Map<String, Object> rec, Map<String, String> p, Map<String, Object> me) {
        for (String t : rt.all("touch")) {
            int colon = t.indexOf(':', t.indexOf('?'));
            for (Map<String, Object> target : coll(t.substring(0, t.indexOf('?')))) {
                if (match(target, t.substring(t.indexOf('?') + 1, colon), rec, p, me)) {
                    assign(target, t.substring(colon + 1), rec, p, me);
                }
            }
        }
    }

    /** pull=coll?conds:fields — fields (dst<src) copied into target from the first related record. */
    private static void pull(Map<String, Object> target, Map<String, Object> rec, Route rt, Map<String, String> p, Map<String, Object> me) {
        for (String pull : rt.all("pull")) {
            int colon = pull.lastIndexOf(':');
            Map<String, Object> src = first(pull.substring(0, pull.indexOf('?')), pull.substring(pull.indexOf('?') + 1, colon), rec, p, me);
            if (src != null) {
                for (String f : pull.substring(colon + 1).split(",")) {
                    String[] d = f.split("<");
                    target.put(d[0], src.get(d[d.length - 1]));
                }
            }
        }
    }

    /** Fields of the caller copied into a new record (dst:src list; memberId, name, headImage... by default). */
    private static void mine(Map<String, Object> rec, Route rt, Map<String, Object> me) {
        String spec = rt.has("me") ? rt.get("me") : "memberId:memberId,name:name,headImage:headImage,schoolName:schoolName,college:college";
        if (me == null || spec.equals("-")) {
            return;
        }
        for (String f : spec.split(",")) {
            String[] d = f.split(":");
            rec.putIfAbsent(d[0], me.get(d[1]));
        }
    }

    private static void puts(Map<String, Object> rec, Route rt, Map<String, String> p, Map<String, Object> me) {
        for (String put : rt.all("put")) {
            assign(rec, put, rec, p, me);
        }
    }

    /** a=b&c=d set on target, right sides resolved against rec, the request and the caller. */
    private static void assign(Map<String, Object> target, String kvs, Map<String, Object> rec, Map<String, String> p, Map<String, Object> me) {
        for (String kv : kvs.split("&")) {
            String[] d = kv.split("=", 2);
            Object v = resolve(d[1], rec, p, me);
            target.put(d[0], v instanceof String ? value((String) v) : v);
        }
    }

    /** inc=coll.field[+n|-n]?conds (n a number or @param): adds delta (times n) to a counter of the related records. */
    private static void inc(Route rt, Map<String, Object> rec, Map<String, String> p, Map<String, Object> me, int delta) {
        for (String spec : rt.all("inc")) {
            String target = spec.substring(0, spec.indexOf('?'));
            String[] fb = target.substring(target.indexOf('.') + 1).split("(?=[+-])", 2); // field, signed amount
            double by = fb.length < 2 ? 1 : dbl(resolve(fb[1].substring(1), rec, p, me)) * (fb[1].startsWith("-") ? -1 : 1);
            String field = fb[0];
            for (Map<String, Object> t : coll(target.substring(0, target.indexOf('.')))) {
                if (match(t, spec.substring(spec.indexOf('?') + 1), rec, p, me)) {
                    double v = Math.max(0, dbl(t.get(field)) + delta * by); // money held as text ("300.00") stays so
                    t.put(field, t.get(field) instanceof String && str(t.get(field)).contains(".") ? String.format(java.util.Locale.ROOT, "%.2f", v) : num(String.valueOf(v)));
                }
            }
        }
    }

    /** Fills the fields a collection's records carry but rec lacks, with empty values of their kind. */
    private static void shape(Map<String, Object> rec, List<Map<String, Object>> c) {
        if (c.isEmpty()) {
            return;
        }
        for (Map.Entry<String, Object> e : c.get(0).entrySet()) {
            Object v = e.getValue();
            rec.putIfAbsent(e.getKey(), v instanceof Number ? (Object) 0L : v instanceof List ? new ArrayList<>()
                    : v instanceof Map ? new LinkedHashMap<>() : v instanceof Boolean ? Boolean.FALSE : "");
        }
    }

    private static Map<String, Object> find(Route rt, Map<String, String> p, Map<String, Object> me) {
        List<Map<String, Object>> sel = select(rt, p, me);
        for (Map<String, Object> rec : sel) {
            if (idMatch(rt, rec, p, me)) {
                return rec;
            }
        }
        return rt.has("any") && !coll(rt.coll).isEmpty() ? coll(rt.coll).get(0) : null;
    }

    private static String idParam(Route rt) {
        String id = rt.get("id");
        return id == null ? null : id.contains(":") ? id.substring(id.indexOf(':') + 1) : id;
    }

    private static boolean idMatch(Route rt, Map<String, Object> rec, Map<String, String> p, Map<String, Object> me) {
        if (!rt.has("id")) {
            return true;
        }
        String param = idParam(rt);
        Object v = param.startsWith("$") || param.startsWith("@") ? resolve(param, rec, p, me) : p.get(param);
        return v != null && eq(rec.get(rt.get("id").split(":")[0]), v);
    }

    /** The records of the route's collection that pass its filters. */
    private static List<Map<String, Object>> select(Route rt, Map<String, String> p, Map<String, Object> me) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : coll(rt.coll)) {
            if (passes(rec, rt, p, me)) {
                out.add(rec);
            }
        }
        for (String s : rt.all("sort")) { // param:value=field[-],.. — the order the request picks (- descending)
            for (String o : s.substring(s.indexOf(':') + 1).split(",")) {
                String f = o.substring(o.indexOf('=') + 1).replace("-", "");
                if (o.startsWith(p.get(s.substring(0, s.indexOf(':'))) + "=")) {
                    out.sort((a, b) -> Double.compare(dbl(a.get(f)), dbl(b.get(f))) * (o.endsWith("-") ? -1 : 1));
                }
            }
        }
        for (String f : rt.all("desc")) { // the largest values of the field first, in stored order otherwise
            out.sort((a, b) -> Double.compare(dbl(b.get(f)), dbl(a.get(f))));
        }
        return out;
    }

    private static boolean passes(Map<String, Object> rec, Route rt, Map<String, String> p, Map<String, Object> me) {
        for (String fs : rt.all("f")) { // field[:param][!] — equal to the request field when it is sent ("0" = any unless !)
            for (String f : fs.split(",")) {
                boolean strict = f.endsWith("!");
                String[] d = (strict ? f.substring(0, f.length() - 1) : f).split(":", -1);
                String v = d.length > 1 && d[1].startsWith("$") ? str(resolve(d[1], rec, p, me)) : p.get(d.length > 1 ? d[1] : d[0]);
                if (v != null && !v.isEmpty() && (strict || !v.equals("0")) && !eq(rec.get(d[0]), v)) {
                    return false;
                }
            }
        }
        for (String w : rt.all("w")) {
            if (!match(rec, w, rec, p, me)) {
                return false;
            }
        }
        if (rt.has("mine") && !rt.op.equals("on") && !rt.op.equals("off")) {
            String f = rt.get("mine").isEmpty() ? "memberId" : rt.get("mine");
            if (me == null || !eq(rec.get(f), me.get("memberId"))) {
                return false;
            }
        }
        if (rt.has("kw") && !keyword(rec, p.get(rt.get("kw").isEmpty() ? "keyword" : rt.get("kw")))) {
            return false;
        }
        if (rt.has("kwin")) { // field:param — the record's field occurs in the request's text
            String[] d = rt.get("kwin").split(":");
            String text = str(p.get(d[1]));
            if (str(rec.get(d[0])).isEmpty() || !text.contains(str(rec.get(d[0])))) {
                return false;
            }
        }
        for (String in : rt.all("in")) { // [!]field<coll.relField?conds — the field is (with !: is not) among the related values
            boolean not = in.startsWith("!");
            String field = in.substring(not ? 1 : 0, in.indexOf('<'));
            String rest = in.substring(in.indexOf('<') + 1);
            String target = rest.contains("?") ? rest.substring(0, rest.indexOf('?')) : rest;
            String conds = rest.contains("?") ? rest.substring(rest.indexOf('?') + 1) : "";
            boolean found = false;
            for (Map<String, Object> rel : coll(target.substring(0, target.indexOf('.')))) {
                if (match(rel, conds, rec, p, me) && eq(rel.get(target.substring(target.indexOf('.') + 1)), rec.get(field))) {
                    found = true;
                    break;
                }
            }
            if (found == not) {
                return false;
            }
        }
        return true;
    }

    private static boolean keyword(Map<String, Object> rec, String kw) {
        if (kw == null || kw.trim().isEmpty()) {
            return true;
        }
        for (Object v : rec.values()) {
            for (String w : kw.split(",")) { // comma-joined words: any of them
                if (v instanceof String && !w.trim().isEmpty() && ((String) v).contains(w.trim())) {
                    return true;
                }
            }
        }
        return false;
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> sel, Map<String, String> p, Route rt) {
        int size = PAGE_SIZE;
        for (String k : new String[]{"pageSize", "rows", "size"}) {
            size = str(p.get(k)).matches("\\d+") ? Integer.parseInt(p.get(k)) : size;
        }
        if (rt.has("max")) {
            return sel.subList(0, Math.min(sel.size(), Integer.parseInt(rt.get("max"))));
        }
        if (!str(p.get("page")).matches("\\d+")) {
            return sel;
        }
        int from = Integer.parseInt(p.get("page")) * size;
        return from >= sel.size() ? new ArrayList<>() : sel.subList(from, Math.min(sel.size(), from + size));
    }

    /** flag=name<coll?conds (1 when a related record exists) and sub=name<coll?conds (the related records). */
    private static Map<String, Object> decorate(Map<String, Object> c, Route rt, Map<String, String> p, Map<String, Object> me) {
        for (String f : rt.all("flag")) {
            String coll = f.substring(f.indexOf('<') + 1, f.indexOf('?'));
            c.put(f.substring(0, f.indexOf('<')), first(coll, f.substring(f.indexOf('?') + 1), c, p, me) != null ? 1L : 0L);
        }
        for (String s : rt.all("sub")) {
            c.put(s.substring(0, s.indexOf('<')), related(s.substring(s.indexOf('<') + 1), c, p, me));
        }
        return c;
    }

    /** Fields added to a reply object: lift, with, also, n, cp and put (see Routes). */
    private static Map<String, Object> extras(Map<String, Object> obj, Map<String, Object> rec, Route rt, Map<String, String> p, Map<String, Object> me) {
        for (String l : rt.all("lift")) {
            for (String f : l.split(",")) {
                obj.put(f, rec.get(f));
            }
        }
        for (String w : rt.all("with")) { // the first related record, else an empty one (any: the first of the collection)
            String[] alt = w.split("\\|"); // |coll?conds:fields — else these fields (dst<src, or f=literal) of that record
            String rest = alt[0].substring(w.indexOf('<') + 1);
            String coll = rest.contains("?") ? rest.substring(0, rest.indexOf('?')) : rest;
            Map<String, Object> hit = first(coll, rest.contains("?") ? rest.substring(rest.indexOf('?') + 1) : "", rec, p, me);
            hit = hit != null ? hit : !rt.has("any") || coll(coll).isEmpty() ? new LinkedHashMap<>() : coll(coll).get(0);
            if (hit.isEmpty() && alt.length > 1) {
                int colon = alt[1].lastIndexOf(':');
                Map<String, Object> src = first(alt[1].substring(0, alt[1].indexOf('?')), alt[1].substring(alt[1].indexOf('?') + 1, colon), rec, p, me);
                for (String f : alt[1].substring(colon + 1).split(",")) {
                    String[] d = f.split("[<=]", 2);
                    hit.put(d[0], f.contains("=") ? d[1] : src == null ? "" : src.get(d[d.length - 1]));
                }
            }
            obj.put(w.substring(0, w.indexOf('<')), copy(hit));
        }
        for (String a : rt.all("also")) {
            List<Object> list = related(a.substring(a.indexOf('<') + 1), rec, p, me);
            if (rt.has("kw")) {
                list.removeIf(o -> o instanceof Map && !keyword(map(o), p.get("keyword")));
            }
            obj.put(a.substring(0, a.indexOf('<')), list);
        }
        for (String n : rt.all("n")) {
            obj.put(n.substring(0, n.indexOf('<')), (long) related(n.substring(n.indexOf('<') + 1), rec, p, me).size());
        }
        for (String n : rt.all("days")) { // name<coll.dayField?conds — the run of days (yyyy-MM-dd) ending today (or yesterday)
            List<Object> days = related(n.substring(n.indexOf('<') + 1), rec, p, me);
            java.time.LocalDate d = java.time.LocalDate.now();
            d = days.contains(d.toString()) ? d : d.minusDays(1);
            long count = 0;
            while (days.contains(d.toString())) {
                count++;
                d = d.minusDays(1);
            }
            obj.put(n.substring(0, n.indexOf('<')), count);
        }
        for (String n : rt.all("sum")) { // name<coll.field?conds — total of the related records' field
            double total = 0;
            for (Object v : related(n.substring(n.indexOf('<') + 1), rec, p, me)) {
                total += dbl(v);
            }
            obj.put(n.substring(0, n.indexOf('<')), num(String.valueOf(total)));
        }
        if (!rt.op.equals("add")) {
            pull(obj, rec, rt, p, me);
        }
        for (String cp : rt.all("cp")) {
            for (String f : cp.split(",")) {
                String[] d = f.split(":", 2);
                obj.put(d[0], resolve(d[1].startsWith("@") || d[1].startsWith("$") ? d[1] : "#" + d[1], rec, p, me));
            }
        }
        puts(obj, rt, p, me);
        return obj;
    }

    /** coll[.field]?conds — copies (or the field's values) of the matching records. */
    private static List<Object> related(String spec, Map<String, Object> rec, Map<String, String> p, Map<String, Object> me) {
        String target = spec.contains("?") ? spec.substring(0, spec.indexOf('?')) : spec;
        String conds = spec.contains("?") ? spec.substring(spec.indexOf('?') + 1) : "";
        String field = target.contains(".") ? target.substring(target.indexOf('.') + 1) : null;
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> t : coll(field == null ? target : target.substring(0, target.indexOf('.')))) {
            if (match(t, conds, rec, p, me)) {
                out.add(field == null ? copy(t) : t.get(field));
            }
        }
        return out;
    }

    private static Map<String, Object> first(String coll, String conds, Map<String, Object> rec, Map<String, String> p, Map<String, Object> me) {
        for (Map<String, Object> t : coll(coll)) {
            if (match(t, conds, rec, p, me)) {
                return t;
            }
        }
        return null;
    }

    /** a=b&c=d (a!=b: unequal) on target; a "@x" left side tests the request field x instead. */
    private static boolean match(Map<String, Object> target, String conds, Map<String, Object> rec, Map<String, String> p, Map<String, Object> me) {
        if (conds == null || conds.isEmpty()) {
            return true;
        }
        for (String kv : conds.split("&")) {
            String[] d = kv.split("=", 2);
            boolean not = d[0].endsWith("!"); // a!=b
            d[0] = not ? d[0].substring(0, d[0].length() - 1) : d[0];
            Object left = d[0].startsWith("@") ? p.get(d[0].substring(1)) : target.get(d[0]);
            Object right = resolve(d[1], rec, p, me);
            if (right == null || eq(left, right) == not) {
                return false;
            }
        }
        return true;
    }

    /** $me (caller's id), $me.f (caller's field), @x (request field), #f (record field), %now, %today, %rand, else literal. */
    private static Object resolve(String v, Map<String, Object> rec, Map<String, String> p, Map<String, Object> me) {
        if (v.equals("$me")) {
            return me == null ? null : me.get("memberId");
        } else if (v.startsWith("$me.")) {
            return me == null ? null : me.get(v.substring(4));
        } else if (v.startsWith("@")) {
            return p.get(v.substring(1));
        } else if (v.startsWith("#")) {
            return rec == null ? null : rec.get(v.substring(1));
        } else if (v.equals("%now")) {
            return now();
        } else if (v.equals("%today")) {
            return now().substring(0, 10);
        } else if (v.equals("%rand")) {
            return Long.toString(RANDOM.nextLong() & 0xffffffffffL, 36).toUpperCase();
        }
        return v;
    }

    private static boolean contains(Map<String, Object> rec, Map<String, Object> fields) {
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            if (!eq(rec.get(e.getKey()), e.getValue())) {
                return false;
            }
        }
        return true;
    }

    // ------------------------------------------------------------------ values

    private static List<Map<String, Object>> coll(String name) {
        return db.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private static long nextId(List<Map<String, Object>> c, String field) {
        long max = 0;
        for (Map<String, Object> rec : c) {
            max = Math.max(max, (long) dbl(rec.get(field)));
        }
        return max + 1;
    }

    private static Map<String, Object> copy(Map<String, Object> rec) {
        Map<String, Object> c = new LinkedHashMap<>(rec);
        c.remove("password");
        c.remove("token");
        return c;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return (Map<String, Object>) o;
    }

    private static Map<String, Object> obj(String k, Object v) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(k, v);
        return m;
    }

    private static Map<String, Object> ok(Object result, Route rt) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("resultstatus", 0L);
        reply.put("reason", "成功");
        if (rt.has("arr") && result != null) {
            List<Object> list = new ArrayList<>();
            list.add(result);
            result = list;
        }
        if (rt.has("top") && result instanceof Map) {
            reply.putAll(map(result));
        } else if (result != null) {
            reply.put("result", result);
        }
        return reply;
    }

    private static Map<String, Object> fail(int status, String reason) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("resultstatus", (long) status);
        reply.put("reason", reason);
        return reply;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A request value as stored: whole numbers become numbers, other text stays text. */
    private static Object value(String s) {
        return s != null && s.matches("-?(0|[1-9]\\d{0,17})") ? (Object) Long.parseLong(s) : s;
    }

    private static Object num(String s) {
        double d = Double.parseDouble(s);
        return d == Math.rint(d) && Math.abs(d) < 1e15 ? (Object) (long) d : (Object) d;
    }

    private static double dbl(Object o) {
        try {
            return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(str(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String str(Object o) {
        if (o == null) {
            return "";
        }
        if (o instanceof Double || o instanceof Float) {
            double d = ((Number) o).doubleValue();
            return d == Math.rint(d) && Math.abs(d) < 1e15 ? String.valueOf((long) d) : String.valueOf(d);
        }
        return String.valueOf(o);
    }

    private static boolean eq(Object a, Object b) {
        return a != null && b != null && str(a).equals(str(b));
    }

    /** JSON as plain Java values: maps, lists, strings, longs (whole numbers), doubles, booleans. */
    private static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                m.put(x.getKey(), plain(x.getValue()));
            }
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) {
                l.add(plain(x));
            }
            return l;
        }
        JsonPrimitive pr = e.getAsJsonPrimitive();
        return pr.isBoolean() ? (Object) pr.getAsBoolean() : pr.isNumber() ? num(pr.getAsString()) : pr.getAsString();
    }

    static Set<String> set(String... s) {
        return new HashSet<>(java.util.Arrays.asList(s));
    }
}
