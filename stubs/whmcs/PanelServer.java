/*
 * STAND-IN for the WHMCS panel's api.php (VPN module) that RetrofitPost posts to: a small HTTP
 * server on 127.0.0.1 answering validateLogin, getServices, getConnection, getConnectionWithStatus
 * and getOvpn from its own accounts (stubs/whmcs/accounts.json). A request whose sc is not
 * md5(a + "API_SALT_PLACEHOLDER" + secret) is refused; every answer is signed the same way.
 */
package whmcs;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PanelServer {
    public static final String SALT = "API_SALT_PLACEHOLDER";

    public static class Account {
        public String email, password, name, nextduedate, serviceUsername, servicePassword, ovpn;
        public int userid, serviceid, maxConnections;
        public final Set<String> connectedMacs = new HashSet<>();
    }

    public static class Accounts {
        public String secret;
        public List<Account> accounts;
    }

    public final Accounts data;
    public final HttpServer server;

    public PanelServer(int port, String accountsFile) throws IOException {
        data = new Gson().fromJson(new String(Files.readAllBytes(Paths.get(accountsFile)), StandardCharsets.UTF_8), Accounts.class);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api.php", this::handle);
        server.start();
    }

    /** Starts the stand-in on the port given (0: any free port) with stubs/whmcs/accounts.json. */
    public static PanelServer start(int port) throws IOException {
        return new PanelServer(port, "stubs/whmcs/accounts.json");
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        Map<String, Object> answer = answer(form);
        answer.put("sc", md5(form.getOrDefault("a", "") + SALT + data.secret));
        byte[] json = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }

    public synchronized Map<String, Object> answer(Map<String, String> form) {
        if (!md5(form.getOrDefault("a", "") + SALT + data.secret).equals(form.get("sc"))) {
            return error("Invalid access key");
        }
        Account account = null;
        for (Account each : data.accounts) {
            if (each.email.equalsIgnoreCase(form.getOrDefault("e", ""))) {
                account = each;
            }
        }
        String action = form.getOrDefault("action", "");
        if (account == null) {
            return error(action.equals("validateLogin") ? "Email or Password Invalid" : "Client Not Found");
        }
        if (form.containsKey("u") && !form.get("u").equals(String.valueOf(account.userid))) {
            return error("Client Not Found");
        }
        Map<String, Object> answer = success();
        switch (action) {
            case "validateLogin":
                if (!account.password.equals(form.get("p"))) {
                    return error("Email or Password Invalid");
                }
                answer.put("userid", account.userid);
                answer.put("passwordhash", md5(account.password));
                answer.put("twoFactorEnabled", false);
                return answer;
            case "getServices":
                Map<String, Object> service = new LinkedHashMap<>();
                service.put("id", account.serviceid);
                service.put("clientid", account.userid);
                service.put("name", account.name);
                service.put("nextduedate", account.nextduedate);
                service.put("status", "Active");
                service.put("username", account.serviceUsername);
                service.put("password", account.servicePassword);
                answer.put("data", service);
                return answer;
            case "getConnectionWithStatus":
                String mac = form.getOrDefault("macAddress", "");
                if ("connect".equals(form.get("conDisconStatus"))) {
                    account.connectedMacs.add(mac);
                } else if ("disconnect".equals(form.get("conDisconStatus"))) {
                    account.connectedMacs.remove(mac);
                }
                // and answer as getConnection
            case "getConnection":
                Map<String, Object> connections = new LinkedHashMap<>();
                connections.put("active", String.valueOf(account.connectedMacs.size()));
                connections.put("max", String.valueOf(account.maxConnections));
                answer.put("data", connections);
                return answer;
            case "getOvpn":
                Map<String, Object> ovpn = new LinkedHashMap<>();
                ovpn.put("ovpn", account.ovpn);
                answer.put("data", ovpn);
                return answer;
            default:
                return error("Unknown action");
        }
    }

    public static Map<String, Object> success() {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("result", "success");
        return answer;
    }

    public static Map<String, Object> error(String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("result", "error");
        answer.put("message", message);
        return answer;
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
