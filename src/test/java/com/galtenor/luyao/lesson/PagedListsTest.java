/*
 * Checks pull-up paging on three lists: the lessons tab in MainActivity, the lessons tab of
 * StarActivity for one member, and SpeechFragment in a bare FragmentActivity. The first two reseed
 * the backend through twentyMoreLessons before opening, so there are more lessons than fit on one
 * page. AppFlow.pullUp then asks for the next page, and the adapter's item count shows how many
 * rows were appended. The counts imply pages of ten.
 */
package com.galtenor.luyao.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.MainActivity;
import com.galtenor.luyao.R;
import com.galtenor.luyao.consult.Steps;
import com.galtenor.luyao.mypage.activity.StarActivity;
import com.galtenor.luyao.mypage.fragment.SpeechFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.IOException;

/** Lists loaded page by page as they are pulled up: the lessons tab, a member's lessons, the favourite speeches. */
@RunWith(RobolectricTestRunner.class)
public class PagedListsTest {

    @Rule
    public final TestRule backend = AppFlow.backend();
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void lessonsTabAppendsTheNextPage() throws IOException {
        twentyMoreLessons();
        Activity main = AppFlow.open(MainActivity.class, null);
        main.findViewById(R.id.tv_tab_lesson).performClick();
        AppFlow.settle(2000);
        RecyclerView lessons = main.findViewById(R.id.rv_class);
        // The first page holds ten rows.
        assertEquals(10, lessons.getAdapter().getItemCount());

        AppFlow.pullUp(lessons);
        // One pull-up appends the second page: 10 plus 10 is 20.
        assertEquals(20, lessons.getAdapter().getItemCount());

        Steps.tapInRow(main, "学习方法", R.id.rl_entry); // another menu starts again at its first page
        AppFlow.settle(1500);
        assertTrue(AppFlow.visibleTexts(main).contains("高效学习法：从计划到复盘"));
    }

    @Test
    public void membersLessonsLoadPastTheSecondPage() throws IOException {
        twentyMoreLessons();
        Intent intent = new Intent(AppFlow.context(), StarActivity.class);
        intent.putExtra("name", "孙浩然");
        intent.putExtra("memberId", "10005");
        Activity star = AppFlow.open(StarActivity.class, intent);
        ((ViewPager) star.findViewById(R.id.vp_pager)).setCurrentItem(3); // 课程
        AppFlow.settle(1500);
        RecyclerView lessons = star.findViewById(R.id.rv_lesson);

        // Two pull-ups load pages two and three; the member has 21 lessons, so the third page adds
        // one row, 10 + 10 + 1 = 21.
        AppFlow.pullUp(lessons);
        AppFlow.pullUp(lessons);
        assertEquals(21, lessons.getAdapter().getItemCount());
    }

    @Test
    public void favouriteSpeechesStayAfterTheDetailScreen() {
        AppFlow.signIn("13900000002", "abc123"); // 李明: one favourite speech
        // A bare FragmentActivity hosts SpeechFragment so the list can be tested on its own;
        // commitNow attaches it before the first assertion.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SpeechFragment()).commitNow();
        assertTrue(AppFlow.shows(host, "我在北大的第一年"));
        AppFlow.pullUp(host.findViewById(R.id.lv_speech1)); // a second page with nothing on it

        Steps.tapInRow(host, "我在北大的第一年", R.id.relative);
        // Handing RESULT_CANCELED back for the started detail intent is what returning from the
        // detail screen looks like to the host.
        Shadows.shadowOf(host).receiveResult(Shadows.shadowOf(host).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        AppFlow.settle(1500);
        // The favourite must still be listed after the return.
        assertTrue(AppFlow.visibleTexts(host).contains("我在北大的第一年"));
    }

    /** Restarts the backend stand-in with twenty more lessons like lesson 2 (孙浩然's, 高考冲刺 · 数学), three pages in all. */
    private void twentyMoreLessons() throws IOException {
        // Each copy is a deep copy of entry 1 with its own lessonId, 101 to 120, and its own
        // title, so twenty rows are added.
        AppFlow.reseed(folder, data -> {
            JsonArray lessons = data.getAsJsonArray("lessons");
            for (int i = 1; i <= 20; i++) {
                JsonObject lesson = lessons.get(1).getAsJsonObject().deepCopy();
                lesson.addProperty("lessonId", 100 + i);
                lesson.addProperty("title", "高考数学压轴题 " + i);
                lessons.add(lesson);
            }
        });
    }
}
