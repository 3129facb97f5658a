/*
 * Signs in as the student and opens BuyActivity. It checks that the bought lesson is listed and an
 * unbought one is not, then taps the bought row's linear_one and expects LessonDetailActivity with
 * lessonId 2.
 */
package com.galtenor.luyao.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.consult.Steps;
import com.galtenor.luyao.lesson.activity.LessonDetailActivity;
import com.galtenor.luyao.mypage.activity.BuyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "我的课程" (BuyActivity): the lessons the member paid for, each opening its lesson page. */
@RunWith(RobolectricTestRunner.class)
public class OrdersMyCoursesTest {

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void boughtLessonIsListedAndOpensItsPage() {
        AppFlow.signIn("13900000002", "abc123");
        Activity courses = AppFlow.open(BuyActivity.class, null);
        assertTrue(AppFlow.shows(courses, "高考数学压轴题系统课"));
        // The absent title shows the list holds only the member's purchases, not the whole
        // catalogue.
        assertFalse(AppFlow.visibleTexts(courses).contains("零基础Python编程入门"));

        Steps.tapInRow(courses, "高考数学压轴题系统课", R.id.linear_one);

        Activity lesson = AppFlow.follow(courses);
        assertEquals(LessonDetailActivity.class, lesson.getClass());
        // getIntExtra falls back to 0, so a missing extra fails against the expected id 2 rather
        // than throwing.
        assertEquals(2, lesson.getIntent().getIntExtra("lessonId", 0));
    }
}
