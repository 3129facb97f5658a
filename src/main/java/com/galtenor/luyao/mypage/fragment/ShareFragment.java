/*
 * Shows the user's coin count and three lists (asks, lessons and speeches), all filled from one
 * share-list response. initView attaches non-scrolling layout managers to the three RecyclerViews
 * and then calls loadShareData. Its success callback stores the three lists in fields, builds one
 * adapter per list and wires child-click handlers. On a row tap, a handler opens that item's
 * detail screen. On a share icon tap, it calls shareContent with the item's id, a type code and
 * the adapter position. shareContent reads the same list fields by that position once its own
 * request succeeds. onResume requests the same endpoint again but only updates the coin text.
 */
package com.galtenor.luyao.mypage.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.activity.AskDetailsActivity;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.lesson.activity.LessonDetailActivity;
import com.galtenor.luyao.mypage.adapter.ShareAskAdapter;
import com.galtenor.luyao.mypage.adapter.ShareLessonsAdapter;
import com.galtenor.luyao.mypage.adapter.ShareSpeechsAdapter;
import com.galtenor.luyao.mypage.bean.ShareTitle;
import com.galtenor.luyao.mypage.bean.Share_bean;
import com.galtenor.luyao.speech.activity.SpeechDetailActivity;
import com.galtenor.luyao.utils.ShareHelper2;
import com.galtenor.luyao.utils.layoutManager.CustomLinearLayoutManager;
import com.galtenor.luyao.utils.layoutManager.LessonsLinearLayoutManager;
import com.galtenor.luyao.utils.layoutManager.SpeechsLinearLayoutManager;

import java.util.HashMap;
import java.util.List;

public class ShareFragment extends BaseFragment {






    @BindView(R.id.tv_money)
    TextView tvMoney;
    Unbinder unbinder;
    private String token;
    @BindView(R.id.rv_shareAsk)
    RecyclerView rvShare;
    @BindView(R.id.rv_shareLessons)
    RecyclerView rvShareLessons;
    @BindView(R.id.rv_shareSpeechs)
    RecyclerView rvShareSpeechs;
    /**
     * Set to this in initView, so it holds the most recently initialized instance.
     */
    public static  ShareFragment instance;
    /**
     * Null until the first loadShareData success and replaced on each later one. The click
     * handlers and shareContent index these three lists by adapter position.
     */
    private List<Share_bean.ResultBean.AsksBean> asks;
    private List<Share_bean.ResultBean.LessonsBean> lessons;
    private List<Share_bean.ResultBean.SpeechsBean> speechs;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share;
    }

    @Override
    protected void initView() {
        instance = this;
        // Each list gets its own layout manager instance, and scrolling is switched off on all
        // three before they are attached.
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(getActivity());
        LessonsLinearLayoutManager manager1 = new LessonsLinearLayoutManager(getActivity());
        SpeechsLinearLayoutManager manager2 = new SpeechsLinearLayoutManager(getActivity());
        manager2.setScrollEnabled(false);
        manager1.setScrollEnabled(false);
        manager.setScrollEnabled(false);
        rvShare.setLayoutManager(manager);
        rvShareLessons.setLayoutManager(manager1);
        rvShareSpeechs.setLayoutManager(manager2);
        // Called only after the layout managers are attached, so the adapters set in the callback
        // land on RecyclerViews that already have one.
        loadShareData();



    }

    public void loadShareData() {

        HashMap<String, String> map = new HashMap<>();

        // The request's only parameter is "token", taken from Myapp.getPushAlias().
        map.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.shareListPath, map, new Callback2<Share_bean>() {


            @Override
            public void onSuccess(Share_bean share_bean) {
                Share_bean.ResultBean result = share_bean.getResult();
                int coinCount = result.getCoinCount();
                // The count is concatenated into a String because TextView.setText(int) treats an
                // int as a resource id.
                tvMoney.setText("" + coinCount);
                asks = result.getAsks();
                lessons = result.getLessons();
                speechs = result.getSpeechs();

                ShareAskAdapter adapter = new ShareAskAdapter(R.layout.item_asklist, asks);
                rvShare.setAdapter(adapter);

                // Lessons and speeches share the item_course row layout, so both handlers below
                // react to the same child ids, iv_share_course and ll_share.
                ShareLessonsAdapter adapter1 = new ShareLessonsAdapter(R.layout.item_course, lessons);
                rvShareLessons.setAdapter(adapter1);

                ShareSpeechsAdapter adapter2 = new ShareSpeechsAdapter(R.layout.item_course, speechs);
                rvShareSpeechs.setAdapter(adapter2);




                // The handler is attached to child views, and the switch on the view id tells the
                // share icon apart from the row container. Other ids do nothing.
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                        switch (view.getId()) {

                            case R.id.iv_share_ask:


                                // Type codes used by shareContent are 3 for ask, 2 for lesson and
                                // 1 for speech. The same code is later passed to share as a
                                // string.
                                shareContent(asks.get(position).getAskId(),3,position,view);
                                break;

                            case R.id.ll_share:
                                Intent intent = new Intent(getActivity(), AskDetailsActivity.class);
                                // The ask detail screen receives only the ask id.
                                intent.putExtra("askId", asks.get(position).getAskId());
                                startActivity(intent);
                                break;

                        }


                    }


                });

                adapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {

                            case R.id.iv_share_course:


                                shareContent(lessons.get(position).getLessonId(),2,position,view);
                                break;

                            case R.id.ll_share:
                                Intent intent = new Intent(getActivity(), LessonDetailActivity.class);
                                // The lesson detail screen receives the lesson's own type as well
                                // as its id.
                                intent.putExtra("type",lessons.get(position).getType());
                                intent.putExtra("lessonId", lessons.get(position).getLessonId());
                                startActivity(intent);
                                break;

                        }


                    }


                });
                adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {

                            case R.id.iv_share_course:

                                shareContent(speechs.get(position).getSpeechId(),1,position,view);

                                break;

                            case R.id.ll_share:
                                Intent intent = new Intent(getActivity(), SpeechDetailActivity.class);
                                // The speech detail screen gets the fixed AppConfig.stateQ as its
                                // type and the speech id under the key "videoClipId".
                                intent.putExtra("type",AppConfig.stateQ);
                                intent.putExtra("videoClipId",speechs.get(position).getSpeechId());
                                startActivity(intent);
                                break;


                        }

                    }


                });
            }

            // On failure nothing changes: the coin text, lists and adapters keep their previous
            // state.
            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * Posts contentId, type (both sent as strings) and token to the share-title endpoint. On
     * success it builds the share link and text from the list entry at position, chosen by type,
     * and hands them to a new ShareHelper2. The list is read when the response arrives, not when
     * the icon was tapped.
     */
    private void shareContent(int contentId, final int type, final int position, final View view) {

        HashMap map = new HashMap();
        map.put("contentId", contentId+"");
        map.put("type", type+"");
        map.put("token", Myapp.getPushAlias());

        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.shareTitlePath, map, new Callback2<ShareTitle>() {


            @Override
            public void onSuccess(ShareTitle shareTitle) {

               // For example, type 3 with askId 42 gives qaUrl + "?askId=42", and "3" is passed as
               // the last-but-one argument of share.
               if (type == 3){
                   String url = AppConfig.qaUrl + "?askId=" + asks.get(position).getAskId();
                   ShareHelper2 helper = new ShareHelper2();
                   // Permissions are requested on every share, just before share is called on the
                   // same helper.
                   helper.requestPermissions(getActivity());


                    // Asks have no image of their own, so a fixed logo URL is used. The title is a
                    // fixed prefix followed by the ask's content.
                    helper.share(getActivity(), "问答免费听 |" + asks.get(position).getAskContent(), url,
                            "http://www.school.example/h5/aboutUs/images/logo.png", "示例应用 | 连接中学生与名校大学生的一站式陪伴学习平台", asks.get(position).getAskId() + "", "3", view);
                }else if (type == 2){


                   // Lessons and speeches use their own title and image instead of the fixed
                   // prefix and logo.
                   String url = AppConfig.courseUrl + "?" + "lessonId=" + lessons.get(position).getLessonId();
                   String image = lessons.get(position).getImage();
                   ShareHelper2 helper = new ShareHelper2();
                   helper.requestPermissions(getActivity());


                   helper.share(getActivity(), lessons.get(position).getTitle(), url,
                           image, "示例应用 | 连接中学生与名校大学生的一站式陪伴学习平台", lessons.get(position).getLessonId() + "", "2", view);
               }else if (type == 1){


                   String url = AppConfig.speechUrl + "?" + "speechId=" + speechs.get(position).getSpeechId();
                   String image = speechs.get(position).getImage();
                   ShareHelper2 helper = new ShareHelper2();
                   helper.requestPermissions(getActivity());


                   helper.share(getActivity(), speechs.get(position).getTitle(), url,
                           image, "示例应用 | 连接中学生与名校大学生的一站式陪伴学习平台", speechs.get(position).getSpeechId() + "", "1", view);
               }
            }

            // A failed title request shares nothing and shows nothing.
            @Override
            public void onFailure(String msg) {
            }
        });


    }








    /**
     * Empty; all loading starts from initView and onResume.
     */
    @Override
    protected void initData() {


    }



    @Override
    public void onResume() {
        super.onResume();
        // Only the coin count is refreshed on resume; the three lists keep what the last
        // loadShareData produced.
        refreshCoinCount();

    }

    /**
     * Calls the same endpoint with the same parameter as loadShareData but reads only the coin
     * count, so no adapters or click handlers are rebuilt.
     */
    private void refreshCoinCount() {


        HashMap<String, String> map = new HashMap<>();

        map.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.shareListPath, map, new Callback2<Share_bean>() {


            @Override
            public void onSuccess(Share_bean share_bean) {
                Share_bean.ResultBean result = share_bean.getResult();
                int coinCount = result.getCoinCount();
                tvMoney.setText("" + coinCount);


            }

            @Override
            public void onFailure(String msg) {
            }
        });



    }



}
