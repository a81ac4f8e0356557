package mapserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the game's map server, on this machine. It keeps the maps players upload in a folder
 * of its own, one folder per player, and the ratings they give. GET list: a link to each player's
 * folder; GET list/PLAYER: that player's maps; GET list?uuid=U: the map's TMX; POST
 * uploadmap?userId=: keeps the TMX of the body under its uuid; POST rate?...: records a rating.
 */
public final class MapServer {
	private static final Pattern PROPERTY = Pattern.compile("<property name=\"(\\w+)\" value=\"([^\"]*)\"");
	private final File folder;
	private HttpServer server;

	public MapServer(File folder) {
		this.folder = folder;
	}

	/** Serves on the port of the game's store address (def.properties), or on the given one. */
	public static void main(String[] args) throws IOException {
		Properties def = new Properties();
		try (InputStream in = MapServer.class.getResourceAsStream("/def.properties")) {
			def.load(in);
		}
		int port = args.length > 0 ? Integer.parseInt(args[0]) : URI.create(def.getProperty("store")).getPort();
		new MapServer(new File("mapserver")).start(port);
		System.out.println("map server on http://localhost:" + port + "/, maps in " + new File("mapserver").getAbsolutePath());
	}

	public void start(int port) throws IOException {
		folder.mkdirs();
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
		Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
		try {
			if (path.equals("uploadmap")) {
				reply(exchange, 200, upload(query.get("userId"), exchange.getRequestBody().readAllBytes()), "text/plain");
			} else if (path.equals("rate")) {
				String line = query.get("uuid") + " " + query.get("version") + " " + query.get("rank") + " " + query.get("userId") + "\n";
				Files.write(new File(folder, "ratings.txt").toPath(), line.getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
				reply(exchange, 200, "thank you", "text/plain");
			} else if (path.equals("list") && query.containsKey("uuid")) {
				File map = find(query.get("uuid"));
				if (map == null) {
					reply(exchange, 404, "no such map", "text/plain");
				} else {
					reply(exchange, 200, new String(Files.readAllBytes(map.toPath()), StandardCharsets.UTF_8), "text/xml");
				}
			} else if (path.equals("list")) {
				StringBuilder xml = new StringBuilder("<list>");
				for (File player : files(folder)) {
					if (player.isDirectory()) {
						xml.append(entry("link", player.getName(), "src", "list/" + player.getName()));
					}
				}
				reply(exchange, 200, xml.append("</list>").toString(), "text/xml");
			} else if (path.startsWith("list/") && new File(folder, path.substring(5)).isDirectory()) {
				StringBuilder xml = new StringBuilder("<list>");
				for (File map : files(new File(folder, path.substring(5)))) {
					Map<String, String> props = properties(new String(Files.readAllBytes(map.toPath()), StandardCharsets.UTF_8));
					xml.append(entry("map", props.get("name"), "uuid", props.get("uuid"), "version", props.get("version")));
				}
				reply(exchange, 200, xml.append("</list>").toString(), "text/xml");
			} else {
				reply(exchange, 404, "not found", "text/plain");
			}
		} catch (RuntimeException e) {
			reply(exchange, 400, String.valueOf(e.getMessage()), "text/plain");
		}
	}

	/** Keeps the map under its uuid in the player's folder; a new upload replaces the old one. */
	private String upload(String player, byte[] tmx) throws IOException {
		Map<String, String> props = properties(new String(tmx, StandardCharsets.UTF_8));
		String uuid = props.get("uuid");
		if (player == null || !player.matches("[\\w-]+") || uuid == null || !uuid.matches("[\\w-]+")) {
			throw new IllegalArgumentException("a map needs a uuid and a player");
		}
		File old = find(uuid);
		if (old != null) {
			old.delete();
		}
		File own = new File(folder, player);
		own.mkdirs();
		Files.write(new File(own, uuid + ".tmx").toPath(), tmx);
		return "map " + props.get("name") + " uploaded, version " + props.get("version");
	}

	private File find(String uuid) {
		for (File player : files(folder)) {
			File map = new File(player, uuid + ".tmx");
			if (map.isFile()) {
				return map;
			}
		}
		return null;
	}

	private static File[] files(File dir) {
		File[] files = dir.listFiles();
		return files == null ? new File[0] : files;
	}

	private static Map<String, String> properties(String tmx) {
		Map<String, String> props = new HashMap<>();
		Matcher m = PROPERTY.matcher(tmx.substring(0, Math.max(0, tmx.indexOf("</properties>"))));
		while (m.find()) {
			props.put(m.group(1), m.group(2));
		}
		return props;
	}

	private static String entry(String type, String name, String... fields) {
		StringBuilder xml = new StringBuilder("<entry><type>" + type + "</type><name>" + escape(name) + "</name>");
		for (int i = 0; i < fields.length; i += 2) {
			xml.append('<').append(fields[i]).append('>').append(escape(fields[i + 1])).append("</").append(fields[i]).append('>');
		}
		return xml.append("</entry>").toString();
	}

	private static String escape(String text) {
		return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> query = new HashMap<>();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return query;
	}

	private static void reply(HttpExchange exchange, int status, String body, String type) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
