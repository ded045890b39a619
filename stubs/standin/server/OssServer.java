// Stand-in backend server for this project: the OSS part (plain sockets, path style PUT/GET /bucket/key),
// writing the ETag and x-oss-request-id headers in the case the OSS SDK reads.
package standin.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Handles path-style PUT and GET of /bucket/key over plain sockets into the shared in-memory
 * store, keeping each connection open for further requests. Unlike OSS, which verifies each
 * request's signature, it checks no signature at all. A PUT passes when its Authorization header
 * merely contains one of the key ids that getAliOssSts added to keyIds, and a GET needs no
 * authorization.
 */
class OssServer {
    final String bucket;
    final Map<String, byte[]> store;
    final Set<String> keyIds = ConcurrentHashMap.newKeySet();
    private final ServerSocket socket;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "standin-oss");
        t.setDaemon(true);
        return t;
    });

    OssServer(String host, String bucket, Map<String, byte[]> store) throws IOException {
        this.bucket = bucket;
        this.store = store;
        socket = new ServerSocket(0, 50, InetAddress.getByName(host));
        pool.execute(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket s = socket.accept();
                    pool.execute(() -> serve(s));
                } catch (IOException e) {
                    return;
                }
            }
        });
    }

    int port() {
        return socket.getLocalPort();
    }

    void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        pool.shutdownNow();
    }

    private void serve(Socket s) {
        try (Socket c = s) {
            InputStream in = c.getInputStream();
            OutputStream out = c.getOutputStream();
            while (true) {
                String line = readLine(in);
                if (line == null || line.isEmpty()) return;
                String[] req = line.split(" ");
                Map<String, String> h = new HashMap<>();
                for (String l = readLine(in); l != null && !l.isEmpty(); l = readLine(in)) {
                    int i = l.indexOf(':');
                    if (i > 0) h.put(l.substring(0, i).trim().toLowerCase(), l.substring(i + 1).trim());
                }
                byte[] body = readBody(in, h);
                String path = java.net.URLDecoder.decode(req[1].split("\\?")[0], "UTF-8");
                String key = path.startsWith("/" + bucket + "/") ? path.substring(bucket.length() + 2) : null;
                String auth = h.getOrDefault("authorization", "");
                if (key == null || key.isEmpty()) {
                    send(out, 404, "NoSuchBucket", null, null);
                } else if ("PUT".equals(req[0])) {
                    if (keyIds.stream().noneMatch(auth::contains)) {
                        send(out, 403, "InvalidAccessKeyId", null, null);
                    } else {
                        store.put(key, body);
                        StringBuilder md5 = new StringBuilder();
                        for (byte b : MessageDigest.getInstance("MD5").digest(body)) md5.append(String.format("%02X", b));
                        send(out, 200, null, null, "ETag: \"" + md5 + "\"\r\n");
                        System.out.println("[standin-oss] stored " + key + " (" + body.length + " bytes)");
                    }
                } else if ("GET".equals(req[0]) && store.containsKey(key)) {
                    send(out, 200, null, store.get(key), "Content-Type: " + StandInServer.type(key) + "\r\n");
                } else {
                    send(out, 404, "NoSuchKey", null, null);
                }
                if ("close".equalsIgnoreCase(h.get("connection"))) return;
            }
        } catch (Exception e) {
            // connection dropped
        }
    }

    private static void send(OutputStream out, int code, String error, byte[] body, String extra) throws IOException {
        if (error != null) {
            body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + error + "</Code><Message>" + error
                    + "</Message></Error>").getBytes(StandardCharsets.UTF_8);
            extra = "Content-Type: application/xml\r\n";
        }
        if (body == null) body = new byte[0];
        String head = "HTTP/1.1 " + code + (code == 200 ? " OK" : " Error") + "\r\nx-oss-request-id: "
                + UUID.randomUUID().toString().replace("-", "").toUpperCase() + "\r\nContent-Length: " + body.length
                + "\r\n" + (extra == null ? "" : extra) + "\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }

    private static byte[] readBody(InputStream in, Map<String, String> h) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(h.get("transfer-encoding"))) {
            for (int n; (n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) copy(in, b, n);
            readLine(in);
        } else if (h.containsKey("content-length")) {
            copy(in, b, Integer.parseInt(h.get("content-length")));
        }
        return b.toByteArray();
    }

    private static void copy(InputStream in, ByteArrayOutputStream b, int n) throws IOException {
        byte[] buf = new byte[8192];
        for (int r; n > 0 && (r = in.read(buf, 0, Math.min(n, buf.length))) > 0; n -= r) b.write(buf, 0, r);
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int c; (c = in.read()) != -1; ) {
            if (c == '\n') return sb.toString();
            if (c != '\r') sb.append((char) c);
        }
        return sb.length() == 0 ? null : sb.toString();
    }
}
