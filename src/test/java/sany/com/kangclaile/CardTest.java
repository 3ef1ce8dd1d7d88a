/*
 * Tests the health card tab. The first test seeds a blood-pressure reading straight through
 * HttpMethods, checks the card's photo count and update time, adds a photo record through the add
 * screen and the photo picker, then views and deletes that record. The second test links two
 * accounts as family through direct API calls and checks that the family member's walk-step screen
 * keeps its switch invisible. card() and page() both wait until the pager has built the wanted
 * card before returning it.
 */
package sany.com.kangclaile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sany.com.kangclaile.AccountTest.click;
import static sany.com.kangclaile.AccountTest.toastSays;
import static sany.com.kangclaile.AccountTest.type;
import static sany.com.kangclaile.HomeTest.text;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import me.iwf.photopicker.PhotoPickerActivity;
import sany.com.kangclaile.activity.HomePageActivity;
import sany.com.kangclaile.activity.healthcard.AddPhotoActivity;
import sany.com.kangclaile.activity.healthcard.HealthTaskFragment;
import sany.com.kangclaile.activity.healthcard.ImageDetailActivity;
import sany.com.kangclaile.activity.healthcard.PeopleInfoActivity;
import sany.com.kangclaile.activity.healthcard.PhotoDetailActivity;
import sany.com.kangclaile.activity.healthtask.WalkStepActivity;
import sany.com.kangclaile.bean.FamMessagePutBean;
import sany.com.kangclaile.http.HttpMethods;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class CardTest {

    @BeforeClass
    public static void server() throws Exception {
        Screens.backend();
    }

    /** Opens the card tab and waits for the user's own card. */
    static View card(final HomePageActivity home) throws Exception {
        click(home, R.id.layout_card);
        Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ViewPager pager = (ViewPager) home.findViewById(R.id.pager);
                // Waits until the first page has inflated the card layout, seen by the presence of
                // its photo-count view.
                return pager.getAdapter() != null && pager.getChildCount() > 0
                        && pager.getChildAt(0).findViewById(R.id.txt_photo) != null;
            }
        });
        return ((ViewPager) home.findViewById(R.id.pager)).getChildAt(0);
    }

    @Test
    public void uploadSeeOpenAndDeleteAPhotoRecord() throws Exception {
        HomePageActivity home = ReadingsTest.home("13900000701");
        Map<String, Object> reading = new HashMap<>();
        // Every value goes in as a string, uid included.
        reading.put("uid", ReadingsTest.uid() + "");
        reading.put("Date", Utils.getNowTime());
        reading.put("addDateTime", Utils.getNowTimeByDetail());
        reading.put("systolicPressure", "120");
        reading.put("diastolicPressure", "80");
        reading.put("sIsOver", "0");
        reading.put("dIsOver", "0");
        // The JSON body is encrypted with AESPlus before sending, and toBlocking().first() waits
        // for the reply, so the reading exists before the card is loaded.
        HttpMethods.getInstance().addBloodPer(AESPlus.encrypt(new Gson().toJson(reading))).toBlocking().first();
        View card = card(home);
        // No photo records yet, and the update time is the seeded reading's addDateTime.
        assertEquals("0份", text(card, R.id.txt_photo));
        assertEquals("更新时间：" + reading.get("addDateTime"), text(card, R.id.txt_lastDate));

        card.findViewById(R.id.txt_photo).performClick();
        AddPhotoActivity add = Screens.next(home, AddPhotoActivity.class);
        type(add, R.id.edit_address, "市一医院");
        click(add, R.id.layout_time);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 5 is June; the record later shows "2017-06-01".
        picker.updateDate(2017, 5, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(add, R.id.but_note);
        // Submitting with no picture attached gives the add-photo toast.
        toastSays("请添加照片");
        // Writes a PNG into DCIM so the picker has one image to list.
        FamilyTest.picture(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "x.png");
        click(add, R.id.layout_upPic);
        // The intent the add screen started for a result is used to build the picker directly, and
        // its result is handed back by ShopTest.returnResult.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        PhotoPickerActivity photos = Robolectric.buildActivity(PhotoPickerActivity.class, pick).setup().get();
        ShopTest.findList(photos.getWindow().getDecorView()).setItemChecked(0, true);
        FamilyTest.findButton(photos.getWindow().getDecorView()).performClick();
        ShopTest.returnResult(photos, add);
        add.findViewById(R.id.but_note).performClick();
        // Right after this click the latest toast is still the earlier one; the success toast is
        // awaited only after Screens.finishes(add).
        assertEquals("请添加照片", ShadowToast.getTextOfLatestToast());
        Screens.finishes(add);
        toastSays("发布成功");

        // Reopening the card reloads it, now counting one record.
        card = card(home);
        assertEquals("1份", text(card, R.id.txt_photo));
        card.findViewById(R.id.img_user).performClick();
        PeopleInfoActivity people = Screens.next(home, PeopleInfoActivity.class);
        final RecyclerView records = (RecyclerView) people.findViewById(R.id.rcv_detail);
        Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return records.getAdapter() != null && records.getChildCount() == 1;
            }
        });
        assertEquals("市一医院", text(records.getChildAt(0), R.id.txt_address));
        records.getChildAt(0).performClick();
        final PhotoDetailActivity detail = Screens.next(people, PhotoDetailActivity.class);
        Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                RecyclerView pictures = (RecyclerView) detail.findViewById(R.id.rcv);
                return pictures.getAdapter() != null && pictures.getChildCount() == 1;
            }
        });
        // The date shown is the one set in the picker.
        assertEquals("2017-06-01", text(detail.getWindow().getDecorView(), R.id.txt_date));
        ((RecyclerView) detail.findViewById(R.id.rcv)).getChildAt(0).performClick();
        ImageDetailActivity image = Screens.next(detail, ImageDetailActivity.class);
        // The full-size image gets the pictureUrl of the first photo record the backend holds for
        // this user.
        assertEquals(Screens.backend().records("photo", ReadingsTest.uid(), null).get(0).get("pictureUrl"),
                image.getIntent().getStringExtra("url"));

        records.getChildAt(0).findViewById(R.id.txt_del).performClick();
        toastSays("病历已删除");
        // The backend holds no photo record after the delete, then the list hides and the no-photo
        // view shows.
        assertEquals(0, Screens.backend().records("photo", ReadingsTest.uid(), null).size());
        Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return records.getVisibility() == View.GONE;
            }
        });
        assertTrue(FamilyTest.seen(people.findViewById(R.id.txt_nophoto)));
    }

    /** The card of the pager's page, once the pager has this many cards. */
    static View page(HomePageActivity home, final int count, int page) throws Exception {
        final ViewPager pager = (ViewPager) home.findViewById(R.id.pager);
        Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits until the adapter reports exactly count cards.
                return pager.getAdapter().getCount() == count;
            }
        });
        // Passing false switches page without smooth scrolling, so the current item is the
        // requested one at once.
        pager.setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page, pager.getCurrentItem());
        // For a fragment pager adapter, instantiateItem returns the fragment already added at that
        // position, whose view is the card.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, page)).getView();
    }

    /**
     * Links the account at uid with the one that signed up with mobile in three calls: a family
     * request, a message query with type "1" whose first record gives the message id, and an
     * accept sent as uid - 1. Arithmetic runs before concatenation, so uid 8 sends "7"; the
     * invited account must hold the id one below the inviter.
     */
    private static void invite(int uid, String mobile) {
        Map<String, Object> invite = new HashMap<>();
        invite.put("uid", uid + "");
        invite.put("mobile", mobile);
        invite.put("content", "");
        HttpMethods.getInstance().toAddFamily(AESPlus.encrypt(new Gson().toJson(invite))).toBlocking().first();
        invite.put("type", "1");
        FamMessagePutBean sent = HttpMethods.getInstance().famMsgPut(AESPlus.encrypt(new Gson().toJson(invite))).toBlocking().first();
        Map<String, Object> accept = new HashMap<>();
        accept.put("mid", sent.getData().getRecords().get(0).getMid() + "");
        accept.put("uid", uid - 1 + "");
        HttpMethods.getInstance().addFamily(AESPlus.encrypt(new Gson().toJson(accept))).toBlocking().first();
    }

    @Test
    public void everyCardAfterAVisitAndAFamilyMembersTasksAreReadOnly() throws Exception {
        // Signing up 702 before 703 is what the later check relies on: the family member's id is
        // expected to be one less than the current user's.
        AccountTest.signUp("13900000702", "abc123");
        HomePageActivity home = ReadingsTest.home("13900000703");
        invite(ReadingsTest.uid(), "13900000702");
        card(home);
        // With the family linked the pager holds two cards; page 0 is opened first, then page 1
        // after Screens.visit(home).
        page(home, 2, 0).findViewById(R.id.img_user).performClick();
        Screens.next(home, PeopleInfoActivity.class);
        Screens.visit(home);
        page(home, 2, 1).findViewById(R.id.img_user).performClick();
        PeopleInfoActivity people = Screens.next(home, PeopleInfoActivity.class);
        assertEquals(ReadingsTest.uid() - 1, people.getIntent().getIntExtra("reId", 0));
        ((ViewPager) people.findViewById(R.id.vp_view)).setCurrentItem(1);
        // Clicks the step row in every health task fragment the manager holds.
        for (Fragment page : people.getSupportFragmentManager().getFragments()) {
            if (page instanceof HealthTaskFragment) {
                page.getView().findViewById(R.id.layout_step).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the private walkTask field by reflection; renaming that field makes this throw
        // NoSuchFieldException. A non-null value in any health task fragment is taken as the task
        // data having loaded.
        final Field walkTask = HealthTaskFragment.class.getDeclaredField("walkTask");
        walkTask.setAccessible(true);
        final FragmentActivity host = people;
        Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                for (Fragment page : host.getSupportFragmentManager().getFragments()) {
                    if (page instanceof HealthTaskFragment && walkTask.get(page) != null) {
                        return true;
                    }
                }
                return false;
            }
        });
        // findViewById on the activity clicks the first step row in the view tree.
        click(people, R.id.layout_step);
        WalkStepActivity walk = Screens.next(people, WalkStepActivity.class);
        // For a family member's task the step switch stays invisible.
        assertEquals(View.INVISIBLE, walk.findViewById(R.id.sw_step).getVisibility());
    }
}
