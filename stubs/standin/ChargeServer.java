/*
 * Stand-in for the pay SDK's charge server (not to be had here). It answers create_pay with a
 * charge for the order it got, with the channel's parameters under extra.<channel>.parmMap, and
 * signs the answer as ResponseParser checks it (MD5 with the SDK's built-in key). A request whose
 * sign_info does not verify is refused with ret_code. It also serves the cashier page that the
 * Baidu WAP channel loads. Start: ChargeServer.start(port); SDK setting:
 * -Dmibenia.charge.url=http://127.0.0.1:PORT/pay-adapter/services/charge/
 */
package standin;

import com.mibenia.paysdk.sign.Md5Util;
import com.mibenia.paysdk.sign.SignParams;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.UUID;

/**
 * Runs a loopback JDK HttpServer that checks and signs every create_pay body with one fixed MD5
 * key: a request whose recomputed signature over its flattened fields does not match gets ret_code
 * 4001, and any parse or lookup failure gets 4000 with the exception message. Otherwise it makes a
 * new charge id and builds parameters from the channel code's prefix or exact name, mostly fixed
 * merchant numbers (an unrecognised channel gets only the sign), nests them under
 * extra.<channel>.parmMap, and signs the whole answer last. The cashier handler puts the decoded
 * return_url into two links, one ending in code 0000 and one in 4000.
 */
public class ChargeServer {

    private static final String KEY = "YOUR_MD5_SIGN_KEY";
    private final HttpServer server;

    private ChargeServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/pay-adapter/services/charge/create_pay", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String answer;
                try {
                    answer = createPay(new JSONObject(read(exchange.getRequestBody()))).toString();
                } catch (Exception e) {
                    answer = "{\"ret_code\":\"4000\",\"ret_info\":\"" + e.getMessage() + "\"}";
                }
                send(exchange, "application/json", answer);
            }
        });
        server.createContext("/pay-adapter/services/cashier", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String back = URLDecoder.decode(exchange.getRequestURI().getRawQuery().replaceFirst("^.*return_url=", ""), "UTF-8");
                send(exchange, "text/html; charset=utf-8", "<html><body><h3>收银台</h3>"
                        + "<p><a href=\"" + back + "?code=0000\">确认支付</a></p>"
                        + "<p><a href=\"" + back + "?code=4000\">支付失败</a></p></body></html>");
            }
        });
        server.start();
    }

    public static ChargeServer start(int port) throws IOException {
        return new ChargeServer(port);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private JSONObject createPay(JSONObject request) throws Exception {
        String link = SignParams.buildLinkString(SignParams.flattenJson(request));
        if (!Md5Util.sign(link, KEY).equalsIgnoreCase(request.optString("sign_info"))) {
            return new JSONObject().put("ret_code", "4001").put("ret_info", "签名错误");
        }
        JSONObject order = request.getJSONObject("charge");
        String code = order.getString("channel");
        String chargeId = "ch_" + UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        JSONObject extra = order.optJSONObject("extra");
        String returnUrl = extra == null ? "" : extra.optString("return_url");
        JSONObject parm = new JSONObject().put("sign", Md5Util.sign(chargeId, KEY));
        if (code.startsWith("wx")) {
            parm.put("wxAppId", "wx" + request.optString("app_id")).put("partner", "1900000109")
                    .put("prepayId", "wx" + chargeId).put("packageValue", "Sign=WXPay")
                    .put("noncestr", UUID.randomUUID().toString().replace("-", ""))
                    .put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        } else if (code.startsWith("ali")) {
            parm.put("service", "mobile.securitypay.pay").put("partner", "2088000000000000")
                    .put("seller_id", "2088000000000000").put("out_trade_no", order.getString("order_no"))
                    .put("subject", order.getString("subject")).put("body", order.optString("body"))
                    .put("total_fee", order.getString("amount")).put("notify_url", order.optString("notify_url"))
                    .put("payment_type", "1").put("_input_charset", "utf-8").put("sign_type", "MD5");
        } else if (code.startsWith("up")) {
            parm.put("tn", String.valueOf(System.nanoTime()));
        } else if (code.equals("bd_pay_app")) {
            parm.put("signedOrder", "order_no=" + order.getString("order_no") + "&total_amount=" + order.getString("amount"));
        } else if (code.equals("jd_pay_api")) {
            parm.put("version", "V2.0").put("merchant", "110000000000").put("device", "android")
                    .put("tradeNum", order.getString("order_no")).put("tradeName", order.getString("subject"))
                    .put("tradeDesc", order.optString("body")).put("amount", order.getString("amount"))
                    .put("currency", "CNY").put("orderType", "1").put("callbackUrl", returnUrl)
                    .put("notifyUrl", order.optString("notify_url"));
        } else if (code.equals("bd_pay_wap")) {
            parm.put("cashRequest", "http://127.0.0.1:" + getPort() + "/pay-adapter/services/cashier?charge_id="
                    + chargeId + "&return_url=" + returnUrl);
        }
        JSONObject charge = new JSONObject().put("charge_id", chargeId).put("order_no", order.getString("order_no"))
                .put("channel", code).put("currency", order.optString("currency")).put("amount", order.getString("amount"))
                .put("subject", order.getString("subject")).put("body", order.optString("body"))
                .put("create_time", String.valueOf(System.currentTimeMillis() / 1000))
                .put("extra", new JSONObject().put(code, new JSONObject().put("parmMap", parm)));
        JSONObject answer = new JSONObject().put("app_id", request.optString("app_id")).put("charset", "UTF-8")
                .put("sign_type", "MD5").put("version", request.optString("version")).put("live_mode", true)
                .put("charge", charge);
        return answer.put("sign_info", Md5Util.sign(SignParams.buildLinkString(SignParams.flattenJson(answer)), KEY));
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static void send(HttpExchange exchange, String type, String body) throws IOException {
        byte[] bytes = body.getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
