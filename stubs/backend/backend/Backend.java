// Stand-in for the app's servers (backend.example, installs.example and ip-api.com), reached through
// the JVM's HTTP proxy setting. It loads users, apps and payouts from a JSON data file at start and keeps
// them in memory. Start alone: mvn -q test-compile exec:java -Dexec.mainClass=backend.Backend -Dexec.classpathScope=test -Dexec.args=8080
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Backend {
    private final HttpServer server;
    private final JSONObject data;
    private final JSONArray installs = new JSONArray();

    public Backend(int port, String dataFile) throws IOException, JSONException {
        data = new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The installs that the VIP reports recorded. */
    public synchronized JSONArray installs() {
        return installs;
    }

    public static void main(String[] args) throws Exception {
        Backend backend = new Backend(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : "stubs/backend/data.json");
        System.out.println("Backend stand-in on port " + backend.port() + ": set http.proxyHost to this machine and http.proxyPort to it");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String answer;
        try {
            URI uri = exchange.getRequestURI();
            String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
            Map<String, String> params = params(uri.getRawQuery());
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                params.putAll(multipart(new String(body, StandardCharsets.ISO_8859_1)));
            } else {
                params.putAll(params(new String(body, StandardCharsets.UTF_8)));
            }
            // Answers every request to this host with the country from the data file; the public
            // ip-api.com service instead gives the country of the caller's IP address, along with
            // more fields.
            if (host.equals("ip-api.com")) {
                answer = new JSONObject().put("status", "success").put("countryCode", data.getString("country")).toString();
            } else if (uri.getPath().endsWith("/services_4.php")) {
                answer = services(params);
            } else {
                answer = api(uri.getPath().substring(uri.getPath().lastIndexOf('/') + 1), params).toString();
            }
        } catch (JSONException e) {
            answer = "";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The installs host: payouts, apps to install, an app's link and the VIP install report. */
    private String services(Map<String, String> params) throws JSONException {
        String mode = params.getOrDefault("m", "");
        JSONArray apps = data.getJSONArray("apps");
        if (mode.equals("payout")) {
            JSONArray payouts = data.getJSONArray("payouts");
            double total = 0;
            for (int i = 0; i < payouts.length(); i++) {
                total += payouts.getDouble(i);
            }
            return payouts.length() + "\t" + String.format("%.2f", total) + "\r\n";
        } else if (mode.equals("get_packages")) {
            JSONArray list = new JSONArray();
            for (int i = 0; i < apps.length(); i++) {
                JSONObject app = new JSONObject(apps.getJSONObject(i).toString());
                app.remove("link");
                list.put(app);
            }
            return list.toString();
        } else if (mode.equals("get_app")) {
            for (int i = 0; i < apps.length(); i++) {
                if (apps.getJSONObject(i).getString("packageid").equals(params.get("packageid"))) {
                    return apps.getJSONObject(i).getString("link");
                }
            }
            return "";
        } else if (params.containsKey("campaignid")) {
            installs.put(new JSONObject(params));
            return "OK";
        }
        return "";
    }

    /** The backend's api_new endpoints. */
    private JSONObject api(String endpoint, Map<String, String> params) throws JSONException {
        JSONObject settings = data.getJSONObject("settings");
        if (endpoint.equals("login_authentication")) {
            JSONObject user = find("email", params.get("email"));
            if (user == null || !user.getString("password").equals(params.get("password"))) {
                return answer("NO", "Invalid email or password", null);
            }
            JSONObject result = new JSONObject(settings.toString());
            for (String field : new String[]{"user_id", "wallet_id", "points", "first_name", "last_name", "paypal_account"}) {
                result.put(field, user.get(field));
            }
            return answer("YES", "Welcome back", result.put("user_points", user.getInt("points")));
        }
        JSONObject user = find("wallet_id", params.get("wallet_id"));
        if (user == null) {
            return answer("NO", "Unknown wallet", null);
        }
        if (endpoint.equals("updatePoints")) {
            pay(user, Integer.parseInt(params.get("points")), params.getOrDefault("sdkName", "Offer"));
            return answer("YES", "Points updated", points(user));
        } else if (endpoint.equals("checkin")) {
            String today = LocalDate.now().toString();
            if (today.equals(user.optString("checkin_date"))) {
                return answer("NO", "You have already checked in today. Come back tomorrow!", null);
            }
            user.put("checkin_date", today);
            pay(user, settings.getInt("daily_reward_points"), "Daily Reward");
            return answer("YES", "Daily reward added", points(user));
        } else if (endpoint.equals("invitaion_code")) {
            JSONObject friend = find("wallet_id", params.get("invite_code"));
            if (user.has("invited_by")) {
                return answer("NO", "You have already entered an invite ID", null);
            } else if (friend == null || friend == user) {
                return answer("NO", "This invite ID is not valid", null);
            }
            user.put("invited_by", friend.getString("wallet_id"));
            pay(user, settings.getInt("invite_user_reward"), "Invitation Code");
            pay(friend, settings.getInt("invite_friend_reward"), "Invited Friend");
            return answer("YES", "Invite ID accepted", points(user));
        } else if (endpoint.equals("credits_complete_list")) {
            return answer("YES", "", new JSONObject().put("credits", user.optJSONArray("credits") == null ? new JSONArray() : user.getJSONArray("credits")));
        }
        return answer("NO", "Unknown request", null);
    }

    private JSONObject find(String field, String value) throws JSONException {
        JSONArray users = data.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).getString(field).equals(value)) {
                return users.getJSONObject(i);
            }
        }
        return null;
    }

    private static void pay(JSONObject user, int points, String sdkName) throws JSONException {
        user.put("points", user.getInt("points") + points);
        if (!user.has("credits")) {
            user.put("credits", new JSONArray());
        }
        user.getJSONArray("credits").put(new JSONObject().put("sdkName", sdkName).put("points", points));
    }

    private static JSONObject points(JSONObject user) throws JSONException {
        return new JSONObject().put("user_points", user.getInt("points"));
    }

    private static JSONObject answer(String result, String message, JSONObject resultData) throws JSONException {
        JSONObject answer = new JSONObject().put("RESULT", result).put("Message", message);
        return resultData == null ? answer : answer.put("Data", resultData);
    }

    private static Map<String, String> params(String query) {
        Map<String, String> params = new HashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                String[] keyValue = pair.split("=", 2);
                params.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                        keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    /** The text fields of a multipart form; file parts are received and left aside. */
    private static Map<String, String> multipart(String body) {
        Map<String, String> params = new HashMap<>();
        Matcher field = Pattern.compile("Content-Disposition: form-data; name=\"([^\"]+)\"\r\n\r\n(.*?)\r\n--").matcher(body);
        while (field.find()) {
            params.put(field.group(1), new String(field.group(2).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return params;
    }
}
