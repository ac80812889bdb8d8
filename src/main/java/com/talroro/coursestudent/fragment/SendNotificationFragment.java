/*
 * Composes a notification to one or more classes with a title, content, an optional activity time
 * and images. The recipient map of class id to name comes from the groupList extra and can be
 * replaced through ChooseClassActivity. The date field opens a date dialog and then a time dialog.
 * Images go through NewAskPostFragment's pickPhoto and uploadPhoto into mResourceIds. send checks
 * the fields, then passes the joined class names, the ids, the attachments and the activity flag
 * and time to sendNotification.
 */
package com.talroro.coursestudent.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.talroro.api.NPAPINotification;
import com.talroro.control.base.fragment.NPBaseFragment;
import com.talroro.control.photoalbum.Bimp;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.ChooseClassActivity;
import com.talroro.error.NPError;
import com.talroro.reflector.NPOnClientCallback;
import com.talroro.utilitys.time.NPTimeUtil;
import com.valnelio.service.notification.NPNotificationAttachment;

import info.wangchen.simplehud.SimpleHUD;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 发送通知：给选中的班级发送标题、内容、可选的活动时间和图片
 */
public class SendNotificationFragment extends NPBaseFragment {

    @ViewInject(R.id.send_notification_classes)
    private TextView mClasses; // 收件班级
    @ViewInject(R.id.send_notification_title)
    private EditText mTitle;
    @ViewInject(R.id.send_notification_content)
    private EditText mContent;
    @ViewInject(R.id.send_notification_date)
    private TextView mDate; // 活动时间
    @ViewInject(R.id.post_photos)
    private LinearLayout mPhotos;
    @ViewInject(R.id.post_add_photo)
    private ImageView mAddPhoto;

    /**
     * The map of class id to name is never null once setGroupList has run.
     */
    private HashMap<Long, String> mGroupList;
    private Calendar mActivityDate; // 为空表示不是活动
    private List<String> mResourceIds = new ArrayList<String>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_send_notification, container, false);
        ViewUtils.inject(this, view);
        setNavitationBar(view, getString(R.string.send_notification), NAVITATIONBAR_BACK, -1, null, getString(R.string.post_send));
        setGroupList((HashMap<Long, String>) getActivity().getIntent().getSerializableExtra("groupList"));
        mClasses.setOnClickListener(this);
        mDate.setOnClickListener(this);
        mAddPhoto.setOnClickListener(this);
        return view;
    }

    private void setGroupList(HashMap<Long, String> groupList) {
        // A missing extra becomes an empty map, which send later rejects.
        mGroupList = groupList == null ? new HashMap<Long, String>() : groupList;
        // The joined names are both displayed and sent as text: two classes give their two names
        // separated by a single comma.
        mClasses.setText(TextUtils.join(",", mGroupList.values()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.navitationLeftBut:
                Bimp.tempSelectBitmap.clear();
                backClick(v);
                break;
            case R.id.send_notification_classes: // 重新选择班级
                // 300 is the request code here and also the result code that onActivityResult
                // requires back; the current map is passed along.
                startActivityForResult(new Intent(getActivity(), ChooseClassActivity.class).putExtra("groupList", mGroupList), 300);
                break;
            case R.id.send_notification_date:
                pickDate();
                break;
            case R.id.post_add_photo:
                NewAskPostFragment.pickPhoto(this);
                break;
            case R.id.navitationRightTextBut:
                send();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result code for this request leaves the current classes unchanged.
        if (requestCode == 300 && resultCode == 300) {
            setGroupList((HashMap<Long, String>) data.getSerializableExtra("groupList"));
        } else if (requestCode == NewAskPostFragment.PICK_PHOTO && resultCode == Activity.RESULT_OK && data != null) {
            NewAskPostFragment.uploadPhoto(getActivity(), data, mResourceIds, mPhotos);
        }
    }

    private void pickDate() {
        final Calendar c = Calendar.getInstance();
        new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // Only year, month and day change here. Hour and minute come from the time dialog,
                // while seconds and milliseconds keep their values from when the picker opened.
                c.set(year, month, day);
                new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        c.set(Calendar.HOUR_OF_DAY, hour);
                        c.set(Calendar.MINUTE, minute);
                        // The time is stored only once one is picked. Cancelling either dialog
                        // keeps the previous activity time, or none.
                        mActivityDate = c;
                        mDate.setText(NPTimeUtil.timestamp2String(c.getTimeInMillis(), NPTimeUtil.NPDateFormatterType.yyyyMMddHHmm));
                    }
                }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void send() {
        String title = mTitle.getText().toString().trim();
        String content = mContent.getText().toString().trim();
        if (title.length() == 0 || content.length() == 0) {
            Toast.makeText(getActivity(), R.string.send_notification_null, Toast.LENGTH_SHORT).show();
            return;
        }
        if (mGroupList.isEmpty()) {
            Toast.makeText(getActivity(), "请选择班级!", Toast.LENGTH_SHORT).show();
            return;
        }
        List<NPNotificationAttachment> attachments = new ArrayList<NPNotificationAttachment>();
        for (String id : mResourceIds) {
            attachments.add(new NPNotificationAttachment().setUrl(id));
        }
        SimpleHUD.showLoadingMessage(getActivity(), getString(R.string.post_sending), true);
        // keySet and values of the same unchanged HashMap iterate in matching order, so the ids
        // line up with the names in mClasses. Without a picked time the activity flag is false and
        // the time is 0.
        NPAPINotification.sharedInstance().sendNotification(title, content, mClasses.getText().toString(),
                new ArrayList<Long>(mGroupList.keySet()), attachments, mActivityDate != null,
                mActivityDate == null ? 0L : mActivityDate.getTimeInMillis(), new NPOnClientCallback<Long>() {
                    @Override
                    public void onSuccess(Long id) {
                        // A call can succeed yet return a negative id; that is shown as a send
                        // failure and the screen stays open.
                        if (id < 0) { // -1添加失败，-2无权限，-11邮件不通
                            SimpleHUD.showErrorMessage(getActivity(), getString(R.string.send_notification_fail));
                            return;
                        }
                        SimpleHUD.dismiss();
                        Bimp.tempSelectBitmap.clear();
                        getActivity().sendBroadcast(new Intent(DISCUSS_REPLAY_SUCCEE), BROADCAST_PERMISSION); // 通知列表刷新
                        getActivity().finish();
                    }

                    @Override
                    public void onError(NPError error) {
                        SimpleHUD.showErrorMessage(getActivity(), error.userTipMessage);
                    }
                });
    }
}
