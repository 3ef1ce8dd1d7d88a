/*
 * Tests the account and profile screens. It covers the account page with points and logout,
 * editing name, height and birthday and saving them, avatar upload through camera, photo picker
 * and uCrop, and a JPush message shown on the home screen. account() and profile() open these
 * screens by clicking and then wait until the views show server data; StepTest reuses
 * account(home) to log out. An activity started by a click is only recorded by Robolectric, so the
 * helpers build it from the recorded intent or use Screens.next.
 */
package sany.com.kangclaile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sany.com.kangclaile.AccountTest.click;
import static sany.com.kangclaile.AccountTest.toastSays;
import static sany.com.kangclaile.AccountTest.type;
import static sany.com.kangclaile.HomeTest.text;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.yalantis.ucrop.UCrop;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.concurrent.Callable;

import cn.jpush.android.api.JPushInterface;
import me.iwf.photopicker.PhotoPickerActivity;
import sany.com.kangclaile.activity.HomePageActivity;
import sany.com.kangclaile.activity.login.LoginActivity;
import sany.com.kangclaile.activity.mypoint.MyPointActivity;
import sany.com.kangclaile.activity.notification.Notification2Activity;
import sany.com.kangclaile.activity.userinfo.ChangeInfoActivity;
import sany.com.kangclaile.activity.userinfo.UserInfoActivity;
import sany.com.kangclaile.activity.userinfo.UserInfoDetailActivity;
import sany.com.kangclaile.http.HttpMethods;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class UserTest {

    /**
     * Calls Screens.backend() once before the tests; later calls give the port used in the avatar
     * check.
     */
    @BeforeClass
    public static void server() throws Exception {
        Screens.backend();
    }

    static UserInfoActivity account(String phone) throws Exception {
        // Logs in through ReadingsTest.home and then opens the account page from the home screen.
        return account(ReadingsTest.home(phone));
    }

    static UserInfoActivity account(HomePageActivity home) throws Exception {
        final UserInfoActivity account = ReadingsTest.open(home, R.id.img_user, UserInfoActivity.class);
        // A non-empty phone field means the user info request has answered.
        Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !text(account.getWindow().getDecorView(), R.id.txt_userPhone).isEmpty();
            }
        });
        return account;
    }

    /**
     * Returns the controller rather than the activity so callers can deliver later intents with
     * newIntent, which is how edits from ChangeInfoActivity come back.
     */
    static ActivityController<UserInfoDetailActivity> profile(UserInfoActivity account) throws Exception {
        click(account, R.id.img_user);
        // The click only records the intent; building it with setup() runs create, start and
        // resume on the profile screen.
        Intent intent = shadowOf(account).getNextStartedActivity();
        final ActivityController<UserInfoDetailActivity> profile = Robolectric.buildActivity(UserInfoDetailActivity.class, intent).setup();
        Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !text(profile.get().getWindow().getDecorView(), R.id.txt_username).isEmpty();
            }
        });
        return profile;
    }

    @Test
    public void theAccountPagePointsAndLogOut() throws Exception {
        UserInfoActivity account = account("13900000801");
        assertEquals("13900000801", text(account.getWindow().getDecorView(), R.id.txt_userName));
        click(account, R.id.layout_mypoint);
        MyPointActivity points = Screens.next(account, MyPointActivity.class);
        // A new account shows 0 points.
        assertEquals("0", text(points.getWindow().getDecorView(), R.id.txt_point));
        // Logging out must open LoginActivity, reset userId to 0 and finish the account page.
        click(account, R.id.but_out);
        Screens.next(account, LoginActivity.class);
        assertEquals(0, SPUtil.get("userId", 0));
        assertTrue(account.isFinishing());
    }

    @Test
    public void editTheNameAndTheBirthdayAndSave() throws Exception {
        ActivityController<UserInfoDetailActivity> profile = profile(account("13900000802"));
        UserInfoDetailActivity detail = profile.get();
        click(detail, R.id.layout_username);
        ChangeInfoActivity change = Screens.next(detail, ChangeInfoActivity.class);
        // An empty entry is refused with a toast and no screen is started; "小明" is then accepted.
        type(change, R.id.edit_data, "");
        click(change, R.id.table_enter);
        toastSays("请填入修改内容");
        type(change, R.id.edit_data, "小明");
        click(change, R.id.table_enter);
        // ChangeInfoActivity hands its result back by starting an activity, so its intent is
        // passed to the running profile with newIntent.
        profile.newIntent(shadowOf(change).getNextStartedActivity());
        assertEquals("小明", text(detail.getWindow().getDecorView(), R.id.txt_username));
        click(detail, R.id.layout_userheight);
        change = Screens.next(detail, ChangeInfoActivity.class);
        // 12345678901 is outside 30 to 300 cm and is refused with a toast; 170 is accepted.
        type(change, R.id.edit_data, "12345678901");
        click(change, R.id.table_enter);
        toastSays("身高应当在30~300cm之间");
        type(change, R.id.edit_data, "170");
        click(change, R.id.table_enter);
        profile.newIntent(shadowOf(change).getNextStartedActivity());
        click(detail, R.id.layout_userage);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so (1990, 0, 2) is 1990-01-02, the value asserted after
        // reloading.
        picker.updateDate(1990, 0, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs work the click posted to the main looper before saving.
        shadowOf(Looper.getMainLooper()).idle();
        click(detail, R.id.txt_saveUserInfo);
        toastSays("保存成功");
        // Logs in again and reopens the profile, so the three values must come back from the
        // backend, not from the edited screen.
        UserInfoDetailActivity saved = profile(account(AccountTest.logIn("13900000802", "abc123"))).get();
        assertEquals("小明", text(saved.getWindow().getDecorView(), R.id.txt_username));
        assertEquals("1990-01-02", text(saved.getWindow().getDecorView(), R.id.txt_userage));
        assertEquals("170", text(saved.getWindow().getDecorView(), R.id.txt_userheight));
    }

    @Test
    public void aNewAvatarIsUploadedAndShown() throws Exception {
        UserInfoActivity account = account("13900000803");
        UserInfoDetailActivity detail = profile(account).get();
        // Puts a picture in the public Pictures directory so the photo picker has an item to list.
        FamilyTest.picture(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "me.png");
        click(detail, R.id.layout_userIcon);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.takePhotoBtn).performClick();
        Intent camera = shadowOf(detail).getNextStartedActivityForResult().intent;
        // A cancelled camera must start no crop: no later intent for a result may carry uCrop's
        // output URI.
        shadowOf(detail).receiveResult(camera, Activity.RESULT_CANCELED, null);
        for (ShadowActivity.IntentForResult next; (next = shadowOf(detail).getNextStartedActivityForResult()) != null; ) {
            assertFalse(next.intent.hasExtra(UCrop.EXTRA_OUTPUT_URI));
        }
        click(detail, R.id.layout_userIcon);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.pickPhotoBtn).performClick();
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        PhotoPickerActivity photos = Robolectric.buildActivity(PhotoPickerActivity.class, pick).setup().get();
        // Confirming with nothing selected gives RESULT_CANCELED, which is handed back to the
        // profile; the next run checks the first item, and its result starts uCrop.
        FamilyTest.findButton(photos.getWindow().getDecorView()).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(photos).getResultCode());
        ShopTest.returnResult(photos, detail);
        photos = Robolectric.buildActivity(PhotoPickerActivity.class, pick).setup().get();
        ShopTest.findList(photos.getWindow().getDecorView()).setItemChecked(0, true);
        FamilyTest.findButton(photos.getWindow().getDecorView()).performClick();
        ShopTest.returnResult(photos, detail);
        // uCrop's screen: the user crops, and it hands back the file it wrote
        Intent crop = shadowOf(detail).getNextStartedActivityForResult().intent;
        Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // Writes a picture at the crop's output path as a real crop would; an error result is then
        // sent before the OK result, and only then must the profile finish.
        FamilyTest.picture(new File(output.getPath()).getParentFile(), new File(output.getPath()).getName());
        shadowOf(detail).receiveResult(crop, UCrop.RESULT_ERROR, new Intent());
        shadowOf(detail).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        Screens.finishes(detail);
        // Reads the user info straight from the backend; the stored image URL must point at the
        // backend's /app/file/ on 127.0.0.1.
        String avatar = HttpMethods.getInstance().getUserInfo(AESPlus.encrypt("{\"userId\":\"" + ReadingsTest.uid() + "\"}"))
                .toBlocking().first().getData().getUserImageUrl();
        assertTrue(avatar, avatar.startsWith("http://127.0.0.1:" + Screens.backend().getPort() + "/app/file/"));
    }

    @Test
    public void aPushedMessageShowsOnTheHomeScreen() throws Exception {
        HomePageActivity home = ReadingsTest.home("13900000804");
        // JPushInterface.receive only delivers when the alias equals the given one, so this passes
        // only if the app set the user id as its alias at login.
        assertTrue(JPushInterface.receive(RuntimeEnvironment.getApplication(), ReadingsTest.uid() + "", "今天记得测血压"));
        // Lets the broadcast reach the app before the toast is checked.
        shadowOf(Looper.getMainLooper()).idle();
        toastSays("您有新消息：今天记得测血压");
        click(home, R.id.img_notification);
        Screens.next(home, Notification2Activity.class);
    }
}
