package com.solrenix.film.stubserver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The backend stand-in (not the real server): a small HTTPS (and plain HTTP) server on 127.0.0.1
 * that plays the app's API host, the game host (under /sb/), the line host (DoH TXT answers at
 * /dns-query, and a UDP DNS stand-in answering TXT queries, see dnsPort()) and the heartbeat
 * (HEAD /heartbeat.check). State (users, codes, tokens, films, comments, likes, favourites,
 * history, subscriptions, messages, orders, balances) lives in memory, seeded from seed.json beside
 * this class (stubs/server-data). Answers use the app's wire format: JSON envelope
 * {code,message,data}; bodies Base64 of the JSON XOR-ed with the key the app's NativeUtil stand-in
 * uses (stubs/PROTOCOL.md), header "encrypted: 1"; errors, files, heartbeat and DoH answers plain
 * with "encrypted: 0"; new sessions in the X-Token header. Signed calls are checked. Payment
 * answers unpaid; only tests call {@link #setOrderPaid}.
 * Start: {@code StubServer.start()} (returns the https base URL), {@code StubServer.stop()}.
 */
public final class StubServer {
    static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);
    static HttpsServer https;
    static HttpServer http;
    static java.net.DatagramSocket dns;
    static Map<String, Object> seed;
    static final Map<String, List<Map<String, Object>>> db = new HashMap<>();
    static final Map<String, String> codes = new HashMap<>();   // phone/email -> last code sent
    static final Map<String, String> tokens = new HashMap<>();  // token -> user id
    static final Map<String, Function<Req, Object>> routes = new HashMap<>();
    static final Random random = new Random();
    static long seq = 1000;

    /** A failed call: HTTP status plus the {code,message} body the app's error handlers read. */
    static final class Fail extends RuntimeException {
        final int status, code;

        Fail(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** One request: method, path, query and form fields, JSON body, headers and the caller. */
    static final class Req {
        String method, path;
        final Map<String, String> q = new HashMap<>();
        Object body;
        HttpExchange ex;
        Map<String, Object> user;
        String newToken;
        Map<String, Object> action; // a tip for the app to show (the envelope's "action")

        String p(String k) {
            String v = q.get(k);
            return v == null ? "" : v;
        }

        String need(String k) {
            String v = p(k);
            if (v.isEmpty()) throw new Fail(400, 40000, k + " 不能为空");
            return v;
        }

        String h(String k) {
            String v = ex.getRequestHeaders().getFirst(k);
            return v == null ? "" : v;
        }

        /** The caller signed in (bound account, phone or email); visitors get 40403. */
        Map<String, Object> member() {
            if (!signedIn(user)) throw new Fail(403, 40403, "请先登录");
            return user;
        }
    }

    // ---------------------------------------------------------------- start / stop

    /** Starts the server (once) and returns its https base URL, e.g. https://127.0.0.1:40123/ */
    public static synchronized String start() {
        if (https != null) return baseUrl();
        try {
            reset();
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(keyManagers(), null, null);
            // the JDK's TLS tables made now, before Robolectric installs Conscrypt, whose EC parameters they can't use
            ssl.createSSLEngine();
            https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            for (HttpServer s : new HttpServer[]{https, http}) {
                s.createContext("/", StubServer::handle);
                s.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "stub-server");
                    t.setDaemon(true);
                    return t;
                }));
                s.start();
            }
            dns = new java.net.DatagramSocket(new InetSocketAddress("127.0.0.1", 0));
            Thread t = new Thread(StubServer::serveDns, "stub-dns");
            t.setDaemon(true);
            t.start();
            // this machine's DNS server for dnsjava (the app's NS line lookups), as a network gives one to a device
            System.setProperty("dns.server", "127.0.0.1:" + dns.getLocalPort());
            return baseUrl();
        } catch (Exception e) {
            throw new IllegalStateException("stub server failed to start", e);
        }
    }

    public static synchronized void stop() {
        if (https != null) https.stop(0);
        if (http != null) http.stop(0);
        if (dns != null) dns.close();
        https = null;
        http = null;
    }

    /** "127.0.0.1:port" of the https server: what line records and host lists carry. */
    public static String host() {
        return "127.0.0.1:" + https.getAddress().getPort();
    }

    public static String baseUrl() {
        return "https://" + host() + "/";
    }

    /** The same server over plain http (for clients that do not trust the self-signed cert). */
    public static String httpUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    // ---------------------------------------------------------------- test-only access

    /** The last login/bind code sent to a phone number or email address (tests read it). */
    public static synchronized String code(String target) {
        return codes.get(target);
    }

    /** Test only: marks a pay order paid and credits its amount to the buyer's balance. */
    public static synchronized void setOrderPaid(String orderId) {
        Map<String, Object> o = find("payOrders", orderId);
        if (o == null || i(o.get("status")) == 1) return;
        o.put("status", 1);
        o.put("isSuccess", true);
        o.put("statusText", "已支付");
        Map<String, Object> u = find("users", s(o.get("userId")));
        if (u != null) u.put("balance", d(u.get("balance")) + d(o.get("amount")));
    }

    /** Test only: a copy of the rows a table holds (e.g. the feedback reports posted). */
    public static synchronized List<Map<String, Object>> rows(String table) {
        return new ArrayList<>(t(table));
    }

    /** Reloads the seed: all state back to the data file. */
    @SuppressWarnings("unchecked")
    public static synchronized void reset() {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            seed = (Map<String, Object>) norm(JSON.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException("seed.json", e);
        }
        db.clear();
        codes.clear();
        tokens.clear();
        for (Map.Entry<String, Object> e : seed.entrySet())
            if (e.getValue() instanceof List && !((List<?>) e.getValue()).isEmpty() && ((List<?>) e.getValue()).get(0) instanceof Map)
                db.put(e.getKey(), (List<Map<String, Object>>) e.getValue());
        for (Map<String, Object> u : t("users")) if (!s(u.get("token")).isEmpty()) tokens.put(s(u.get("token")), s(u.get("id")));
    }

    // ---------------------------------------------------------------- wire format

    static void handle(HttpExchange ex) {
        Req r = new Req();
        r.ex = ex;
        r.method = ex.getRequestMethod().toUpperCase();
        r.path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        boolean plain = false;
        try {
            synchronized (StubServer.class) {
                parse(r);
                if (r.path.equals("heartbeat.check") || r.path.endsWith("/heartbeat.check")) {
                    out = "ok".getBytes(StandardCharsets.UTF_8);
                    type = "text/plain";
                    plain = true;
                } else if (r.path.startsWith("static/") || r.path.startsWith("media/")) {
                    Object[] file = file(r.path);
                    type = (String) file[0];
                    out = (byte[]) file[1];
                    int index = i(r.h("imageIndex")); // an encoded image (the group's index), else plain
                    plain = index == 0 || !type.startsWith("image/");
                    if (!plain) out = encode(out, index);
                } else if (r.path.equals("dns-query")) {
                    out = json(doh(r)).getBytes(StandardCharsets.UTF_8);
                    type = "application/dns-json";
                    plain = true;
                } else {
                    Function<Req, Object> route = routes.get(r.method + " " + r.path);
                    if (route == null) throw new Fail(404, 40400, "not found: " + r.method + " " + r.path);
                    checkSign(r);
                    caller(r);
                    Object data = route.apply(r);
                    Map<String, Object> env = ok(data);
                    if (r.action != null) env.put("action", r.action);
                    // ApiCall<InitData>: the init config is bare
                    out = encode(json(r.path.equals("v4/config/appInit.capi") ? data : env).getBytes(StandardCharsets.UTF_8), 0);
                }
            }
        } catch (Fail f) {
            status = f.status;
            out = json(m("code", f.code, "message", f.getMessage())).getBytes(StandardCharsets.UTF_8);
            // the api client decodes any body unless "encrypted" is "0" in that very case, and this
            // server sends it as "Encrypted": its errors are encoded like its answers (a failed X-CDN
            // call is never decoded, the game host's errors stay plain)
            plain = !r.h("X-CDN").isEmpty() || r.path.startsWith("sb/");
            if (!plain) out = encode(out, 0);
        } catch (Throwable e) {
            e.printStackTrace();
            status = 500;
            out = json(m("code", 50000, "message", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
            plain = true;
        }
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.getResponseHeaders().set("encrypted", plain ? "0" : "1");
            if (r.newToken != null) ex.getResponseHeaders().set("X-Token", r.newToken);
            boolean head = r.method.equals("HEAD");
            ex.sendResponseHeaders(status, head ? -1 : out.length);
            if (!head) ex.getResponseBody().write(out);
        } catch (Exception ignored) {
        } finally {
            ex.close();
        }
    }

    static Map<String, Object> ok(Object data) {
        return m("code", 200, "message", "ok", "data", data);
    }

    static final byte[] KEY = "film".getBytes(StandardCharsets.US_ASCII);

    /** Bytes XOR-ed with the repeating KEY from key offset shift (stubs/PROTOCOL.md). */
    static byte[] xor(byte[] data, int shift) {
        byte[] out = new byte[data.length];
        for (int k = 0; k < data.length; k++) out[k] = (byte) (data[k] ^ KEY[(k + shift) % KEY.length]);
        return out;
    }

    /** The body encoding that the app's NativeUtil.m11/g11/m12 reverse: Base64 of the XOR-ed bytes. */
    static byte[] encode(byte[] plain, int shift) {
        return Base64.getEncoder().encode(xor(plain, shift));
    }

    /** The answer's JSON with the host filled in: {host}, or %7Bhost%7D inside an encoded address (web?url=…). */
    static String json(Object o) {
        return JSON.toJson(o).replace("{host}", host()).replace("%7Bhost%7D", URLEncoder.encode(host(), StandardCharsets.UTF_8));
    }

    static void parse(Req r) throws Exception {
        query(r.q, r.ex.getRequestURI().getRawQuery());
        byte[] raw = r.ex.getRequestBody().readAllBytes();
        if (raw.length == 0) return;
        String ct = r.h("Content-Type");
        String text = new String(raw, StandardCharsets.UTF_8);
        if (ct.contains("json")) {
            r.body = norm(JSON.fromJson(text));
            if (r.body instanceof Map)
                for (Map.Entry<?, ?> e : ((Map<?, ?>) r.body).entrySet()) r.q.put(s(e.getKey()), s(e.getValue()));
        } else if (ct.contains("form-urlencoded")) {
            query(r.q, text);
        } else if (ct.contains("multipart")) {
            r.body = raw;
        }
    }

    static void query(Map<String, String> into, String raw) throws Exception {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.merge(k, v, (a, b) -> a + "," + b); // imageIds[]=1&imageIds[]=2 -> "1,2"
        }
    }

    /**
     * A signed call must carry sign = hex MD5 of "method|path|sorted query|ts|signed headers|"
     * (stubs/PROTOCOL.md); the game host signs opId too. Unsigned calls pass.
     */
    static void checkSign(Req r) throws Exception {
        String sign = r.h("sign");
        if (sign.isEmpty()) return;
        Map<String, String> first = new LinkedHashMap<>();
        String raw = r.ex.getRequestURI().getRawQuery();
        if (raw != null && !raw.isEmpty())
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                first.putIfAbsent(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        List<String> pairs = new ArrayList<>();
        first.forEach((k, v) -> pairs.add(k + "=" + v));
        Collections.sort(pairs);
        List<String> signed = new ArrayList<>();
        String[] keys = r.path.startsWith("sb/") ? new String[]{"appId", "deviceCreatedAt", "deviceId", "opId", "userId"}
                : new String[]{"appId", "deviceCreatedAt", "deviceId", "userId"};
        for (String k : keys) if (r.ex.getRequestHeaders().containsKey(k)) signed.add(k + "=" + r.h(k));
        String text = r.method.toLowerCase() + "|" + r.ex.getRequestURI().getPath() + "|" + String.join("&", pairs) + "|"
                + r.h("ts") + "|" + String.join("&", signed) + "|";
        if (!md5(text).equals(sign)) throw new Fail(403, 40300, "签名错误");
    }

    /**
     * The caller: X-Token names a session; an unknown token gets 40401 (the app logs in again).
     * Without a token the device's visitor account is used (made on first sight) and its token is
     * sent back in X-Token. Game calls (/sb/) use the game token from game/authToken.
     */
    static void caller(Req r) {
        String token = r.h("X-Token");
        if (!token.isEmpty()) {
            String id = tokens.get(token);
            if (id == null) throw new Fail(401, 40401, "登录已失效");
            r.user = find("users", id);
            return;
        }
        if (r.path.startsWith("sb/")) {
            if (r.path.equals("sb/game/authToken") || r.path.equals("sb/home") || r.path.startsWith("sb/config/")) return;
            throw new Fail(401, 40401, "请先登录游戏");
        }
        String device = r.h("deviceId");
        if (device.isEmpty()) {
            if (r.path.endsWith(".capi")) return; // CDN files need no caller
            throw new Fail(401, 40401, "请先登录");
        }
        r.user = first(t("users"), u -> device.equals(u.get("deviceId")) && !signedIn(u));
        if (r.user == null) {
            r.user = m("id", id(), "nickname", "游客" + (seq % 10000), "deviceId", device, "level", 0,
                    "createdAt", now(), "avatarPath", "avatar/1.png", "avatarGroup", "img");
            t("users").add(r.user);
        }
        session(r, r.user);
    }

    static void session(Req r, Map<String, Object> u) {
        r.user = u;
        r.newToken = "t" + Long.toHexString(random.nextLong());
        tokens.put(r.newToken, s(u.get("id")));
    }

    // ---------------------------------------------------------------- lines, heartbeat, files

    /** DoH JSON answer: one TXT record per line, Base64 of the XOR-ed "id,name,cache,logic". */
    static Map<String, Object> doh(Req r) {
        List<Object> answer = new ArrayList<>();
        for (Map<String, Object> l : t("lines")) {
            String text = (s(l.get("id")) + "," + s(l.get("name")) + "," + s(l.get("cache")) + "," + s(l.get("logic")))
                    .replace("{host}", host());
            String b64 = Base64.getEncoder().encodeToString(xor(text.getBytes(StandardCharsets.UTF_8), 0));
            answer.add(m("name", r.p("name"), "type", 16, "TTL", 60, "data", "\"" + b64 + "\""));
        }
        return m("Status", 0, "Answer", answer);
    }

    /** Port of the DNS (UDP) stand-in on 127.0.0.1 that answers TXT queries with the line records. */
    public static int dnsPort() {
        return dns.getLocalPort();
    }

    /** Answers each DNS query (any name) with one TXT record per line, as the DoH answer carries. */
    static void serveDns() {
        byte[] buf = new byte[512];
        while (!dns.isClosed()) {
            try {
                java.net.DatagramPacket q = new java.net.DatagramPacket(buf, buf.length);
                dns.receive(q);
                int end = 12;
                while (buf[end] != 0) end += (buf[end] & 0xFF) + 1;
                end += 5; // root label, QTYPE, QCLASS
                ByteArrayOutputStream a = new ByteArrayOutputStream();
                a.write(buf, 0, 2);
                List<Object> lines;
                synchronized (StubServer.class) {
                    lines = list(doh(new Req()).get("Answer"));
                }
                a.write(new byte[]{(byte) 0x81, (byte) 0x80, 0, 1, 0, (byte) lines.size(), 0, 0, 0, 0});
                a.write(buf, 12, end - 12);
                for (Object l : lines) {
                    byte[] txt = s(((Map<?, ?>) l).get("data")).replace("\"", "").getBytes(StandardCharsets.US_ASCII);
                    a.write(new byte[]{(byte) 0xC0, 12, 0, 16, 0, 1, 0, 0, 0, 60, 0, (byte) (txt.length + 1), (byte) txt.length});
                    a.write(txt);
                }
                dns.send(new java.net.DatagramPacket(a.toByteArray(), a.size(), q.getSocketAddress()));
            } catch (Exception e) {
                if (!dns.isClosed()) e.printStackTrace();
            }
        }
    }

    /** Media (an HLS playlist of one MPEG-TS segment), pages, APKs and images (a solid PNG). */
    static Object[] file(String path) {
        if (path.endsWith(".m3u8")) {
            return new Object[]{"application/vnd.apple.mpegurl", ("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:60\n"
                    + "#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:60.0,\nseg0.ts\n#EXT-X-ENDLIST\n").getBytes(StandardCharsets.UTF_8)};
        }
        if (path.endsWith(".ts")) {
            // A programme a player can open: its tables (PAT, PMT) name one timed-metadata (ID3) stream, which
            // needs no decoder and carries no samples here, so the segment plays silent for its 60 s.
            byte[] ts = new byte[188 * 2];
            java.util.Arrays.fill(ts, (byte) 0xFF);
            tsSection(ts, 0, 0x0000, new int[]{0x00, 0xB0, 13, 0, 1, 0xC1, 0, 0, 0, 1, 0xF0, 0x00}); // program 1: PMT at PID 0x1000
            tsSection(ts, 188, 0x1000, new int[]{0x02, 0xB0, 18, 0, 1, 0xC1, 0, 0, 0xE1, 0x00, 0xF0, 0x00,
                    0x15, 0xE1, 0x00, 0xF0, 0x00}); // PCR PID 0x100; stream type 0x15 (ID3 in PES) at PID 0x100
            return new Object[]{"video/mp2t", ts};
        }
        if (path.endsWith(".html")) // web pages (help, customer service, pay, game): a titled page
            return new Object[]{"text/html; charset=utf-8", ("<html><body><h1>" + path.substring(path.lastIndexOf('/') + 1)
                    + "</h1></body></html>").getBytes(StandardCharsets.UTF_8)};
        if (path.endsWith(".apk")) // an empty zip archive
            return new Object[]{"application/vnd.android.package-archive", new byte[]{'P', 'K', 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}};
        return new Object[]{"image/png", png(Math.abs(path.hashCode()))};
    }

    /** One TS packet at offset: a table section (with its MPEG-2 CRC) starting in the packet of this PID. */
    static void tsSection(byte[] ts, int offset, int pid, int[] section) {
        ts[offset] = 0x47;
        ts[offset + 1] = (byte) (0x40 | pid >> 8); // payload unit start
        ts[offset + 2] = (byte) pid;
        ts[offset + 3] = 0x10; // payload only
        ts[offset + 4] = 0; // pointer field
        int crc = 0xFFFFFFFF;
        for (int k = 0; k < section.length; k++) {
            ts[offset + 5 + k] = (byte) section[k];
            crc ^= section[k] << 24;
            for (int bit = 0; bit < 8; bit++) crc = crc < 0 ? crc << 1 ^ 0x04C11DB7 : crc << 1;
        }
        for (int k = 0; k < 4; k++) ts[offset + 5 + section.length + k] = (byte) (crc >>> 24 - 8 * k);
    }

    /** An 8x8 PNG of one colour. */
    static byte[] png(int colour) {
        try {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 8; y++) for (int x = 0; x < 8; x++) img.setRGB(x, y, colour & 0xFFFFFF);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", bytes);
            return bytes.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static javax.net.ssl.KeyManager[] keyManagers() throws Exception {
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore(), "stubstub".toCharArray());
        return kmf.getKeyManagers();
    }

    /**
     * The server's key: a self-signed certificate for 127.0.0.1 made by the JDK's keytool. The app's trust
     * manager checks the platform trust store, so unless one is set, javax.net.ssl.trustStore is pointed
     * at a store holding this certificate: a host that starts TLS before the server (the launcher) calls
     * this first, as the JDK's default TLS context reads that setting once.
     */
    public static synchronized KeyStore keyStore() throws Exception {
        File dir = new File(System.getProperty("java.io.tmpdir"), "stub-server-key");
        File store = new File(dir, "key.p12");
        if (!store.exists()) {
            dir.mkdirs();
            String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "3650", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-storetype", "PKCS12",
                    "-keystore", store.getPath(), "-storepass", "stubstub", "-keypass", "stubstub")
                    .redirectErrorStream(true).start();
            p.getInputStream().readAllBytes();
            if (p.waitFor() != 0) throw new IllegalStateException("keytool failed");
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            ks.load(in, "stubstub".toCharArray());
        }
        File trust = new File(dir, "trust.p12"); // the certificate alone, for the clients' trust store
        if (!trust.exists()) {
            KeyStore ts = KeyStore.getInstance("PKCS12");
            ts.load(null, null);
            ts.setCertificateEntry("stub", ks.getCertificate("stub"));
            try (java.io.OutputStream out = new java.io.FileOutputStream(trust)) {
                ts.store(out, "stubstub".toCharArray());
            }
        }
        if (System.getProperty("javax.net.ssl.trustStore") == null) {
            System.setProperty("javax.net.ssl.trustStore", trust.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", "stubstub");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        }
        return ks;
    }

    // ---------------------------------------------------------------- data helpers

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> t(String table) {
        return db.computeIfAbsent(table, k -> new ArrayList<>());
    }

    static Map<String, Object> find(String table, String id) {
        return first(t(table), x -> id.equals(s(x.get("id"))));
    }

    static Map<String, Object> need(String table, String id) {
        Map<String, Object> x = find(table, id);
        if (x == null) throw new Fail(404, 40400, "不存在: " + id);
        return x;
    }

    /** The row with this id in a seed list (null if none). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> pick(Object rows, String id) {
        return (Map<String, Object>) first(list(rows), x -> id.equals(s(((Map<?, ?>) x).get("id"))));
    }

    static <T> T first(List<T> list, Predicate<T> p) {
        for (T x : list) if (p.test(x)) return x;
        return null;
    }

    static <T> List<T> filter(List<T> list, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T x : list) if (p.test(x)) out.add(x);
        return out;
    }

    static <T> List<Object> map(List<T> list, Function<T, Object> f) {
        List<Object> out = new ArrayList<>();
        for (T x : list) out.add(f.apply(x));
        return out;
    }

    /** Pages a list by the "next" cursor (an offset): {items, next}, next "" on the last page. */
    static Map<String, Object> page(List<?> all, Req r) {
        int from = r.p("next").matches("\\d+") ? Integer.parseInt(r.p("next")) : 0;
        int size = r.p("size").matches("\\d+") ? Integer.parseInt(r.p("size")) : 10;
        int to = Math.min(all.size(), from + size);
        List<Object> items = from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, to));
        return m("items", items, "next", to < all.size() ? String.valueOf(to) : "");
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) out.put((String) kv[k], kv[k + 1]);
        return out;
    }

    static Map<String, Object> copy(Map<String, Object> x, String... drop) {
        Map<String, Object> out = new LinkedHashMap<>(x);
        for (String k : drop) out.remove(k);
        return out;
    }

    /** Moshi reads every number as Double: whole ones become Long so they print as "3", not "3.0". */
    @SuppressWarnings("unchecked")
    static Object norm(Object o) {
        if (o instanceof Double && (Double) o == Math.rint((Double) o) && Math.abs((Double) o) < 1e15)
            return ((Double) o).longValue();
        if (o instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) out.put(e.getKey(), norm(e.getValue()));
            return out;
        }
        if (o instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object x : (List<Object>) o) out.add(norm(x));
            return out;
        }
        return o;
    }

    static String s(Object o) {
        return o == null ? "" : o instanceof Double && (Double) o == Math.rint((Double) o) ? String.valueOf(((Double) o).longValue()) : String.valueOf(o);
    }

    static int i(Object o) {
        return o instanceof Number ? ((Number) o).intValue() : s(o).matches("-?\\d+") ? Integer.parseInt(s(o)) : 0;
    }

    static double d(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : s(o).matches("-?[\\d.]+") ? Double.parseDouble(s(o)) : 0;
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    static String id() {
        return String.valueOf(++seq);
    }

    /** Times are epoch milliseconds, as the app's models read them. */
    static long now() {
        return System.currentTimeMillis();
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)))
                hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean signedIn(Map<String, Object> u) {
        return u != null && !(s(u.get("account")) + s(u.get("phone")) + s(u.get("email"))).isEmpty();
    }

    static void on(String method, String path, Function<Req, Object> f) {
        routes.put(method + " " + path, f);
    }

    static {
        Routes.register();
    }
}
