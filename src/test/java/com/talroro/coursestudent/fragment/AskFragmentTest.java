package com.talroro.coursestudent.fragment;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.SwipePullToRefreshListView;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.MainActivity;
import com.talroro.standin.NPServerTestBase;
import com.valnelio.service.discuss.NPDiscussTopic;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;

/** J14：答疑页的三个筛选（全部、关于我、我的收藏）列出对应的话题 */
public class AskFragmentTest extends NPServerTestBase {

    @Test
    public void filtersListTheirTopics() throws Exception {
        loginAs(1001);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyCourseFragment.mUIManager.setContentType(801, server.store.courses.get(3001L).deepCopy());
        main.findViewById(R.id.main_ask_and_discuss).performClick();
        idleUntil(() -> main.findViewById(R.id.ask_fragment_layout) != null);
        View ask = (View) main.findViewById(R.id.ask_fragment_layout).getParent();
        ListView list = ((SwipePullToRefreshListView) ask.findViewById(R.id.listViewContro)).getRefreshableView();

        shows(list, "5001 5002 5003", "");
        ask.findViewById(R.id.ask_fragment_radiobtn_about_me).performClick();
        shows(list, "5002", "5001 5003");
        ask.findViewById(R.id.ask_fragment_radiobtn_collection).performClick();
        shows(list, "5001", "5002 5003");
    }

    /** 等列表列出 in 中的话题、不再列出 out 中的话题 */
    private static void shows(ListView list, String in, String out) throws Exception {
        List<String> ids = new ArrayList<String>();
        Callable<Boolean> done = () -> {
            ids.clear();
            ListAdapter a = list.getAdapter();
            for (int i = 0; i < a.getCount(); i++) if (a.getItem(i) instanceof NPDiscussTopic) ids.add(((NPDiscussTopic) a.getItem(i)).uid + "");
            return ids.containsAll(Arrays.asList(in.split(" "))) && Collections.disjoint(ids, Arrays.asList(out.split(" ")));
        };
        idleUntil(done);
        assertTrue(ids + "", done.call());
    }
}
