// Stand-in for the app's own HTTP API server, which can't be had here: serves its ten endpoints on 127.0.0.1 from the JSON files beside this class.
package info.zendetia.wcj.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Serves articles, versions and the catalogue zip, products, settings, push topics and votes, each
 * answer computed from catalogue.json, articles.json, products.json and settings.json (class path
 * resources beside this class). Dates are ISO local date-times, e.g. 2024-01-31T12:00:00. A
 * catalogue row with "since": N belongs to versions N and later only.
 */
public final class ApiServer {

    /** Products per page of GET products. */
    public static final int PAGE_SIZE = 4;

    /** One vote the app has posted and not withdrawn. */
    public static final class Vote {
        public final int dietId;
        public final int ingredientId;
        public final int vote;
        public final String installationGuid;

        Vote(int dietId, int ingredientId, int vote, String installationGuid) {
            this.dietId = dietId;
            this.ingredientId = ingredientId;
            this.vote = vote;
            this.installationGuid = installationGuid;
        }

        @Override
        public String toString() {
            return "Vote(" + dietId + ", " + ingredientId + ", " + vote + ", " + installationGuid + ")";
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject catalogue = read("catalogue.json").getAsJsonObject();
    private final JsonArray articles = read("articles.json").getAsJsonArray();
    private final JsonArray products = read("products.json").getAsJsonArray();
    private final JsonObject settings = read("settings.json").getAsJsonObject();
    private final List<Vote> votes = new ArrayList<>();
    private volatile int currentVersionId;
    private HttpServer server;

    public ApiServer() {
        for (JsonElement version : catalogue.getAsJsonArray("versions")) {
            currentVersionId = Math.max(currentVersionId, version.getAsJsonObject().get("id").getAsInt());
        }
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL, e.g. http://127.0.0.1:40123/. */
    public String start() throws IOException {
        return start(0);
    }

    /** Starts on the given port of 127.0.0.1 (0: a free one) and returns the base URL. */
    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Makes another known version (23 or 24) the one GET versions/current reports. */
    public void setCurrentVersionId(int id) {
        if (version(id) == null) {
            throw new IllegalArgumentException("No version " + id + " in catalogue.json");
        }
        currentVersionId = id;
    }

    /** The votes recorded so far, oldest first. */
    public List<Vote> votes() {
        synchronized (votes) {
            return new ArrayList<>(votes);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String[] p = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String route = method + " " + p[0] + "/" + p.length;
            if (route.equals("GET articles/2") && p[1].equals("published")) {
                sendJson(exchange, 200, publishedArticles(false));
            } else if (route.equals("GET articles/3") && p[1].equals("published")) {
                JsonObject article = find(publishedArticles(true), "id", p[2]);
                sendJson(exchange, article == null ? 404 : 200, article == null ? message("No article " + p[2]) : article);
            } else if (route.equals("GET versions/2") && p[1].equals("current")) {
                JsonObject version = version(currentVersionId).deepCopy();
                version.addProperty("isCurrent", true);
                sendJson(exchange, 200, version);
            } else if (route.equals("GET versions/4") && p[1].equals("current")) {
                JsonObject version = version(Integer.parseInt(p[2]));
                if (version == null || !version.get("filename").getAsString().equals(p[3])) {
                    sendJson(exchange, 404, message("No version file " + p[2] + "/" + p[3]));
                } else {
                    send(exchange, 200, versionZip(version), "application/zip");
                }
            } else if (route.equals("GET products/1")) {
                sendJson(exchange, 200, findProducts(query.getOrDefault("query", ""), Integer.parseInt(query.getOrDefault("offset", "0"))));
            } else if (route.equals("GET products/2")) {
                JsonObject product = find(products, "gtin", p[1]);
                sendJson(exchange, product == null ? 404 : 200, product == null ? message("No product " + p[1]) : product(product));
            } else if (route.equals("GET settings/1")) {
                sendJson(exchange, 200, settings.get("settings"));
            } else if (route.equals("GET settings/2") && p[1].equals("topics")) {
                boolean noToken = query.getOrDefault("token", "").isEmpty();
                sendJson(exchange, noToken ? 400 : 200, noToken ? message("Missing token") : settings.get("topics"));
            } else if (route.equals("POST diets/5") && p[2].equals("ingredients") && p[4].equals("vote")) {
                vote(exchange, Integer.parseInt(p[1]), Integer.parseInt(p[3]));
            } else if (route.equals("DELETE diets/6") && p[2].equals("ingredients") && p[4].equals("vote")) {
                int dietId = Integer.parseInt(p[1]);
                int ingredientId = Integer.parseInt(p[3]);
                synchronized (votes) {
                    votes.removeIf(v -> v.dietId == dietId && v.ingredientId == ingredientId && v.installationGuid.equals(p[5]));
                }
                send(exchange, 204, null, null);
            } else {
                sendJson(exchange, 404, message("No endpoint " + method + " " + exchange.getRequestURI()));
            }
        } catch (RuntimeException e) {
            sendJson(exchange, 400, message(String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    /** Articles dated up to now, newest first; the list form drops content and detail photo. */
    private JsonArray publishedArticles(boolean full) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : articles) {
            JsonObject article = element.getAsJsonObject().deepCopy();
            if (!LocalDateTime.parse(article.get("publicationDate").getAsString()).isAfter(LocalDateTime.now())) {
                if (!full) {
                    article.remove("content");
                    article.remove("detailPhotoFilename");
                }
                list.add(article);
            }
        }
        list.sort(Comparator.comparing((JsonObject a) -> a.get("publicationDate").getAsString()).reversed());
        JsonArray result = new JsonArray();
        list.forEach(result::add);
        return result;
    }

    private JsonArray findProducts(String text, int offset) {
        if (offset < 0) {
            throw new IllegalArgumentException("Negative offset");
        }
        String wanted = normalize(text);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement product : products) {
            if (normalize(product.getAsJsonObject().get("name").getAsString()).contains(wanted)) {
                found.add(product.getAsJsonObject());
            }
        }
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(found.size(), offset + PAGE_SIZE); i++) {
            page.add(product(found.get(i)));
        }
        return page;
    }

    /** A product with each ingredient name matched against the current catalogue's names and synonyms. */
    private JsonObject product(JsonObject source) {
        Map<String, JsonObject> byName = new HashMap<>();
        for (JsonElement element : rows("ingredients", currentVersionId)) {
            JsonObject ingredient = element.getAsJsonObject();
            byName.put(normalize(ingredient.get("name").getAsString()), ingredient);
            if (ingredient.has("synonyms") && ingredient.get("synonyms").isJsonPrimitive()) {
                for (String synonym : ingredient.get("synonyms").getAsString().split(",")) {
                    byName.putIfAbsent(normalize(synonym), ingredient);
                }
            }
        }
        JsonObject product = source.deepCopy();
        JsonArray ingredients = new JsonArray();
        for (JsonElement element : source.getAsJsonArray("ingredients")) {
            String name = element.getAsString();
            JsonObject normalized = new JsonObject();
            normalized.addProperty("originalName", name);
            normalized.addProperty("displayName", name.substring(0, 1).toUpperCase(Locale.ROOT) + name.substring(1));
            normalized.addProperty("normalizedName", normalize(name));
            JsonObject entry = new JsonObject();
            JsonObject match = byName.get(normalize(name));
            if (match != null) {
                JsonObject item = new JsonObject();
                for (String key : new String[] {"id", "type", "name", "details"}) {
                    item.add(key, match.get(key));
                }
                item.add("photoFilename", match.get("photo"));
                entry.add("ingredient", item);
            }
            entry.add("normalizedIngredient", normalized);
            ingredients.add(entry);
        }
        product.add("ingredients", ingredients);
        return product;
    }

    private void vote(HttpExchange exchange, int dietId, int ingredientId) throws IOException {
        JsonObject body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        int vote = body.get("vote").getAsInt();
        String guid = body.get("installationGuid").getAsString();
        boolean known = false;
        for (JsonElement row : rows("dietIngredients", currentVersionId)) {
            JsonObject dietIngredient = row.getAsJsonObject();
            known |= dietIngredient.get("dietId").getAsInt() == dietId && dietIngredient.get("ingredientId").getAsInt() == ingredientId;
        }
        if (!known) {
            sendJson(exchange, 404, message("No ingredient " + ingredientId + " in diet " + dietId));
            return;
        }
        synchronized (votes) {
            votes.removeIf(v -> v.dietId == dietId && v.ingredientId == ingredientId && v.installationGuid.equals(guid));
            votes.add(new Vote(dietId, ingredientId, vote, guid));
        }
        send(exchange, 204, null, null);
    }

    /** data.json (categories, ingredients, diets, dietIngredients of that version) plus photos/. */
    private byte[] versionZip(JsonObject version) throws IOException {
        int id = version.get("id").getAsInt();
        JsonObject data = new JsonObject();
        Set<String> photos = new LinkedHashSet<>();
        for (String key : new String[] {"categories", "ingredients", "diets", "dietIngredients"}) {
            JsonArray rows = rows(key, id);
            data.add(key, rows);
            for (JsonElement row : rows) {
                if (row.getAsJsonObject().has("photo")) {
                    photos.add(row.getAsJsonObject().get("photo").getAsString());
                }
            }
        }
        return CatalogueZip.build(gson.toJson(data), photos, LocalDateTime.parse(version.get("createdAt").getAsString()));
    }

    /** The catalogue rows under key that belong to version id, without their "since" marks. */
    private JsonArray rows(String key, int id) {
        JsonArray result = new JsonArray();
        for (JsonElement element : catalogue.getAsJsonArray(key)) {
            JsonObject row = element.getAsJsonObject().deepCopy();
            JsonElement since = row.remove("since");
            if (since == null || since.getAsInt() <= id) {
                result.add(row);
            }
        }
        return result;
    }

    private JsonObject version(int id) {
        return find(catalogue.getAsJsonArray("versions"), "id", String.valueOf(id));
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement element : array) {
            if (element.getAsJsonObject().get(key).getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Lower case, Polish and other accents dropped, spaces trimmed and single. */
    static String normalize(String text) {
        String lower = text.toLowerCase(Locale.ROOT).replace('ł', 'l');
        return Normalizer.normalize(lower, Normalizer.Form.NFD).replaceAll("\\p{M}", "").trim().replaceAll("\\s+", " ");
    }

    private static JsonObject message(String text) {
        JsonObject body = new JsonObject();
        body.addProperty("message", text);
        return body;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> result = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                result.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return result;
    }

    private void sendJson(HttpExchange exchange, int status, JsonElement body) throws IOException {
        send(exchange, status, gson.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        exchange.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) {
            exchange.getResponseBody().write(body);
        }
    }

    private static JsonElement read(String name) {
        InputStream in = ApiServer.class.getResourceAsStream(name);
        if (in == null) {
            throw new IllegalStateException(name + " is not on the class path beside " + ApiServer.class.getName());
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
