/*
 * Runs a request-and-reply cycle through ApiClient's shared callback: most requests are preceded
 * by setCallback(this), and replies arrive in onSuccessWithKey, onSuccess2, onWarning,
 * onLoginInvalid or onFinish, where they are routed by key. initData asks for the detail and the
 * comment list. The detail reply fills the header and ask card, then starts the requests that need
 * the speaker id or the video id: play authorisation, member asks and member info. The
 * authorisation reply starts the player with the video id saved in pendingVideoId. Sending a
 * comment disables the send button until a reply callback re-enables it, and a successful post
 * reloads the comments.
 */
package com.galtenor.luyao.speech.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.aliyun.vodplayer.media.AliyunVidSts;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.galtenor.luyao.R;
import com.galtenor.luyao.adapter.Comment_adapter;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.activity.QuizActivity;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.ask.bean.Ask_Like;
import com.galtenor.luyao.bean.Comment_bean;
import com.galtenor.luyao.bean.MemFollow_bean;
import com.galtenor.luyao.bean.PlayAuth_bean;
import com.galtenor.luyao.constant.Constant;
import com.galtenor.luyao.lesson.activity.LessonDetailActivity;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.utils.JsonFields;
import com.galtenor.luyao.view.NoScrollListview;
import com.galtenor.luyao.view.RoundImageView;

import java.util.List;

/**
 * Detail of one speech or short video: "type" is Constant.TYPE_SPEECH or TYPE_VIDEO and
 * "videoClipId" the speech or clip id. It plays the video and shows its text, the speaker (follow,
 * ask a question, profile), two recommended lessons and the comments with a comment box. All
 * replies come back through ApiClient under their request path.
 */
public class SpeechDetailActivity extends BaseActivity implements ResultListener {

    /**
     * None of these widgets is assigned in this class, yet initView and initListener use them at
     * once, so they must already be bound by the time initView runs.
     */
    TextView tvTitle;
    TextView tvSummary;
    TextView tvPlayamount;
    ImageView ivFav;
    ImageView ivLessonvip;
    ImageView ivLessontwovip;
    RelativeLayout rlTitle;
    LinearLayout mViewUserBarId;
    RoundImageView ivHead;
    TextView tvName;
    TextView tvSchoolname;
    ImageView btnFollow;
    Button btnAsk;
    RelativeLayout mViewUserId;
    LinearLayout mViewMaybeId;
    LinearLayout llLike;
    LinearLayout mViewMessageId;
    LinearLayout layoutNomsg;
    LinearLayout llAsk;
    NoScrollListview lvComment;
    NestedScrollView SSSS;
    EditText etComment;
    TextView tvSend;
    RelativeLayout layoutEdit;
    TextView tvAsktitleask;
    TextView tvAskcontext;
    TextView tvAsktime;
    RelativeLayout rlAskaudio;
    RoundImageView ivAskhead;
    TextView tvAskinformation;
    TextView tvAsknumber;
    RoundImageView ivImageone;
    TextView tvContextone;
    TextView tvSchoolone;
    TextView tvCollegeone;
    TextView tvPresentone;
    TextView tvOriginalone;
    RelativeLayout rlLessonone;
    RoundImageView ivImagetwo;
    TextView tvContexttwo;
    TextView tvSchooltwo;
    TextView tvCollegetwo;
    TextView tvPresenttwo;
    TextView tvOriginaltwo;
    RelativeLayout rlLessontwo;

    /**
     * May be null when the layout has no player view; every use checks it, and releaseResources
     * clears it after destroying the player.
     */
    private AliyunVodPlayerView player;
    private ImageView ivBack;
    /** Constant.TYPE_SPEECH or TYPE_VIDEO; also the content type of comments and favourites. */
    private int type;
    /**
     * Taken from the "videoClipId" extra, 0 when absent, and sent with the detail, comment,
     * favourite and video requests.
     */
    private int contentId;
    /**
     * Empty until a detail reply supplies the speaker; while empty, taps on follow, ask and
     * profile do nothing.
     */
    private String memberId = "";
    private String memberName = "";
    /**
     * Read from the detail's isFavorite and afterwards changed only when the server confirms a put
     * or cancel in onSuccess2.
     */
    private boolean favorite;
    /**
     * Set by showFollow, both right after a follow or unfollow tap and when member info arrives,
     * so it holds whichever of these came last.
     */
    private boolean followed;
    /**
     * Becomes true in startPlayer and from then on stops showDetail from requesting a second play
     * authorisation on a reload.
     */
    private boolean playerStarted;
    /** The video id whose play authorisation was asked for. */
    private String pendingVideoId;
    /**
     * Zero until the recommendation reply sets them; openLesson ignores zero, so taps before that
     * reply are dropped.
     */
    private int lessonOneId;
    private int lessonTwoId;
    private Comment_adapter commentAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_speech_detail;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Defaults to speech when the extra is missing; further on, only TYPE_VIDEO selects the
        // clip endpoint and the "image" cover field.
        type = intent.getIntExtra("type", Constant.TYPE_SPEECH);
        contentId = intent.getIntExtra("videoClipId", 0);
        player = (AliyunVodPlayerView) findViewById(R.id.player);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        // Until the recommendations and the speaker arrive these blocks stay hidden.
        mViewMaybeId.setVisibility(View.GONE);
        llAsk.setVisibility(View.GONE);
        rlAskaudio.setVisibility(View.GONE);
        // The player view is optional in the layout, so its settings are applied only when it is
        // found.
        if (player != null) {
            player.setKeepScreenOn(true);
            player.setTheme(AliyunVodPlayerView.Theme.Orange);
            player.setCirclePlay(false);
        }
    }

    @Override
    protected void initData() {
        loadDetail();
        loadComments();
    }

    @Override
    protected void initListener() {
        if (ivBack != null) {
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        // The icon and the followed flag switch before the reply arrives; onSuccess2 only shows a
        // toast for follow results.
        btnFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Following needs both a signed-in member and a loaded speaker id.
                if (!signedIn() || memberId.isEmpty()) {
                    return;
                }
                if (!followed) {
                    ApiClient.setCallback(SpeechDetailActivity.this);
                    ApiClient.followMember(memberId, Myapp.getPushAlias());
                    showFollow(true);
                } else {
                    // Unfollowing asks for confirmation first, while following happens on a single
                    // tap; choosing cancel changes nothing.
                    new AlertDialog.Builder(SpeechDetailActivity.this)
                            .setMessage("确定不再关注TA吗？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ApiClient.setCallback(SpeechDetailActivity.this);
                                    ApiClient.unfollowMember(memberId, Myapp.getPushAlias());
                                    showFollow(false);
                                }
                            })
                            .setNegativeButton("取消", null)
                            .create().show();
                }
            }
        });
        // Unlike follow, the icon does not change on tap; it waits for onSuccess2 to confirm the
        // put or cancel.
        ivFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!signedIn()) {
                    return;
                }
                ApiClient.setCallback(SpeechDetailActivity.this);
                if (favorite) {
                    ApiClient.cancelFavorite(contentId, type, Myapp.getPushAlias());
                } else {
                    ApiClient.putFavorite(contentId, type, Myapp.getPushAlias());
                }
            }
        });
        // Shared by the ask button and the ask card, so both need sign-in and a speaker id before
        // the question screen opens.
        View.OnClickListener askListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!signedIn() || memberId.isEmpty()) {
                    return;
                }
                Intent intent = new Intent(SpeechDetailActivity.this, QuizActivity.class);
                intent.putExtra("memberId", memberId);
                intent.putExtra("str", "");
                startActivity(intent);
            }
        };
        btnAsk.setOnClickListener(askListener);
        llAsk.setOnClickListener(askListener);
        // Shared by the avatar and the speaker row; it opens the profile only once the detail has
        // supplied a member id.
        View.OnClickListener profileListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!memberId.isEmpty()) {
                    ApiClient.openProfile(memberName, memberId, SpeechDetailActivity.this);
                }
            }
        };
        ivHead.setOnClickListener(profileListener);
        mViewUserId.setOnClickListener(profileListener);
        rlLessonone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLesson(lessonOneId);
            }
        });
        rlLessontwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLesson(lessonTwoId);
            }
        });
        // When signed out, tapping the box opens the login screen; the returned flag is not used
        // here.
        etComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signedIn();
            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!signedIn()) {
                    return;
                }
                // Trimmed first, so text made only of spaces counts as empty and is not sent.
                String text = etComment.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                // The length is checked after trimming: 100 characters pass, while 101 are refused
                // with a toast and the button stays enabled.
                if (text.length() > 100) {
                    Toast.makeText(SpeechDetailActivity.this, "字数大于100字,请重新输入", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Off until the reply, so one tap sends one comment.
                tvSend.setClickable(false);
                ApiClient.setCallback(SpeechDetailActivity.this);
                ApiClient.submitComment(contentId, text, type, Myapp.getPushAlias());
            }
        });
    }

    /**
     * A member counts as signed in when the push alias is non-empty; otherwise the login screen
     * opens and false tells the caller to stop.
     */
    private boolean signedIn() {
        if (Myapp.getPushAlias().equals("")) {
            ApiClient.openLoginScreen(this);
            return false;
        }
        return true;
    }

    private void openLesson(int lessonId) {
        // Zero means the slot has no lesson yet, so the tap is ignored; otherwise the lesson
        // detail opens with type 0.
        if (lessonId == 0) {
            return;
        }
        Intent intent = new Intent(this, LessonDetailActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("lessonId", lessonId);
        startActivity(intent);
    }

    private void loadDetail() {
        ApiClient.setCallback(this);
        // Uses the clip endpoint for TYPE_VIDEO and the speech endpoint for any other type; both
        // replies end in showDetail.
        if (type == Constant.TYPE_VIDEO) {
            ApiClient.loadVideoClip(contentId, Myapp.getPushAlias());
        } else {
            ApiClient.loadSpeech(contentId, Myapp.getPushAlias());
        }
    }

    private void loadComments() {
        ApiClient.setCallback(this);
        // Always asks for page "0", so each call reloads the first page instead of appending.
        ApiClient.loadContentPage(contentId, "0", type);
    }

    @Override
    public void onSuccessWithKey(String key, String json) {
        // Replies that arrive while the screen is closing are dropped before any view is touched.
        if (isFinishing()) {
            return;
        }
        Gson gson = new Gson();
        // Keys are compared with ==, so each branch depends on ApiClient passing back the same
        // AppConfig string object that was used for the request.
        if (key == AppConfig.speechDetailPath || key == AppConfig.videoDetailPath) {
            showDetail(json);
        } else if (key == AppConfig.videoPlayAuthPath) {
            // This reply only supplies the authorisation; which video plays comes from
            // pendingVideoId, set in showDetail.
            PlayAuth_bean auth = gson.fromJson(json, PlayAuth_bean.class);
            startPlayer(auth.getPlayAuth());
        } else if (key == AppConfig.memberFlowInfoPath) {
            MemFollow_bean follow = gson.fromJson(json, MemFollow_bean.class);
            // isFollow 1 means followed and any other value means not followed; a reply without
            // member info leaves the icon as it is.
            if (follow.getResult() != null && follow.getResult().getMemberInfo() != null) {
                showFollow(follow.getResult().getMemberInfo().getIsFollow() == 1);
            }
        } else if (key == AppConfig.memberRecommendPath) {
            // A null result is passed on, and showLessons then hides the recommendation block.
            showLessons(gson.fromJson(json, Ask_Like.class).getResult());
        } else if (key == AppConfig.commentListPath) {
            List<Comment_bean.ResultBean> comments = gson.fromJson(json, Comment_bean.class).getResult();
            // A null or empty list shows the no-comments view; a non-empty list shows the list
            // view.
            if (comments == null || comments.isEmpty()) {
                layoutNomsg.setVisibility(View.VISIBLE);
                lvComment.setVisibility(View.GONE);
            } else {
                layoutNomsg.setVisibility(View.GONE);
                lvComment.setVisibility(View.VISIBLE);
            }
            // A new adapter replaces the old one on every reply, so a reload after posting shows
            // the fresh first page; a null result keeps the previous adapter.
            if (comments != null) {
                commentAdapter = new Comment_adapter(comments, this);
                commentAdapter.setVisable(true);
                lvComment.setAdapter(commentAdapter);
            }
        }
    }

    /**
     * The detail's result may be a one-element list or an object; both are read the same way.
     */
    private void showDetail(String json) {
        JsonObject root = new JsonParser().parse(json).getAsJsonObject();
        JsonElement resultElement = root.get("result");
        JsonObject result;
        // {"result":[{...}]} uses the first element and {"result":{...}} uses the object itself,
        // while {"result":[]} or a missing result returns without changing the screen.
        if (resultElement != null && resultElement.isJsonArray() && resultElement.getAsJsonArray().size() > 0) {
            result = resultElement.getAsJsonArray().get(0).getAsJsonObject();
        } else if (resultElement != null && resultElement.isJsonObject()) {
            result = resultElement.getAsJsonObject();
        } else {
            return;
        }
        tvTitle.setText(JsonFields.text(result, "title"));
        tvSummary.setText(JsonFields.text(result, "summary"));
        // The play count is shown as the number followed by 次播放.
        tvPlayamount.setText(JsonFields.number(result, "playAmount") + "次播放");
        // Only the value 1 marks the content as a favourite; 0 or any other number does not.
        favorite = JsonFields.number(result, "isFavorite") == 1;
        showFavorite();
        memberId = JsonFields.text(result, "memberId");
        memberName = JsonFields.text(result, "name");
        tvName.setText(memberName);
        // Trimming removes the joining space when one of the two parts is empty, so only the other
        // part shows.
        tvSchoolname.setText((JsonFields.text(result, "schoolName") + " " + JsonFields.text(result, "college")).trim());
        Glide.with(this).load(JsonFields.text(result, "headImage"))
                .apply(new RequestOptions().placeholder(R.mipmap.pic_edit_head))
                .into(ivHead);
        // Must come after memberName is assigned above, because the card's title is built from
        // memberName.
        showAskCard(result);

        // Video clips take their cover from "image", speeches from "speechPhoto".
        String cover = JsonFields.text(result, type == Constant.TYPE_VIDEO ? "image" : "speechPhoto");
        // The "videoUrl" field is used as the player's video id, both for the authorisation
        // request and later in startPlayer.
        String videoId = JsonFields.text(result, "videoUrl");
        // The play authorisation is asked for once; a reload after login keeps the video going.
        if (!playerStarted && player != null && !videoId.isEmpty()) {
            player.setCoverUri(cover);
            ApiClient.setCallback(this);
            ApiClient.loadContentVideo(contentId, videoId, type);
            // Remembered so that startPlayer knows which video the returned authorisation is for.
            pendingVideoId = videoId;
        }
        // Viewing a speech is recorded in the member's history.
        if (type == Constant.TYPE_SPEECH && !Myapp.getPushAlias().equals("")) {
            ApiClient.likeContent(contentId, Myapp.getPushAlias());
        }
        // These requests need the speaker id, so they start here instead of in initData and run
        // again on every detail reload.
        if (!memberId.isEmpty()) {
            ApiClient.setCallback(this);
            ApiClient.loadMemberAsks(memberId, Myapp.getPushAlias());
            ApiClient.loadMemberInfo(memberId);
        }
    }

    private void startPlayer(String playAuth) {
        // Without a player or a recorded video id there is nothing to start.
        if (player == null || pendingVideoId == null) {
            return;
        }
        // Set before playback begins, so any later detail reply skips the authorisation request.
        playerStarted = true;
        AliyunVidSts vidSts = new AliyunVidSts();
        vidSts.setVid(pendingVideoId);
        vidSts.setAcId(AppConfig.ossAccessKeyId);
        vidSts.setAkSceret(AppConfig.ossAccessKeySecret);
        // The play authorisation returned by the server is passed as the STS security token, next
        // to the key pair taken from AppConfig.
        vidSts.setSecurityToken(playAuth);
        player.setVidSts(vidSts);
        player.setAutoPlay(true);
        player.start();
    }

    /**
     * The "ask the speaker" card: who, what they are good at and how many have asked them.
     */
    private void showAskCard(JsonObject result) {
        // The card is shown as soon as any detail is parsed, and its head image repeats the
        // speaker's avatar.
        llAsk.setVisibility(View.VISIBLE);
        Glide.with(this).load(JsonFields.text(result, "headImage"))
                .apply(new RequestOptions().placeholder(R.mipmap.pic_edit_head))
                .into(ivAskhead);
        tvAsktitleask.setText("向" + memberName + "提问");
        tvAskinformation.setText((JsonFields.text(result, "schoolName") + " " + JsonFields.text(result, "college")).trim());
        String goodAt = JsonFields.text(result, "goodAtQuest");
        // An empty goodAtQuest falls back to a generic prompt.
        tvAskcontext.setText(goodAt.isEmpty() ? "有问题？直接问TA" : goodAt);
        tvAsknumber.setText(JsonFields.number(result, "askCount") + "人已提问");
        // The time line is always hidden on this screen.
        tvAsktime.setVisibility(View.GONE);
    }

    private void showLessons(Ask_Like.ResultBean lessons) {
        // The block hides only when both slots are empty; otherwise each slot shows or hides on
        // its own.
        if (lessons == null || (lessons.getOneLesson() == null && lessons.getLesson() == null)) {
            mViewMaybeId.setVisibility(View.GONE);
            return;
        }
        mViewMaybeId.setVisibility(View.VISIBLE);
        Ask_Like.ResultBean.OneLessonBean one = lessons.getOneLesson();
        if (one != null) {
            rlLessonone.setVisibility(View.VISIBLE);
            lessonOneId = one.getLessonId();
            Glide.with(this).load(one.getImage()).into(ivImageone);
            tvContextone.setText(one.getTitle());
            tvSchoolone.setText(one.getSchoolName());
            tvCollegeone.setText(one.getName());
            showPrice(tvPresentone, tvOriginalone, ivLessonvip, one.getPrice(), one.getOriginPrice());
        } else {
            rlLessonone.setVisibility(View.GONE);
        }
        Ask_Like.ResultBean.LessonBean two = lessons.getLesson();
        if (two != null) {
            rlLessontwo.setVisibility(View.VISIBLE);
            lessonTwoId = two.getLessonId();
            Glide.with(this).load(two.getImage()).into(ivImagetwo);
            tvContexttwo.setText(two.getTitle());
            tvSchooltwo.setText(two.getSchoolName());
            tvCollegetwo.setText(two.getName());
            showPrice(tvPresenttwo, tvOriginaltwo, ivLessontwovip, two.getPrice(), two.getOriginPrice());
        } else {
            rlLessontwo.setVisibility(View.GONE);
        }
    }

    /**
     * Free lessons say 免费 and hide the original price and the VIP mark.
     */
    private void showPrice(TextView present, TextView original, ImageView vip, double price, double originPrice) {
        // Prices below 0.001 count as free, so 0.0 and a tiny rounding remainder both read as 免费.
        if (price < 0.001) {
            present.setText("免费");
            original.setVisibility(View.GONE);
            vip.setVisibility(View.GONE);
        } else {
            present.setText("￥" + price);
            original.setText("￥" + originPrice);
            // price 9.9 with originPrice 19.9 shows ￥9.9 and ￥19.9; with originPrice 9.9 the
            // original price is hidden because it is not higher.
            original.setVisibility(originPrice > price ? View.VISIBLE : View.GONE);
            // Every paid lesson shows the VIP mark.
            vip.setVisibility(View.VISIBLE);
        }
    }

    private void showFollow(boolean isFollowed) {
        // The one place that keeps the followed flag and the button image in step.
        followed = isFollowed;
        btnFollow.setImageResource(isFollowed ? R.mipmap.btn_speech_followed_disabled : R.mipmap.btn_speaker_attention_normal);
    }

    private void showFavorite() {
        ivFav.setImageResource(favorite ? R.mipmap.ic_shortvideo_collect_pressed : R.mipmap.ic_shortvideo_collect_normal);
    }

    @Override
    public void onSuccess2(String key) {
        if (isFinishing()) {
            return;
        }
        // Handles replies that carry no body; the favourite state changes only here, after the
        // server accepts the request.
        if (key == AppConfig.favoritePutPath) {
            favorite = true;
            showFavorite();
            Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();
        } else if (key == AppConfig.favoriteCancelPath) {
            favorite = false;
            showFavorite();
            Toast.makeText(this, "已取消收藏", Toast.LENGTH_SHORT).show();
        } else if (key == AppConfig.followPutPath) {
            Toast.makeText(this, "关注成功", Toast.LENGTH_SHORT).show();
        } else if (key == AppConfig.followCancelPath) {
            Toast.makeText(this, "已取消关注", Toast.LENGTH_SHORT).show();
        } else if (key == AppConfig.commentPutPath) {
            // A posted comment re-enables sending, then clears and unfocuses the box, hides the
            // keyboard and reloads the first page of comments.
            tvSend.setClickable(true);
            etComment.setText("");
            etComment.clearFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etComment.getWindowToken(), 0);
            Toast.makeText(this, "评论成功", Toast.LENGTH_SHORT).show();
            loadComments();
        }
    }

    @Override
    public void onWarning(String key) {
        // Only a failed comment is handled here, by re-enabling sending; warnings for other keys
        // are ignored.
        if (key == AppConfig.commentPutPath) {
            tvSend.setClickable(true);
            Toast.makeText(this, "评论失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The server no longer accepts the token: sign in again.
     */
    @Override
    public void onLoginInvalid() {
        // Sending is re-enabled so the comment can be sent again after signing in.
        tvSend.setClickable(true);
        ApiClient.openLoginScreen(this);
    }

    @Override
    public void onFinish() {
        // Re-enables sending, whichever request has finished.
        tvSend.setClickable(true);
    }

    /**
     * Coming back (for example from login) makes this screen the ApiClient listener again and
     * reloads, so follow and favourite states match the member.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // loadDetail also sets the callback again; the comment list is not reloaded here.
        loadDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            // Forwarded so the player sees the activity's resume; onStop below does the same for
            // stop.
            player.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (player != null) {
            player.onStop();
        }
    }

    @Override
    protected void releaseResources() {
        if (player != null) {
            player.onDestroy();
            // Clearing the field after destroying the player makes every later null check skip it.
            player = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A false result from the player ends handling with false and skips the default handling,
        // such as back closing the screen; with no player or a true result, the default handling
        // runs.
        if (player != null && !player.onKeyDown(keyCode, event)) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
