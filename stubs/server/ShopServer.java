// Stand-in for the shop's API server (the real one is not reachable), used by the
// app's start command and by the tests. The app reaches it through the standard HTTP
// proxy setting (http.proxyHost=127.0.0.1, http.proxyPort=PORT), so requests arrive
// with absolute URIs such as http://www.shop.example/api.php?r=/token/get&...
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

public class ShopServer {
	static final String SECRET = "/YOUR_SECRET_KEY";
	static final Set<String> tokens = ConcurrentHashMap.newKeySet();

	record Product(String id, String city, String name, double price, double nowprice, long sells) {}

	public static HttpServer start(int port) throws IOException {
		List<Product> products = new ArrayList<>();
		List<String> lines = Files.readAllLines(Path.of("stubs/server/products.tsv"), StandardCharsets.UTF_8);
		for (String line : lines.subList(1, lines.size())) {
			if (line.isBlank())
				continue;
			String[] f = line.split("\t");
			products.add(new Product(f[0], f[1], f[2], Double.parseDouble(f[3]), Double.parseDouble(f[4]), Long.parseLong(f[5])));
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", ex -> {
			try {
				handle(ex, products);
			} catch (Exception e) {
				e.printStackTrace();
				ex.sendResponseHeaders(500, -1);
			} finally {
				ex.close();
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
	}

	static void handle(HttpExchange ex, List<Product> products) throws Exception {
		Map<String, String> q = new HashMap<>();
		String raw = ex.getRequestURI().getRawQuery();
		if (raw != null)
			for (String pair : raw.split("&")) {
				int i = pair.indexOf('=');
				String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
				q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
			}
		String r = q.getOrDefault("r", "");
		switch (r) {
		case "/token/get" -> {
			String sign = md5(q.getOrDefault("time", "") + ":" + q.getOrDefault("appcode", "") + SECRET);
			if (!sign.equals(q.get("sign"))) {
				json(ex, failed("client.seckey.error"));
				return;
			}
			String token = UUID.randomUUID().toString().replace("-", "");
			tokens.add(token);
			json(ex, ok("{\"token\":" + str(token) + "}"));
		}
		case "/product/recommend" -> {
			if (!tokens.contains(q.getOrDefault("token", ""))) {
				json(ex, failed("client.token.error"));
				return;
			}
			String city = q.getOrDefault("city", ""), skip = q.get("id");
			List<String> items = products.stream()
				.filter(p -> p.city.equals(city) && !p.id.equals(skip))
				.sorted(Comparator.comparingLong(Product::sells).reversed())
				.limit(4)
				.map(p -> "{\"id\":" + str(p.id) + ",\"name\":" + str(p.name) + ",\"img\":" + str(p.id)
					+ ",\"price\":" + num(p.price) + ",\"nowprice\":" + num(p.nowprice) + ",\"sells_count\":" + p.sells + "}")
				.toList();
			json(ex, ok("{\"list\":[" + String.join(",", items) + "]}"));
		}
		case "/image/get" -> {
			int w = Integer.parseInt(q.get("width")), h = Integer.parseInt(q.get("height"));
			int hash = q.getOrDefault("id", "").hashCode() * 0x9E3779B1;
			BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
			var g = img.createGraphics();
			g.setColor(new Color((hash >>> 8) & 0xFFFFFF));
			g.fillRect(0, 0, w, h);
			g.dispose();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			ImageIO.write(img, "png", out);
			send(ex, "image/png", out.toByteArray());
		}
		default -> json(ex, failed("server.handler.missing"));
		}
	}

	static String ok(String data) {
		return "{\"status\":\"ok\",\"data\":" + data + "}";
	}

	static String failed(String code) {
		return "{\"status\":\"failed\",\"errcode\":" + str(code) + "}";
	}

	static String str(String s) {
		return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	static String num(double d) {
		return d == Math.rint(d) ? Long.toString((long) d) : Double.toString(d);
	}

	static String md5(String s) throws Exception {
		StringBuilder sb = new StringBuilder();
		for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))
			sb.append(String.format("%02x", b));
		return sb.toString();
	}

	static void json(HttpExchange ex, String body) throws IOException {
		send(ex, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
	}

	static void send(HttpExchange ex, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(200, body.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(body);
		}
	}
}
