/*
 * Builds the home "discover" screen: it inflates the layout, finds its views and starts several
 * network loads whose success callbacks each replace one section's adapter and connect item clicks
 * to detail screens. Data arrives by two routes. Direct HttpClient.postJson calls deliver typed
 * beans to anonymous Callback2 handlers. ApiClient calls report back through this fragment's
 * ResultListener methods, chiefly onSuccessWithKey, which picks a section by the flag string and
 * parses the JSON with Gson. The fragment re-registers itself as ApiClient's callback before those
 * calls. Four page counters drive the "change group" buttons; each click advances one, a failed
 * load of that page rolls it back, and onResume resets them all to 0.
 */
package com.galtenor.luyao.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.king.app.dialog.AppDialog;
import com.king.app.dialog.AppDialogConfig;
import com.king.app.updater.AppUpdater;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.activity.AskActivity;
import com.galtenor.luyao.ask.activity.AskDetailsActivity;
import com.galtenor.luyao.ask.activity.CurriculumActivity;
import com.galtenor.luyao.ask.activity.LookPeopleActivity;
import com.galtenor.luyao.ask.activity.TimeBankActivity;
import com.galtenor.luyao.ask.activity.VideActivity;
import com.galtenor.luyao.ask.adapter.Ask_adapter;
import com.galtenor.luyao.ask.adapter.ConsultAdapter;
import com.galtenor.luyao.ask.adapter.QuestionsAdapter;
import com.galtenor.luyao.ask.base.TabModel;
import com.galtenor.luyao.ask.bean.Ask_bean;
import com.galtenor.luyao.ask.bean.ConsultList_bean;
import com.galtenor.luyao.ask.bean.SeniorList_bean;
import com.galtenor.luyao.ask.bean.Success_bean;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.bean.Banner_bean;
import com.galtenor.luyao.bean.Version_bean;
import com.galtenor.luyao.consult.activity.ArticleActivity;
import com.galtenor.luyao.consult.activity.LeaderDetailsActivity;
import com.galtenor.luyao.lesson.activity.LessonDetailActivity;
import com.galtenor.luyao.lesson.adapter.FreeLessonAdapter;
import com.galtenor.luyao.lesson.bean.Free_bean;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.mypage.activity.PrivilegedActivity;
import com.galtenor.luyao.news.bean.GetRedDot_bean;
import com.galtenor.luyao.speech.activity.SpeechDetailActivity;
import com.galtenor.luyao.speech.adapter.Speech_Video_Adapter;
import com.galtenor.luyao.speech.bean.Speech_bean;
import com.galtenor.luyao.spot.activity.NewsActivity;
import com.galtenor.luyao.spot.adapter.ArticleAdapter;
import com.galtenor.luyao.spot.bean.ArticleList_bean;
import com.galtenor.luyao.utils.AudioPlayer;
import com.galtenor.luyao.view.NoScrollListview;
import com.galtenor.luyao.web.ArticleWebActivity;
import com.galtenor.luyao.web.WebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.view.jameson.library.d;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements ResultListener so ApiClient results reach onSuccessWithKey and onLoginInvalid; button
 * clicks are handled by the anonymous listeners installed in setupClickListeners.
 */
public class AskFragment extends Fragment implements View.OnClickListener,ResultListener {
    /**
     * Bound by ButterKnife in onCreateView; loadQuestionList gives it a new QuestionsAdapter on
     * every successful load.
     */
    @BindView(R.id.rv_ask)
    NoScrollListview rvAsk;

    private ListView askListView;
    /**
     * Filled by the recommended speech branch of onSuccessWithKey, whose item clicks open the
     * speech detail screen.
     */
    private ListView videoListView;
    private ListView studentAskListView;
    ImageView recordImage;

    private TextView titleName;//头标题
    private RelativeLayout videoLayout;
    private RelativeLayout lessonLayout;
    private RelativeLayout parentAskLayout;
    private RelativeLayout askerLayout;
    private RelativeLayout askFreeLayout;
    private RelativeLayout askListStudentLayout;
    private RelativeLayout askListLayout;
    private RelativeLayout videoTitleLayout;
    private RelativeLayout freeCurriculumLayout;
    private RelativeLayout mustSeeLayout;
    private RelativeLayout changeLeaderLayout;
    private RelativeLayout popularLayout;

    private TextView secondaryTitle;//二级标题
    private RecyclerView freeRecycler;
    /**
     * Shows the article list from loadArticles in a vertical linear layout.
     */
    private RecyclerView mustSeeRecycler;
    /**
     * Shows the consult list from loadConsultList in a three-column grid.
     */
    private RecyclerView popularRecycler;


    private Banner banner;//轮播
    /**
     * Receives the FreeLessonAdapter built in the flag "0" branch of onSuccessWithKey.
     */
    private RecyclerView askerRecycler;

    private ImageView redDotImage;//小红点
    private ImageView dialogBoxImage;//小对话框
    private ImageView iconImage;
    private TextView askMore;

    private LinearLayout schoolContainer;
    private LinearLayout loveContainer;
    private LinearLayout videoContainer;
    private LinearLayout askContainer;
    private LinearLayout lessonContainer;
    /**
     * Pull-to-refresh container; loadQuestions installs its refresh handler.
     */
    private SmartRefreshLayout refreshLayout;

    /**
     * Both adapters are null-checked and cleared in onPause, and the refresh handler calls
     * getDestroy on the second one when shared audio is playing.
     */
    private Ask_adapter askAdapter;
    private Ask_adapter secondaryAskAdapter;
    private List<Ask_bean.ResultBean> askItems;
    private List<Ask_bean.ResultBean> secondaryAskItems;

    /**
     * Created per view in onCreateView and released in onDestroyView.
     */
    private MediaPlayer mediaPlayer;
    private DateFormat dateFormat;
    private d stateLayout;
    private View rootView;
    Unbinder unbinder;
    /**
     * Set by the constructor to the most recently created fragment and cleared in onDestroy only
     * while it still points at this one.
     */
    public static AskFragment instance;
    /**
     * Set when a view is created and cleared in onDestroyView only if it still refers to this
     * fragment, so a newer fragment's registration is not wiped.
     */
    public static AskFragment activeInstance;

    public static int sTabIndex = 0;

    /**
     * Holds the counter value from the last successful loadAskCount call.
     */
    private int askCount;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.tv_time_parent)
    TextView tvTimeParent;

    @BindView(R.id.tv_time_student)
    TextView tvTimeStudent;

    /**
     * Zero-based pages for the "change group" sections. A click increments one and requests that
     * page, a failure for the same page rolls it back, and onResume resets all four to 0. For
     * example, leaderPage 2 becomes 3 on a click; if page 3 then fails, it returns to 2.
     */
    private int leaderPage=0;
    private int freeCurriculumPage=0;
    private int videoPage=0;
    private int parentPage=0;


    /**
     * Every construction overwrites the static instance, so it always refers to the newest
     * fragment object.
     */
    public AskFragment() {
        instance = this;

    }

    /**
     * 创建Fragment
     */
    public static AskFragment newInstance() {
        AskFragment fragment = new AskFragment();
        return fragment;
    }



    /**
     * Every view must be looked up before the loads start, because the callbacks set adapters on
     * those views and loadQuestions installs the refresh handler on refreshLayout. The click
     * listeners likewise need the layouts to be found first.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.fragment_ask, container, false);
        // Binds the @BindView fields; the returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);//初始化
        activeInstance = this;
        // Registers this fragment so that ApiClient's keyed results are delivered to
        // onSuccessWithKey.
        ApiClient.setCallback(this);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Routes the player to the music stream before any use; the player is released when the
        // view is destroyed.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);



        banner=rootView.findViewById(R.id.banner);//轮播图
        parentAskLayout=rootView.findViewById(R.id.rl_parentask);
        askerLayout=rootView.findViewById(R.id.rl_asker);
        videoLayout=rootView.findViewById(R.id.rl_video);
        lessonLayout=rootView.findViewById(R.id.rl_lesson);

        askFreeLayout=rootView.findViewById(R.id.rl_askfree);
        askListLayout=rootView.findViewById(R.id.rl_asklist);

        askListStudentLayout=rootView.findViewById(R.id.rl_asklist_student);
        videoTitleLayout=rootView.findViewById(R.id.rl_videotitle);
        freeCurriculumLayout=rootView.findViewById(R.id.rl_freecurriculum);
        mustSeeLayout=rootView.findViewById(R.id.rl_mustsee);
        popularLayout=rootView.findViewById(R.id.rl_popular);
        changeLeaderLayout=rootView.findViewById(R.id.rl_changeleader);
        lessonContainer=rootView.findViewById(R.id.ll_lesson);
        askContainer=rootView.findViewById(R.id.ll_ask);
        videoContainer=rootView.findViewById(R.id.ll_video);
        loveContainer=rootView.findViewById(R.id.ll_love);
        schoolContainer=rootView.findViewById(R.id.ll_school);
        askerRecycler=rootView.findViewById(R.id.rv_asker);
        freeRecycler=rootView.findViewById(R.id.rv_askfree);
        mustSeeRecycler=rootView.findViewById(R.id.rv_mustsee);
        popularRecycler=rootView.findViewById(R.id.rv_popular);




        askListView=rootView.findViewById(R.id.lv_asklist);//家长/学生提问
        videoListView=rootView.findViewById(R.id.lv_video);//最新微视频
        studentAskListView=rootView.findViewById(R.id.lv_asklist_student);//学生提问
        refreshLayout = rootView.findViewById(R.id.refresh);//下拉刷新

        titleName=rootView.findViewById(R.id.title_name);
        askMore=rootView.findViewById(R.id.tv_askMore);
        recordImage=rootView.findViewById(R.id.iv_record);
        dialogBoxImage=rootView.findViewById(R.id.iv_dialogbox);//对话框图标
        redDotImage=rootView.findViewById(R.id.iv_red);//小红点



        titleName.setText("发现");


        // Each RecyclerView gets its own layout manager before any adapter arrives. The popular
        // grid uses three columns, so seven leaders fill rows of 3, 3 and 1.
        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        askerRecycler.setLayoutManager(layoutManager);
        LinearLayoutManager layoutManager1=new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        mustSeeRecycler.setLayoutManager(layoutManager1);
        GridLayoutManager layoutManager2=new GridLayoutManager(getActivity(),3,GridLayoutManager.VERTICAL,false);
        popularRecycler.setLayoutManager(layoutManager2);



        // Starts the ApiClient loads, whose results come back through onSuccessWithKey.
        loadStats();//统计数量
        loadRedDot();//小红点
        setupClickListeners();//各条目点击事件

        // Also installs the pull-to-refresh handler, so the refresh gesture only works after this
        // call.
        loadQuestions();//统一问与答
        loadArticles(0);//最值得看的文章

        // leaderPage is still 0 here, so the first consult page is shown.
        loadConsultList(leaderPage);
        return  rootView;
    }

    /**
     * Posts the page number and, on success, replaces popularRecycler's adapter with a new
     * ConsultAdapter, so each page replaces the previous group rather than adding to it.
     */
    private void loadConsultList(int page)
    {
        HashMap<String, String> map = new HashMap<>();
        map.put("page",page+"");
        HttpClient.getInstance().postJson(AppConfig.baseHost,AppConfig.consultHomeListPath,map,new Callback2<ConsultList_bean>() {
            @Override
            public void onSuccess(ConsultList_bean consultList_bean) {
                List<ConsultList_bean.ResultBean> result=consultList_bean.getResult();
                // Each response builds a fresh adapter over that response's list, and the click
                // listener below is bound to it.
                ConsultAdapter consultAdapter=new ConsultAdapter(R.layout.item_consultlist,result);
                popularRecycler.setAdapter(consultAdapter);


                //领导点击对话
                consultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent=new Intent(getActivity(), LeaderDetailsActivity.class);
                        // position indexes the result list captured by this callback, which is the
                        // same list the adapter displays.
                        intent.putExtra("memberId",result.get(position).getMemberId());
                        startActivity(intent);

                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                // Rolls back only when a later page failed and the counter still equals that page.
                // If the user clicked again, or onResume reset the counter before this failure
                // arrived, the newer value is kept. Page 0 is never decremented below zero.
                if (page > 0 && leaderPage == page) {
                    leaderPage--;
                }
            }
        });




    }

    /**
     * Requests one page of articles with fixed sort and classification values and replaces
     * mustSeeRecycler's adapter with the result.
     */
    private void loadArticles(int page)
    {
        HashMap<String,String> map=new HashMap<String,String>();
        map.put("page",page+"");
        map.put("sortby","1");//排序
        map.put("classify","0");//分类
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.articleListPath, map, new Callback2<ArticleList_bean>() {

            @Override
            public void onSuccess(ArticleList_bean articleList_bean) {

                List<ArticleList_bean.ResultBean> result=articleList_bean.getResult();
                ArticleAdapter articleAdapter=new ArticleAdapter(R.layout.item_article,result);
                mustSeeRecycler.setAdapter(articleAdapter);

                articleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent=new Intent(getActivity(),ArticleWebActivity.class);
                        // The detail URL carries articleId, memberId and the user's token as query
                        // parameters; the token is the same push alias sent to the other
                        // endpoints.
                        intent.putExtra("url",AppConfig.wzxqDetailUrl+"?articleId="+result.get(position).getArticleId()+"&memberId="+result.get(position).getMemberId()+"&token="+Myapp.getPushAlias());
                        intent.putExtra("title","详情");
                        startActivity(intent);
                    }
                });

            }

            @Override
            public void onFailure(String msg) {
                // videoPage is the counter advanced by the "change articles" button, so a failed
                // article page rolls it back under the same rule as the other counters.
                if (page > 0 && videoPage == page) {
                    videoPage--;
                }
            }
        });
    }





    /**
     * 获取小红点接口
     */
    public void loadRedDot() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());

        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.appointRedDotPath, map, new Callback2<GetRedDot_bean>() {

            @Override
            public void onSuccess(GetRedDot_bean getRedDot_bean) {

                // Only the first entry of the result list is read.
                if (getRedDot_bean.getResult().get(0).getCount() == 0) {
                    redDotImage.setVisibility(View.GONE);
                } else {
                    redDotImage.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * 获取问答计数
     */
    private void loadAskCount() {

        HashMap<String,String> map=new HashMap<>();
        map.put("token",Myapp.getPushAlias());

        HttpClient.getInstance().postJson(AppConfig.baseHost,AppConfig.newAskIsGainPath,map,new Callback2<TabModel>() {


            @Override
            public void onSuccess(TabModel tabModel) {
                TabModel.Counter counter=tabModel.getCounter();
                askCount=counter.getValue();
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * 问与答与普高切换，type切换值
     */
    private void loadQuestions() {
        if (Myapp.getIdentity().equals("1")) {
            loadQuestionList(0, 1, AppConfig.homeUniervListPath);
        } else {
            loadQuestionList(0, 0, AppConfig.homeSeniorListPath);
        }

        //下拉刷新
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // 停止播放音乐
                try {
                    if (AudioPlayer.player.isPlaying()) {
                        AudioPlayer.player.stop();
                        secondaryAskAdapter.getDestroy();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The refresh reloads the stats, the first question page and the first article
                // page.
                loadStats();
                loadQuestions();
                loadArticles(0);//最值得看的文章
                // Reloads the free lesson group at the current freeCurriculumPage instead of
                // resetting it to 0; the result returns through the registered ResultListener.
                ApiClient.loadSchoolList(freeCurriculumPage, 0, 0, 0, 1, Myapp.getPushAlias());
                // Closes the refresh header after 1000 ms, whether or not the requests above have
                // finished.
                refreshLayout.finishRefresh(1000);

            }
        });

    }

    /**
     * 加载统计数量
     */
    private void loadStats() {
        ApiClient.setCallback(this);

        //加载问与答
        if (Myapp.getIdentity().equals("1")) {
            ApiClient.loadCategories(1, 1);
        } else {
            ApiClient.loadCategories(1, 0);
        }
        //加载自由学习
        ApiClient.loadSchoolList(freeCurriculumPage, 0, 0, 0, 1, Myapp.getPushAlias());

        //用户信息
        ApiClient.loadTokenInfo(0, 0, 1, Myapp.getPushAlias());
    }

    /**
     * 注册回调接口
     */
    public  void registerListener() {
        ApiClient.setCallback(this);

    }

    @Override
    public void onLoginInvalid() {
        ApiClient.openLoginScreen(getContext());
    }

    /**
     * onSuccess2, onWarning and onFinish do nothing here, so only onSuccessWithKey and
     * onLoginInvalid react to ApiClient.
     */
    @Override
    public void onSuccess2(String message) {

    }

    @Override
    public void onWarning(String message) {

    }

    @Override
    public void onFinish() {

    }

    /**
     * Each if block below is tested separately against the flag, parses msg with Gson into that
     * section's bean and rebuilds one section. A flag that matches none of them is ignored.
     */
    @Override
    public void onSuccessWithKey(String flag, String msg) {
        Gson gson=new Gson();

        // Image URLs are collected in result order, so banner position i maps to resultBeans index
        // i in the click handler.
        if (flag== AppConfig.bannerListPath)//轮播
        {
            Banner_bean banner_bean=gson.fromJson(msg,Banner_bean.class);
            List<Banner_bean.ResultBean> resultBeans=banner_bean.getResult();
            Log.e("banner",resultBeans.toString());
            List<String>list=new ArrayList<String>();
            for (int i = 0; i < resultBeans.size(); i++) {

                list.add(resultBeans.get(i).getBannerImage());
            }
            // Delegates each banner image to Glide, loading it with the supplied context into the
            // given ImageView.
            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    this.loadImage(context,path,imageView);
                }

                public void loadImage(Context context, Object path, ImageView imageView)
                {
                    Glide.with(context).load(path).into(imageView);
                }
            });
            banner.setImages(list);//设置图片
            banner.setIndicatorGravity(BannerConfig.RIGHT);
            banner.start();//banner设置方法全部调用完毕时最后调用

            //点击轮播图
            banner.setOnBannerListener(new OnBannerListener() {
                // Parsed from skipUrl on each click. If parsing fails, it keeps its previous
                // value, which starts at 0. For example, skipUrl "125" sets 125, while a
                // non-numeric URL leaves whatever an earlier click set.
                private int clipId;
                @Override
                public void OnBannerClick(int position) {
                    int skipType = resultBeans.get(position).getSkipType();
                    String skipUrl = resultBeans.get(position).getSkipurl();
                    String title = resultBeans.get(position).getTitle();
                    int contentType = resultBeans.get(position).getContentType();
                    String imgUrl = resultBeans.get(position).getBannerImage();
                    String shareContent = resultBeans.get(position).getShareContent();
                    try {
                        clipId = Integer.parseInt(skipUrl);
                    } catch (Exception e) {

                    }
                    // skipType 0 routes inside the app by contentType: 1 speech, 2 lesson, 3 ask
                    // detail, 4 privileged page (login if there is no token), 5 leader details.
                    // Other content types do nothing. Any other skipType opens skipUrl in
                    // WebActivity with its title and share text.
                    if (skipType == 0) {
                        if (contentType == 1) {
                            Intent i = new Intent(getActivity(), SpeechDetailActivity.class);
                            i.putExtra("type", AppConfig.stateQ);
                            i.putExtra("videoClipId", clipId);
                            startActivity(i);

                        } else if (contentType == 2) {
                            Intent i = new Intent(getActivity(), LessonDetailActivity.class);
                            i.putExtra("type", 0);
                            i.putExtra("lessonId", clipId);
                            startActivity(i);
                        } else if (contentType == 3) {
                            Intent i = new Intent(getActivity(), AskDetailsActivity.class);
                            i.putExtra("askId", clipId);
                            startActivity(i);
                        } else if (contentType == 4) {
                            // An empty push alias is treated as not logged in, so the login screen
                            // opens instead.
                            if (Myapp.getPushAlias().equals("")) {
                                Intent i = new Intent(getActivity(), LoginActivity.class);
                                startActivity(i);
                            } else {
                                Intent i = new Intent(getActivity(), PrivilegedActivity.class);
                                startActivity(i);
                            }
                        }
                        else if (contentType == 5) {
                            Intent i = new Intent(getActivity(), LeaderDetailsActivity.class);
                            // The leader screen receives skipUrl itself as the memberId, not the
                            // parsed clipId.
                            i.putExtra("memberId", skipUrl);
                            startActivity(i);
                        }
                    } else {
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("url", skipUrl);
                        intent.putExtra("title", title);
                        intent.putExtra("shareContent", shareContent);
                        startActivity(intent);

                    }
                }
            });

        }

        //版本更新
        if(flag== AppConfig.versionPath)
        {
            Version_bean version_bean=gson.fromJson(msg,Version_bean.class);
            if (version_bean.getResultstatus() == 0) {
                final String versionId = version_bean.getResult().getVersionName();
                String note = version_bean.getResult().getUpdateContent();
                String url = version_bean.getResult().getUpdateAddress();
                int forceUpdate = version_bean.getResult().getForceUpdateFlg();
                String versionName;
                try {
                    versionName = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    // If the package lookup fails, the method returns without showing a dialog.
                    return;
                }
                if (!versionId.equals(versionName)) {
                    showUpdateDialog(url, note, forceUpdate);
                }
            }
        }
        
        //免费视频
        if(flag.equals("0"))
        {
            Free_bean free_bean=gson.fromJson(msg,Free_bean.class);
            List<Free_bean.ResultBean.LessonsBean> items=free_bean.getResult().getLessons();
            FreeLessonAdapter freeLessonAdapter=new FreeLessonAdapter(getActivity(),items);
            askerRecycler.setAdapter(freeLessonAdapter);

            freeLessonAdapter.setOnItemClickListener(new FreeLessonAdapter.OnFreeLessonClickListener() {
                @Override
                public void onClick(int p) {
                    Intent intent = new Intent(getActivity(), LessonDetailActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("lessonId", items.get(p).getLessonId());
                    startActivity(intent);
                }
            });

        }

        //最新微视频
        if(flag== AppConfig.recomSpeechPath)
        {

            List<Speech_bean.ResultBean> items=gson.fromJson(msg,Speech_bean.class).getResult();
            Speech_Video_Adapter speech_video_adapter=new Speech_Video_Adapter(items,getActivity());
            videoListView.setAdapter(speech_video_adapter);
            //给自适应条目设置视频类型
            speech_video_adapter.setType(AppConfig.stateQ);

            videoListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // The item is read from the adapter rather than from the parsed list, so the
                    // click matches what the list shows.
                    Speech_bean.ResultBean item=speech_video_adapter.getItem(position);
                    int speechId=item.getSpeechId();
                    Intent i = new Intent(getActivity(), SpeechDetailActivity.class);
                    i.putExtra("type", AppConfig.stateQ);
                    i.putExtra("videoClipId", speechId);
                    startActivity(i);
                    // The view is recorded only when an identity is set.
                    if (!Myapp.getIdentity().equals("")) {
                        recordView(speechId);
                    }
                }
            });
            
        }
        
     

    }

    /**
     * 点击播放统计
     */
    private void recordView(int contentId) {
        HashMap<String, String> map = new HashMap<String, String>();
        // 视频记录
        map.put("type", "1");
        map.put("contentId", contentId + "");
        map.put("token", Myapp.getPushAlias());

        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.historyPutPath, map, new Callback2<Success_bean>() {

            @Override
            public void onSuccess(Success_bean success_bean) {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止播放音频
        if (askAdapter != null) {
            askAdapter.clearStatus();
        }


        if (secondaryAskAdapter != null) {
            secondaryAskAdapter.clearStatus();
        }

        if (AudioPlayer.player != null && AudioPlayer.player.isPlaying()) {
            AudioPlayer.player.stop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (activeInstance == this) {
            activeInstance = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        videoPage=0;
        parentPage=0;
        leaderPage=0;
        freeCurriculumPage=0;
        loadStats();
        loadArticles(0);//最值得看的文章
        //问与答
        if (Myapp.getIdentity().equals("1")) {
            loadQuestionList(0, 1, AppConfig.homeUniervListPath);
        } else {

            loadQuestionList(0, 0, AppConfig.homeSeniorListPath);
        }
        ApiClient.loadSchoolList(0, 0, 0, 0, 1, Myapp.getPushAlias());

    }

    /**
     * Wires navigation to the other screens and the "change group" buttons that advance a page
     * counter.
     */
    private void setupClickListeners()
    {
        //校内课程
        lessonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent=new Intent(getActivity(), CurriculumActivity.class);
                startActivity(intent);
            }
        });

        //往期微视频
        videoTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getActivity(), VideActivity.class);
                startActivity(intent);
            }
        });

        //辅导课工时余额
        lessonContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent=new Intent(getActivity(), TimeBankActivity.class);
                startActivity(intent);
            }
        });

        //问与答
        askContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent=new Intent(getActivity(), AskActivity.class);
                startActivity(intent);
            }
        });

        //往期精彩问答
        parentAskLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Increments first, then loads that page of the identity's question list;
                // loadQuestionList rolls the counter back if the load fails.
                parentPage++;
                if (Myapp.getIdentity().equals("1")) {
                    loadQuestionList(parentPage, 1, AppConfig.homeUniervListPath);
                } else {
                    loadQuestionList(parentPage, 0, AppConfig.homeSeniorListPath);
                }
            }
        });

        //往期领导对话
        videoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getActivity(), LookPeopleActivity.class);
                startActivity(intent);

            }
        });

        //公益学习
        loveContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), WebActivity.class);
                i.putExtra("url",AppConfig.fupinUrl);//扶贫公益学习
                i.putExtra("title","公益学习");
                startActivity(i);
            }
        });


        schoolContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), WebActivity.class);
                i.putExtra("url",AppConfig.qingbeiUrl);
                i.putExtra("title","体验清北");
                i.putExtra("qingbei",99);
                i.putExtra("shareContent","北大学长带你游北大，清华学姐带你逛清华。在未名湖边仰望博雅塔，去清华园领略水木清华的魅力。");
                startActivity(i);
            }
        });

        //提问
        askerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getActivity(),AskActivity.class);
                startActivity(intent);
            }
        });

        //换一组自由学习
        freeCurriculumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Advances the free lesson page and requests it through ApiClient; onResume resets
                // this counter to 0.
                freeCurriculumPage++;
                ApiClient.loadSchoolList(freeCurriculumPage, 0, 0, 0, 1, Myapp.getPushAlias());
            }
        });

        //换一组文章
        videoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The article section uses videoPage as its counter, and loadArticles rolls it
                // back under that same name.
                videoPage++;
                loadArticles(videoPage);//最值得看的文章
            }
        });

        //更多文章
        mustSeeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getActivity(),ArticleActivity.class);
                startActivity(intent);
            }
        });

        //换一组领导
        changeLeaderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The counter is incremented before the request, so a failed page is undone inside
                // loadConsultList.
                leaderPage++;
                loadConsultList(leaderPage);
            }
        });


        //对话小框点击
        dialogBoxImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a token, the login screen opens and the news screen is skipped.
                // Otherwise the news screen starts with request code 90, which onActivityResult
                // uses to refresh the red dot.
                if (Myapp.getPushAlias().equals("")) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                Intent intent = new Intent(getActivity(), NewsActivity.class);
                startActivityForResult(intent, 90);
            }
        });

    }


    /**
     * 版本更新弹窗
     */
    private void showUpdateDialog(final String url, final String note, final int forceUpdate) {
        final AppDialogConfig dialogConfig = new AppDialogConfig();
        if (forceUpdate == 1) {
            dialogConfig.setTitle("版本更新").setOk("更新").setHideCancel(true).setContent(note).setOnClickOk(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new AppUpdater.Builder().setUrl(url).setFilename("").build(getContext()).start();
                    Toast.makeText(getContext(), "开始下载...", Toast.LENGTH_LONG).show();
                    AppDialog.INSTANCE.dismissDialog();
                }
            });
        } else {
            dialogConfig.setTitle("版本更新").setOk("更新").setContent(note).setOnClickOk(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new AppUpdater.Builder().setUrl(url).setFilename("").build(getContext()).start();
                    Toast.makeText(getContext(), "开始下载...", Toast.LENGTH_LONG).show();
                    AppDialog.INSTANCE.dismissDialog();
                }
            });
        }
        AppDialog.INSTANCE.showDialog(getContext(), dialogConfig);
    }

    /**
     * 问与答图片
     */
    private void loadBannerImage() {
        HashMap<String, String> map = new HashMap<>();
        if (Myapp.getIdentity().equals("1")) {
            map.put("bigType", "1");

        } else {
            map.put("bigType", "0");
        }
        map.put("type", "2");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.bannerNewListPath, map, new Callback2<Banner_bean>() {
            // Filled from skipUrl when the response arrives; if parsing fails, it stays 0.
            int clipId;

            @Override
            public void onSuccess(Banner_bean banner_bean) {
                final List<Banner_bean.ResultBean> result = banner_bean.getResult();
                String imgUrl = result.get(0).getBannerImage();

                Glide.with(getActivity()).load(imgUrl).into(recordImage);// 加载图片
                final int skipType = result.get(0).getSkipType();
                final String skipUrl = result.get(0).getSkipurl();
                final String title = result.get(0).getTitle();
                final int contentType = result.get(0).getContentType();
                try {
                    clipId = Integer.parseInt(skipUrl);
                } catch (Exception e) {

                }
                recordImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The values tested here were captured when the response arrived, so a
                        // click uses that response's routing.
                        if (skipType == 0) {
                            if (contentType == 1) {
                                Intent i = new Intent(getActivity(), SpeechDetailActivity.class);
                                i.putExtra("type", AppConfig.stateQ);
                                i.putExtra("videoClipId", clipId);
                                startActivity(i);

                            } else if (contentType == 2) {
                                Intent i = new Intent(getActivity(), LessonDetailActivity.class);
                                i.putExtra("type", 0);
                                i.putExtra("lessonId", clipId);
                                startActivity(i);
                            } else if (contentType == 3) {
                                Intent i = new Intent(getActivity(), AskDetailsActivity.class);
                                i.putExtra("askId", clipId);
                                startActivity(i);
                            } else if (contentType == 4) {
                                if (Myapp.getPushAlias().equals("")) {
                                    Intent i = new Intent(getActivity(), LoginActivity.class);
                                    startActivity(i);
                                } else {
                                    Intent i = new Intent(getActivity(), PrivilegedActivity.class);
                                    startActivity(i);
                                }
                            }
                        } else {
                            Intent intent = new Intent(getActivity(), WebActivity.class);
                            intent.putExtra("url", result.get(0).getSkipurl());
                            intent.putExtra("title", result.get(0).getTitle());
                            intent.putExtra("shareContent", result.get(0).getShareContent());
                            startActivity(intent);
                        }
                    }
                });
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * 加载问与答列表(大学/高中)
     */
    private void loadQuestionList(int page, int type, String url) {

        HashMap<String, String> map1 = new HashMap<String, String>();
        map1.put("sortby", "1");
        map1.put("page", "" + page);
        map1.put("type", "" + type);

        map1.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, url, map1, new Callback2<SeniorList_bean>() {

            @Override
            public void onSuccess(SeniorList_bean seniorList_bean) {

                List<SeniorList_bean.ResultBean> result=seniorList_bean.getResult();

                QuestionsAdapter questionsAdapter=new QuestionsAdapter(result,getActivity());
                rvAsk.setAdapter(questionsAdapter);
                questionsAdapter.setHomepage(10);

                rvAsk.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        Intent intent=new Intent(getActivity(),AskDetailsActivity.class);
                        // The ask id comes from the adapter's own item at the clicked position.
                        intent.putExtra("askId",questionsAdapter.getListId(position).getAskId());
                        startActivity(intent);

                    }
                });




            }

            @Override
            public void onFailure(String errorMsg) {
                // Same rollback rule as the other pages: parentPage goes back only if it still
                // equals this failed page and the page is not 0.
                if (page > 0 && parentPage == page) {
                    parentPage--;
                }
            }
        });



    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible reloads the question list; hiding the fragment starts no request.
        if (hidden == false) {

            loadQuestions();
            loadQuestions();

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 90 matches the news screen launch; the result code is ignored, so the red dot
        // refreshes however that screen returned.
        if (requestCode == 90) {
            loadRedDot();
        }
    }

    @Override
    public void onClick(View view) {
    }


}
