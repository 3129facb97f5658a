package com.galtenor.luyao.circle;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.MainActivity;
import com.galtenor.luyao.R;
import com.galtenor.luyao.circle.activity.CircleDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {

    @Before
    public void startBackend() throws Exception {
        AppFlow.startBackend();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    static CircleDetailsActivity open(int hubId) {
        Intent intent = new Intent(AppFlow.context(), CircleDetailsActivity.class);
        intent.putExtra("hubId", hubId);
        intent.putExtra("ifMem", 0);
        intent.putExtra("title", "t");
        intent.putExtra("memberId", "10002");
        return AppFlow.open(CircleDetailsActivity.class, intent);
    }

    static View layoutAndFind(Activity a, int listId, int row, int childId) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 4000);
        RecyclerView list = a.findViewById(listId);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(row);
        System.out.println("holder " + h + " count " + (list.getAdapter() == null ? -1 : list.getAdapter().getItemCount()));
        return h.itemView.findViewById(childId);
    }

    @Test
    public void circleTab() {
        AppFlow.signIn("13900000003", "abc123");
        Activity main = AppFlow.open(MainActivity.class, new Intent().putExtra("contentType", 9));
        AppFlow.settle(3000);
        System.out.println("MAIN " + AppFlow.visibleTexts(main));
    }

    @Test
    public void materials() {
        AppFlow.signIn("13900000003", "abc123");
        CircleDetailsActivity a = open(1);
        ((ViewPager) a.findViewById(R.id.vp_pager)).setCurrentItem(4);
        AppFlow.settle(1000);
        View v = layoutAndFind(a, R.id.rv_say, 0, R.id.ll_layout);
        System.out.println("V " + v);
    }

    @Test
    public void coupons() {
        AppFlow.signIn("13900000002", "abc123");
        Activity c = AppFlow.open(com.galtenor.luyao.circle.activity.CouponActivity.class,
                new Intent().putExtra("type", 10).putExtra("couponPosition", -1));
        System.out.println("C " + AppFlow.visibleTexts(c));
    }

    @Test
    public void voice() {
        AppFlow.signIn("13900000002", "abc123");
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity v = AppFlow.open(com.galtenor.luyao.circle.activity.VoicereplyActivity.class, new Intent().putExtra("hubTalkId", 1));
        System.out.println("V " + AppFlow.visibleTexts(v));
        v.findViewById(R.id.iv_recording).performClick();
        AppFlow.settle(3000);
        v.findViewById(R.id.iv_complete).performClick();
        AppFlow.settle(1000);
        System.out.println("V " + AppFlow.visibleTexts(v) + " toast " + ShadowToast.getTextOfLatestToast());
        v.findViewById(R.id.tv_questions).performClick();
        AppFlow.settle(4000);
        System.out.println("V " + AppFlow.visibleTexts(v) + " toast " + ShadowToast.getTextOfLatestToast() + " fin " + v.isFinishing() + " " + Shadows.shadowOf(v).getResultCode());
    }

    @Test
    public void ranking() {
        AppFlow.signIn("13900000002", "abc123");
        Activity main = AppFlow.open(MainActivity.class, null);
        MainActivity.instance.selectRankingTab();
        AppFlow.settle(3000);
        System.out.println("R " + AppFlow.visibleTexts(main));
        main.findViewById(R.id.rl_ask).performClick();
        Activity c = AppFlow.follow(main);
        AppFlow.settle(2000);
        System.out.println("C " + AppFlow.visibleTexts(c));
    }
}
