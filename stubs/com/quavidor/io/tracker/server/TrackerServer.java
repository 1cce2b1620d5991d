// Stand-in for the tracker's authorization and collector servers, which can't be had here: one
// small HTTP server on loopback. POST /authorization with {"partner_id","api_token"} that it knows
// issues a token (a quoted JSON string); POST /m with "Authorization: Bearer <token>" of a token it
// issued keeps the body (a JSON array of events) and answers 200; anything else is refused (401).
// Point the tracker at it with TokenProvider.authorizationUrl and CollectorClient.collectorUrl
// (or the system properties tracker.authorization.url and tracker.collector.url).
package com.quavidor.io.tracker.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class TrackerServer {
    private final String partnerId;
    private final String apiToken;
    private final HttpServer server;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    /** Every batch the collector accepted, in arrival order. */
    public final List<JSONArray> batches = new CopyOnWriteArrayList<>();
    public final AtomicInteger tokensIssued = new AtomicInteger();
    public final AtomicInteger refused = new AtomicInteger();

    public TrackerServer(String partnerId, String apiToken) throws IOException {
        this.partnerId = partnerId;
        this.apiToken = apiToken;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/authorization", this::authorize);
        server.createContext("/m", this::collect);
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Makes every issued token invalid, as when tokens expire. */
    public void revokeTokens() {
        tokens.clear();
    }

    public void stop() {
        server.stop(0);
    }

    private void authorize(HttpExchange exchange) throws IOException {
        try {
            JSONObject request = new JSONObject(read(exchange));
            if (partnerId.equals(request.optString("partner_id")) && apiToken.equals(request.optString("api_token"))) {
                String token = UUID.randomUUID().toString();
                tokens.add(token);
                tokensIssued.incrementAndGet();
                reply(exchange, 200, JSONObject.quote(token));
                return;
            }
        } catch (org.json.JSONException ignored) {
        }
        refuse(exchange);
    }

    private void collect(HttpExchange exchange) throws IOException {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String body = read(exchange);
        if (auth == null || !auth.startsWith("Bearer ") || !tokens.contains(auth.substring(7))) {
            refuse(exchange);
            return;
        }
        try {
            batches.add(new JSONArray(body));
            reply(exchange, 200, "");
        } catch (org.json.JSONException e) {
            reply(exchange, 400, "");
        }
    }

    private void refuse(HttpExchange exchange) throws IOException {
        refused.incrementAndGet();
        reply(exchange, 401, "");
    }

    private static String read(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            exchange.getResponseBody().write(bytes);
        }
        exchange.close();
    }
}
