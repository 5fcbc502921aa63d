// Stand-in for the app's web service (PHP, under /wife_wishes/index.php/webservices/), which can't
// be had here: a small HTTP server on 127.0.0.1 that keeps users and wishes in memory, reads the
// forms that JSONParser posts and replies in the JSON shapes that the app parses.
// On its own: java -cp target/classes webservices.WebServiceStub [port]
package webservices;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

public class WebServiceStub implements HttpHandler
{
	static final String PATH = "/wife_wishes/index.php/webservices/";
	final List<Map<String, String>> users = new ArrayList<>();
	final List<Map<String, String>> wishes = new ArrayList<>();
	int lastId;

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext(PATH, new WebServiceStub());
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("web service stand-in on http://127.0.0.1:" + server.getAddress().getPort());
	}

	@Override
	public synchronized void handle(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<>();
		for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
		}
		String reply = reply(exchange.getRequestURI().getPath().substring(PATH.length()), form);
		byte[] body = (reply == null ? "{\"Response\":{\"message\":\"no such service\"}}" : reply).getBytes(UTF_8);
		exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	String reply(String service, Map<String, String> form) {
		Map<String, String> user = find(users, "user_id", form.get("user_id"));
		Map<String, String> wish = find(wishes, "product_id", form.get("product_id"));
		switch (service) {
		case "check_device_id":
			return response("status", quote(find(users, "device_id", form.get("device_id")) == null ? "0" : "1"));
		case "registration": // mobile_no, partner_no, gender, reg_id, flag, device_id
			user = new HashMap<>(form);
			user.put("user_id", String.valueOf(++lastId));
			users.add(user);
			return response("reg", "{\"user_id\":" + quote(user.get("user_id")) + ",\"0\":{\"parent_id\":" + quote(partnerId(user)) + "}}");
		case "update_user_id":
		case "update_husband_parent_id":
			if (user != null && form.get("reg_id") != null) user.put("reg_id", form.get("reg_id"));
			return response("parent_id", quote(partnerId(user)), "message", quote(user == null ? "no such user" : "updated"));
		case "push_notification": // a wish, or only the sharing of a GCM id when no wish is named
			if (form.getOrDefault("product_name", "").isEmpty()) return response("message", quote("registration id shared"));
			wish = new HashMap<>(form);
			wish.put("product_id", String.valueOf(++lastId));
			wishes.add(wish);
			return response("message", quote("wish added"), "product_id", quote(wish.get("product_id")));
		case "all_product_list_wife":
			if (partnerId(user).isEmpty()) return response("status", quote("0"));
			return response("status", quote("1"), "products_list", products(form.get("user_id")));
		case "all_product_list_husband":
			return response("products_list", products(form.get("parent_id")));
		case "push_notification_husband":
			if (wish != null) wish.put("status", form.get("status"));
			return response("message", quote(wish == null ? "no such wish" : "status changed"));
		case "update_push_notification_wife":
			if (wish != null) for (String key : new String[] {"product_name", "product_detail", "date"}) wish.put(key, form.get(key));
			return response("message", quote(wish == null ? "no such wish" : "wish updated"));
		case "delete_product":
		case "multiple_delete_product": // product_id: one id, or several joined by commas
			for (String id : form.getOrDefault("product_id", "").split(",")) wishes.remove(find(wishes, "product_id", id));
			return response("message", quote("deleted"));
		default:
			return null;
		}
	}

	// the user whose own number is this user's partner number, "" while there is none
	String partnerId(Map<String, String> user) {
		Map<String, String> partner = user == null ? null : find(users, "mobile_no", user.get("partner_no"));
		return partner == null ? "" : partner.get("user_id");
	}

	String products(String wifeId) {
		StringBuilder list = new StringBuilder("[");
		for (Map<String, String> wish : wishes) {
			if (!wish.get("user_id").equals(wifeId)) continue;
			list.append(list.length() > 1 ? "," : "").append('{');
			for (String key : new String[] {"product_name", "product_detail", "product_id", "date", "status", "parent_id"})
				list.append(key.equals("product_name") ? "" : ",").append(quote(key)).append(':').append(quote(wish.get(key)));
			list.append('}');
		}
		return list.append(']').toString();
	}

	// the newest entry whose key holds value
	static Map<String, String> find(List<Map<String, String>> entries, String key, String value) {
		for (int i = entries.size() - 1; i >= 0; i--)
			if (value != null && value.equals(entries.get(i).get(key))) return entries.get(i);
		return null;
	}

	// {"Response":{name:value,...}}, each value already JSON
	static String response(String... pairs) {
		StringBuilder json = new StringBuilder("{\"Response\":{");
		for (int i = 0; i < pairs.length; i += 2)
			json.append(i > 0 ? "," : "").append(quote(pairs[i])).append(':').append(pairs[i + 1]);
		return json.append("}}").toString();
	}

	static String quote(String text) {
		StringBuilder json = new StringBuilder("\"");
		for (char c : (text == null ? "" : text).toCharArray())
			if (c == '"' || c == '\\') json.append('\\').append(c);
			else if (c < ' ') json.append(String.format("\\u%04x", (int) c));
			else json.append(c);
		return json.append('"').toString();
	}
}
