package com.galtenor.luyao.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.lesson.activity.LessonDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class LessonDetailActivityTest {

    @Before
    public void startBackend() throws Exception {
        AppFlow.startBackend();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void explore() {
        AppFlow.signIn("13900000002", "abc123");
        LessonDetailActivity a = open(6);
        assertTrue(AppFlow.shows(a, "清华学长的时间管理课"));
        System.out.println("TEXTS " + AppFlow.visibleTexts(a));
        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(1);
        AppFlow.settle(500);
        System.out.println("TEXTS " + AppFlow.visibleTexts(a));
        tapVideo(a, 1);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        tapVideo(a, 0);
        AppFlow.settle(62000);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
    }

    static LessonDetailActivity open(int lessonId) {
        Intent intent = new Intent(AppFlow.context(), LessonDetailActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("lessonId", lessonId);
        return AppFlow.open(LessonDetailActivity.class, intent);
    }

    static void tapVideo(LessonDetailActivity a, int row) {
        RecyclerView list = a.findViewById(R.id.rv_video);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 2000);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rl_see).performClick();
        AppFlow.settle(1000);
    }
}
