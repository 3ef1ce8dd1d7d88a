/*
 * Runs the family circle end to end with two fixed accounts. A invites B, B accepts and sets a
 * profile field, A posts a mood with two pictures, and B sees the post, likes it and pulls the
 * feed to refresh. Last, A opens B's profile and removes B. Every step logs in afresh through
 * circle, so the family tab is reloaded with current data. The helpers circle, members,
 * findButton, invitations, seen, pull and picture are shared with other test classes.
 */
package sany.com.kangclaile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sany.com.kangclaile.AccountTest.click;
import static sany.com.kangclaile.AccountTest.toastSays;
import static sany.com.kangclaile.AccountTest.type;
import static sany.com.kangclaile.HomeTest.text;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.Callable;

import me.iwf.photopicker.PhotoPickerActivity;
import sany.com.kangclaile.activity.HomePageActivity;
import sany.com.kangclaile.activity.healthcard.PeopleInfoActivity;
import sany.com.kangclaile.activity.invite.AddFamilyActivity;
import sany.com.kangclaile.activity.invite.InviteActivity;
import sany.com.kangclaile.activity.invite.InvitePeopleActivity;
import sany.com.kangclaile.activity.myhome.PostInfoActivity;
import sany.com.kangclaile.activity.userinfo.FamilyInfoActivity;
import sany.com.kangclaile.activity.userinfo.UserInfoDetailActivity;
import sany.com.kangclaile.adapter.MyRvcHomeDetailAdapter;
import sany.com.kangclaile.bean.FamilyRelationBean;

@RunWith(RobolectricTestRunner.class)
public class FamilyTest {

    /**
     * Fixed phone numbers, signed up once by the single test in this class.
     */
    private static final String A = "13900000601";
    private static final String B = "13900000602";

    @BeforeClass
    public static void server() throws Exception {
        Screens.backend();
    }

    /** Logs in and opens the family tab once its member row has loaded. */
    static HomePageActivity circle(String phone) throws Exception {
        // The password is fixed, so only accounts signed up with "abc123" can be used here.
        final HomePageActivity home = AccountTest.logIn(phone, "abc123");
        click(home, R.id.layout_myhome);
        Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                RecyclerView members = (RecyclerView) home.findViewById(R.id.rcv);
                // Waits until every adapter item has a laid-out row, not just the first few.
                return members.getAdapter() != null && members.getChildCount() == members.getAdapter().getItemCount();
            }
        });
        return home;
    }

    static RecyclerView members(Activity home) {
        return (RecyclerView) home.findViewById(R.id.rcv);
    }

    static Button findButton(View view) {
        // Depth-first: returns the first Button in child order, or null when the tree has none.
        if (view instanceof Button) {
            return (Button) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The rows of the invitation tab, once loaded. */
    static RecyclerView invitations(InviteActivity invite, int tab, final int count) throws Exception {
        final ViewPager pager = (ViewPager) invite.findViewById(R.id.vp_view);
        pager.setCurrentItem(tab);
        final RecyclerView[] rows = new RecyclerView[1];
        // Copied into a final local so the anonymous callable can read it.
        final int fragment = tab;
        Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The tab index doubles as the index into the fragment manager's list, so
                // fragments must be added in tab order.
                View page = ((android.support.v4.app.FragmentActivity) pager.getContext())
                        .getSupportFragmentManager().getFragments().get(fragment).getView();
                rows[0] = (RecyclerView) page.findViewById(R.id.rcv_detail);
                return rows[0].getAdapter() != null && rows[0].getChildCount() == count;
            }
        });
        return rows[0];
    }

    /** The view shows on the screen: not hidden, and some of it inside the window. */
    static boolean seen(View view) {
        // isShown checks this view and its ancestors are visible; getGlobalVisibleRect is true
        // when any part lies inside the window.
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    /** The user pulls the list down and lets go. */
    static void pull(View swipe) {
        // All events share one timestamp and the horizontal centre of the view.
        long now = SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f;
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Down at y 10, then thirty moves from 30 to 610 in steps of 20, and up at 610: a
        // 600-pixel pull.
        for (int y = 30; y <= 610; y += 20) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 610, 0));
    }

    static void picture(File dir, String name) throws Exception {
        // The result of mkdirs is not checked; an existing folder is fine.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            // Writes a 20 by 20 PNG so the photo picker has an image to list.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void inviteAcceptPostLikeAndRemove() throws Exception {
        AccountTest.signUp(A, "abc123");
        AccountTest.signUp(B, "abc123");
        HomePageActivity home = circle(A);
        // The last member row is the one that opens the invite screen.
        members(home).getChildAt(members(home).getChildCount() - 1).performClick();
        InvitePeopleActivity invite = Screens.next(home, InvitePeopleActivity.class);
        // Sending with no phone shows the phone error as a toast.
        click(invite, R.id.but_done);
        toastSays(invite.getString(R.string.error_phone));
        type(invite, R.id.edit_peophone, B);
        type(invite, R.id.txt_detail, "一起记录健康吧");
        click(invite, R.id.but_done);
        toastSays("邀请已发送");
        InviteActivity sent = Robolectric.buildActivity(InviteActivity.class).setup().get();
        // A new invite screen for A: tab 1 lists the one sent invitation, still waiting.
        assertEquals("等待接受", text(invitations(sent, 1, 1).getChildAt(0), R.id.txt_state));

        HomePageActivity homeB = circle(B);
        InviteActivity received = Robolectric.buildActivity(InviteActivity.class).setup().get();
        // Tab 0 of B's invite screen lists the one received invitation, showing A's message.
        RecyclerView rows = invitations(received, 0, 1);
        assertEquals("一起记录健康吧", text(rows.getChildAt(0), R.id.txt_remarks));
        rows.getChildAt(0).performClick();
        AddFamilyActivity accept = Screens.next(received, AddFamilyActivity.class);
        click(accept, R.id.table_take_in);
        toastSays("已添加为家人");
        homeB = circle(B);
        // Three rows after accepting, with A's at index 1.
        assertEquals(3, members(homeB).getAdapter().getItemCount());
        assertEquals(A, text(members(homeB).getChildAt(1), R.id.txt_username));
        UserInfoDetailActivity ownProfile = UserTest.profile(UserTest.account(homeB)).get();
        // B's sex starts empty; item 0 is chosen here, and A later reads it as "男".
        assertEquals("", text(ownProfile.getWindow().getDecorView(), R.id.txt_usersex));
        click(ownProfile, R.id.layout_usersex);
        ReadingsTest.chooseItem(0);
        click(ownProfile, R.id.txt_saveUserInfo);
        toastSays("保存成功");

        home = circle(A);
        assertEquals(B, text(members(home).getChildAt(1), R.id.txt_username));
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        picture(pictures, "a.png");
        picture(pictures, "b.png");
        click(home, R.id.fa_button);
        PostInfoActivity post = Screens.next(home, PostInfoActivity.class);
        click(post, R.id.layout_upPic);
        Intent pick = shadowOf(post).getNextStartedActivityForResult().intent;
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, pick).setup().get();
        ListView photos = ShopTest.findList(picker.getWindow().getDecorView());
        photos.setItemChecked(0, true);
        // Two pictures are checked so the post carries two files.
        photos.setItemChecked(1, true);
        findButton(picker.getWindow().getDecorView()).performClick();
        ShopTest.returnResult(picker, post);
        assertEquals(2, ((RecyclerView) post.findViewById(R.id.rcv)).getAdapter().getItemCount());
        type(post, R.id.edit_content, "今天走了一万步");
        post.findViewById(R.id.but_note).performClick();
        // Saving shows its toast at once, while the upload's record is awaited from the backend.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        final int uidA = ReadingsTest.uid();
        Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return Screens.backend().records("mood", uidA, null).size() == 1;
            }
        });
        // The mood record's file field lists the pictures separated by commas, two here.
        assertEquals(2, Screens.backend().records("mood", uidA, null).get(0).get("file").split(",").length);
        toastSays("发布成功");

        homeB = circle(B);
        final RecyclerView feed = (RecyclerView) homeB.findViewById(R.id.rcv_detail);
        assertEquals("今天走了一万步", text(feed.getChildAt(0), R.id.txt_busmood));
        // The post's text must be on screen, not just bound.
        assertTrue(seen(feed.getChildAt(0).findViewById(R.id.txt_busmood)));
        RecyclerView shown = (RecyclerView) feed.getChildAt(0).findViewById(R.id.rvc_photo);
        assertEquals(2, shown.getChildCount());
        // Both pictures are laid out and the second one is on screen.
        assertTrue(seen(shown.getChildAt(1)));
        feed.getChildAt(0).findViewById(R.id.but_praise).performClick();
        toastSays("点赞成功");
        Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // the user scrolls down to the likers under the post
                feed.scrollBy(0, feed.getHeight());
                RecyclerView likers = (RecyclerView) feed.getChildAt(0).findViewById(R.id.rvc_praise);
                return likers.getChildCount() == 1 && seen(likers.getChildAt(0))
                        && B.equals(text(likers.getChildAt(0), R.id.txt_username));
            }
        });
        // After liking, the like button is hidden on this post.
        assertEquals(View.INVISIBLE, feed.getChildAt(0).findViewById(R.id.but_praise).getVisibility());
        // Gson's fromJson on a string parses leniently, so unquoted keys and single quotes are
        // accepted; the item has no likers and no pictures.
        List<FamilyRelationBean.DataBean.DataListBean> plain = new Gson().fromJson(
                "[{tableType:'bus_mood_state',describe:'晚安',fabulous:[]}]",
                new TypeToken<List<FamilyRelationBean.DataBean.DataListBean>>() { }.getType());
        RecyclerView.ViewHolder reused = feed.getChildViewHolder(feed.getChildAt(0));
        // Binding the plain item onto the holder that showed the liked post checks the row is
        // reset: like button shown again, like icon hidden, no photo adapter.
        new MyRvcHomeDetailAdapter(plain, homeB).onBindViewHolder(reused, 0);
        assertEquals(View.VISIBLE, reused.itemView.findViewById(R.id.but_praise).getVisibility());
        assertEquals(View.INVISIBLE, reused.itemView.findViewById(R.id.img_praise).getVisibility());
        assertNull(((RecyclerView) reused.itemView.findViewById(R.id.rvc_photo)).getAdapter());

        SwipeRefreshLayout swipe = (SwipeRefreshLayout) homeB.findViewById(R.id.swipe_refresh);
        pull(swipe);
        // After the pull the layout reports a refresh in progress.
        assertTrue(swipe.isRefreshing());

        home = circle(A);
        // Row 1 of A's circle is B.
        members(home).getChildAt(1).performClick();
        PeopleInfoActivity people = Screens.next(home, PeopleInfoActivity.class);
        click(people, R.id.layout_userIcon);
        FamilyInfoActivity profile = Screens.next(people, FamilyInfoActivity.class);
        Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return B.equals(text(profile.getWindow().getDecorView(), R.id.txt_userphone));
            }
        });
        // A sees the sex B chose earlier.
        assertEquals("男", text(profile.getWindow().getDecorView(), R.id.txt_usersex));
        click(profile, R.id.table_close);
        // The close button finishes the profile screen.
        assertTrue(profile.isFinishing());
        click(people, R.id.layout_userIcon);
        click(Screens.next(people, FamilyInfoActivity.class), R.id.but_familyDel);
        toastSays("已删除家人");
        // Removing B leaves two rows in A's circle.
        assertEquals(2, members(circle(A)).getAdapter().getItemCount());
    }
}
