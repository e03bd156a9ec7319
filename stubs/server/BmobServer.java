package server;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the game's server, the Bmob cloud's REST API, on the JDK's HTTP server. Its tables
 * are kept in memory, starting from data.json beside this file (the players, the online config rows
 * and the recommended game; "${server}" there is this server's address) or from the file they are
 * kept in, which the desktop start gives and which is written again after each change. It stores
 * rows and answers queries, and no more than the game asks:
 * - POST /1/classes/Table: adds the row; answers its new objectId and createdAt;
 * - GET /1/classes/Table/objectId: the row; PUT: sets the fields sent;
 * - GET /1/classes/Table?where=&order=&limit=&skip=&count=1: the rows that match where (equality,
 *   $gt, $gte, $or), sorted by order ("-score,level"), as {"results":[...],"count":n};
 * - POST /1/batch {"requests":[{"method","path","body"}...]}: each request in turn, answered as
 *   [{"success":{...}} or {"error":{...}}...];
 * - GET /files/name: the plain file of that name in files/ beside this file.
 * An unknown row or request answers {"code":...,"error":"..."} with an HTTP error status.
 */
public final class BmobServer implements HttpHandler {
	private final Map<String, List<JsonObject>> tables = new HashMap<String, List<JsonObject>>();
	private int lastId;
	private File kept;
	private String self;
	private long lastTime;

	/**
	 * Starts the server of the address in the system property fruitline.server, the one the game is
	 * pointed at, then runs the main class named by the first argument in this JVM, with the other
	 * arguments; the server stops when that main returns. Its tables are kept in server-tables.json
	 * in the working directory.
	 */
	public static void main(String[] args) throws Exception {
		URI address = URI.create(System.getProperty("fruitline.server"));
		HttpServer server = start(new InetSocketAddress(address.getHost(), address.getPort()),
				new File("server-tables.json"));
		try {
			Class.forName(args[0]).getMethod("main", String[].class).invoke(null,
					(Object) Arrays.copyOfRange(args, 1, args.length));
		} finally {
			server.stop(0);
		}
	}

	/** Starts the server on that address (port 0: a free one), its tables filled from data.json. */
	public static HttpServer start(InetSocketAddress address) throws IOException {
		return start(address, null);
	}

	/**
	 * Starts the server on that address with its tables kept in that file: filled from it when it is
	 * there, else from data.json, and written to it after each change.
	 */
	public static HttpServer start(InetSocketAddress address, File kept) throws IOException {
		HttpServer server = HttpServer.create(address, 0);
		BmobServer bmob = new BmobServer();
		bmob.kept = kept;
		bmob.self = "http://" + address.getHostString() + ":" + server.getAddress().getPort();
		String data = new String(kept != null && kept.exists() ? Files.readAllBytes(kept.toPath())
				: BmobServer.class.getResourceAsStream("data.json").readAllBytes(), StandardCharsets.UTF_8);
		for (Map.Entry<String, JsonElement> table : JsonParser.parseString(data.replace("${server}", bmob.self))
				.getAsJsonObject().entrySet()) {
			for (JsonElement row : table.getValue().getAsJsonArray()) {
				bmob.table(table.getKey()).add(row.getAsJsonObject());
				// rows are never removed, so their count is past every objectId this server has made
				bmob.lastId++;
			}
		}
		server.createContext("/1/", bmob);
		server.createContext("/files/", exchange -> {
			InputStream file = BmobServer.class.getResourceAsStream(exchange.getRequestURI().getPath().substring(1));
			send(exchange, file == null ? 404 : 200, file == null ? new byte[0] : file.readAllBytes());
		});
		server.start();
		return server;
	}

	@Override
	public synchronized void handle(HttpExchange exchange) throws IOException {
		int status = 200;
		JsonElement answer;
		try {
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			URI uri = exchange.getRequestURI();
			answer = answer(exchange.getRequestMethod(), uri.getPath(), uri.getRawQuery(),
					body.isEmpty() ? null : JsonParser.parseString(body).getAsJsonObject());
			if (kept != null && !exchange.getRequestMethod().equals("GET")) {
				Files.write(kept.toPath(), new Gson().toJson(tables).replace(self, "${server}")
						.getBytes(StandardCharsets.UTF_8));
			}
		} catch (RuntimeException e) {
			Refusal refusal = e instanceof Refusal ? (Refusal) e : new Refusal(400, 107, e.toString());
			status = refusal.status;
			answer = refusal.answer();
		}
		send(exchange, status, answer.toString().getBytes(StandardCharsets.UTF_8));
	}

	private JsonElement answer(String method, String path, String query, JsonObject body) {
		String[] parts = path.split("/");
		if (path.equals("/1/batch") && method.equals("POST")) {
			return batch(body.getAsJsonArray("requests"));
		} else if (parts.length == 4 && parts[2].equals("classes") && method.equals("POST")) {
			JsonObject answer = new JsonObject();
			answer.addProperty("objectId", String.format("%010x", ++lastId));
			answer.addProperty("createdAt", now());
			JsonObject row = body.deepCopy();
			row.add("objectId", answer.get("objectId"));
			row.add("createdAt", answer.get("createdAt"));
			table(parts[3]).add(row);
			return answer;
		} else if (parts.length == 4 && parts[2].equals("classes") && method.equals("GET")) {
			return query(table(parts[3]), query);
		} else if (parts.length == 5 && parts[2].equals("classes") && method.equals("GET")) {
			return find(table(parts[3]), parts[4]);
		} else if (parts.length == 5 && parts[2].equals("classes") && method.equals("PUT")) {
			JsonObject row = find(table(parts[3]), parts[4]);
			for (Map.Entry<String, JsonElement> field : body.entrySet()) {
				row.add(field.getKey(), field.getValue());
			}
			JsonObject answer = new JsonObject();
			answer.addProperty("updatedAt", now());
			return answer;
		}
		throw new Refusal(404, 102, "unknown request: " + method + " " + path);
	}

	private JsonArray batch(JsonArray requests) {
		JsonArray answers = new JsonArray();
		for (JsonElement element : requests) {
			JsonObject request = element.getAsJsonObject();
			JsonObject answer = new JsonObject();
			try {
				answer.add("success", answer(request.get("method").getAsString(), request.get("path").getAsString(),
						null, request.getAsJsonObject("body")));
			} catch (Refusal refusal) {
				answer.add("error", refusal.answer());
			}
			answers.add(answer);
		}
		return answers;
	}

	private static JsonObject query(List<JsonObject> table, String query) {
		Map<String, String> params = new HashMap<String, String>();
		for (String param : query == null ? new String[0] : query.split("&")) {
			String[] pair = param.split("=", 2);
			params.put(pair[0], pair.length < 2 ? "" : URLDecoder.decode(pair[1], StandardCharsets.UTF_8));
		}
		JsonObject where = JsonParser.parseString(params.getOrDefault("where", "{}")).getAsJsonObject();
		List<JsonObject> rows = new ArrayList<JsonObject>();
		for (JsonObject row : table) {
			if (matches(row, where)) {
				rows.add(row);
			}
		}
		Comparator<JsonObject> order = (a, b) -> 0;
		for (String key : params.containsKey("order") ? params.get("order").split(",") : new String[0]) {
			String field = key.startsWith("-") ? key.substring(1) : key;
			Comparator<JsonObject> byField = (a, b) -> compare(a.get(field), b.get(field));
			order = order.thenComparing(key.startsWith("-") ? byField.reversed() : byField);
		}
		rows.sort(order);
		int skip = Math.min(Integer.parseInt(params.getOrDefault("skip", "0")), rows.size());
		int limit = Integer.parseInt(params.getOrDefault("limit", "100"));
		JsonArray results = new JsonArray();
		for (JsonObject row : rows.subList(skip, Math.min(skip + limit, rows.size()))) {
			results.add(row);
		}
		JsonObject answer = new JsonObject();
		answer.add("results", results);
		if ("1".equals(params.get("count"))) {
			answer.addProperty("count", rows.size());
		}
		return answer;
	}

	private static boolean matches(JsonObject row, JsonObject where) {
		for (Map.Entry<String, JsonElement> condition : where.entrySet()) {
			JsonElement value = row.get(condition.getKey());
			boolean holds = true;
			if (condition.getKey().equals("$or")) {
				holds = false;
				for (JsonElement alternative : condition.getValue().getAsJsonArray()) {
					holds |= matches(row, alternative.getAsJsonObject());
				}
			} else if (!condition.getValue().isJsonObject()) {
				holds = condition.getValue().equals(value);
			} else {
				for (Map.Entry<String, JsonElement> operator : condition.getValue().getAsJsonObject().entrySet()) {
					int c = compare(value, operator.getValue());
					switch (operator.getKey()) {
					case "$gt":
						holds &= value != null && c > 0;
						break;
					case "$gte":
						holds &= value != null && c >= 0;
						break;
					default:
						throw new Refusal(400, 102, "unknown operator: " + operator.getKey());
					}
				}
			}
			if (!holds) {
				return false;
			}
		}
		return true;
	}

	/** Numbers by value, other values by their text; a missing value comes first. */
	private static int compare(JsonElement a, JsonElement b) {
		if (a == null || b == null) {
			return a == b ? 0 : a == null ? -1 : 1;
		}
		JsonPrimitive x = a.getAsJsonPrimitive();
		JsonPrimitive y = b.getAsJsonPrimitive();
		return x.isNumber() && y.isNumber() ? Double.compare(x.getAsDouble(), y.getAsDouble())
				: x.getAsString().compareTo(y.getAsString());
	}

	private List<JsonObject> table(String name) {
		return tables.computeIfAbsent(name, key -> new ArrayList<JsonObject>());
	}

	private static JsonObject find(List<JsonObject> table, String objectId) {
		for (JsonObject row : table) {
			if (row.get("objectId").getAsString().equals(objectId)) {
				return row;
			}
		}
		throw new Refusal(404, 101, "object not found for " + objectId);
	}

	/** The time of a change, at least a millisecond after the last one, so rows keep their order by time. */
	private String now() {
		lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date(lastTime));
	}

	private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** A request the server refuses: the HTTP status, and the code and text it answers. */
	private static final class Refusal extends RuntimeException {
		final int status;
		final int code;

		Refusal(int status, int code, String error) {
			super(error);
			this.status = status;
			this.code = code;
		}

		JsonObject answer() {
			JsonObject answer = new JsonObject();
			answer.addProperty("code", code);
			answer.addProperty("error", getMessage());
			return answer;
		}
	}
}
