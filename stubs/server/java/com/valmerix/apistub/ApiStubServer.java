/*
 * API stand-in: a small working replacement for the app's REST service
 * (https://api.learning-app.example/service.asmx/<method>, the upload paths under it, the website base
 * https://www.learning-app.example/, the PhonePe status base and the PDF documents' files on
 * https://cdn.learning-app.example/), which can't be had here. It runs
 * in-process on a loopback port, keeps its data in memory (ApiStore, seeded from seed.json) and
 * computes every answer from that data and from earlier calls. Test class path only; never in the app.
 */
package com.valmerix.apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The API stand-in server. {@code ApiStubServer.start(0)} binds a free port on 127.0.0.1; point the
 * app's base-URL setting at {@link #baseUrl()} ({@code http://127.0.0.1:<port>/service.asmx/}).
 * Requests carry their parameters as a query string, a form body, a multipart body or a JSON object;
 * replies are JSON. A failed call answers an HTTP 4xx with the error object {@link #errorJson} writes.
 */
public final class ApiStubServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final java.util.regex.Pattern ASMX = java.util.regex.Pattern.compile("^/[^/]+\\.asmx/(.+)$");

    private final HttpServer http;
    private final ExecutorService pool;
    private final ApiStore store;
    private final ApiMethods methods;
    /** The PDF documents whose files are served here, by their links' paths. */
    private final java.util.Map<String, ApiStore.Content> documents = new java.util.HashMap<>();

    private ApiStubServer(HttpServer http, ExecutorService pool, ApiStore store) {
        this.http = http;
        this.pool = pool;
        this.store = store;
        this.methods = new ApiMethods(store);
    }

    /** Starts a server with a fresh store seeded from seed.json; port 0 picks a free loopback port. */
    public static ApiStubServer start(int port) {
        return start(port, ApiStore.seeded());
    }

    /** Starts a server on the given store; port 0 picks a free loopback port. */
    public static ApiStubServer start(int port, ApiStore store) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "api-stub");
                t.setDaemon(true);
                return t;
            });
            ApiStubServer server = new ApiStubServer(http, pool, store);
            // The documents' files are served here (documents): their links keep their paths under this address.
            for (ApiStore.Content c : store.seed.contents) {
                if ("p".equals(c.type) && c.url != null) {
                    String path = java.net.URI.create(c.url).getPath();
                    c.url = server.rootUrl() + path.substring(1);
                    server.documents.put(path, c);
                }
            }
            http.createContext("/", server::handle);
            http.setExecutor(pool);
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("API stand-in could not bind port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:port/ (the website base and the root of every other base). */
    public String rootUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The REST base the app's RestClient uses in place of https://api.learning-app.example/service.asmx/. */
    public String baseUrl() {
        return rootUrl() + "service.asmx/";
    }

    /** The PhonePe status base (in place of https://api.phonepe.com/apis/hermes/pg/v1/). */
    public String phonePeUrl() {
        return rootUrl() + "apis/hermes/pg/v1/";
    }

    /** The data the server answers from; tests read it and make their own changes (e.g. mark an order paid). */
    public ApiStore store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        ApiStore.Content doc = documents.get(ex.getRequestURI().getPath());
        if (doc != null) {
            byte[] file = pdf(doc.title, doc.pages);
            ex.getResponseHeaders().set("Content-Type", "application/pdf");
            ex.sendResponseHeaders(200, file.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(file);
            }
            return;
        }
        int status = 200;
        Object body;
        try {
            String path = ex.getRequestURI().getPath();
            Params params = new Params();
            params.putQuery(ex.getRequestURI().getRawQuery());
            readBody(ex, params);
            String method;
            java.util.regex.Matcher asmx = ASMX.matcher(path);
            if (asmx.matches()) {
                // service.asmx/<method> and the view models' <guid>.asmx/<method> base
                method = asmx.group(1);
            } else if (path.startsWith("/apis/hermes/pg/v1/")) {
                // PhonePe's status check: status/{merchantId}/{merchantTransactionId}
                String[] seg = path.substring("/apis/hermes/pg/v1/".length()).split("/");
                method = "phonepe/" + seg[0];
                if (seg.length > 2) {
                    params.put("merchantId", seg[1]);
                    params.put("merchantTransactionId", seg[2]);
                }
            } else {
                method = "website/" + path.substring(1);
            }
            while (method.endsWith("/")) {
                method = method.substring(0, method.length() - 1);
            }
            synchronized (store) {
                body = methods.call(method, params);
            }
        } catch (ApiException e) {
            status = e.status;
            body = errorJson(e.status, e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            body = errorJson(500, "Server error: " + e);
        }
        byte[] out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * The plainest PDF: [pages] A4 pages that each show [title] in Helvetica. Objects 1-4 are the
     * catalog, the page tree, the font and the pages' one content stream; the pages follow.
     */
    static byte[] pdf(String title, int pages) {
        String text = "BT /F1 20 Tf 56 770 Td (" + title.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj ET";
        java.util.List<String> objects = new java.util.ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) {
            kids.append(5 + i).append(" 0 R ");
        }
        objects.add("<</Type/Catalog/Pages 2 0 R>>");
        objects.add("<</Type/Pages/Kids[" + kids.toString().trim() + "]/Count " + pages + ">>");
        objects.add("<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>");
        objects.add("<</Length " + text.getBytes(StandardCharsets.ISO_8859_1).length + ">>\nstream\n" + text + "\nendstream");
        for (int i = 0; i < pages; i++) {
            objects.add("<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 3 0 R>>>>/Contents 4 0 R>>");
        }
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format(java.util.Locale.ROOT, "%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer\n<</Size ").append(objects.size() + 1).append("/Root 1 0 R>>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** The error body the app's APIError reads: {"statusCode": <HTTP status>, "message": "<text>"}. */
    public static JsonObject errorJson(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", code);
        o.addProperty("message", message);
        return o;
    }

    private static void readBody(HttpExchange ex, Params params) throws IOException {
        byte[] raw;
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            raw = buf.toByteArray();
        }
        if (raw.length == 0) {
            return;
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (type.startsWith("multipart/")) {
            readMultipart(type, raw, params);
            return;
        }
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (type.contains("json") || text.startsWith("{")) {
            JsonElement el = JsonParser.parseString(text);
            if (el.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : el.getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    params.put(e.getKey(), v.isJsonNull() ? null
                            : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } else {
            params.putQuery(text);
        }
    }

    /** Text parts become parameters; a file part's file name comes as the parameter "uploadedFile". */
    private static void readMultipart(String type, byte[] raw, Params params) {
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String value = part.substring(headEnd + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            String name = attr(head, "name");
            String file = attr(head, "filename");
            if (name == null) {
                continue;
            }
            if (file != null) {
                params.put("uploadedFile", file);
                continue;
            }
            params.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Starts the stand-in on the port given (default 8089) and runs until killed. */
    public static void main(String[] args) throws InterruptedException {
        ApiStubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("API stand-in at " + s.baseUrl());
        Thread.currentThread().join();
    }
}
