/*
 * Registers and logs in a new user, then edits the profile page of MainActivity. It changes the
 * name, birthday and sex through dialogs, then sets an avatar by picking a gallery image and
 * running it through the crop activity. Each change is checked on the server's user record, and
 * the name is also checked in the side menu. The final assertions make sure that uploading the
 * avatar did not overwrite the fields edited before it.
 */
package com.talroro.coursestudent.uimanager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talroro.api.NPAPIUser;
import com.talroro.control.crop.CropImageActivity;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.MainActivity;
import com.talroro.standin.NPServerTestBase;
import com.talroro.utilitys.time.NPTimeUtil;
import com.valnelio.service.type.NPSexType;
import com.valnelio.service.user.NPSession;
import com.valnelio.service.user.NPUser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J25：个人资料页（打开两次）修改姓名、生日、性别，从相册选取头像裁剪为正方形后上传；菜单随之刷新 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonDataManagerTest extends NPServerTestBase {

    /** 点击最近弹出的菜单中文字为 text 的条目 */
    private static void sheet(String text) {
        ArrayList<View> found = new ArrayList<View>();
        // findViewsWithText gathers views in the latest dialog's window whose text matches, and
        // the first match is clicked.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void editProfileAndAvatar() throws Exception {
        Result<Boolean> r = new Result<Boolean>();
        NPAPIUser.sharedInstance().registerUser("u2525@example.com", "pw2525", r);
        r.get();
        Result<NPSession> s = new Result<NPSession>();
        NPAPIUser.sharedInstance().login("u2525@example.com", "pw2525", s);
        // user is the server store's own record, so later assertions see what the app saved
        // without another request.
        NPUser user = server.store.users.get(s.get().user.uid);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View menu = main.findViewById(R.id.main_menu_container), page = main.findViewById(R.id.main_content_container);
        for (int i = 0; i < 2; i++) { // 打开个人资料两次
            // The sliding menu is opened without animation so that its avatar can be clicked at
            // once. Each pass opens the profile page again.
            main.mSlidingMenu.showMenu(false);
            menu.findViewById(R.id.userImage).performClick();
            idleUntil(() -> page.findViewById(R.id.txtEmail) != null);
        }
        assertEquals("u2525@example.com", text(page, R.id.txtEmail));

        page.findViewById(R.id.txtUserName).performClick();
        AlertDialog name = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.edittext_name)).setText("赵一鸣");
        // The positive button saves the name, after which the menu's name label must refresh.
        name.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> text(menu, R.id.txtUserName).equals("赵一鸣"));
        assertEquals("赵一鸣", user.name);
        assertEquals("赵一鸣", text(menu, R.id.txtUserName));

        page.findViewById(R.id.txtBirthday).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 becomes 05 in the formatted birthday.
        date.updateDate(2001, 4, 20);
        date.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The birthday is zero until the save reaches the server, so the test waits on that
        // change.
        idleUntil(() -> user.birthday != 0);
        assertEquals("2001-05-20", NPTimeUtil.timestamp2String(user.birthday));

        page.findViewById(R.id.txtSex).performClick();
        sheet("女");
        idleUntil(() -> text(page, R.id.txtSex).equals("女"));
        assertEquals(NPSexType.Female, user.sex);

        page.findViewById(R.id.userImage).performClick();
        sheet("从相册选择");
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        // Choosing the gallery entry starts an ACTION_GET_CONTENT pick, which the test answers
        // itself.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File photo = new File(main.getCacheDir(), "photo.png");
        FileOutputStream out = new FileOutputStream(photo);
        // A 60 by 40 bitmap is written as a PNG into the cache directory, so the pick result
        // points at a real, decodable file.
        Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // The picked file's Uri is delivered as a successful result to the pick request.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idleUntil(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
        assertNull(shadowOf(main).peekNextStartedActivityForResult()); // 只有一个裁剪页
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        // The crop activity's result code and intent are passed back to MainActivity as the answer
        // to the crop request.
        shadowOf(main).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        idleUntil(() -> user.avatarUrl != null);
        // The avatar is downloaded from the test server by the resource id stored in avatarUrl.
        Bitmap avatar = BitmapFactory.decodeStream(new URL("http://127.0.0.1:" + server.port() + "/FileManage/DownLoad?resourceID=" + user.avatarUrl).openStream());
        // Cropping to a square keeps the shorter side of the 60 by 40 image, giving 40 by 40.
        assertEquals(40, avatar.getWidth());
        assertEquals(40, avatar.getHeight());
        assertEquals("赵一鸣", user.name); // 换头像没有用旧资料覆盖刚改的内容
        assertEquals(NPSexType.Female, user.sex);
        assertEquals("2001-05-20", NPTimeUtil.timestamp2String(user.birthday));
    }
}
