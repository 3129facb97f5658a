/*
 * Shows a user's assessment screen: it fetches ability and pressure scores plus a career result,
 * animates two read-only seek bars up to those scores, lists recommended consultants, and opens a
 * web page for each test. initData sends the recommendation and score requests. The score callback
 * stores per-test flags, which onViewClicked reads to choose between an answer page and a result
 * page, and it re-enables the test images. Every page it opens uses request code 100, so returning
 * from any of them resets the shared progress counter and reloads the scores. The animation is a
 * self-reposting Runnable that feeds progressHandler, which raises both bars from one shared
 * counter.
 */
package com.galtenor.luyao.consult.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.consult.adapter.TestAdapter;
import com.galtenor.luyao.consult.bean.Assess_bean;
import com.galtenor.luyao.consult.bean.ConsultServe_bean;
import com.galtenor.luyao.consult.bean.NewAssess_bean;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.utils.NumberSeekBar;
import com.galtenor.luyao.view.RoundImageView;
import com.galtenor.luyao.web.IdentityWebActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 心理测评
 */

public class PsychologyActivity extends BaseActivity {

    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.seek_ability)
    NumberSeekBar pb;
    @BindView(R.id.seek_pressure)
    NumberSeekBar seekPressure;
    @BindView(R.id.iv_starleader)
    ImageView ivStarleader;
    @BindView(R.id.iv_limitedtime)
    ImageView ivLimitedtime;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.iv_ability)
    ImageView ivAbility;
    @BindView(R.id.iv_pressure)
    ImageView ivPressure;
    @BindView(R.id.tv_0ccupation)
    TextView tv0ccupation;
    @BindView(R.id.iv_Occupation)
    ImageView ivOccupation;
    private Timer timer;
    /**
     * Entries filled by loadAssess; the first entry's score goes to abilityScore and the second's
     * to pressureScore, whatever their types.
     */
    private List<Assess_bean.ResultBean.AssessesBean> assesses;
    private int firstType;
    private int secondType;
    private Intent intent;
    /**
     * Completion flags from the score response; 0 makes the matching click open the answer page,
     * and any other value opens the result page.
     */
    private int psychologTest;
    private int abilityTest;
    private int careerTest;
    /**
     * Target values for the two bars; once the shared counter passes a bar's target, that bar
     * stops moving.
     */
    private int abilityScore = 0;
    /**
     * Set only in loadNewAssess; 0 sends the career click to the answer page and 1 sends it to the
     * result page.
     */
    private int careerFlag = 0;
    private int pressureScore = 0;
    /**
     * Stays true until the first response with a non-zero score starts the animation, so later
     * reloads never post a second copy of progressTask.
     */
    private boolean firstLoad = true;
    /**
     * Shared step counter for both bars; onActivityResult resets it to 0 so the still-running task
     * animates the bars again from empty.
     */
    int progress = 0;

    /**
     * Created without a Looper argument, so handleMessage runs on the thread that builds the
     * activity; this lets startTimer's background thread update views through it.
     */
    @SuppressLint("HandlerLeak")
    Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each what==1 message is one step. Example: abilityScore 60 and pressureScore 30 with
            // a step every 20 ms; the pressure bar stops at 30 after about 0.6 s and the ability
            // bar at 60 after about 1.2 s, while progress keeps counting with no further bar
            // updates.
            if (msg.what == 1) {
                progress++;
                if (progress <= abilityScore) {
                    pb.setProgress(progress);
                }
                if (progress <= pressureScore) {
                    seekPressure.setProgress(progress);
                }
            }
        }
    };
    Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            // advance the score bars one step every 20 ms
            progressHandler.sendEmptyMessage(1);
            // Reposting itself keeps the steps going until onDestroy removes the pending
            // callbacks.
            progressHandler.postDelayed(progressTask, 20);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_psychology;
    }

    @Override
    protected void initViews() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvRecommend.setLayoutManager(manager);
        textTitle.setText("测评");
        // Both bars are display-only (disabled, not clickable, not focusable), so touches can't
        // move them off the animated value.
        pb.setTextSize(35);
        pb.setTextColor(Color.WHITE);
        pb.setClickable(false);
        pb.setEnabled(false);
        pb.setFocusable(false);

        seekPressure.setTextSize(35);
        seekPressure.setTextColor(Color.WHITE);
        seekPressure.setClickable(false);
        seekPressure.setEnabled(false);
        seekPressure.setFocusable(false);

    }

    @Override
    protected void initData() {
        loadRecommend();
        // The test images stay unclickable until loadNewAssess succeeds, so a click can't act on
        // the default zero flags.
        ivStarleader.setClickable(false);
        ivLimitedtime.setClickable(false);
        ivOccupation.setClickable(false);
        loadNewAssess();
    }

    /**
     * Fetches scores, test flags, avatar and name, with type "1". On resultstatus 0 it fills the
     * fields and re-enables the three test images; any other status or a failure leaves them
     * unclickable.
     */
    private void loadNewAssess() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        map.put("type", "1");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.newAssessResultPath, map, new Callback2<NewAssess_bean>() {
            @Override
            public void onSuccess(NewAssess_bean assess_bean) {
                if (assess_bean.getResultstatus() == 0) {
                    NewAssess_bean.ResultBean result = assess_bean.getResult();
                    abilityTest = result.getAbilityTest();
                    psychologTest = result.getPsychologTest();
                    careerTest = result.getCareerTest();
                    Glide.with(PsychologyActivity.this).load(result.getHeadImage()).into(ivHead);
                    tvName.setText(result.getName());
                    // A career text of "0" means not yet tested, and isAbnormal "1" asks for a
                    // retest; both give careerFlag 0. Otherwise the server text is shown, and
                    // careerFlag is 1 only when careerTest is non-zero.
                    if (result.getCareerShow().equals("0")) {
                        tv0ccupation.setText("未测评");
                        careerFlag = 0;
                    } else {
                        if (result.getIsAbnormal().equals("1")) {
                            tv0ccupation.setText("请重新测试");
                            careerFlag = 0;
                        } else {
                            if (result.getCareerTest() == 0) {
                                careerFlag = 0;
                            } else {
                                careerFlag = 1;
                            }
                            tv0ccupation.setText(result.getCareerShow());
                        }
                    }
                    // Scores arrive as strings. A non-numeric ability value throws and is
                    // swallowed here, leaving both scores and icons as they were, and the images
                    // below are still re-enabled.
                    try {
                        abilityScore = Integer.parseInt(result.getConvertAbilityShow());
                        pressureScore = Integer.parseInt(result.getConvertPsychologShow());
                        // A zero score keeps its default icon. Any non-zero score swaps in the
                        // score icon and, on the first such load, starts the animation.
                        if (abilityScore == 0) {
                            if (pressureScore == 0) {
                            } else {
                                ivPressure.setImageResource(R.mipmap.ic_pressure_score);
                                if (firstLoad) {
                                    progressHandler.post(progressTask);
                                }
                                firstLoad = false;
                            }
                        } else {
                            ivAbility.setImageResource(R.mipmap.ic_ability_score);
                            if (firstLoad) {
                                progressHandler.post(progressTask);
                            }
                            firstLoad = false;
                            if (pressureScore == 0) {
                            } else {
                                ivPressure.setImageResource(R.mipmap.ic_pressure_score);
                            }
                        }
                    } catch (Exception e) {
                    }
                    // Enabled only after the flags above are stored; this also restores the two
                    // images that a click disabled.
                    ivStarleader.setClickable(true);
                    ivLimitedtime.setClickable(true);
                    ivOccupation.setClickable(true);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Loads scores from a list of entries. Scores are taken by position, and icons are chosen by
     * each entry's type (1 ability, 2 pressure). A null or one-entry list, or a non-numeric score,
     * is handled inside the try. Only two test images are re-enabled here.
     */
    private void loadAssess() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.assessResultPath, map, new Callback2<Assess_bean>() {
            @Override
            public void onSuccess(Assess_bean assess_bean) {
                if (assess_bean.getResultstatus() == 0) {
                    Assess_bean.ResultBean result = assess_bean.getResult();
                    assesses = result.getAssesses();
                    Glide.with(PsychologyActivity.this).load(result.getHeadImage()).into(ivHead);
                    tvName.setText(result.getName());
                    try {
                        // With at least one entry, the animation starts on the first load even
                        // when the parsed score is 0.
                        if (assesses.size() > 0) {
                            String convertResult1 = assesses.get(0).getConvertResult();
                            firstType = assesses.get(0).getType();
                            abilityScore = Integer.parseInt(convertResult1);
                            if (firstType == 1) {
                                ivAbility.setImageResource(R.mipmap.ic_ability_score);
                            } else if (firstType == 2) {
                                ivPressure.setImageResource(R.mipmap.ic_pressure_score);
                            }
                            if (firstLoad) {
                                progressHandler.post(progressTask);
                            }
                            firstLoad = false;
                        }
                        if (assesses.size() > 1) {
                            secondType = assesses.get(1).getType();
                            String convertResult2 = assesses.get(1).getConvertResult();
                            pressureScore = Integer.parseInt(convertResult2);
                            if (secondType == 1) {
                                ivAbility.setImageResource(R.mipmap.ic_ability_score);
                            } else if (secondType == 2) {
                                ivPressure.setImageResource(R.mipmap.ic_pressure_score);
                            }

                        }
                    } catch (Exception e) {

                    }

                    ivStarleader.setClickable(true);
                    ivLimitedtime.setClickable(true);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Handles clicks on the four bound views. For the two score tests, an empty alias opens
     * LoginActivity; otherwise the test's flag picks the answer or result page.
     */
    @OnClick({R.id.image_return, R.id.iv_Occupation, R.id.iv_limitedtime, R.id.iv_starleader})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_starleader:
                if (Myapp.getPushAlias().equals("")) {
                    startActivity(new Intent(PsychologyActivity.this, LoginActivity.class));
                } else {
                    if (abilityTest == 0) {
                        //去答题
                        intent = new Intent(this, IdentityWebActivity.class);
                        intent.putExtra("url", AppConfig.answerAbilityUrl);
                        intent.putExtra("title", "学习能力测评");
                        startActivityForResult(intent, 100);
                    } else {
                        //不去答题
                        intent = new Intent(PsychologyActivity.this, IdentityWebActivity.class);
                        intent.putExtra("url", AppConfig.abilityRseUrl);
                        intent.putExtra("title", "学习能力测评");
                        startActivityForResult(intent, 100);
                    }
                    // Disabled so a second tap can't open another page before the reload in
                    // onActivityResult re-enables them.
                    ivStarleader.setClickable(false);
                    ivLimitedtime.setClickable(false);
                }

                break;
            case R.id.iv_limitedtime:
                if (Myapp.getPushAlias().equals("")) {
                    startActivity(new Intent(PsychologyActivity.this, LoginActivity.class));
                } else {
                    if (psychologTest == 0) {
                        //去答题
                        intent = new Intent(PsychologyActivity.this, IdentityWebActivity.class);
                        intent.putExtra("url", AppConfig.answerPressUrl);
                        intent.putExtra("title", "学习压力测评");
                        startActivityForResult(intent, 100);
                    } else {
                        //不去答题
                        intent = new Intent(PsychologyActivity.this, IdentityWebActivity.class);
                        intent.putExtra("url", AppConfig.pressRseUrl);
                        intent.putExtra("title", "学习压力测评");
                        startActivityForResult(intent, 100);
                    }
                    ivStarleader.setClickable(false);
                    ivLimitedtime.setClickable(false);
                }
                break;
            case R.id.iv_Occupation:
                // careerFlag from loadNewAssess chooses the answer page (0) or the result page.
                if (careerFlag == 0) {
                    intent = new Intent(PsychologyActivity.this, IdentityWebActivity.class);
                    intent.putExtra("url", AppConfig.answerCareerUrl);
                    intent.putExtra("title", "职业倾向测评");
                    startActivityForResult(intent, 100);
                } else {
                    intent = new Intent(PsychologyActivity.this, IdentityWebActivity.class);
                    intent.putExtra("url", AppConfig.careerRseUrl);
                    intent.putExtra("title", "职业倾向测评");
                    startActivityForResult(intent, 100);
                }
                break;
        }
    }

    /**
     * Fills the recommendation list from the server response; a child-view click opens
     * LeaderDetailsActivity with that item's memberId.
     */
    private void loadRecommend() {

        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.consultStartServeListPath, map,
                new Callback2<ConsultServe_bean>() {
                    @Override
                    public void onSuccess(final ConsultServe_bean serve_bean) {
                        final List<ConsultServe_bean.ResultBean> serves = serve_bean.getResult();
                        final TestAdapter adapter = new TestAdapter(R.layout.item_test, serves);
                        rvRecommend.setAdapter(adapter);
                        adapter.setMenuType(1);
                        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                                Intent intent = new Intent(PsychologyActivity.this, LeaderDetailsActivity.class);
                                intent.putExtra("memberId", serves.get(position).getMemberId());
                                // Request code 100 means that returning from the details page also
                                // reloads the scores.
                                startActivityForResult(intent, 100);
                            }
                        });
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }

    /**
     * Drives the same steps from a Timer thread: the first message comes after 1000 ms, then one
     * every 10 ms, and the handler applies them on the activity's thread.
     */
    private void startTimer() {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                progressHandler.sendEmptyMessage(1);
            }
        };
        timer = new Timer();
        timer.schedule(timerTask, 1000, 10);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops progressTask from reposting itself once the activity is destroyed.
        if (progressHandler != null) {
            progressHandler.removeCallbacks(progressTask);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every launch here uses 100, so any return reloads. Resetting progress replays the bars
        // from zero because progressTask is still posting, and if no animation had started yet, a
        // reload with a non-zero score starts it.
        if (requestCode == 100) {
            progress = 0;
            loadNewAssess();
        }
    }
}
