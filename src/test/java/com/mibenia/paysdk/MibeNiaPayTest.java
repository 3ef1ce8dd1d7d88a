/*
 * Runs MibeNiaPay under Robolectric from order building to the result a caller receives. Each test
 * builds an order from a bare activity, starts payment, takes the launch intent to create the
 * MibeNiaActivity host, and waits until the host finishes with a MibeNiaResult. A charge server
 * started once for the class serves the network calls; one test stops and restarts it on the same
 * port, and another changes the static PayTask.resultStatus and puts it back, so both must restore
 * state for the tests that follow.
 */
package com.mibenia.paysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.mibenia.paysdk.app.MibeNiaActivity;
import com.mibenia.paysdk.bean.MibeNiaResult;
import com.mibenia.paysdk.constant.Messages;
import com.mibenia.paysdk.http.HttpPoster;
import com.mibenia.paysdk.http.ResponseParser;
import com.mibenia.paysdk.sign.Md5Util;
import com.mibenia.paysdk.sign.SignParams;
import com.mibenia.paysdk.wxapi.PaymentActivity;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.Callable;

import sany.com.kangclaile.Screens;
import standin.ChargeServer;

@RunWith(RobolectricTestRunner.class)
public class MibeNiaPayTest {

    @BeforeClass
    public static void startChargeServer() throws Exception {
        // noAnswerGivesTheNetworkError depends on this server running so it can stop it and
        // restart it on its port.
        Screens.charge();
    }

    private Activity caller() {
        // A plain activity taken through its start-up lifecycle so it can start the payment for a
        // result.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private MibeNiaPay.Builder order(Activity caller) {
        // A valid order with no channel switched on; tests enable channels or promode themselves.
        return new MibeNiaPay.Builder(caller).orderID("20170101120000123456").amount(12.5).subject("Tea")
                .notifyUrl("http://merchant.example/notify");
    }

    /** Starts the payment's host as Android would and returns it. */
    private MibeNiaActivity host(Activity caller) {
        // Taking the next started-for-result intent consumes it, so each call sees the next launch
        // from that caller.
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(MibeNiaActivity.class, intent).setup().get();
    }

    private static void waitUntil(Callable<Boolean> condition) throws Exception {
        // Up to 500 rounds of running pending main-thread work and sleeping 10 ms, about five
        // seconds in all, so answers posted from background threads can arrive.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    private static MibeNiaResult resultOf(final Activity host) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return host.isFinishing();
            }
        });
        ShadowActivity shadow = shadowOf(host);
        // The host must finish with MibeNia.RESULTCODE; the result bean is read from the extra
        // under PAYRESULT_KEY.
        assertEquals(MibeNia.RESULTCODE, shadow.getResultCode());
        return shadow.getResultIntent().getParcelableExtra(MibeNia.PAYRESULT_KEY);
    }

    private static ListView channelList() {
        // The channel picker is the most recent dialog; its ListView is found in the window's view
        // tree.
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first: the view itself if it matches, else the first match among its children in
        // order, else null.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void choose(ListView list, int position) {
        // A list that was never laid out has no size; the fixed layout gives it one before the
        // click.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
    }

    @Test
    public void builderRefusesABadOrder() {
        Activity caller = caller();
        try {
            // An amount of 0.001 is rejected by amount() itself, before build.
            order(caller).amount(0.001);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals(Messages.ERROR_AMOUNT, e.getMessage());
        }
        try {
            // Alipay is switched on so that a closed channel list cannot be what fails here.
            order(caller).alipay(true).orderID("").build();
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals(Messages.ERROR_ORDER_ID_NULL, e.getMessage());
        }
        try {
            order(caller).build();
            fail();
        } catch (IllegalStateException e) {
            assertEquals(Messages.ERROR_CHANNELS_CLOSED, e.getMessage());
        }
    }

    /**
     * The list shows Alipay first although it was enabled last, so row order does not follow the
     * order of the builder calls.
     */
    @Test
    public void normalModeListsTheChannelsInOrderAndBackCancels() throws Exception {
        Activity caller = caller();
        order(caller).wxpay(true).jdpay(true).alipay(true, 1).build().startPay();
        MibeNiaActivity host = host(caller);
        ListView list = channelList();
        assertEquals(3, list.getAdapter().getCount());
        String[] titles = {"支付宝", "微信支付", "京东支付"};
        for (int i = 0; i < titles.length; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(titles[i], find(row, TextView.class).getText().toString());
        }
        // Cancelling the dialog ends the payment with code 6001.
        ShadowDialog.getLatestDialog().cancel();
        assertEquals("6001", resultOf(host).payCode);
    }

    @Test
    public void proModeGoesStraightToTheChannel() throws Exception {
        Activity caller = caller();
        // promode skips the channel list; with PayTask's default status the result is 6001 and
        // names the ALI channel.
        order(caller).promode(true).build().startPay(MibeNia.ALI);
        MibeNiaActivity host = host(caller);
        MibeNiaResult result = resultOf(host);
        assertEquals("6001", result.payCode);
        assertEquals(MibeNia.ALI, result.channel);
        try {
            // An unknown channel name makes startPay itself throw.
            order(caller).promode(true).build().startPay("paypal");
            fail();
        } catch (IllegalStateException e) {
            assertEquals(Messages.ERROR_START_PAY, e.getMessage());
        }
    }

    @Test
    public void answersAreCheckedAgainstTheirSignature() throws Exception {
        // The answer is signed over its flattened, linked fields with Md5Util, just as the server
        // would sign it.
        JSONObject answer = new JSONObject().put("app_id", "kangclaile").put("charset", "UTF-8")
                .put("charge", new JSONObject().put("order_no", "1").put("amount", "0.01"));
        answer.put("sign_info", Md5Util.sign(SignParams.buildLinkString(SignParams.flattenJson(answer)),
                "YOUR_MD5_SIGN_KEY"));
        ResponseParser parser = new ResponseParser();
        com.mibenia.paysdk.bean.PaySDKSettingBean setting = new com.mibenia.paysdk.bean.PaySDKSettingBean();
        assertNotNull(parser.parse(answer.toString(), "ali_pay_app", setting));
        // Changing the amount after signing makes parse reject the answer with null.
        answer.getJSONObject("charge").put("amount", "100.00");
        assertNull(parser.parse(answer.toString(), "ali_pay_app", setting));
        // Adding ret_code 0000 still gives null while the altered charge is present.
        assertNull(parser.parse(answer.put("ret_code", "0000").toString(), "ali_pay_app", setting));
        answer.remove("charge");
        // Without a charge object, parse returns a bean carrying ret_code.
        assertEquals("0000", parser.parse(answer.toString(), "ali_pay_app", setting).retCode);
    }

    @Test
    public void noAnswerGivesTheNetworkError() throws Exception {
        int port = Screens.charge().getPort();
        // With the charge server stopped, a payment ends with 6002; the finally block restarts it
        // on the same port for later tests.
        Screens.charge.stop();
        try {
            Activity caller = caller();
            order(caller).promode(true).build().startPay(MibeNia.WX);
            assertEquals("6002", resultOf(host(caller)).payCode);
        } finally {
            Screens.charge = ChargeServer.start(port);
        }
        // Port 0 picks a free port; the handler answers 503 with no body, and postJson returns an
        // empty string.
        HttpServer unavailable = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        unavailable.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                exchange.sendResponseHeaders(503, -1);
                exchange.close();
            }
        });
        unavailable.start();
        try {
            assertEquals("", HttpPoster.postJson("http://127.0.0.1:" + unavailable.getAddress().getPort() + "/create_pay", "{}"));
        } finally {
            unavailable.stop(0);
        }
    }

    @Test
    public void wechatAnswersThroughPaymentActivity() throws Exception {
        Activity caller = caller();
        order(caller).promode(true).build().startPay(MibeNia.WX);
        final MibeNiaActivity host = host(caller);
        final Intent[] fromWeChat = new Intent[1];
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Drains every activity the host has started, keeping the first one aimed at the
                // app's WXPayEntryActivity.
                for (Intent intent; fromWeChat[0] == null && (intent = shadowOf(host).getNextStartedActivity()) != null; ) {
                    if ("sany.com.kangclaile.wxapi.WXPayEntryActivity".equals(intent.getComponent().getClassName())) {
                        fromWeChat[0] = intent;
                    }
                }
                return fromWeChat[0] != null;
            }
        });
        // Starting PaymentActivity with that intent delivers the WeChat answer to the host.
        Robolectric.buildActivity(PaymentActivity.class, fromWeChat[0]).setup();
        assertEquals("6001", resultOf(host).payCode);
    }

    @Test
    public void paidWhenTheClientSaysSo() throws Exception {
        // Static status read by PayTask; restored to 6001 in finally because the other tests
        // expect that value.
        PayTask.resultStatus = "9000";
        try {
            Activity caller = caller();
            order(caller).alipay(true).wxpay(true).build().startPay();
            MibeNiaActivity host = host(caller);
            choose(channelList(), 0);
            // The client's 9000 becomes the payCode unchanged.
            assertEquals("9000", resultOf(host).payCode);
        } finally {
            PayTask.resultStatus = "6001";
        }
    }

    @Test
    public void unionPayAndTheWalletAnswerUnpaid() throws Exception {
        Activity caller = caller();
        order(caller).promode(true).build().startPay(MibeNia.UP);
        final MibeNiaActivity host = host(caller);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(host).peekNextStartedActivityForResult() != null;
            }
        });
        Intent upIntent = shadowOf(host).getNextStartedActivityForResult().intent;
        // The UnionPay activity's result is handed back to the host by hand with receiveResult.
        Activity unionPay = Robolectric.buildActivity(UPPayAssistEx.PayActivity.class, upIntent).setup().get();
        shadowOf(host).receiveResult(upIntent, shadowOf(unionPay).getResultCode(), shadowOf(unionPay).getResultIntent());
        assertEquals("6001", resultOf(host).payCode);

        // The Baidu wallet channel ends with 6001 straight away; the same caller is reused, and
        // host() takes its next launch.
        order(caller).promode(true).build().startPay(MibeNia.BD);
        assertEquals("6001", resultOf(host(caller)).payCode);
    }

    /** Opens the channel's page (JD or Baidu WAP) and lets it reach the given URL. */
    private MibeNiaResult pageReaches(String flag, String url) throws Exception {
        Activity caller = caller();
        order(caller).jdpay(true).baiduwappay(true).build().startPay();
        final MibeNiaActivity host = host(caller);
        choose(channelList(), MibeNia.JD.equals(flag) ? 0 : 1);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(host).peekNextStartedActivityForResult() != null;
            }
        });
        Intent pageIntent = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(flag, pageIntent.getStringExtra("activity_proxy"));
        MibeNiaActivity page = Robolectric.buildActivity(MibeNiaActivity.class, pageIntent).setup().get();
        WebView webView = find(page.getWindow().getDecorView(), WebView.class);
        // Starting to load the URL is enough for the page to finish with its result, which is then
        // passed back to the host.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
        assertTrue(page.isFinishing());
        shadowOf(host).receiveResult(pageIntent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        return resultOf(host);
    }

    @Test
    public void thePagesSeeTheReturnUrl() throws Exception {
        // A return URL carrying code 0000 maps to payCode 9000, while code 4000 comes through as
        // 4000.
        assertEquals("9000", pageReaches(MibeNia.JD, "http://m.paysdk.example/?code=0000").payCode);
        assertEquals("4000", pageReaches(MibeNia.BDWAP, "http://m.paysdk.example/?code=4000").payCode);
    }
}
