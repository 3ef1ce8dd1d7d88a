/*
 * Orders a dish from the shop with a new address, pays for it through the pay SDK's channel list,
 * shares it and cancels another order, checking the screens and the order records on the backend.
 * order() walks the whole path from the home tile to the order list and hands each closed screen's
 * result back to the one that started it with returnResult(), since the screens are built one by
 * one here. details() opens an order from the list, pay() runs the SDK's activity and returns its
 * result, and serverOrder() reads the newest order of the logged-in user.
 */
package sany.com.kangclaile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static sany.com.kangclaile.AccountTest.click;
import static sany.com.kangclaile.AccountTest.toastSays;
import static sany.com.kangclaile.AccountTest.type;
import static sany.com.kangclaile.HomeTest.text;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.socialize.UMShareAPI;
import com.mibenia.paysdk.app.MibeNiaActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import sany.com.kangclaile.activity.HomePageActivity;
import sany.com.kangclaile.activity.order.AddressListActivity;
import sany.com.kangclaile.activity.order.OrderActivity;
import sany.com.kangclaile.activity.order.OrderDetailActivity;
import sany.com.kangclaile.activity.order.OrderDetailsActivity;
import sany.com.kangclaile.activity.shop.AddAddressActivity;
import sany.com.kangclaile.activity.shop.CommodityActivity2;
import sany.com.kangclaile.activity.shop.ShopActivity;
import sany.com.kangclaile.adapter.MyRvcOrderDetailAdapter;
import sany.com.kangclaile.bean.AllOrderBean;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    /**
     * The backend and the pay SDK's charge server both start first, so both URL properties are set
     * before any screen is built.
     */
    @BeforeClass
    public static void servers() throws Exception {
        Screens.backend();
        Screens.charge();
    }

    /** The rows of the pager's page that shows the text in its first row. */
    static RecyclerView page(final ViewPager pager, final int rowText, final String text) throws Exception {
        final RecyclerView[] found = new RecyclerView[1];
        Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (int i = 0; i < pager.getChildCount(); i++) {
                    RecyclerView rows = (RecyclerView) pager.getChildAt(i).findViewById(R.id.rcv_detail);
                    if (rows.getChildCount() > 0 && text.equals(text(rows.getChildAt(0), rowText))) {
                        found[0] = rows;
                    }
                }
                return found[0] != null;
            }
        });
        return found[0];
    }

    /** Hands the result the finished screen set back to the one that started it. */
    static void returnResult(Activity from, Activity to) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Browses to the first dish of the second type and orders it, two if more, with a new address. */
    static OrderDetailActivity order(HomePageActivity home, boolean more) throws Exception {
        // Waits for the pager's adapter, then checks the second page's title and its two dishes
        // before picking the first one.
        ShopActivity shop = ReadingsTest.open(home, R.id.layout_health_more, ShopActivity.class);
        ViewPager pager = (ViewPager) shop.findViewById(R.id.vp_view);
        Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((ViewPager) shop.findViewById(R.id.vp_view)).getAdapter() != null;
            }
        });
        assertEquals("控糖轻食", pager.getAdapter().getPageTitle(1));
        pager.setCurrentItem(1);
        RecyclerView dishes = page(pager, R.id.txt_name_item_rev_shopdetail, "藜麦蔬菜沙拉");
        assertEquals(2, dishes.getAdapter().getItemCount());
        dishes.getChildAt(0).findViewById(R.id.layout_rcv_item).performClick();
        CommodityActivity2 commodity = Screens.next(shop, CommodityActivity2.class);
        click(commodity, R.id.txt_next);
        OrderActivity order = Screens.next(commodity, OrderActivity.class);

        click(order, R.id.layout_add_address);
        AddressListActivity addresses = Screens.next(order, AddressListActivity.class);
        click(addresses, R.id.but_addAddress);
        AddAddressActivity form = Screens.next(addresses, AddAddressActivity.class);
        // Tapping the address field opens a picker dialog; confirming its default choice fills in
        // 北京-北京-朝阳.
        click(form, R.id.edit_user_address);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("北京-北京-朝阳", text(form.getWindow().getDecorView(), R.id.edit_user_address));
        type(form, R.id.edit_user_address_detail, "建国路1号");
        type(form, R.id.edit_user_name, "张三");
        click(form, R.id.txt_save);
        // Saving without a phone number only shows this toast; the second save closes the form.
        toastSays("请填写收货人电话");
        type(form, R.id.edit_user_phone, "13911112222");
        click(form, R.id.txt_save);
        Screens.finishes(form);
        returnResult(form, addresses);
        final RecyclerView rows = (RecyclerView) addresses.findViewById(R.id.rcv);
        // The address list reloads after the result and should show the one new address.
        Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows.getAdapter() != null && rows.getChildCount() == 1;
            }
        });
        // Picking the row closes the list, and its result fills the order's address as region plus
        // detail.
        rows.getChildAt(0).performClick();
        returnResult(addresses, order);
        assertEquals("北京-北京-朝阳建国路1号", text(order.getWindow().getDecorView(), R.id.txt_address));

        // When more is set the plus button raises the count from 1 to 2.
        if (more) {
            click(order, R.id.but_add);
            assertEquals("2", text(order.getWindow().getDecorView(), R.id.txt_num));
        }
        // Placing the order opens the order list, which is what order() returns.
        click(order, R.id.txt_priceOrder);
        return Screens.next(order, OrderDetailActivity.class);
    }

    /**
     * Selects the tab, finds its page whose first row names the dish, opens that row and waits for
     * the detail screen to fill in the dish name.
     */
    static OrderDetailsActivity details(OrderDetailActivity orders, int tab, String dish) throws Exception {
        ViewPager pager = (ViewPager) orders.findViewById(R.id.vp_view);
        pager.setCurrentItem(tab);
        page(pager, R.id.txt_order_name, dish).getChildAt(0).findViewById(R.id.layout).performClick();
        final OrderDetailsActivity details = Screens.next(orders, OrderDetailsActivity.class);
        Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !text(details.getWindow().getDecorView(), R.id.txt_commodityName).isEmpty();
            }
        });
        return details;
    }

    /** Pays with Alipay through the SDK's channel list and hands its answer back to the order. */
    static void pay(OrderDetailsActivity details) throws Exception {
        click(details, R.id.txt_priceOrder);
        Intent intent = shadowOf(details).getNextStartedActivityForResult().intent;
        MibeNiaActivity host = Robolectric.buildActivity(MibeNiaActivity.class, intent).setup().get();
        ListView channels = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The channel dialog should offer two channels; item 0 is picked.
        assertEquals(2, channels.getAdapter().getCount());
        channels.performItemClick(null, 0, 0);
        Screens.finishes(host);
        shadowOf(details).receiveResult(intent, shadowOf(host).getResultCode(), shadowOf(host).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth first and returns the first ListView under the view, or null if there is
     * none.
     */
    static ListView findList(android.view.View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Takes the last order record of the current user, which these tests treat as the newest.
     */
    static Map<String, String> serverOrder() throws Exception {
        List<Map<String, String>> orders = Screens.backend().records("order", ReadingsTest.uid(), null);
        return orders.get(orders.size() - 1);
    }

    @Test
    public void orderADishWithANewAddressAndSeeItListed() throws Exception {
        OrderDetailActivity orders = order(ReadingsTest.home("13900000501"), true);
        Map<String, String> saved = serverOrder();
        // Two dishes give a total of 56.0, and the contact name is the one typed on the address
        // form.
        assertEquals("2", saved.get("num"));
        assertEquals("56.0", saved.get("orderTotalPrice"));
        assertEquals("张三", saved.get("orderContactPerson"));
        // Waits for the order to show on the list before details() changes the tab.
        page((ViewPager) orders.findViewById(R.id.vp_view), R.id.txt_order_name, "藜麦蔬菜沙拉");
        OrderDetailsActivity details = details(orders, 1, "藜麦蔬菜沙拉");
        assertEquals("北京-北京-朝阳建国路1号", text(details.getWindow().getDecorView(), R.id.txt_address));
        assertEquals("56.0", text(details.getWindow().getDecorView(), R.id.txt_total_price));
    }

    @Test
    public void payForAnOrderThenCancelAnother() throws Exception {
        HomePageActivity home = ReadingsTest.home("13900000502");
        OrderDetailsActivity details = details(order(home, true), 1, "藜麦蔬菜沙拉");
        pay(details);
        // The first payment runs with the result status that the finally block below restores,
        // which cancels it and leaves paystatus at "0".
        toastSays("您已取消支付");
        assertEquals("0", serverOrder().get("paystatus"));

        // "9000" makes the next payment succeed; it is reset in finally so later payments, here or
        // in other tests, get the cancel result again.
        PayTask.resultStatus = "9000";
        try {
            pay(details);
        } finally {
            PayTask.resultStatus = "6001";
        }
        toastSays("支付成功");
        assertEquals("1", serverOrder().get("paystatus"));
        // A new order list is built, and its third tab (index 2) should list the paid order.
        OrderDetailsActivity paid = details(Robolectric.buildActivity(OrderDetailActivity.class).setup().get(), 2, "藜麦蔬菜沙拉");
        click(paid, R.id.img_share);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        toastSays("WEIXIN 分享失败啦");
        assertEquals("http://" + serverOrder().get("orderShareUrl"), UMShareAPI.get(paid).getLastShareUrl());

        // A second order without the extra dish has a count of 1, is found on the first tab and,
        // once cancelled, has order status "4".
        OrderDetailsActivity other = details(order(home, false), 0, "藜麦蔬菜沙拉");
        assertEquals("1", serverOrder().get("num"));
        click(other, R.id.txt_cancelorder);
        toastSays("已成功取消");
        assertEquals("4", serverOrder().get("orderStatus"));

        List<AllOrderBean.DataBean.OrdersBean> rows = new Gson().fromJson(
                "[{orderStatus:'4',paystatus:'0'},{orderStatus:'3',paystatus:'0'}]",
                new TypeToken<List<AllOrderBean.DataBean.OrdersBean>>() { }.getType());
        MyRvcOrderDetailAdapter adapter = new MyRvcOrderDetailAdapter(rows, other);
        // Binds a status "4" row and then a status "3" row into one holder; the order button must
        // be visible for the second row after reuse.
        RecyclerView.ViewHolder reused = adapter.onCreateViewHolder(new RecyclerView(other), 0);
        adapter.onBindViewHolder(reused, 0);
        adapter.onBindViewHolder(reused, 1);
        assertEquals(android.view.View.VISIBLE, reused.itemView.findViewById(R.id.txt_order_but).getVisibility());
    }
}
