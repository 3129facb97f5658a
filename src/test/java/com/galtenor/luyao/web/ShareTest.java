/*
 * Tests that the share buttons of a live class, a lesson and a web page each open a chooser
 * wrapping an ACTION_SEND intent. The subject of that intent is the content's title, and its text
 * carries the content's link. sheet takes the next started intent through WebPagesTest.next,
 * checks that it is a chooser and unwraps the intent it offers.
 */
package com.galtenor.luyao.web;

import static com.galtenor.luyao.AppFlow.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.consult.activity.LiveActivity;
import com.galtenor.luyao.lesson.activity.LessonDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sharing: a share button opens the system share sheet with the content's title and its link. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void liveClassIsSharedWithItsHeadlineAndLink() {
        // openClassId 1 selects the live class whose headline the next line waits for.
        Activity live = AppFlow.open(LiveActivity.class, new Intent(AppFlow.context(), LiveActivity.class).putExtra("openClassId", 1));
        assertTrue(AppFlow.shows(live, "北大学长谈高效学习"));
        tap(live, R.id.iv_share);

        Intent shared = sheet(live);
        assertEquals("北大学长谈高效学习,【学霸大讲堂】正在直播，快来围观！", shared.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text ends with the class page's address and the same id, so the shared link points
        // at this class.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith(AppConfig.freeClassUrl + "?openClassId=1"));
    }

    @Test
    public void lessonIsSharedWithItsTitleAndLink() {
        // type 1 and lessonId 2 select the lesson whose title the next line waits for.
        Intent intent = new Intent(AppFlow.context(), LessonDetailActivity.class).putExtra("type", 1).putExtra("lessonId", 2);
        Activity lesson = AppFlow.open(LessonDetailActivity.class, intent);
        assertTrue(AppFlow.shows(lesson, "高考数学压轴题系统课"));
        tap(lesson, R.id.iv_share);

        Intent shared = sheet(lesson);
        assertEquals("高考数学压轴题系统课", shared.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith(AppConfig.courseUrl + "?lessonId=2"));
    }

    @Test
    public void webPageIsShareableOnceThePageSaysSo() {
        WebActivity page = WebPagesTest.openPage(AppConfig.fupinUrl, "公益学习");
        // Until the page calls toIfShare, the share button is hidden.
        assertEquals(View.GONE, page.findViewById(R.id.iv_share).getVisibility());

        page.toIfShare("", AppConfig.logoUrl); // as its page does
        // Lets the button's change of visibility take effect before it is tapped.
        AppFlow.settle(500);
        tap(page, R.id.iv_share);

        Intent shared = sheet(page);
        assertEquals("公益学习", shared.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared link is the page's loaded address with &type=1 added.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains(WebPagesTest.loaded(page) + "&type=1"));
    }

    /** What the share sheet the screen opened offers to the other apps. */
    private static Intent sheet(Activity activity) {
        // next skips started intents that have no component unless they are choosers, so
        // permission requests do not get in the way.
        Intent chooser = WebPagesTest.next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent itself in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }
}
