// Stand-in for SimpleHUD (info.wangchen.simplehud.SimpleHUD)：显示消息的提示框；加载中带进度圈，其余一秒后自动关闭
package info.wangchen.simplehud;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SimpleHUD {

    private static Dialog dialog;

    public static void showLoadingMessage(Context context, String msg, boolean cancelable) {
        show(context, msg, true, cancelable);
    }

    public static void showErrorMessage(Context context, String msg) {
        show(context, msg, false, true);
    }

    public static void showSuccessMessage(Context context, String msg) {
        show(context, msg, false, true);
    }

    public static void showInfoMessage(Context context, String msg) {
        show(context, msg, false, true);
    }

    /**
     * Error, success and info messages differ only in text here and have no icon, unlike
     * SimpleHUD, which shows a different image for each.
     */
    private static void show(Context context, String msg, boolean loading, boolean cancelable) {
        dismiss();
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(40, 30, 40, 30);
        if (loading) {
            layout.addView(new ProgressBar(context));
        }
        TextView message = new TextView(context);
        message.setText(msg);
        message.setPadding(20, 0, 0, 0);
        layout.addView(message);
        final Dialog hud = new Dialog(context);
        hud.requestWindowFeature(Window.FEATURE_NO_TITLE);
        hud.setContentView(layout);
        hud.setCancelable(cancelable);
        hud.show();
        dialog = hud;
        if (!loading) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (dialog == hud) {
                        dismiss();
                    }
                }
            }, 1000);
        }
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
