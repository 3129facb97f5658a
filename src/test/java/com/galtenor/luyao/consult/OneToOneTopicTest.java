/*
 * Robolectric tests cover an adviser's one-to-one topics. openForm signs in as 陈思远, opens
 * ServicesTypeActivity and taps his topic. It then taps 立即连线 on the detail page to reach
 * FillinActivity for that topic. Saving a new title returns to a topic list that shows it, and an
 * empty title is refused with a toast. Another adviser's tap on 申请推荐 changes the label to 正在推荐.
 */
package com.galtenor.luyao.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.consult.onetoone.FillinActivity;
import com.galtenor.luyao.consult.onetoone.ServicesTypeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An adviser's own one-to-one topics (ServicesTypeActivity): opening one and changing it on FillinActivity, and asking
 * for a topic to be recommended.
 */
@RunWith(RobolectricTestRunner.class)
public class OneToOneTopicTest {

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void changedTopicIsListedUnderItsNewTitle() {
        Activity form = openForm();
        assertTrue(AppFlow.shows(form, "高考志愿填报一对一"));

        ((EditText) form.findViewById(R.id.et_name)).setText("志愿填报与专业选择");
        // bt_wc saves; 1500 ms lets the request finish.
        AppFlow.tap(form, R.id.bt_wc);
        AppFlow.settle(1500);

        // follow takes the launched activity, so saving must start ServicesTypeActivity again.
        Activity topics = AppFlow.follow(form);
        assertEquals(ServicesTypeActivity.class, topics.getClass());
        assertTrue(AppFlow.shows(topics, "志愿填报与专业选择"));
    }

    @Test
    public void topicWithoutATitleIsRefused() {
        Activity form = openForm();
        // The result is ignored; the call only waits for the form's topic to load before the title
        // is cleared.
        AppFlow.shows(form, "高考志愿填报一对一");

        ((EditText) form.findViewById(R.id.et_name)).setText("");
        // No settle before the toast check: the empty title is refused by the tap itself.
        AppFlow.tap(form, R.id.bt_wc);

        assertEquals("请填写服务话题题目", Steps.toast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void recommendingATopicMarksItAsRecommended() {
        // A different adviser's account, whose list offers 申请推荐.
        AppFlow.signIn("13800000004", "abc123");
        Activity topics = AppFlow.open(ServicesTypeActivity.class, null);
        assertTrue(AppFlow.shows(topics, "申请推荐"));

        // Taps rl_polish in the first row showing 申请推荐.
        Steps.tapInRow(topics, "申请推荐", R.id.rl_polish);
        AppFlow.settle(1500);

        assertTrue(AppFlow.shows(topics, "正在推荐"));
    }

    /** 陈思远's topic list → his topic → "立即连线" on its detail page, which opens the topic's form. */
    private static Activity openForm() {
        AppFlow.signIn("13800000001", "abc123");
        Activity topics = AppFlow.open(ServicesTypeActivity.class, null);
        assertTrue(AppFlow.shows(topics, "高考志愿填报一对一"));
        Steps.tapInRow(topics, "高考志愿填报一对一", R.id.rl_item);
        Activity details = AppFlow.follow(topics);
        // 立即连线 launches the topic's form.
        AppFlow.tap(details, R.id.rl_immediate);
        Activity form = AppFlow.follow(details);
        assertEquals(FillinActivity.class, form.getClass());
        return form;
    }
}
