// Stand-in for the in-house location server, which can't be had here: a small HTTP server on
// loopback. GET /location (client_id, source_id, session_id, lat, lng, country) keeps the report,
// issues a search key for the session and answers the country of the nearest known place within
// 50 km, else the country the device sent. GET /search (api_key, session_id, country, lat, lng)
// answers the known places of that country within 50 km, nearest first, for an issued key only
// (else 401). Places are known only when added with addPlace. Point the SDK at it with
// InHouseLocationAPI.baseUrl (or the system property inhouse.location.url).
package com.example.onboardingsdk.locationSDK.locationIntelligence.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class InHouseLocationServer {
    /** The query parameters of every request received, location and search alike, in order. */
    public final List<Map<String, String>> requests = new CopyOnWriteArrayList<>();
    private final List<String[]> places = new CopyOnWriteArrayList<>();
    private final Map<String, String> keys = new ConcurrentHashMap<>();
    private final HttpServer server;

    public InHouseLocationServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/location", exchange -> answer(exchange, false));
        server.createContext("/search", exchange -> answer(exchange, true));
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void addPlace(String name, String country, double latitude, double longitude) {
        places.add(new String[] {name, country, String.valueOf(latitude), String.valueOf(longitude)});
    }

    public void stop() {
        server.stop(0);
    }

    private String location(Map<String, String> query) throws Exception {
        String key = UUID.randomUUID().toString();
        keys.put(key, query.get("session_id"));
        List<String[]> near = near(query, null);
        String country = near.isEmpty() ? query.get("country") : near.get(0)[1];
        return new JSONObject().put("api_key", key).put("country_iso", country).toString();
    }

    private String search(Map<String, String> query) throws Exception {
        String session = keys.get(String.valueOf(query.get("api_key")));
        if (session == null || !session.equals(query.get("session_id"))) return null;
        JSONArray candidates = new JSONArray();
        for (String[] place : near(query, query.get("country"))) {
            candidates.put(new JSONObject().put("name", place[0]).put("country_iso", place[1]));
        }
        return new JSONObject().put("candidates", candidates).toString();
    }

    private List<String[]> near(Map<String, String> query, String country) {
        double latitude = Double.parseDouble(query.get("lat"));
        double longitude = Double.parseDouble(query.get("lng"));
        List<String[]> found = new ArrayList<>();
        for (String[] place : places) {
            if ((country == null || country.equals(place[1])) && distanceKm(latitude, longitude, place) <= 50) found.add(place);
        }
        found.sort(Comparator.comparingDouble(place -> distanceKm(latitude, longitude, place)));
        return found;
    }

    private static double distanceKm(double latitude, double longitude, String[] place) {
        double lat1 = Math.toRadians(latitude), lat2 = Math.toRadians(Double.parseDouble(place[2]));
        double dLat = lat2 - lat1, dLng = Math.toRadians(Double.parseDouble(place[3]) - longitude);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    private Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(decode(parts[0]), parts.length > 1 ? decode(parts[1]) : "");
            }
        }
        requests.add(query);
        return query;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private void answer(HttpExchange exchange, boolean isSearch) throws IOException {
        String body;
        int status = 200;
        try {
            body = isSearch ? search(query(exchange)) : location(query(exchange));
            if (body == null) status = 401;
        } catch (Exception e) {
            body = null;
            status = 400;
        }
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, body == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
