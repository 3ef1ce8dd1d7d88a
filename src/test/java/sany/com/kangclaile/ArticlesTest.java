/*
 * Walks from the home page into the information list, checks its three tabs, opens the first
 * article of tab 1 and checks the WebView was pointed at the local backend's page for it. It then
 * shares the article through the first share target and checks both the failure toast and the
 * share URL recorded for the detail screen.
 */
package sany.com.kangclaile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static sany.com.kangclaile.AccountTest.click;
import static sany.com.kangclaile.AccountTest.toastSays;

import android.app.AlertDialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.umeng.socialize.UMShareAPI;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import sany.com.kangclaile.activity.HomePageActivity;
import sany.com.kangclaile.activity.infomation.InfoActivity;
import sany.com.kangclaile.activity.infomation.InfoDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {

    @BeforeClass
    public static void server() throws Exception {
        Screens.backend();
    }

    @Test
    public void browseReadAndShareAnArticle() throws Exception {
        HomePageActivity home = ReadingsTest.home("13900000401");
        final InfoActivity info = ReadingsTest.open(home, R.id.txt_healthinfo_more, InfoActivity.class);
        final ViewPager pager = (ViewPager) info.findViewById(R.id.vp_view);
        // The pager's adapter can still be null right after the screen opens, so the tab count is
        // read only once it is set.
        Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return pager.getAdapter() != null;
            }
        });
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("饮食营养", pager.getAdapter().getPageTitle(1));
        pager.setCurrentItem(1);
        // One-element array because the anonymous Callable can only capture final locals; the
        // callable stores the found list in it.
        final RecyclerView[] list = new RecyclerView[1];
        Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The pager's children can include neighbouring pages, so the list for item 1 is
                // picked by its first row's title rather than by child index.
                for (int i = 0; i < pager.getChildCount(); i++) {
                    RecyclerView rows = (RecyclerView) pager.getChildAt(i).findViewById(R.id.rcv_detail);
                    if (rows.getAdapter() != null && rows.getChildCount() > 0
                            && "控盐从厨房开始".equals(HomeTest.text(rows.getChildAt(0), R.id.txt_title))) {
                        list[0] = rows;
                        return true;
                    }
                }
                return false;
            }
        });
        assertEquals(2, list[0].getAdapter().getItemCount());
        list[0].getChildAt(0).performClick();
        InfoDetailActivity detail = Screens.next(info, InfoDetailActivity.class);
        String url = shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadedUrl();
        // The expected address is the backend's port plus the article path with id 3.
        assertEquals("http://127.0.0.1:" + Screens.backend().getPort() + "/app/page/information/3", url);

        click(detail, R.id.img_share);
        // Item 0 of the share dialog is the first share target; the expected toast reports that
        // share failed.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        toastSays("WEIXIN 分享失败啦");
        assertEquals(url, UMShareAPI.get(detail).getLastShareUrl());
    }
}
