/*
 * Lets a student pick one class of a course and apply for it. onCreate restores the course id,
 * type and price from saved state or from the launching intent. initView maps the type text onto
 * NPCourseType, builds a popup list and requests the course's classes; the adapter is attached
 * only once that list arrives. Tapping the class label toggles the popup, and choosing a row
 * records its uid and highlights it. The right navigation button sends the application with the
 * chosen class, student number and password, and on success it broadcasts a notice and closes the
 * activity.
 */
package com.talroro.coursestudent.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.talroro.api.NPAPICourse;
import com.talroro.control.base.adapter.NPBaseAdapter;
import com.talroro.control.base.fragment.NPBaseFragment;
import com.talroro.coursestudent.R;
import com.talroro.error.NPError;
import com.talroro.reflector.NPOnClientCallback;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valnelio.service.course.NPClass;
import com.valnelio.service.type.NPCourseType;

import java.util.List;

public class SelectClassFragment extends NPBaseFragment {

    @ViewInject(R.id.textStudentNO)
    private EditText mStudentNO;
    @ViewInject(R.id.textPassword)
    private EditText mPassword;
    @ViewInject(R.id.viewline)
    private View viewLine;
    @ViewInject(R.id.textClass)
    private TextView mClass;

    /**
     * Stays null when the course type text matches neither value checked in initView, and is
     * passed as is to applyCourseClass.
     */
    private NPCourseType mNpCourseType = null;
    private String mCourseType;
    private double mPrice;
    private long mCourseId;
    /**
     * Uid of the chosen class; zero means none is chosen yet, and the right navigation button
     * refuses to apply while it is zero.
     */
    private long mSelectClassId;

    private MyClassAdapter mClassAdapter;
    private ListView mClassListView;
    private View mClassWindow;
    private PopupWindow classPopWindow;

    /**
     * Set only by the getClassList success callback and null until then, which the adapter's
     * getCount treats as an empty list.
     */
    private List<NPClass> mClassList;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the bundle first keeps the values written by onSaveInstanceState; the keys,
        // including the "applyPice" spelling, must match those used there and in the launching
        // intent.
        if (savedInstanceState != null) {
            mCourseId = savedInstanceState.getLong("courseId", 0);
            mCourseType = savedInstanceState.getString("courseType");
            mPrice = savedInstanceState.getDouble("applyPice", 0.00);
        } else {
            Intent intent = getActivity().getIntent();
            mCourseId = intent.getLongExtra("courseId", 0);
            mCourseType = intent.getStringExtra("courseType");
            mPrice = intent.getDoubleExtra("applyPice", 0.00);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_class, container, false);
        ViewUtils.inject(this, view);
        initView(view);
        return view;
    }

    private void initView(View v) {
        setNavitationBar(v, "选择班级", R.drawable.title_return, -1, "", "确定");
        // Only these two type texts map to a course type; any other text leaves mNpCourseType
        // null.
        if (mCourseType.equals("公开课")) {
            mNpCourseType = NPCourseType.OpenCourse3;
        } else if (mCourseType.equals("平台课")) {
            mNpCourseType = NPCourseType.PlatformCourse;
        }
        mClassWindow = getActivity().getLayoutInflater().inflate(R.layout.check_fragment_class_screening_popwindow, null);
        mClassListView = (ListView) mClassWindow.findViewById(R.id.check_fragment_class_screening_listview);
        mClassAdapter = new MyClassAdapter();
        // The request starts before the popup is built; since the adapter is set only in the
        // success callback, the list stays empty until the classes arrive.
        getClassList();

        // A full-size popup; the mark view around the list dismisses it when tapped.
        classPopWindow = new PopupWindow(mClassWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View mClassMark = mClassWindow.findViewById(R.id.homework_test_mark);
        mClassMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                classPopWindow.dismiss();
            }
        });
        mClassListView.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes mClassList directly, which matches the rows because the
                // adapter reads that same list and uses the position as its item id.
                NPClass classInfo = mClassList.get(position);
                if (mSelectClassId == classInfo.uid) {
                    classPopWindow.dismiss();
                }
                mSelectClassId = classInfo.uid;
                mClass.setText(classInfo.getName());
                // Stores the row index so getView highlights it; notifyDataSetInvalidated makes
                // the list rebuild its rows with the new highlight.
                mClassAdapter.setSelectedPosition(position);
                mClassAdapter.notifyDataSetInvalidated();
                classPopWindow.dismiss();
            }
        });

        // Focusable together with a background drawable and outside touch lets a tap outside the
        // popup or the back key close it.
        classPopWindow.setFocusable(true);
        classPopWindow.setBackgroundDrawable(new BitmapDrawable());
        classPopWindow.setOutsideTouchable(true);
        mClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!classPopWindow.isShowing()) {
                    // Anchored to viewLine, so the list drops down from that line.
                    classPopWindow.showAsDropDown(viewLine);
                } else {
                    classPopWindow.dismiss();
                }
            }
        });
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
        outState.putLong("courseId", mCourseId);
        outState.putString("courseType", mCourseType);
        outState.putDouble("applyPice", mPrice);
        super.onSaveInstanceState(outState);
    }

    private void getClassList() {
        NPAPICourse.sharedInstance().getCourseClass(mCourseId, new NPOnClientCallback<List<NPClass>>() {
            @Override
            public void onSuccess(List<NPClass> npClasses) {
                mClassList = npClasses;
                mClassListView.setAdapter(mClassAdapter);
            }

            @Override
            public void onError(NPError npError) {
                // The callback can arrive after the fragment has left its activity, and the Toast
                // needs a non-null context.
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), npError.userTipMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.navitationLeftTextBut: {
                backClick(v);
            }
            break;
            case R.id.navitationRightTextBut: {
                // Example: tapping the right button without choosing a row leaves mSelectClassId
                // at 0, so only the toast appears and no request is sent.
                if (mSelectClassId == 0) {
                    Toast.makeText(getActivity(), "请选择班级!", Toast.LENGTH_SHORT).show();
                    return;
                }

                // 报名密码交给服务器核对（密码错误时由服务器拒绝）
                NPAPICourse.sharedInstance().applyCourseClass(mCourseId, mNpCourseType, mPrice, mSelectClassId, mPassword.getText().toString(), mStudentNO.getText().toString(), new NPOnClientCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // Same detach guard as in getClassList; the success path also needs the
                        // activity to send the broadcast and to finish.
                        if (getActivity() == null) return;
                        if (aBoolean) {
                            alertDialog("报名成功!");
                            // Sent with BROADCAST_PERMISSION, so only receivers that hold that
                            // permission get it.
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
            }break;
        }
    }

    /**
     * Reads the fragment's mClassList rather than keeping its own copy, so it always shows
     * whatever list the last successful request stored.
     */
    private class MyClassAdapter extends NPBaseAdapter {
        private int selectedPosition = -1;//未选班级时不高亮任何一行

        @Override
        public int getCount() {

            return mClassList == null ? 0 : mClassList.size();
        }

        @Override
        public NPClass getItem(int position) {
            return mClassList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the id; the class uid is not used here.
            return position;
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a fresh row and fills it from the item at that position.
            View view = getActivity().getLayoutInflater().inflate(R.layout.check_fragment_class_screenig_popwindow_listivewitem, null);
            TextView textView = (TextView) view.findViewById(R.id.homework_test_text);
            ImageView imageView = (ImageView) view.findViewById(R.id.homework_test_icon);
            NPClass classInfo = getItem(position);
            textView.setText(classInfo.name);
            // Only the row at selectedPosition gets the checked colour and a visible icon; with
            // the initial -1, every row gets the plain colour and a hidden icon.
            if (selectedPosition == position) {
                textView.setTextColor(getResources().getColor(R.color.ask_fragment_checked));
                imageView.setVisibility(View.VISIBLE);
            } else {
                textView.setTextColor(getResources().getColor(R.color.homework_test_text_color));
                imageView.setVisibility(View.GONE);
            }
            return view;
        }
    }

}
