/*
 * Shows the screen for binding a third-party login to an existing account. onCreateView inflates
 * the layout, lets xUtils fill the annotated view fields and then colours part of two prompt
 * texts. The fragment is its own click listener: the bind button opens BindExistAccountActivity
 * with the host activity's extras. onPause and onResume report page visits to Baidu StatService.
 */
package com.talroro.coursestudent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.talroro.control.base.fragment.NPBaseFragment;
import com.talroro.control.imageview.NPRoundAngleImageView;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.BindExistAccountActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 类说明:第三方登录绑定已有帐号页面
 */
public class TheThirdLoginFragment extends NPBaseFragment {

    /**
     * 第三方绑定帐号按钮
     */
    @ViewInject(R.id.the_third_bindaccount)
    private Button mBindAccount_btn;
    /**
     * 第三方直接登录按钮
     */
    @ViewInject(R.id.the_third_loginaccount)
    private Button mLoginAccount_btn;
    /**
     * 第三方用户名文本
     */
    @ViewInject(R.id.the_third_name)
    private TextView mTextName;
    /**
     * 第三方用户图片
     */
    @ViewInject(R.id.userImage)
    private NPRoundAngleImageView mPhotoImg;
    /**
     * 第三方用户文本
     */
    @ViewInject(R.id.the_third_user)
    private TextView mTextUser;
    /**
     * 第三方提示文本1
     */
    @ViewInject(R.id.the_third_prompt1)
    private TextView mTextPrompt1;
    /**
     * 第三方提示文本2
     */
    @ViewInject(R.id.the_third_prompt2)
    private TextView mTextPrompt2;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_the_third_login, container, false);
        // Injection must come before initview, which reads the annotated fields; without it they
        // would still be null.
        ViewUtils.inject(this, view);
        initview(view);
        return view;
    }

    private void initview(View view) {
        this.setNavitationBar(view, getResources().getString(R.string.thethirdbind), R.drawable.title_return, -1);
        // 设置提示文本部分文字的颜色
        String str = mTextPrompt1.getText().toString();
        SpannableStringBuilder strs = new SpannableStringBuilder(str);
        // Colours characters 5 through 16 (end index 17 is exclusive). The prompt string must be
        // at least 17 characters long, or setSpan throws an IndexOutOfBoundsException.
        strs.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.thethirdtextcolor)), 5, 17,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mTextPrompt1.setText(strs);
        // 设置提示文本部分文字的颜色
        String Str = mTextPrompt2.getText().toString();
        SpannableStringBuilder Strs = new SpannableStringBuilder(Str);
        // Uses the same 5 to 17 range, so the second prompt also needs at least 17 characters.
        Strs.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.thethirdtextcolor)), 5, 17,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mTextPrompt2.setText(Strs);
        // Only the bind button is registered here, so only its case in onClick is reached from
        // this method.
        mBindAccount_btn.setOnClickListener(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the StatService.onResume call so the tracked page visit is closed.
        StatService.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 返回按钮
            case R.id.navitationLeftBut:
                backClick(v);
                break;
            case R.id.the_third_bindaccount:
                // Copies every extra the host activity was started with into the new intent, so
                // the bind screen gets the same data.
                startActivity(new Intent().putExtras(getActivity().getIntent()).setClass(getActivity(), BindExistAccountActivity.class));
                break;
            default:
                break;
        }
    }
}
