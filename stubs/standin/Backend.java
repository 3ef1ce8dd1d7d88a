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
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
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
    /** Uploaded files by name, served under /app/file/. */
    private final Map<String, byte[]> files = new HashMap<>();
    private int sequence;
    private final Map<String, List<Map<String, Object>>> catalogue;
    final Map<Integer, List<Task>> tasks = new HashMap<>();
    /** What the screens record, by kind: each record is the request's keys and values. */
    final Map<String, List<Map<String, String>>> records = new HashMap<>();

    static class Task {
        int taskId;
        String taskType;
        String isOpen = "1";
        int targetFrequency;
        int completionTimes;
    }

    static class User {
        int userId;
        String mobile;
        transient String password;
        String userName;
        /** Unset (null) until the user saves a profile; so are marriage and birth. */
        String gender;
        String birthdate = "";
        String age = "";
        String height = "";
        String weight = "";
        String waist = "";
        String marriage;
        String birth;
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
        try (Reader reader = new InputStreamReader(Backend.class.getResourceAsStream("catalogue.json"), StandardCharsets.UTF_8)) {
            catalogue = gson.fromJson(reader, new TypeToken<Map<String, List<Map<String, Object>>>>() {}.getType());
        }
        account();
        home();
        tasks();
        readings();
        shop();
        family();
        cards();
        profile();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/app/page/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String[] path = exchange.getRequestURI().getPath().split("/");
                boolean dish = "dish".equals(path[3]);
                Map<String, Object> item = find(dish ? "dishes" : "informations", path[3] + "Id", path[4]);
                String title = String.valueOf(item.get(dish ? "dishName" : "informationTitle"));
                byte[] bytes = ("<html><head><meta charset=\"utf-8\"></head><body><h2>" + title + "</h2><p>"
                        + item.get("text") + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        });
        server.createContext("/app/file/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] bytes = files.get(exchange.getRequestURI().getPath().substring("/app/file/".length()));
                exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    if (bytes != null) {
                        out.write(bytes);
                    }
                }
            }
        });
        server.createContext("/app/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath().substring("/app/".length());
                Object answer;
                try {
                    Route route = routes.get(path);
                    String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
                    answer = route == null ? result(0, "no such path: " + path)
                            : route.answer(type.startsWith("multipart/") ? multipart(exchange, type) : params(exchange));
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

    /** The catalogue entries of a list whose key has the value, each with its page's address. */
    private List<Map<String, Object>> entries(String list, String key, String value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> entry : catalogue.get(list)) {
            if (value == null || value.equals(entry.get(key))) {
                Map<String, Object> copy = new LinkedHashMap<>(entry);
                String kind = list.equals("dishes") ? "dish" : "information";
                copy.put("dishes".equals(list) ? "openBusDishDetailsUrl" : "openInformationDetailsUrl",
                        "http://127.0.0.1:" + getPort() + "/app/page/" + kind + "/" + entry.get(kind + "Id"));
                found.add(copy);
            }
        }
        return found;
    }

    private Map<String, Object> find(String list, String key, String value) {
        return entries(list, key, value).get(0);
    }

    /** The records of a kind that the user made, on the date if one is given. */
    public List<Map<String, String>> records(String kind, Object uid, String date) {
        List<Map<String, String>> found = new ArrayList<>();
        List<Map<String, String>> all = records.get(kind);
        for (Map<String, String> record : all == null ? new ArrayList<Map<String, String>>() : all) {
            if ((uid == null || String.valueOf(uid).equals(record.get("uid")))
                    && (date == null || String.valueOf(record.get("addDateTime")).startsWith(date))) {
                found.add(record);
            }
        }
        return found;
    }

    Map<String, Object> keep(String kind, Map<String, String> params, String message) {
        if (!records.containsKey(kind)) {
            records.put(kind, new ArrayList<Map<String, String>>());
        }
        // A like carries the liked item's dataId and keeps it; other records get a new one.
        if (!params.containsKey("dataId")) {
            params.put("dataId", String.valueOf(++sequence));
        }
        records.get(kind).add(params);
        return result(1, message);
    }

    static Map<String, Object> list(String key, Object list) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(key, list);
        return data(data);
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * A multipart body's text parts as params; its file parts are kept and their addresses joined
     * with commas under "file".
     */
    private Map<String, String> multipart(HttpExchange exchange, String type) throws IOException {
        byte[] body = read(exchange.getRequestBody());
        String boundary = "--" + type.replaceFirst(".*boundary=", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        Map<String, String> params = new HashMap<>();
        StringBuilder urls = new StringBuilder();
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String value = part.substring(split + 4, part.length() - 2);
            String name = headers.replaceFirst("(?s).*name=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=")) {
                String file = (++sequence) + ".png";
                files.put(file, value.getBytes(StandardCharsets.ISO_8859_1));
                urls.append(urls.length() == 0 ? "" : ",").append("http://127.0.0.1:").append(getPort()).append("/app/file/").append(file);
            } else {
                params.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        params.put("file", urls.toString());
        return params;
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
                List<Task> own = new ArrayList<>();
                for (Map<String, Object> kind : catalogue.get("taskTypes")) {
                    Task task = new Task();
                    task.taskType = (String) kind.get("taskType");
                    task.taskId = user.userId * 10 + Integer.parseInt(task.taskType);
                    task.targetFrequency = ((Number) kind.get("targetFrequency")).intValue();
                    own.add(task);
                }
                tasks.put(user.userId, own);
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

    // ---------------------------------------------------------------- home and questionnaire

    /** A catalogue list as it is. */
    private void types(String path, final String list) {
        routes.put(path, new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return list(list, catalogue.get(list));
            }
        });
    }

    private void home() {
        routes.put("healthmanual/getHealthTaskList.do", new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                List<Task> own = tasks.get(Integer.parseInt(p.get("uid")));
                if (own == null) {
                    return result(0, "没有该用户");
                }
                for (Task task : own) {
                    if ("1".equals(task.taskType)) {
                        task.completionTimes = 0;
                        for (Map<String, String> walk : records("walk", p.get("uid"), today())) {
                            task.completionTimes = Math.max(task.completionTimes, Integer.parseInt(walk.get("walkNumber")));
                        }
                    } else {
                        task.completionTimes = records("2".equals(task.taskType) ? "bloodPressure" : "bloodSugar",
                                p.get("uid"), today()).size();
                    }
                }
                return list("records", own);
            }
        });
        routes.put("dish/getdishList.do", new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return list("dishes", entries("dishes", "typeId", p.get("typeId")));
            }
        });
        routes.put("information/getInformationList.do", new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return list("informations", entries("informations", "informationTypeId", p.get("informationTypeId")));
            }
        });
        types("information/getinformationTypeList.do", "informationTypes");
        keeps("questionnaire/addTheQuestionnaire.do", "questionnaire");
    }

    // ---------------------------------------------------------------- health tasks and steps

    Task task(String taskId) {
        for (List<Task> own : tasks.values()) {
            for (Task task : own) {
                if (String.valueOf(task.taskId).equals(taskId)) {
                    return task;
                }
            }
        }
        throw new IllegalArgumentException("没有该任务");
    }

    /** The user's task of a type: its isOpen and targetFrequency. */
    public Map<String, String> task(int uid, String taskType) {
        Map<String, String> found = new HashMap<>();
        for (Task task : tasks.get(uid)) {
            if (task.taskType.equals(taskType)) {
                found.put("isOpen", task.isOpen);
                found.put("targetFrequency", String.valueOf(task.targetFrequency));
            }
        }
        return found;
    }

    private void tasks() {
        routes.put("healthmanual/updateHealthTaskList.do", new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                task(p.get("taskId")).isOpen = "1".equals(p.get("isOpen")) ? "1" : "0";
                return result(1, "1".equals(p.get("isOpen")) ? "任务已开启" : "任务已关闭");
            }
        });
        routes.put("healthmanual/updateHealthTaskParm.do", new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                task(p.get("taskId")).targetFrequency = Integer.parseInt(p.get("targetFrequency"));
                return result(1, "目标已修改");
            }
        });
        // one record a day: each upload adds the steps taken since the one before
        routes.put("healthmanual/addBusWalk.do", new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                List<Map<String, String>> day = records("walk", p.get("uid"), p.get("addDateTime"));
                if (day.isEmpty()) {
                    return keep("walk", p, "成功");
                }
                Map<String, String> walk = day.get(0);
                walk.put("walkNumber", String.valueOf(Integer.parseInt(walk.get("walkNumber")) + Integer.parseInt(p.get("walkNumber"))));
                walk.put("calorie", String.valueOf(Integer.parseInt(walk.get("calorie")) + Integer.parseInt(p.get("calorie"))));
                walk.put("alreadyWalkDistance", String.valueOf(Double.parseDouble(walk.get("alreadyWalkDistance"))
                        + Double.parseDouble(p.get("alreadyWalkDistance"))));
                walk.put("targetStepNumber", p.get("targetStepNumber"));
                return result(1, "成功");
            }
        });
        routes.put("healthmanual/getBusWalkList.do", new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                List<Map<String, Object>> list = new ArrayList<>();
                int max = 0;
                int min = Integer.MAX_VALUE;
                List<Map<String, String>> walks = records("walk", p.get("uid"), null);
                Collections.sort(walks, new Comparator<Map<String, String>>() {
                    @Override
                    public int compare(Map<String, String> a, Map<String, String> b) {
                        return a.get("addDateTime").compareTo(b.get("addDateTime"));
                    }
                });
                for (Map<String, String> walk : walks) {
                    Map<String, Object> record = new LinkedHashMap<String, Object>(walk);
                    int steps = Integer.parseInt(walk.get("walkNumber"));
                    int target = Integer.parseInt(walk.get("targetStepNumber"));
                    record.put("completionDegree", (target > 0 ? steps * 100 / target : 0) + "%");
                    list.add(record);
                    max = Math.max(max, steps);
                    min = Math.min(min, steps);
                }
                Map<String, Object> answer = list("records", list);
                Map<String, Object> result = (Map<String, Object>) answer.get("result");
                if (list.isEmpty()) {
                    result.put("code", 0);
                    result.put("message", "暂无计步记录");
                    min = 0;
                }
                result.put("maxRecord", max);
                result.put("minRecord", min);
                return answer;
            }
        });
    }

    // ---------------------------------------------------------------- blood pressure, sugar and the health data form

    private void keeps(String path, final String kind) {
        routes.put(path, new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return keep(kind, p, "提交成功");
            }
        });
    }

    /** A kind's records of the user, of the day Date if it is given. */
    private void lists(String path, final String kind) {
        routes.put(path, new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return list("records", records(kind, p.get("uid"), p.get("Date")));
            }
        });
    }

    private void readings() {
        keeps("healthmanual/addBloodPressure.do", "bloodPressure");
        keeps("healthmanual/addBloodSugar.do", "bloodSugar");
        keeps("healthmanual/addHeartrate.do", "heartrate");
        keeps("healthmanual/addWeight.do", "weight");
        keeps("healthmanual/addBloodTest.do", "bloodTest");
        lists("healthmanual/getSameDayBloodPressureList.do", "bloodPressure");
        lists("healthmanual/getBloodPressureList.do", "bloodPressure");
        lists("healthmanual/getSameDayBloodSugarList.do", "bloodSugar");
        // the three charts: fasting, two hours after a meal, random
        routes.put("healthmanual/getBloodSugarList.do", new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                Map<String, Object> data = new LinkedHashMap<>();
                for (int state = 1; state <= 3; state++) {
                    List<Map<String, String>> list = new ArrayList<>();
                    for (Map<String, String> record : records("bloodSugar", p.get("uid"), null)) {
                        if (String.valueOf(state).equals(record.get("measurementstate"))) {
                            list.add(record);
                        }
                    }
                    data.put("recordList" + state, list);
                }
                return data(data);
            }
        });
    }

    // ---------------------------------------------------------------- shop, orders and addresses

    private Map<String, String> order(String id) {
        for (Map<String, String> order : records.get("order")) {
            if (order.get("id").equals(id)) {
                return order;
            }
        }
        throw new IllegalArgumentException("没有该订单");
    }

    /** The user's orders, those with the paystatus if one is given, newest first. */
    private Object orders(String userId, String paystatus) {
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> order : records("order", userId, null)) {
            if (paystatus == null || paystatus.equals(order.get("paystatus"))) {
                found.add(0, order);
            }
        }
        return list("orders", found);
    }

    private void shop() {
        types("dish/getdishTypeList.do", "dishTypes");
        routes.put("order/saveAddress.do", new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                p.put("uid", p.get("userId"));
                return keep("address", p, "地址已保存");
            }
        });
        routes.put("order/addressList.do", new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return list("address", records("address", p.get("userId"), null));
            }
        });
        routes.put("order/saveOrder.do", new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                p.put("uid", p.get("readId"));
                p.put("id", String.valueOf(records("order", null, null).size() + 1));
                p.put("readDateTime", p.get("orderAllocationTime"));
                p.put("orderShareUrl", "");
                return keep("order", p, "下单成功");
            }
        });
        routes.put("order/orders.do", new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return orders(p.get("userId"), null);
            }
        });
        routes.put("order/Payorders.do", new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return orders(p.get("userId"), p.get("paystatus"));
            }
        });
        // a paid order can be shared: its dish's page
        routes.put("order/yshareShop.do", new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return orders(p.get("userId"), "1");
            }
        });
        routes.put("order/detailOrder.do", new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return data(order(p.get("id")));
            }
        });
        routes.put("order/updateOrder.do", new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                Map<String, String> order = order(p.get("id"));
                order.put("paystatus", "1");
                Map<String, Object> dish = find("dishes", "dishName", order.get("dishName"));
                order.put("orderShareUrl", String.valueOf(dish.get("openBusDishDetailsUrl")).replace("http://", ""));
                return result(1, "支付成功");
            }
        });
        routes.put("order/confirmOrder.do", new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                order(p.get("id")).put("orderStatus", "4");
                return result(1, "订单已取消");
            }
        });
    }

    // ---------------------------------------------------------------- family circle

    /** Family by user id: both sides of each accepted invitation. */
    final Map<Integer, List<Integer>> family = new HashMap<>();

    User user(Object userId) {
        for (User user : users.values()) {
            if (String.valueOf(user.userId).equals(String.valueOf(userId))) {
                return user;
            }
        }
        throw new IllegalArgumentException("没有该用户");
    }

    private List<Integer> familyOf(int userId) {
        if (!family.containsKey(userId)) {
            family.put(userId, new ArrayList<Integer>());
        }
        return family.get(userId);
    }

    /** The user first, then the user's family. */
    private List<Integer> circle(String uid) {
        List<Integer> circle = new ArrayList<>(familyOf(Integer.parseInt(uid)));
        circle.add(0, Integer.parseInt(uid));
        return circle;
    }

    /** An invitation as the other side sees it: that side's name and phone. */
    private Map<String, Object> invitation(Map<String, String> invite, boolean received) {
        Map<String, Object> record = new LinkedHashMap<>();
        User other = received ? user(invite.get("uid")) : users.get(invite.get("mobile"));
        record.put("userName", other == null ? invite.get("mobile") : other.userName);
        record.put("mobile", received ? other.mobile : invite.get("mobile"));
        record.put("remarks", invite.get("content"));
        record.put("mid", Integer.parseInt(invite.get("dataId")));
        record.put("acceptanceState", invite.get("acceptanceState"));
        return record;
    }

    private static final String[][] FEED = {{"bloodPressure", "bus_collect_bloodpressure"},
            {"bloodSugar", "bus_collect_bloodsugar"}, {"walk", "bus_collect_walk"}, {"mood", "bus_mood_state"}};

    private void family() {
        routes.put("family/toAddFamily.do", new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                if (user(p.get("uid")).mobile.equals(p.get("mobile"))) {
                    return result(0, "不能邀请自己");
                }
                p.put("acceptanceState", "0");
                return keep("invite", p, "邀请已发送");
            }
        });
        routes.put("family/getFamMessage.do", new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                boolean received = "0".equals(p.get("type"));
                String mobile = user(p.get("uid")).mobile;
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, String> invite : records("invite", null, null)) {
                    if (received ? mobile.equals(invite.get("mobile")) : p.get("uid").equals(invite.get("uid"))) {
                        found.add(invitation(invite, received));
                    }
                }
                return list("records", found);
            }
        });
        routes.put("family/addFamily.do", new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                for (Map<String, String> invite : records("invite", null, null)) {
                    if (invite.get("dataId").equals(p.get("mid"))
                            && user(p.get("uid")).mobile.equals(invite.get("mobile"))) {
                        int from = Integer.parseInt(invite.get("uid"));
                        int to = Integer.parseInt(p.get("uid"));
                        invite.put("acceptanceState", "1");
                        if (!familyOf(from).contains(to)) {
                            familyOf(from).add(to);
                            familyOf(to).add(from);
                        }
                        return result(1, "已添加为家人");
                    }
                }
                return result(0, "没有该邀请");
            }
        });
        routes.put("family/delFamily.do", new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                Integer one = Integer.valueOf(p.get("userId"));
                Integer other = Integer.valueOf(p.get("relationUserId"));
                familyOf(one).remove(other);
                familyOf(other).remove(one);
                return result(1, "已删除家人");
            }
        });
        routes.put("user/getUserInfo.do", new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return data(user(p.get("userId")));
            }
        });
        routes.put("family/addMoodState.do", new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                p.put("addDateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
                return keep("mood", p, "发布成功");
            }
        });
        routes.put("family/addFabulous.do", new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return keep("fabulous", p, "点赞成功");
            }
        });
        routes.put("family/getFamilyCircle.do", new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                List<Map<String, Object>> members = new ArrayList<>();
                List<Map<String, Object>> feed = new ArrayList<>();
                for (int id : circle(p.get("uid"))) {
                    User member = user(id);
                    Map<String, Object> entry = new LinkedHashMap<>();
                    entry.put("userId", id);
                    entry.put("userName", member.userName);
                    entry.put("userImageUrl", member.userImageUrl);
                    entry.put("relationUserId", id);
                    members.add(entry);
                    for (String[] kind : FEED) {
                        for (Map<String, String> record : records(kind[0], id, null)) {
                            Map<String, Object> item = new LinkedHashMap<String, Object>(record);
                            item.put("tableType", kind[1]);
                            item.put("userName", member.userName);
                            item.put("userImageUrl", member.userImageUrl);
                            item.put("describe", record.get("stateContent"));
                            item.put("pictureurl", record.get("file"));
                            item.put("completionDegree", record.get("targetFrequency"));
                            List<String> likes = new ArrayList<>();
                            for (Map<String, String> like : records("fabulous", null, null)) {
                                if (record.get("dataId").equals(like.get("dataId"))) {
                                    likes.add(like.get("userName"));
                                }
                            }
                            item.put("fabulous", likes);
                            feed.add(item);
                        }
                    }
                }
                Collections.sort(feed, new Comparator<Map<String, Object>>() {
                    @Override
                    public int compare(Map<String, Object> a, Map<String, Object> b) {
                        return String.valueOf(b.get("addDateTime")).compareTo(String.valueOf(a.get("addDateTime")));
                    }
                });
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("userDataList", members);
                data.put("dataList", feed);
                return data(data);
            }
        });
    }

    // ---------------------------------------------------------------- health cards and photo records

    private Map<String, String> photo(String id) {
        for (Map<String, String> photo : records("photo", null, null)) {
            if (photo.get("dataId").equals(id)) {
                return photo;
            }
        }
        throw new IllegalArgumentException("没有该病历");
    }

    private void cards() {
        routes.put("user/uploadPhotoRecord.do", new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                if (p.get("file").isEmpty()) {
                    return result(0, "请上传照片");
                }
                p.put("pictureUrl", p.get("file"));
                return keep("photo", p, "上传成功");
            }
        });
        routes.put("user/getRecordList.do", new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, String> photo : records("photo", p.get("uid"), null)) {
                    Map<String, Object> record = new LinkedHashMap<String, Object>(photo);
                    record.put("id", Integer.parseInt(photo.get("dataId")));
                    found.add(record);
                }
                if (found.isEmpty()) {
                    return result(3, "暂无病历");
                }
                return list("records", found);
            }
        });
        // one row a picture of the record
        routes.put("user/getPhotoRecord.do", new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                Map<String, String> photo = photo(p.get("id"));
                List<Map<String, String>> rows = new ArrayList<>();
                for (String url : photo.get("pictureUrl").split(",")) {
                    Map<String, String> row = new LinkedHashMap<>(photo);
                    row.put("pictureUrl", url);
                    rows.add(row);
                }
                return list("records", rows);
            }
        });
        routes.put("user/delPhotoRecord.do", new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                records.get("photo").remove(photo(p.get("id")));
                return result(1, "病历已删除");
            }
        });
        // the user's card first, then the family's: photo records and the latest reading's date
        routes.put("family/getHealthCard.do", new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                List<Map<String, Object>> cards = new ArrayList<>();
                for (int id : circle(p.get("uid"))) {
                    User member = user(id);
                    List<String> pictures = new ArrayList<>();
                    String lastDate = "";
                    for (Map<String, String> photo : records("photo", id, null)) {
                        pictures.addAll(java.util.Arrays.asList(photo.get("pictureUrl").split(",")));
                    }
                    for (String[] kind : FEED) {
                        for (Map<String, String> record : records(kind[0], id, null)) {
                            String date = String.valueOf(record.get("addDateTime"));
                            lastDate = date.compareTo(lastDate) > 0 ? date : lastDate;
                        }
                    }
                    Map<String, Object> card = new LinkedHashMap<>();
                    card.put("uid", id);
                    card.put("userName", member.userName);
                    card.put("userImageUrl", member.userImageUrl);
                    card.put("cardNum", records("photo", id, null).size());
                    card.put("lastDate", lastDate);
                    card.put("pictureUrl", pictures);
                    cards.add(card);
                }
                return list("records", cards);
            }
        });
    }

    // ---------------------------------------------------------------- profile and avatar

    private void profile() {
        routes.put("user/updateUser.do", new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                User user = user(p.get("id"));
                if (p.get("userName") == null || p.get("userName").trim().isEmpty()) {
                    return result(0, "昵称不能为空");
                }
                user.userName = p.get("userName");
                user.gender = p.get("gender");
                user.birthdate = p.get("birthdate");
                user.height = p.get("height");
                user.weight = p.get("weight");
                user.waist = p.get("waist");
                user.marriage = p.get("marriage");
                user.birth = p.get("birth");
                return result(1, "保存成功");
            }
        });
        routes.put("user/uploadPicture.do", new Route() {
            @Override
            public Object answer(Map<String, String> p) {
                if (p.get("file").isEmpty()) {
                    return result(0, "请上传图片");
                }
                user(p.get("uid")).userImageUrl = p.get("file");
                return result(1, "上传成功");
            }
        });
    }
}
