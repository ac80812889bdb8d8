/*
 * Collects a name, sex and birthday to complete the signed-in user's profile before a course
 * application, then syncs that profile and continues the application. Course id, course type,
 * price, name and birthday come from the hosting activity's intent on first creation and from the
 * saved-state bundle afterwards, under the same keys, so onCreate and onSaveInstanceState must be
 * changed together. Confirming checks the two text fields and calls updataUser. After a successful
 * sync, an open course is applied for directly and a success broadcast is sent, and any other
 * course type is handed on to SelectClassActivity.
 */
package com.talroro.coursestudent.fragment;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.talroro.api.NPAPICourse;
import com.talroro.api.NPAPIUser;
import com.talroro.control.base.fragment.NPBaseFragment;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.SelectClassActivity;
import com.talroro.db.NPDBUser;
import com.talroro.error.NPError;
import com.talroro.reflector.NPOnClientCallback;
import com.talroro.utilitys.time.NPTimeUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valnelio.service.type.NPCourseType;
import com.valnelio.service.type.NPSexType;
import com.valnelio.service.user.NPUser;

import info.wangchen.simplehud.SimpleHUD;

import java.util.Calendar;
import java.util.Date;

/**
 * @Description:补充个人信息
 */
public class SupplementPersonFragment extends NPBaseFragment {

    /**
     * Shared by the birthday click and the picker callback: it is seeded from the initial birthday
     * string on each click, then overwritten with the picked date.
     */
    private Calendar mCalendar = Calendar.getInstance();

    @ViewInject(R.id.checkbox_sex_man)
    private CheckBox mMan;

    @ViewInject(R.id.checkbox_sex_mail)
    private CheckBox mWoman;

    /**
     * Loaded from the local user store in initView; the sex and birthday handlers and the confirm
     * button edit this object, and it is what syncUser sends.
     */
    private NPUser mUserInfo;

    @ViewInject(R.id.editext_name)
    private EditText mName;

    private String mStrName;

    private String mUserBirthday;

    @ViewInject(R.id.editext_brisday)
    private TextView mBirthday;

    /**
     * Birthday timestamp, 0 when the extra or saved key is absent; mUserBirthday holds its
     * formatted string.
     */
    private long birthday;

    private long mCourseId;

    private String mCourseType;

    /**
     * Application price, passed unchanged to applyCourseClass or forwarded under the "applyPice"
     * key.
     */
    private double mPrise;


    public SupplementPersonFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Restoring after recreation; these keys must match the ones written in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            mStrName = savedInstanceState.getString("name");
            birthday = savedInstanceState.getLong("birthday", 0);
            mCourseId = savedInstanceState.getLong("courseId", 0);
            mCourseType = savedInstanceState.getString("courseType");
            mPrise = savedInstanceState.getDouble("applyPice", 0);
        } else {
            // First creation: values come from the hosting activity's intent, with missing numbers
            // defaulting to 0 and missing strings to null.
            Intent intent = getActivity().getIntent();
            mStrName = intent.getStringExtra("name");
            birthday = intent.getLongExtra("birthday", 0);
            mCourseId = intent.getLongExtra("courseId", 0);
            mCourseType = intent.getStringExtra("courseType");
            mPrise = intent.getDoubleExtra("applyPice", 0);

        }
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //绑定布局
        View view = inflater.inflate(R.layout.fragment_supplement_person, container, false);
        // Must run before initView, because it fills the @ViewInject fields that initView uses.
        ViewUtils.inject(this, view);
        initView(view);
        return view;
    }

    private void initView(View v) {
        this.setNavitationBar(v, "补充个人信息", R.drawable.title_return, -1, "", "确定");
        mUserInfo = NPDBUser.sharedInstance().getUserInfo();
        // The profile's sex starts as Male until one of the sex checkboxes is clicked.
        mUserInfo.setSex(NPSexType.Male);
        mMan.setOnClickListener(this);
        mWoman.setOnClickListener(this);
        mBirthday.setOnClickListener(this);


        mName.setText(mStrName);
        // A name that was passed in locks the field against editing; an empty or null name leaves
        // it editable.
        if (!TextUtils.isEmpty(mStrName)) {
            mName.setFocusable(false);
            mName.setFocusableInTouchMode(false);
        }
        // mUserBirthday keeps this initial string; later picks change only the shown text, so it
        // stays the seed for every picker opening.
        mUserBirthday = NPTimeUtil.timestamp2String(birthday);
        mBirthday.setText(mUserBirthday);


    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putDouble("applyPice", mPrise);
        outState.putString("name", mStrName);
        outState.putLong("birthday", birthday);
        outState.putLong("courseId", mCourseId);
        outState.putString("courseType", mCourseType);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.navitationLeftTextBut:
                this.backClick(v);
                break;
            case R.id.navitationRightTextBut:
                // This local birthday shadows the field and holds the displayed text, which is
                // what the empty check tests.
                String Text = mName.getText().toString();
                String birthday = mBirthday.getText().toString();
                // The name is checked before the birthday, so at most one toast appears per press.
                if (TextUtils.isEmpty(Text)) {
                    Toast.makeText(getActivity(), "请输入姓名!", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(birthday)) {
                    Toast.makeText(getActivity(), "请输入生日!", Toast.LENGTH_SHORT).show();
                } else {
                    // Only the name is copied here, because the sex and birthday handlers already
                    // write their values onto mUserInfo.
                    mUserInfo.setName(Text);
                    updataUser();
                }
                break;
            case R.id.checkbox_sex_man:
                // The two checkboxes act as a radio pair: each click checks its own box and clears
                // the other.
                mMan.setChecked(true);
                mWoman.setChecked(false);
                mUserInfo.setSex(NPSexType.Male);
                break;
            case R.id.checkbox_sex_mail:
                mWoman.setChecked(true);
                mMan.setChecked(false);
                mUserInfo.setSex(NPSexType.Female);
                break;
            case R.id.editext_brisday:
                // The picker always opens at the initial birthday string parsed by NPTimeUtil, not
                // at the last picked date.
                Date data = NPTimeUtil.strToDate(mUserBirthday);
                mCalendar.setTime(data);
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months are zero-based like Calendar's, so no offset is
                        // applied; for example, picking March 5 gives monthOfYear 2.
                        mCalendar.set(year, monthOfYear, dayOfMonth);
                        String selectedDate = DateFormat.format("yyy-MM-dd", mCalendar).toString();
                        mBirthday.setText(selectedDate);
                        // The profile birthday changes only when the picked date's text differs
                        // from the initial string, so re-picking that date leaves
                        // mUserInfo.birthday as loaded.
                        if (!selectedDate.equals(mUserBirthday)) {
                            mUserInfo.birthday = NPTimeUtil.string2Timestamp(mBirthday.getText().toString());
                        }
                    }
                }, mCalendar.get(Calendar.YEAR),
                        mCalendar.get(Calendar.MONTH),
                        mCalendar.get(Calendar.DATE));
                datePickerDialog.show();
                break;
            default:
                break;
        }
    }

    private void updataUser() {
        // The loading HUD is replaced by the success or error message in the sync callbacks.
        SimpleHUD.showLoadingMessage(getActivity(), getActivity().getResources().getString(R.string.user_updatauserinfo), true);
        //更新用户信息
        NPAPIUser.sharedInstance().syncUser(mUserInfo, new NPOnClientCallback<NPUser>() {
            @Override
            public void onSuccess(NPUser data) {
                // The callback can arrive after the fragment has detached, when getActivity is
                // null; it then returns without touching the UI.
                if (getActivity() == null) return;
                SimpleHUD.showSuccessMessage(getActivity(), getActivity().getResources().getString(R.string.user_updatauserinfo_success));
                // Only the open-course label takes the direct application path; every other course
                // type goes to class selection.
                if (mCourseType.equals("公开课")) {
                    NPAPICourse.sharedInstance().applyCourseClass(mCourseId, NPCourseType.OpenCourse3, mPrise, 0, null, null, new NPOnClientCallback<Boolean>() {

                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            if (getActivity() == null) return;
                            if (aBoolean) {
                                alertDialog("报名成功!");

                                // Sent with BROADCAST_PERMISSION, so only receivers holding that
                                // permission learn that the registration succeeded.
                                Intent intent = new Intent(REGISTER_COURSE_SUCCEE);
                                getActivity().sendBroadcast(intent, BROADCAST_PERMISSION);
                                getActivity().finish();
                            } else alertDialog("报名失败!");

                        }

                        @Override
                        public void onError(NPError npError) {
                            if (getActivity() == null) return;
                            alertDialog(npError.userTipMessage);
                        }
                    });
                } else {
                    // Forwards the same three values under the same keys, so the next screen can
                    // continue the application.
                    Intent intent = new Intent(getActivity(), SelectClassActivity.class);
                    intent.putExtra("courseId", mCourseId);
                    intent.putExtra("courseType", mCourseType);
                    intent.putExtra("applyPice", mPrise);
                    startActivity(intent);
                    SupplementPersonFragment.this.getActivity().finish();
                }
            }

            @Override
            public void onError(NPError error) {
                if (getActivity() == null) return;
                // After a failed sync the screen stays open and the form is kept, so the user can
                // press confirm again.
                SimpleHUD.showErrorMessage(getActivity(), error.userTipMessage);
            }
        });
    }
}
