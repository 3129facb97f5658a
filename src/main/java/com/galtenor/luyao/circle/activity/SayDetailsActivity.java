/*
 * Shows one circle post in full, with its header, like and comment counts and a paged list of
 * comments, and lets the user like it, comment, reply, delete and share. onCreate reads the post
 * list from the launching intent, and fillHeader draws the header at once from its first element.
 * fillHeader then starts loadDetail, which redraws the header from the server, and loadComments,
 * which fills CircleSyLeavingAdapter page by page. Each write action posts through HttpClient and
 * then reloads comments from page 0. The fields page, replyMode, replyCommentId, likeCount,
 * commentCount and actionIdle are shared by the click handlers and the network callbacks, so they
 * must stay consistent across those paths.
 */
package com.galtenor.luyao.circle.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.bean.Comment_bean;
import com.galtenor.luyao.circle.adapter.CircleLeavingAdapter;
import com.galtenor.luyao.circle.adapter.CircleSyLeavingAdapter;
import com.galtenor.luyao.circle.bean.HubTalkDetail_bean;
import com.galtenor.luyao.circle.bean.HubTalkList_bean;
import com.galtenor.luyao.consult.bean.Expect_bean;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.utils.ShareHelper;
import com.galtenor.luyao.utils.circleoffriends.NineGridTestLayout;
import com.galtenor.luyao.utils.CommentListHelper;
import com.galtenor.luyao.view.NoScrollListview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SayDetailsActivity extends AppCompatActivity {

    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_dele)
    LinearLayout llDele;
    @BindView(R.id.ll_report)
    LinearLayout llReport;
    @BindView(R.id.rl_cancel)
    RelativeLayout rlCancel;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.layout_edit)
    RelativeLayout layoutEdit;
    @BindView(R.id.lv_say)
    NoScrollListview lv_say;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.rl_pinglun)
    RelativeLayout rlPinglun;
    @BindView(R.id.rl_likenumber)
    RelativeLayout rlLikenumber;
    @BindView(R.id.rl_pinglunnumber)
    RelativeLayout rlPinglunnumber;
    @BindView(R.id.ll_bottomcomment)
    RelativeLayout llBottomcomment;
    @BindView(R.id.layout_nomsg)
    RelativeLayout layoutNodata;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_lik)
    ImageView ivLik;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_likenumber)
    TextView tvLikenumber;
    @BindView(R.id.tv_commentnumber)
    TextView tvCommentnumber;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.friends_circle_item_image_layout)
    NineGridTestLayout fciLL;
    @BindView(R.id.rl_dianzan)
    RelativeLayout rlDianzan;
    @BindView(R.id.rl_send)
    RelativeLayout rlSend;
    @BindView(R.id.rl_write)
    RelativeLayout rlWrite;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv_say)
    RecyclerView rvSay;
    /**
     * Author avatar URL, reset by fillHeader and loadDetail; share() also uses it as the
     * thumbnail, so sharing picks up whichever header render came last.
     */
    private String headImage;
    /**
     * Comes from the first element of the intent list and is sent as hubTalkId or contentId in
     * every request this screen makes.
     */
    private int hubTalkId;//说说的id
    /**
     * Only index 0 of this list is ever read.
     */
    private List<HubTalkList_bean.ResultBean> resultList;
    private HubTalkList_bean.ResultBean hubTalkBean;
    private String hubMem;
    /**
     * Compared with Myapp.getImUserId() to decide whether the delete entry in the action sheet is
     * shown.
     */
    private String memberId;
    private int hubId;
    /**
     * A value of 1 selects the filled like icon and any other value the outline one; the like
     * click itself decides by the icon on screen, not by this field.
     */
    private int isLike;
    /**
     * Local like counter; the server value loaded by loadDetail overwrites it, and toggleLike
     * changes it by one after each successful request.
     */
    private int likeCount;
    /**
     * Local comment counter; sendComment adds one, a successful comment delete subtracts one, and
     * loadDetail replaces it with the server value.
     */
    private int commentCount;
    /**
     * Zero-based comment page. Refresh and every write action reset it to 0, load-more increments
     * it, and a failed later-page request rolls it back.
     */
    private int page = 0;
    /**
     * Target comment for sendReply, set when a row's reply action is chosen in onCommentAction.
     */
    private int replyCommentId;
    /**
     * 10 routes the next send to sendReply and 0 to sendComment; each successful comment list load
     * and each reply response set it back to 0.
     */
    private int replyMode = 0;
    /**
     * Set to 10 when the current user wrote the post, and handed to each new comment adapter
     * through setType.
     */
    private int deleteFlag = 0;
    /**
     * Blocks a second delete request while one is still pending; the confirm button clears it and
     * the postCommentAction callbacks set it back.
     */
    private boolean actionIdle = true;
    /**
     * Created on each delete tap before deleteHubTalk runs, because that method's callbacks report
     * success or failure on this dialog.
     */
    private LoadingDialog loadingDialog;
    public static SayDetailsActivity instance;//本对象
    /**
     * Null until the first comment page arrives; it is rebuilt whenever page 0 loads and appended
     * to for later pages.
     */
    private CircleSyLeavingAdapter commentAdapter=null;
    private CircleLeavingAdapter leavingAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind can find the views.
        setContentView(R.layout.activity_say_details);
        //防止息屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // After this call every bound view field is usable.
        ButterKnife.bind(this);
        Myapp.applyWhiteStatusBar(this);
        instance=this;//得到本对象
        textTitle.setText("详情");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvSay.setLayoutManager(layoutManager);
        // Requires extras holding a non-empty serializable list under "HubTalkList"; missing
        // extras or an empty list throw here or on the next line.
        resultList = (List<HubTalkList_bean.ResultBean>) this.getIntent().getExtras().getSerializable("HubTalkList");
        hubTalkBean = resultList.get(0);
        hubTalkId = resultList.get(0).getHubTalkId();
        // The refresh listeners are installed before fillHeader starts the first detail and
        // comment requests.
        setupListeners();
        fillHeader();
        // On keyboard hide the input bar collapses back to the bottom bar and the typed text is
        // dropped; replyMode is left unchanged, so only loadComments or sendReply clear a pending
        // reply target.
        new CommentListHelper(this).setKeyboardListener(new CommentListHelper.KeyboardListener() {
            @Override
            public void onKeyboardStateChanged(boolean isShowing, int keyboardHeight) {
                if (isShowing) {
                    etComment.setCursorVisible(true);
                } else {
                    etComment.setCursorVisible(false);
                    llBottomcomment.setVisibility(View.VISIBLE);
                    layoutEdit.setVisibility(View.GONE);
                    etComment.setText("");
                    etComment.clearFocus();
                    // Restores the default hint that onCommentAction replaces with the name being
                    // replied to.
                    etComment.setHint("最多评论100个字哦");
                }
            }
        });
    }

    /**
     * Draws the header right away from the intent bean so the screen is not blank while waiting;
     * loadDetail later repeats the same logic with server data, so both places must change
     * together.
     */
    private void fillHeader() {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.pic_edit_head)
                .circleCrop();
        headImage = hubTalkBean.getHeadImage();
        Glide.with(this).load(headImage).apply(options).into(ivHead);
        hubMem = hubTalkBean.getHubMem();
        memberId = hubTalkBean.getMemberId();
        hubId = hubTalkBean.getHubId();
        // memberId must be non-null here, because equals is called on it.
        if (memberId.equals(Myapp.getImUserId())) {
            llDele.setVisibility(View.VISIBLE);
            // deleteFlag is set before the comment adapter is built, since loadComments passes it
            // to setType when the first page arrives.
            deleteFlag = 10;
        } else {
            llDele.setVisibility(View.GONE);
        }
        tvName.setText(hubTalkBean.getName());
        tvTime.setText(hubTalkBean.getUptime());
        // An empty content string hides the text line, which leaves image-only posts without a
        // gap; content must be non-null.
        if (hubTalkBean.getContent().equals("")) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(hubTalkBean.getContent());
        }
        // The section title shows the raw count, for example 150, while the badge below caps it at
        // "99+".
        tvComment.setText("全部评论（" + hubTalkBean.getCommentCount() + "）");
        tvNumber.setText(hubTalkBean.getReadCount() + "阅读");
        isLike = hubTalkBean.getIsLike();
        if (isLike == 1) {
            ivLik.setImageResource(R.mipmap.ic_ask_dian);
        } else {
            ivLik.setImageResource(R.mipmap.ic_ask_dianzan);
        }
        likeCount = hubTalkBean.getLikeCount();
        commentCount = hubTalkBean.getCommentCount();
        // Each badge is hidden when its count is 0 and shown for any positive count.
        if (commentCount > 0) {
            rlPinglunnumber.setVisibility(View.VISIBLE);
        } else {
            rlPinglunnumber.setVisibility(View.GONE);
        }
        if (likeCount > 0) {
            rlLikenumber.setVisibility(View.VISIBLE);
        } else {
            rlLikenumber.setVisibility(View.GONE);
        }
        // For example, 150 likes display as "99+" and 99 likes display as "99".
        if (likeCount > 99) {
            tvLikenumber.setText("99+");
        } else {
            tvLikenumber.setText(likeCount + "");
        }
        if (commentCount > 99) {
            tvCommentnumber.setText("99+");
        } else {
            tvCommentnumber.setText(commentCount + "");
        }
        String picture = hubTalkBean.getPicture();

        // The picture field holds comma-separated URLs; "a.jpg,b.jpg" becomes two entries and
        // "a.jpg," one, because String.split drops trailing empty strings. An empty field leaves
        // the grid untouched.
        if (!picture.equals("")) {
            String[] pictures = picture.split("[,]");
            ArrayList<String> picture1 = new ArrayList<>();
            for (int i = 0; i < pictures.length; i++) {
                picture1.add(pictures[i]);
            }
            fciLL.setUrlList(picture1);
            fciLL.setIsShowAll(false);
        }
        // Both requests run at the same time, and their callbacks can arrive in either order.
        loadDetail();
        loadComments();
    }

    private void setupListeners() {
        etComment.setFocusable(true);
        etComment.setFocusableInTouchMode(true);
        // When this login check matches, the input cannot take focus and the send button is
        // disabled.
        if (Myapp.getPushAlias() == "") {
            etComment.setFocusable(false);
            tvSend.setEnabled(false);
        }
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button turns grey when the trimmed text is empty, so whitespace-only
                // input also shows grey.
                if (TextUtils.isEmpty(etComment.getText().toString().trim())) {
                    tvSend.setTextColor(getResources().getColor(R.color.color999999));
                } else {
                    tvSend.setTextColor(getResources().getColor(R.color.colorYeal));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // 设置下拉刷新
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears the no-more-data state left by an earlier load-more, so paging works
                // again after a pull-down.
                refresh.resetNoMoreData();
                page = 0;
                loadDetail();
                loadComments();
                // The spinner closes after a fixed 1000 ms whether or not the requests have
                // answered.
                refresh.finishRefresh(1000);
            }
        });
        // 设置上拉加载更多
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is incremented before the request; if it fails, the loadComments
                // failure callback moves it back.
                page++;
                loadComments();
                // The footer also closes after a fixed delay, independent of the network response.
                refresh.finishLoadMore(1000);
            }
        });
    }

    /**
     * ButterKnife routes clicks on the listed views here, and the switch picks the action by
     * resource id.
     */
    @OnClick({2131296924, 2131296755, 2131296655, 2131296677, 2131297693, 2131297622, 2131297732, 2131297773,
            2131297011, 2131297068, 2131297081, 2131297598, 2131297658})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                // Hides the keyboard before finishing so it does not stay over the previous
                // screen.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                finish();
                break;
            case R.id.ll_share:
                // Closes the action sheet before the share panel opens.
                rlLayout.setVisibility(View.GONE);
                share();
                break;
            // 删除说说
            case R.id.ll_dele:
                // The dialog is shown before the request starts; deleteHubTalk's callbacks turn it
                // into the success or failure state.
                loadingDialog = new LoadingDialog(this);
                loadingDialog.setLoadingText("正在删除...")//设置显示的文字
                        .setSuccessText("删除成功")
                        .setFailedText("删除失败")
                        .show();
                deleteHubTalk();
                break;
            case R.id.ll_report:
                // Reporting only shows a toast and closes the sheet; no request is sent.
                Toast.makeText(this, "举报成功", Toast.LENGTH_SHORT).show();
                rlLayout.setVisibility(View.GONE);
                break;
            case R.id.rl_cancel:
                rlLayout.setVisibility(View.GONE);
                break;
            case R.id.iv_add:
                // Opens the action sheet that holds share, delete and report.
                rlLayout.setVisibility(View.VISIBLE);
                break;
            // 语音回复
            case R.id.iv_voice:
                InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm2.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                Intent intent=new Intent(this,VoicereplyActivity.class);
                intent.putExtra("hubTalkId",hubTalkId);
                // Request code 99; onActivityResult reloads the post and comments only when the
                // voice screen returns result code 111.
                startActivityForResult(intent,99);
                if (commentAdapter != null){
                    commentAdapter.getDestroy();
                }
                break;
             // 点赞
            case R.id.rl_dianzan:
                 //判断是否登录
                if (Myapp.getPushAlias().equals("")) {
                    Intent loginIntent=new Intent(this,LoginActivity.class);
                    startActivityForResult(loginIntent,100);
                  return;
                }
                // Stays unclickable until the toggleLike callback re-enables it, so a double tap
                // cannot send two like requests.
                rlDianzan.setClickable(false);
                try {
                    //根据当前图标切换说说点赞状态
                        boolean isNullDrawable=ivLik.getDrawable().getCurrent().
                                getConstantState().equals(getResources().getDrawable(R.mipmap.ic_ask_dianzan).getConstantState());
                        if (isNullDrawable){
                            toggleLike(AppConfig.likesPutPath);
                        } else {
                            toggleLike(AppConfig.likesCancelPath);
                        }
                    } catch (Exception e) {
                }
                break;
            case R.id.rl_layout:
                rlLayout.setVisibility(View.GONE);
                break;
            // 发送评论
            case R.id.rl_send:
                // Empty input returns at once, and the send view stays clickable.
                if (etComment.getText().toString().equals("")){
                    return;
                }
                // Disabled until the sendComment or sendReply callback re-enables it, which
                // prevents duplicate posts.
                rlSend.setClickable(false);
                // replyMode 10 means a row's reply action has set replyCommentId, so the text goes
                // out as a reply.
                if (replyMode == 10){
                    sendReply();
                }else {
                    sendComment();
                }
                break;
            // 评论输入框
            case R.id.rl_write:
                //判断用户是否登录，若未登录跳到登录页
                if (Myapp.getPushAlias() == "") {
                    ApiClient.openLoginScreen((Context) this);
                } else {
                    // The voice button is shown for top-level comments; onCommentAction hides it
                    // when replying to a comment.
                    ivVoice.setVisibility(View.VISIBLE);
                    llBottomcomment.setVisibility(View.GONE);
                    layoutEdit.setVisibility(View.VISIBLE);
                    InputMethodManager imm5 = (InputMethodManager) etComment.getContext().getSystemService(Context
                            .INPUT_METHOD_SERVICE);
                    // Forces the soft keyboard open so the user can type as soon as the editor
                    // expands.
                    imm5.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
                    etComment.setFocusable(true);
                    etComment.setFocusableInTouchMode(true);
                    etComment.requestFocus();
                }
                break;
        }
    }

    private void loadDetail() {
        // The token is sent so the server can report this user's like state in isLike.
        HashMap<String, String> fillMap = new HashMap<>();
        fillMap.put("hubTalkId", hubTalkId+ "");
        fillMap.put("token",Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.hubTalkDetailPath, fillMap,
                new Callback2<HubTalkDetail_bean>() {
                    @Override
                    public void onSuccess(HubTalkDetail_bean bean) {

                        // Status 0 redraws every header view from the response, which overwrites
                        // likeCount, commentCount and deleteFlag with server values.
                        if (bean.getResultstatus() == 0) {
                            HubTalkDetail_bean.ResultBean.HubTalkBean listBean = bean.getResult().getHubTalk();
                            headImage=listBean.getHeadImage();
                            RequestOptions options = new RequestOptions()
                                    .placeholder(R.mipmap.pic_edit_head)
                                    .circleCrop();
                            Glide.with(SayDetailsActivity.this).load(headImage).apply(options).into(ivHead);
                            hubMem = listBean.getHubMem();
                            memberId = listBean.getMemberId();
                            hubId = listBean.getHubId();
                            if (memberId.equals(Myapp.getImUserId())) {
                                llDele.setVisibility(View.VISIBLE);
                                deleteFlag = 10;
                            } else {
                                llDele.setVisibility(View.GONE);
                            }
                            tvName.setText(listBean.getName());
                            tvTime.setText(listBean.getUptime());
                            if (listBean.getContent().equals("")) {
                                tvTitle.setVisibility(View.GONE);
                            } else {
                                tvTitle.setVisibility(View.VISIBLE);
                                tvTitle.setText(listBean.getContent());
                            }
                            tvComment.setText("全部评论（" + listBean.getCommentCount() + "）");
                            tvNumber.setText(listBean.getReadCount() + "阅读");
                            isLike = listBean.getIsLike();
                            if (isLike == 1) {
                                ivLik.setImageResource(R.mipmap.ic_ask_dian);
                            } else {
                                ivLik.setImageResource(R.mipmap.ic_ask_dianzan);
                            }
                            likeCount = listBean.getLikeCount();
                            commentCount = listBean.getCommentCount();
                            if (commentCount > 0) {
                                rlPinglunnumber.setVisibility(View.VISIBLE);
                            } else {
                                rlPinglunnumber.setVisibility(View.GONE);
                            }
                            if (likeCount > 0) {
                                rlLikenumber.setVisibility(View.VISIBLE);
                            } else {
                                rlLikenumber.setVisibility(View.GONE);
                            }
                            if (likeCount > 99) {
                                tvLikenumber.setText("99+");
                            } else {
                                tvLikenumber.setText(likeCount + "");
                            }
                            if (commentCount > 99) {
                                tvCommentnumber.setText("99+");
                            } else {
                                tvCommentnumber.setText(commentCount + "");
                            }
                            String picture = listBean.getPicture();
                            if (!picture.equals("")) {
                                String[] pictures = picture.split("[,]");
                                ArrayList<String> picture1 = new ArrayList<>();
                                for (int i = 0; i < pictures.length; i++) {
                                    picture1.add(pictures[i]);
                                }
                                fciLL.setUrlList(picture1);
                                fciLL.setIsShowAll(false);
                            }
                        } else {
                            // Any non-zero status is treated as the post having been deleted: a
                            // toast is shown and the screen closes after 1000 ms.
                            Toast.makeText(SayDetailsActivity.this, "此说说已删除", Toast.LENGTH_SHORT).show();
                            // The timer runs finishTask on its own thread one second later;
                            // onDestroy cancels the timer so the task cannot run after teardown.
                            if (!isDestroyed()) timer.schedule(finishTask, 1000);
                        }
                    }

                    // Network failures are ignored, so the header keeps whatever was drawn from
                    // the intent.
                    @Override
                    public void onFailure(String msg) {
                    }
                });
    }

    private void deleteHubTalk() {
        // Sends the token together with the post id of this screen.
        HashMap<String, String> fillMap = new HashMap<>();
        fillMap.put("token", Myapp.getPushAlias());
        fillMap.put("hubTalkId", hubTalkId + "");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.deleteHubTalkPath, fillMap,
                new Callback2<Expect_bean>() {
                    @Override
                    public void onSuccess(Expect_bean bean) {
                        if (bean.getResultstatus() == 0) {
                            // On success the dialog plays its success state, and only when it
                            // finishes does the screen close with result code 99 for the launching
                            // activity.
                            loadingDialog.loadSuccess();
                            // 删除说说成功，返回上一级列表
                            loadingDialog.setOnFinishListener(new LoadingDialog.OnFinshListener() {
                                @Override
                                public void onFinish() {
                                    setResult(99);
                                    finish();
                                }
                            });
                        } else {
                            // A server error and a network failure end the same way: the dialog
                            // shows failure and the screen stays open.
                            loadingDialog.loadFailed();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        loadingDialog.loadFailed();
                    }
                });
    }

    /**
     * One timer per activity, cancelled in onDestroy; finishTask is scheduled only from
     * loadDetail.
     */
    private Timer timer = new Timer();
    private TimerTask finishTask = new TimerTask() {
        public void run() {
            finish();
        }
    };

    private void share() {
        // The title joins the author name shown in the header with Myapp.getStreamUrl().
        String title = tvName.getText().toString() + "在" + Myapp.getStreamUrl() +
                "发了一条说说，快来围观！";
        // For example, hubTalkId 42 produces ssDetailUrl followed by "?hubTalkId=42".
        String targetUrl = AppConfig.ssDetailUrl + "?hubTalkId=" + hubTalkId;
        String thumbUrl = headImage;
        ShareHelper shareHelper = new ShareHelper();
        // Permissions are requested before the share panel is opened.
        shareHelper.requestPermissions(this);
        shareHelper.share(this, title, targetUrl, thumbUrl, "问学长|初中/高中·陪伴学习平台，名校学长带你少走弯路！", "", "");
    }

    private void sendComment() {
        HashMap<String, String> fillMap = new HashMap<>();
        fillMap.put("commentText", etComment.getText().toString());
        // The same type value "8" is also sent by loadComments and toggleLike for this content.
        fillMap.put("type", "8");
        fillMap.put("contentId", hubTalkId + "");
        fillMap.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.hubCommentPutPath, fillMap,
                new Callback2<Expect_bean>() {
                    @Override
                    public void onSuccess(Expect_bean bean) {
                        // The input is cleared and the button re-enabled for any server answer,
                        // successful or not.
                        etComment.setText("");
                        etComment.clearFocus();
                        rlSend.setClickable(true);
                        if (bean.getResultstatus() == 0) {
                            Toast.makeText(SayDetailsActivity.this, "评论成功啦", Toast.LENGTH_SHORT).show();
                            // The count is raised locally instead of reloading the detail; going
                            // from 99 to 100, the badge shows "99+" while the section title shows
                            // 100.
                            commentCount = commentCount + 1;
                            tvCommentnumber.setText(commentCount+"");
                            tvComment.setText("全部评论（"+commentCount+"）");
                            //更新评论数据
                            if (commentCount > 0) {
                                rlPinglunnumber.setVisibility(View.VISIBLE);
                                if (commentCount > 99) {
                                    tvCommentnumber.setText("99+");
                                } else {
                                    tvCommentnumber.setText(commentCount + "");
                                }
                            } else {
                                rlPinglunnumber.setVisibility(View.GONE);
                            }
                            InputMethodManager imm7 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm7.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                            llBottomcomment.setVisibility(View.VISIBLE);
                            layoutEdit.setVisibility(View.GONE);
                            // Going back to page 0 makes loadComments build a fresh adapter, so
                            // the new comment appears in a complete first page.
                            page = 0;
                            if (commentAdapter != null){
                                commentAdapter.getDestroy();
                            }
                            loadComments();
                        }
                        rlSend.setClickable(true);
                    }
                    @Override
                    public void onFailure(String msg) {
                        rlSend.setClickable(true);
                        Toast.makeText(SayDetailsActivity.this, "评论失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 加载评论列表
     */
    private void loadComments() {
        // The request uses the current page, and requestPage keeps the page that was asked for so
        // the failure path can undo the right increment.
        HashMap<String, String> fillMap = new HashMap<>();
        fillMap.put("page", page+"");
        fillMap.put("type", "8");
        fillMap.put("contentId", hubTalkId + "");
        final int requestPage = page;
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.hubCommentListPath, fillMap,
                new Callback2<Comment_bean>() {
                    @Override
                    public void onSuccess(Comment_bean bean) {
                    // Any successful load drops a pending reply target, so after a reload the next
                    // send is a top-level comment.
                    replyMode = 0;
                    List<Comment_bean.ResultBean> commentList=bean.getResult();
                        // An empty later page marks no more data and returns without touching the
                        // adapter; an empty first page shows the empty view and still builds an
                        // adapter, which clears the old rows.
                        if (commentList.size() == 0) {
                            if (page > 0) {
                                refresh.finishLoadMoreWithNoMoreData();
                                return;
                            } else {
                                layoutNodata.setVisibility(View.VISIBLE);
                            }
                        }else {
                            layoutNodata.setVisibility(View.GONE);
                        }
                        // Later pages are appended to the existing adapter; page 0, or no adapter
                        // yet, builds a new one that carries deleteFlag.
                        if (commentAdapter != null && page != 0){
                            commentAdapter.addItemList(commentList);
                            commentAdapter.notifyDataSetChanged();
                        }else {
                            commentAdapter = new CircleSyLeavingAdapter(commentList,SayDetailsActivity.this,true);
                            commentAdapter.setType(deleteFlag);
                            lv_say.setAdapter(commentAdapter);
                        }
                    }
                    @Override
                    public void onFailure(String msg) {
                        // Rolls back only when no refresh has reset the page in the meantime; for
                        // example, a failed page 2 returns to 1, but a page already set to 0 is
                        // left alone.
                        if (requestPage > 0 && page == requestPage) {
                            page--;
                        }
                    }
                });
    }
    /**
     * Handles comment row actions: 0 replies, 1 deletes a comment and 2 deletes a reply. position
     * indexes commentAdapter, so the adapter must already exist.
     */
    public void onCommentAction(int itemFlag, int position) {
        switch (itemFlag) {
            case 0: // 回复评论
                ivVoice.setVisibility(View.GONE);
                // A user who is not logged in goes to login with request code 100 instead of
                // opening the editor.
                if (Myapp.getPushAlias().equals("")) {
                    Intent loginIntent = new Intent(this, LoginActivity.class);
                    startActivityForResult(loginIntent, 100);
                } else {
                    llBottomcomment.setVisibility(View.GONE);
                    layoutEdit.setVisibility(View.VISIBLE);
                    InputMethodManager imm6 = (InputMethodManager) etComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm6.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
                    etComment.setFocusable(true);
                    etComment.setFocusableInTouchMode(true);
                    etComment.requestFocus();
                    // The next send becomes a reply to this row's comment, and the hint shows
                    // whose comment it answers.
                    replyMode = 10;
                    etComment.setHint("回复 " + commentAdapter.getItem(position).getName() + "：");
                    replyCommentId = commentAdapter.getItem(position).getCommentId();
                }
                break;
            case 1: // 删除评论
                new AlertDialog.Builder(SayDetailsActivity.this)
                        .setTitle("提示")
                        .setMessage("确定删除此评论")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface arg0, int arg1) {
                                        // Only a confirm pressed while idle sends a request; the
                                        // flag is cleared either way and set back by the
                                        // postCommentAction callbacks.
                                        if (actionIdle) {
                                            postCommentAction(0, commentAdapter.getItem(position).getCommentId(),
                                                    AppConfig.hubCommentDeletePath);
                                        }
                                        actionIdle = false;
                                    }
                                }).create().show();
                break;
            case 2: // 删除回复
                new AlertDialog.Builder(SayDetailsActivity.this)
                        .setTitle("提示")
                        .setMessage("确定删除此回复")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface arg0, int arg1) {
                                        if (actionIdle) {
                                            // The id is taken from the first entry of that
                                            // comment's reply list.
                                            postCommentAction(1, commentAdapter.getItem(position).
                                                            getComreplyList().get(0).getComreplyId(),
                                                    AppConfig.commentDelReplyAltPath);
                                        }
                                        actionIdle = false;
                                    }
                                }).create().show();
                break;
        }
    }

    private void postCommentAction(int type, int id, final String path) {
        HashMap<String, String> fillMap = new HashMap<>();
        // Type 0 sends the id as commentId and any other type sends it as comreplyId; path chooses
        // the endpoint.
        if (type == 0) {
            fillMap.put("commentId", id + "");
        } else {
            fillMap.put("comreplyId", id + "");
        }
        fillMap.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, path, fillMap,
                new Callback2<Expect_bean>() {
                    @Override
                    public void onSuccess(Expect_bean bean) {
                        actionIdle = true;
                        // Only a successful comment delete lowers the count, for example 100 to 99
                        // showing "99"; reply deletes leave the count unchanged.
                        if (bean.getResultstatus() == 0 && path.equals(AppConfig.hubCommentDeletePath)){
                            commentCount = commentCount - 1;
                            int mm = commentCount;
                            tvCommentnumber.setText(mm > 99 ? "99+" : mm+"");
                            tvComment.setText("全部评论（"+mm+"）");
                        }
                        // The list is reloaded from page 0 whatever the status, so it reflects the
                        // server state after the request.
                        page = 0;
                        if (commentAdapter != null){
                            commentAdapter.getDestroy();
                        }
                        loadComments();
                    }
                    @Override
                    public void onFailure(String msg) {
                        actionIdle = true;
                    }
                });
    }
    /**发送评论回复*/
    private void sendReply() {
        // Sends the target comment id and the text under the key "replayCont". Every answer resets
        // the editor, replyMode and page and reloads the list, but only status 0 shows the success
        // toast.
        HashMap<String, String> fillMap = new HashMap<>();
        fillMap.put("commentId", replyCommentId + "");
        fillMap.put("token", Myapp.getPushAlias());
        fillMap.put("replayCont", etComment.getText().toString());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.commentReplyAltPath, fillMap,
                new Callback2<Expect_bean>() {
                    @Override
                    public void onSuccess(Expect_bean bean) {
                        etComment.setText("");
                        etComment.clearFocus();
                        rlSend.setClickable(true);
                        InputMethodManager imm8 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm8.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        llBottomcomment.setVisibility(View.VISIBLE);
                        layoutEdit.setVisibility(View.GONE);
                        page = 0;
                        replyMode = 0;
                        if (bean.getResultstatus() == 0) {
                            Toast.makeText(SayDetailsActivity.this, "回复成功啦", Toast.LENGTH_SHORT).show();
                        }
                        if (commentAdapter != null){
                            commentAdapter.getDestroy();
                        }
                        loadComments();
                    }
                    @Override
                    public void onFailure(String msg) {
                        // On network failure the reply target and the typed text are kept, so the
                        // user can press send again.
                        rlSend.setClickable(true);
                        Toast.makeText(SayDetailsActivity.this, "回复失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }
    private void toggleLike(final String path) {
        // path selects like or cancel; the body is the same for both.
        HashMap<String, String> fillMap = new HashMap<>();
        fillMap.put("token", Myapp.getPushAlias());
        fillMap.put("contentId", hubTalkId + "");
        fillMap.put("type", "8");
        HttpClient.getInstance().postJson(AppConfig.baseHost, path, fillMap,
                new Callback2<Expect_bean>() {
                    @Override
                    public void onSuccess(Expect_bean bean) {
                        rlDianzan.setClickable(true);
                        // Only status 0 changes the icon and count; for example, cancelling at
                        // likeCount 1 gives 0 and hides the badge.
                        if (bean.getResultstatus() == 0) {
                            if (path.equals(AppConfig.likesPutPath)) {
                                ivLik.setImageResource(R.mipmap.ic_ask_dian);
                                likeCount = likeCount + 1;
                                if (likeCount > 99) {
                                    tvLikenumber.setText("99+");
                                } else {
                                    tvLikenumber.setText(likeCount + "");
                                }
                                if (likeCount > 0) {
                                    rlLikenumber.setVisibility(View.VISIBLE);
                                } else {
                                    rlLikenumber.setVisibility(View.GONE);
                                }
                            } else {
                                likeCount = likeCount - 1;
                                ivLik.setImageResource(R.mipmap.ic_ask_dianzan);
                                if (likeCount > 99) {
                                    tvLikenumber.setText("99+");
                                } else {
                                    tvLikenumber.setText(likeCount + "");
                                }
                                if (likeCount > 0) {
                                    rlLikenumber.setVisibility(View.VISIBLE);
                                } else {
                                    rlLikenumber.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                    @Override
                    public void onFailure(String msg) {
                        // On failure only the button is re-enabled; the icon and count stay as
                        // they were.
                        rlDianzan.setClickable(true);
                    }
                });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 (login) reloads for any result code, because a new token can change
        // isLike and whether the delete entry is shown.
        if (requestCode==100){
            page = 0;
            refresh.resetNoMoreData();
            loadDetail();
            loadComments();
        }
        // Request code 99 from the voice reply screen reloads only when the result code is 111.
        if (requestCode==99&&resultCode==111){
            page = 0;
            refresh.resetNoMoreData();
            loadDetail();
            loadComments();
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled so a pending finishTask cannot finish an activity that is already
        // destroyed.
        super.onDestroy();
        if (commentAdapter != null){
            commentAdapter.getDestroy();
        }
        timer.cancel();
        // The static reference is cleared only if it still points to this activity, so a newer
        // instance created in the meantime keeps its reference.
        if (instance == this) {
            instance = null;
        }
    }
}
