/*
 * Submits feedback as user 1003 and checks that exactly one mail is added to server.store.mails,
 * holding the user's phone, a subject and the content. An empty submission only shows a toast, and
 * after recreate the container holds a single fragment.
 */
package com.talroro.coursestudent.activity;

import android.view.ViewGroup;
import android.widget.EditText;

import com.talroro.coursestudent.R;
import com.talroro.standin.NPServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** J31：反馈内容发到服务器的邮件中；内容为空时不发送；重建（如旋转屏幕）后只有一个反馈页 */
public class CustomFeedBackActivityTest extends NPServerTestBase {

    @Test
    public void feedbackReachesTheServerEmptyRefused() throws Exception {
        loginAs(1003);
        // Taking the count first lets the test find the new mail by index whatever earlier tests
        // have sent.
        int mails = server.store.mails.size();
        CustomFeedBackActivity a = Robolectric.buildActivity(CustomFeedBackActivity.class).setup().recreate().get();
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.container_customfeedbackfragment)).getChildCount());
        a.findViewById(R.id.feedback_button).performClick();
        // The toast is read without waiting, since the empty check makes no request.
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.feedback_content)).setText("课程视频希望能调倍速");
        a.findViewById(R.id.feedback_button).performClick();
        idleUntil(a::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertEquals(mails + 1, server.store.mails.size());
        // The new mail is the one at the old count's index.
        assertArrayEquals(new String[]{"13800000003", "意见反馈", "课程视频希望能调倍速"}, server.store.mails.get(mails));
    }
}
