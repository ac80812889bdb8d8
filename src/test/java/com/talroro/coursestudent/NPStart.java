/*
 * Walks the app from its launcher activity through each activity it starts next, with
 * NPStandInServer listening on the port taken from talroro.host. For each screen it lets queued
 * main-thread work run, dumps visible text with print, renders the decor view to a numbered PNG,
 * then builds the next activity from the intent the current one started. The walk ends at the
 * first screen that starts nothing.
 */
package com.talroro.coursestudent;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talroro.standin.NPStandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * 启动：替身服务器 + Robolectric 中的 App（取自 manifest）与启动页。
 * mvn -B test -Dtest=NPStart -Dtalroro.host=127.0.0.1:8080
 * 打印每个界面上的文字，截图存到 target/start-*.png。
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NPStart {

    @Test
    public void start() throws Exception {
        String host = System.getProperty("talroro.host", "127.0.0.1:8080");
        NPStandInServer server = NPStandInServer.start(Integer.parseInt(host.substring(host.indexOf(':') + 1)));
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher class named in the manifest is loaded and built with setup(), which runs it
        // through create, start and resume.
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        for (int i = 1; activity != null; i++) {
            // Roughly one second per screen: 100 passes, each running due main-looper tasks and
            // then sleeping 10 ms.
            for (int k = 0; k < 100; k++) { // 让后台的 API 调用有时间回到主线程
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            System.out.println("== " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
            View decor = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out width and height and is drawn with the
            // full view tree.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // i numbers the files from 1 in visit order; try-with-resources closes each file even
            // if compress fails.
            try (FileOutputStream out = new FileOutputStream("target/start-" + i + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            // getNextStartedActivity yields one intent per screen, so if a screen starts several
            // activities only the first is followed.
            activity = next == null ? null : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        // Reached only if the whole walk finishes without throwing.
        server.stop();
    }

    private static void print(View v) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (v.getVisibility() != View.VISIBLE) return;
        // TextView subclasses such as buttons print too; empty texts are left out.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println(((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
    }
}
