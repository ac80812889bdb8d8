/*
 * Bottom-anchored option menu built from a Dialog holding a vertical column of text rows.
 * builder() must be called first: it creates the layout with a hidden title row at index 0 and a
 * cancel row at index 1, plus the dialog window. setTitle, the cancel flags, addSheetItem and show
 * all rely on those fields. Items are inserted just above the cancel row, and tapping one
 * dismisses the dialog before its listener receives the item's position.
 */
package com.talroro.control.slidepopuplist;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroro.coursestudent.R;
import com.talroro.utilitys.NPScreenUtil;

/**
 *
 * Description  从底部弹出的选择菜单
 */
public class ActionSheetDialog {
    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    public enum SheetItemColor {
        Blue("#037BFF");

        private String color;

        SheetItemColor(String color) {
            this.color = color;
        }

        public String getColor() {
            return color;
        }
    }

    private Context mContext;
    private Dialog mDialog;
    private LinearLayout mContentLayout;
    private TextView mTxtTitle;

    public ActionSheetDialog(Context context) {
        mContext = context;
    }

    public ActionSheetDialog builder() {
        mContentLayout = new LinearLayout(mContext);
        mContentLayout.setOrientation(LinearLayout.VERTICAL);
        mContentLayout.setBackgroundColor(Color.WHITE);
        mTxtTitle = addText(null, Color.GRAY, 13, 0);
        mTxtTitle.setVisibility(View.GONE);
        //取消
        addText(mContext.getString(R.string.control_actionsheet_cancel), Color.BLACK, 18, 1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(mContentLayout);
        Window window = mDialog.getWindow();
        // A transparent background, bottom gravity and full width make the rows span the bottom of
        // the screen with no dialog frame around them.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheetDialog setTitle(String title) {
        mTxtTitle.setText(title);
        mTxtTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        mDialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * 添加条目，which从1开始
     */
    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, final OnSheetItemClickListener listener) {
        // The child count minus one serves as both the insert index and the reported position.
        // With only the title and cancel rows present, the first item gets 1 and sits at index 1,
        // pushing cancel to 2. The next item gets 2, so cancel always stays last.
        final int which = mContentLayout.getChildCount() - 1;
        TextView item = addText(strItem, Color.parseColor(color.getColor()), 18, which);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first and the listener runs after; a null listener just
                // closes the menu.
                mDialog.dismiss();
                if (listener != null) listener.onClick(which);
            }
        });
        return this;
    }

    public void show() {
        mDialog.show();
    }

    private TextView addText(String text, int color, int size, int index) {
        TextView textView = new TextView(mContext);
        textView.setText(text);
        textView.setTextColor(color);
        // TextView.setTextSize(float) takes sp, so the 13 and 18 passed in are sp values.
        textView.setTextSize(size);
        textView.setGravity(Gravity.CENTER);
        // Each row fills the width with a fixed height from NPScreenUtil.dp2px(mContext, 45);
        // index decides where it lands among the existing rows.
        mContentLayout.addView(textView, index, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, NPScreenUtil.dp2px(mContext, 45)));
        return textView;
    }
}
