/*
 * Stand-in for the app's backend server (not to be had here): a small JDK http server that takes
 * the form field params (AES as utils.AESPlus encrypts it), keeps users, codes and everything the
 * screens send in memory and answers JSON in the beans' shapes. The SMS code it would send is
 * printed on its console. Start: java standin.Backend [port] (default 8080); the app's setting:
 * -Dkangclaile.host=http://127.0.0.1:PORT/
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import sany.com.kangclaile.utils.AESPlus;

public class Backend {

    /** One endpoint: the request's JSON keys and values in, the answer object out. */
    interface Route {
        Object answer(Map<String, String> params) throws Exception;
    }

    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new Gson();
    private final Random random = new Random();
    final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> verified = new HashMap<>();

    static class User {
        int userId;
        String mobile;
        transient String password;
        String userName;
        String gender = "";
        String birthdate = "";
        String age = "";
        String height = "";
        String weight = "";
        String waist = "";
        String marriage = "";
        String birth = "";
        int score;
        String userImageUrl = "";
    }

    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend on http://127.0.0.1:" + backend.getPort() + "/app/");
    }

    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    private Backend(int port) throws IOException {
        account();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/app/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath().substring("/app/".length());
                Object answer;
                try {
                    Route route = routes.get(path);
                    answer = route == null ? result(0, "no such path: " + path) : route.answer(params(exchange));
                } catch (Exception e) {
                    answer = result(0, String.valueOf(e));
                }
                byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        });
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The SMS code last sent to this phone. */
    public String codeFor(String mobile) {
        return codes.get(mobile);
    }

    private Map<String, String> params(HttpExchange exchange) throws Exception {
        String body = new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            if (pair.startsWith("params=")) {
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AESPlus.KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                        new IvParameterSpec(AESPlus.IV.getBytes(StandardCharsets.UTF_8)));
                byte[] cipherText = Base64.getDecoder().decode(URLDecoder.decode(pair.substring(7), "UTF-8"));
                String json = new String(cipher.doFinal(cipherText), StandardCharsets.UTF_8);
                return gson.fromJson(json, new TypeToken<Map<String, String>>() {}.getType());
            }
        }
        return new HashMap<>();
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static Map<String, Object> result(int code, String message) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("message", message);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("result", result);
        return answer;
    }

    static Map<String, Object> data(Object data) {
        Map<String, Object> answer = result(1, "成功");
        answer.put("data", data);
        return answer;
    }

    // ---------------------------------------------------------------- account

    private void account() {
        routes.put("verificationCode/getVerificationCode.do", new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                String mobile = p.get("mobile");
                boolean known = users.containsKey(mobile);
                if ("1".equals(p.get("check_type")) && known) {
                    return result(0, "该手机号已注册");
                }
                if (!"1".equals(p.get("check_type")) && !known) {
                    return result(0, "该手机号未注册");
                }
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(mobile, code);
                System.out.println("SMS to " + mobile + ": 验证码 " + code);
                return result(1, "验证码已发送");
            }
        });
        routes.put("verificationCode/checkVerificationCode.do", new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                String mobile = p.get("mobile");
                if (mobile == null || !p.get("verificationCode").equals(codes.get(mobile))) {
                    return result(0, "验证码错误");
                }
                codes.remove(mobile);
                verified.put(mobile, p.get("check_type"));
                return result(1, "验证成功");
            }
        });
        routes.put("user/registered.do", new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                String mobile = p.get("mobile");
                if (!"1".equals(verified.remove(mobile)) || users.containsKey(mobile)) {
                    return result(0, "请先验证手机号");
                }
                User user = new User();
                user.userId = users.size() + 1;
                user.mobile = mobile;
                user.userName = mobile;
                user.password = p.get("password");
                users.put(mobile, user);
                return result(1, "注册成功");
            }
        });
        routes.put("user/retrievePassword.do", new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                String mobile = p.get("mobile");
                if (!"2".equals(verified.remove(mobile)) || !users.containsKey(mobile)) {
                    return result(0, "请先验证手机号");
                }
                users.get(mobile).password = p.get("newPassword");
                return result(1, "密码修改成功");
            }
        });
        routes.put("user/login.do", new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                User user = users.get(p.get("mobile"));
                if (user == null) {
                    return result(0, "该手机号未注册");
                }
                if (!user.password.equals(p.get("password"))) {
                    return result(0, "密码错误");
                }
                return data(user);
            }
        });
    }
}
