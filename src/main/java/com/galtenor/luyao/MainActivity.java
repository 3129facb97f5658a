package com.galtenor.luyao;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.activity.LookPeopleActivity;
import com.galtenor.luyao.ask.activity.PutQuestionsActivity;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.consult.onetoone.ServicesTypeActivity;
import com.galtenor.luyao.fragment.ConsultFragment;
import com.galtenor.luyao.fragment.MyFragment;
import com.galtenor.luyao.fragment.RankingFragment;
import com.galtenor.luyao.fragment.SpotFragment;
import com.galtenor.luyao.fragment.StudyFragment;
import com.galtenor.luyao.im.RongChatManager;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.news.bean.GetRedDot_bean;
import com.galtenor.luyao.spot.activity.ReleaseActivity;
import com.galtenor.luyao.spot.fragment.ArticleFragment;
import com.galtenor.luyao.utils.Downloader;
import com.galtenor.luyao.utils.SpUtils;
import com.galtenor.luyao.web.IdentityWebActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * The main screen: six tabs (home, lessons, circles, spot, ranking, my page) switched by showing
 * and hiding their fragments, and the full-screen publish menu (plusLayout). Other screens reach it
 * through {@link #instance}.
 *
 * <p>Extras: "contentType" 9 opens the circle tab. "size", "bannerId", "videotype", "skipurl" and
 * "bannerImage" describe the current start-up banner; its image or video is stored for the next
 * launch's start animation.
 */
public class MainActivity extends BaseActivity {

    private static final int TAB_HOME = 0;
    private static final int TAB_LESSON = 1;
    private static final int TAB_CIRCLE = 2;
    private static final int TAB_SPOT = 3;
    private static final int TAB_RANKING = 4;
    private static final int TAB_MY = 5;
    /** contentType that asks for the circle tab */
    private static final int CONTENT_TYPE_CIRCLE = 9;

    /**
     * The running main screen, or null when there is none.
     */
    public static MainActivity instance;

    /**
     * Full-screen publish menu over the tabs; tapping its background closes it.
     */
    public RelativeLayout plusLayout;

    private TextView[] tabViews;
    private ImageView ivTabRed;
    private ImageView ivPlusArticle;
    private ImageView ivPlusOneduione;
    private int currentTab = -1;
    private long lastBackTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        instance = this;
        Myapp.addActivity(this);
        plusLayout = (RelativeLayout) findViewById(R.id.rl_plus);
        ivPlusArticle = (ImageView) findViewById(R.id.iv_plus_article);
        ivPlusOneduione = (ImageView) findViewById(R.id.iv_plus_oneduione);
        ivTabRed = (ImageView) findViewById(R.id.iv_tab_red);
        tabViews = new TextView[]{
                (TextView) findViewById(R.id.tv_tab_home),
                (TextView) findViewById(R.id.tv_tab_lesson),
                (TextView) findViewById(R.id.tv_tab_circle),
                (TextView) findViewById(R.id.tv_tab_spot),
                (TextView) findViewById(R.id.tv_tab_ranking),
                (TextView) findViewById(R.id.tv_tab_my)};
        plusLayout.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        selectTab(intent.getIntExtra("contentType", 0) == CONTENT_TYPE_CIRCLE ? TAB_CIRCLE : TAB_HOME);
        storeStartupMedia(intent);
        if (!Myapp.getPushAlias().equals("")) {
            initRongIm();
        }
    }

    @Override
    protected void initListener() {
        for (int i = 0; i < tabViews.length; i++) {
            final int tab = i;
            tabViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(tab);
                }
            });
        }
        plusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                plusLayout.setVisibility(View.GONE);
            }
        });
        ivPlusArticle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                plusLayout.setVisibility(View.GONE);
                publish(true);
            }
        });
        ivPlusOneduione.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                plusLayout.setVisibility(View.GONE);
                publish(false);
            }
        });
    }

    /**
     * Started again with CLEAR_TOP (a push, or another screen asking for the circle tab).
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.getIntExtra("contentType", 0) == CONTENT_TYPE_CIRCLE) {
            selectTab(TAB_CIRCLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        onTabReselected();
    }

    public void selectCircleTab() {
        selectTab(TAB_CIRCLE);
    }

    public void selectRankingTab() {
        selectTab(TAB_RANKING);
    }

    public void selectLessonTab() {
        selectTab(TAB_LESSON);
    }

    /**
     * Shows one tab and hides the others. Each tab's fragment is made the first time it is
     * shown; hidden tabs refresh themselves in onHiddenChanged when shown again.
     */
    private void selectTab(int tab) {
        if (tab == currentTab) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Every other tab is hidden, including tabs the system restored after a restart.
        for (int i = 0; i < tabViews.length; i++) {
            Fragment other = manager.findFragmentByTag(tag(i));
            if (i != tab && other != null && !other.isHidden()) {
                transaction.hide(other);
            }
        }
        Fragment target = manager.findFragmentByTag(tag(tab));
        if (target == null) {
            transaction.add(R.id.fl_content, newTab(tab), tag(tab));
        } else {
            transaction.show(target);
        }
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setSelected(i == tab);
        }
        currentTab = tab;
    }

    private static String tag(int tab) {
        return "main_tab_" + tab;
    }

    private static Fragment newTab(int tab) {
        switch (tab) {
            case TAB_LESSON:
                return new StudyFragment();
            case TAB_CIRCLE:
                return new ArticleFragment();
            case TAB_SPOT:
                return new SpotFragment();
            case TAB_RANKING:
                return new RankingFragment();
            case TAB_MY:
                return new MyFragment();
            default:
                return new ConsultFragment();
        }
    }

    /**
     * Reloads the unread message count (the receivable and interaction counts of the message
     * list), stores it as the red-dot count and lets the tabs that show it redraw their dots.
     * Signed out, there is nothing unread.
     */
    public void onTabReselected() {
        if (Myapp.getPushAlias().equals("")) {
            Myapp.setCity("0");
            showUnread();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.appointRedDotPath, params, new Callback2<GetRedDot_bean>() {
            @Override
            public void onSuccess(GetRedDot_bean bean) {
                if (bean == null || bean.getResult() == null) {
                    return;
                }
                List<GetRedDot_bean.ResultBean> result = bean.getResult();
                // Entry 0 is the appointment dot; the messages are the entries after it.
                int unread = 0;
                for (int i = 1; i < result.size(); i++) {
                    unread += result.get(i).getCount();
                }
                Myapp.setCity(String.valueOf(unread));
                showUnread();
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    private void showUnread() {
        if (isFinishing()) {
            return;
        }
        ivTabRed.setVisibility(Myapp.getCity().equals("0") ? View.GONE : View.VISIBLE);
        // Each tab redraws its own message dot from the stored count.
        if (ConsultFragment.instance != null && ConsultFragment.instance.getView() != null) {
            ConsultFragment.instance.showNoticeDot();
        }
        if (StudyFragment.instance != null && StudyFragment.instance.getView() != null) {
            StudyFragment.instance.refreshBadge();
        }
        if (SpotFragment.instance != null && SpotFragment.instance.getView() != null) {
            SpotFragment.instance.updateRedDot();
        }
    }

    /**
     * Connects the chat quietly after sign-in, so messages arrive without opening the chat list.
     */
    public void initRongIm() {
        if (Myapp.getPushAlias().equals("")
                || RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            return;
        }
        RongChatManager manager = new RongChatManager(this);
        manager.setListener(new RongChatManager.ConnectListener() {
            @Override
            public void onSuccess() {
                onTabReselected();
            }

            @Override
            public void onFailure() {
            }
        });
        manager.fetchTokenAndConnect(false, "", "", Myapp.getAvatar(), false);
    }

    /**
     * The publish menu. University students (member type "1") publish an article or a one-to-one
     * topic once verified; other members ask a question or find a senior.
     */
    private void publish(boolean article) {
        if (Myapp.getPushAlias().equals("")) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (!Myapp.getIdentity().equals("1")) {
            startActivity(new Intent(this, article ? PutQuestionsActivity.class : LookPeopleActivity.class));
            return;
        }
        // Articles need the school verification, one-to-one topics the service verification.
        boolean verified = article ? Myapp.getImToken().equals("1") : Myapp.getProvince().equals("1");
        if (!verified) {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("请先进行学校认证哦")
                    .setPositiveButton("去认证", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(MainActivity.this, IdentityWebActivity.class);
                            intent.putExtra("url", AppConfig.verifyUrl);
                            intent.putExtra("title", "专属认证");
                            startActivityForResult(intent, 10);
                        }
                    })
                    .setNegativeButton("取消", null)
                    .create()
                    .show();
            return;
        }
        startActivity(new Intent(this, article ? ReleaseActivity.class : ServicesTypeActivity.class));
    }

    /**
     * Keeps the current start-up banner's image (videotype 0) or video for the next launch, with
     * its id and target. A banner already stored is not downloaded again.
     */
    private void storeStartupMedia(Intent intent) {
        if (intent.getIntExtra("size", 0) <= 0) {
            return;
        }
        final String mediaUrl = intent.getStringExtra("bannerImage");
        String bannerId = intent.getStringExtra("bannerId");
        if (mediaUrl == null || mediaUrl.isEmpty() || bannerId == null) {
            return;
        }
        boolean image = intent.getIntExtra("videotype", 0) == 0;
        final File target = new File(image ? AppConfig.testImagePath : AppConfig.startupVideoPath);
        String storedId = SpUtils.getString(getApplicationContext(), AppConfig.prefStartBannerId);
        SpUtils.putString(getApplicationContext(), AppConfig.prefStartType, image ? "0" : "1");
        SpUtils.putString(getApplicationContext(), AppConfig.prefStartBannerId, bannerId);
        String skipUrl = intent.getStringExtra("skipurl");
        SpUtils.putString(getApplicationContext(), AppConfig.prefStartSkipUrl, skipUrl == null ? "" : skipUrl);
        if (bannerId.equals(storedId) && target.exists()) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Downloader.download(mediaUrl, target);
            }
        }).start();
    }

    /**
     * Back closes the publish menu first; otherwise two presses within two seconds leave the app.
     */
    @Override
    public void onBackPressed() {
        if (plusLayout.getVisibility() == View.VISIBLE) {
            plusLayout.setVisibility(View.GONE);
            return;
        }
        long now = System.currentTimeMillis();
        if (now - lastBackTime > 2000) {
            lastBackTime = now;
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void releaseResources() {
        if (instance == this) {
            instance = null;
        }
    }
}
