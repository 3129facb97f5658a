/*
 * Plays one real-stuff video and lists its comments, driven by two requests that initData sends
 * together. loadDetail fills the title, counts and like state, and starts the player only on its
 * first reply that has a video address. loadComments fetches one zero-based page at a time,
 * rebuilding the list on page 0 and appending on later pages. The counts and the liked flag change
 * only after a successful reply; page moves up before its request and back down on failure.
 * Writing, liking and sending need a non-empty push alias; without one, login opens under request
 * code 100, and returning from it reloads the detail.
 */
package com.galtenor.luyao.circle.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.google.gson.JsonObject;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.bean.Comment_bean;
import com.galtenor.luyao.circle.adapter.DrycargocommentAdapter;
import com.galtenor.luyao.consult.bean.Expect_bean;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.utils.JsonFields;
import com.galtenor.luyao.utils.ShareHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.List;

/**
 * One circle "干货" (real stuff) video ("realStuffId" extra): the video, its title, views and
 * time, likes, and a paged comment list with a comment box.
 */
public class DrycargoDetailsActivity extends BaseActivity {

    /**
     * Content type of a real-stuff item for the hub comment and like requests (hub talks are 8).
     */
    private static final String CONTENT_TYPE = "9";

    ImageView ivShare;
    TextView tvTitle;
    TextView tvNumber;
    TextView tvComment;
    TextView tvTime;
    TextView tvCommentnumber;
    LinearLayout rlTitle;
    LinearLayout layoutNodata;
    RecyclerView lvComment;
    /**
     * Declared but not used by the code here.
     */
    NestedScrollView SSSS;
    SmartRefreshLayout refresh;
    RelativeLayout rlWrite;
    ImageView ivLik;
    TextView tvLikenumber;
    RelativeLayout rlDianzan;
    RelativeLayout llBottomcomment;
    EditText etComment;
    TextView tvSend;
    RelativeLayout rlSend;
    RelativeLayout layoutEdit;

    /**
     * Null before initView finds it and after releaseResources; every use checks it for null
     * first.
     */
    private AliyunVodPlayerView player;
    /**
     * Taken from the realStuffId extra; it is 0 when the extra is absent and is sent as is in
     * every request.
     */
    private int realStuffId;
    /**
     * Zero-based comment page. Load-more raises it before its request, a failed request lowers it
     * again, and a sent comment resets it to 0.
     */
    private int page = 0;
    /**
     * Set from the detail reply, then raised by one per successful comment without asking the
     * server again.
     */
    private int commentCount;
    /**
     * Set from the detail reply, then moved by one per successful like or cancel.
     */
    private int likeCount;
    /**
     * Chooses between the like and the cancel path on the next tap, and picks the icon.
     */
    private boolean liked;
    /**
     * Stays empty until the detail arrives, so a share made before then sends an empty title;
     * coverImage is null until then.
     */
    private String title = "";
    private String coverImage;
    /**
     * Set once the player has been given a source; later detail replies leave the player alone.
     */
    private boolean videoSet;
    /**
     * Replaced whenever page 0 arrives and appended to for later pages.
     */
    private DrycargocommentAdapter commentAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_drycargo_details;
    }

    @Override
    protected void initView() {
        realStuffId = getIntent().getIntExtra("realStuffId", 0);
        player = (AliyunVodPlayerView) findViewById(R.id.player);
        lvComment.setLayoutManager(new LinearLayoutManager(this));
        // The list scrolls with the page, not on its own.
        lvComment.setNestedScrollingEnabled(false);
        // The comment box starts hidden; the write button shows it in place of the bottom bar.
        layoutEdit.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // Both requests go out together and touch different views, so their replies may arrive in
        // either order.
        loadDetail();
        loadComments();
    }

    @Override
    protected void initListener() {
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so loadComments asks for the next page; onFailure
                // lowers it again.
                page++;
                loadComments();
                // Closes the load-more footer after 1000 ms whether or not the page has arrived.
                refresh.finishLoadMore(1000);
            }
        });
    }

    /**
     * Share works without login. Write, like and send first go through signedIn, which opens login
     * instead and stops the action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                share();
                break;
            case R.id.rl_write:
                if (!signedIn()) {
                    return;
                }
                // Swap the bottom bar for the comment box and open the keyboard on it.
                llBottomcomment.setVisibility(View.GONE);
                layoutEdit.setVisibility(View.VISIBLE);
                etComment.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // SHOW_IMPLICIT asks for the keyboard without forcing it, now that the box is
                // visible and focused.
                imm.showSoftInput(etComment, InputMethodManager.SHOW_IMPLICIT);
                break;
            case R.id.rl_dianzan:
                if (!signedIn()) {
                    return;
                }
                // Off until the reply, so the count cannot be changed twice by fast taps.
                rlDianzan.setClickable(false);
                // Picks the request from the current state: liked goes to the cancel path and not
                // liked goes to the put path.
                toggleLike(liked ? AppConfig.likesCancelPath : AppConfig.likesPutPath);
                break;
            case R.id.rl_send:
                if (!signedIn()) {
                    return;
                }
                // Text made only of whitespace counts as empty, and nothing is sent.
                if (TextUtils.isEmpty(etComment.getText().toString().trim())) {
                    Toast.makeText(this, "请输入评论内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Stays unclickable until sendComment gets a reply, so one tap sends one comment.
                rlSend.setClickable(false);
                sendComment();
                break;
        }
    }

    /**
     * An empty push alias counts as signed out. Login then opens with request code 100 and false
     * is returned, so the caller does nothing now; onActivityResult reloads the detail when login
     * returns.
     */
    private boolean signedIn() {
        if (Myapp.getPushAlias().equals("")) {
            startActivityForResult(new Intent(this, LoginActivity.class), 100);
            return false;
        }
        return true;
    }

    private void loadDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("realStuffId", realStuffId + "");
        // Sent even when empty, since viewing the detail does not go through signedIn.
        map.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.hubRealStuffDetailPath, map, new Callback2<JsonObject>() {
            @Override
            public void onSuccess(JsonObject bean) {
                // A reply without a result object, or one that arrives after the screen started
                // finishing, is dropped so no view is touched.
                if (bean == null || !bean.has("result") || !bean.get("result").isJsonObject() || isFinishing()) {
                    return;
                }
                JsonObject result = bean.getAsJsonObject("result");
                title = JsonFields.text(result, "title");
                coverImage = JsonFields.text(result, "coverImage");
                tvTitle.setText(title);
                // For example, a viewCount of 1234 shows as 1234次观看.
                tvNumber.setText(JsonFields.number(result, "viewCount") + "次观看");
                tvTime.setText(JsonFields.text(result, "timespan"));
                commentCount = JsonFields.number(result, "commentCount");
                likeCount = JsonFields.number(result, "likeCount");
                // Only an isLike value equal to 1 counts as liked; any other value shows the item
                // as not liked.
                liked = JsonFields.number(result, "isLike") == 1;
                showCommentCount();
                showLikes();
                String videoUrl = JsonFields.text(result, "videoUrl");
                // Only the first detail reply starts the video; a reload after login keeps it playing.
                if (!videoSet && player != null && !videoUrl.isEmpty()) {
                    // Set before the source is built, so even a second reply arriving soon after
                    // cannot start the video again.
                    videoSet = true;
                    AliyunLocalSource.AliyunLocalSourceBuilder builder = new AliyunLocalSource.AliyunLocalSourceBuilder();
                    builder.setSource(videoUrl);
                    player.setKeepScreenOn(true);
                    player.setCoverUri(coverImage);
                    player.setAutoPlay(true);
                    player.setLocalSource(builder.build());
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    private void loadComments() {
        HashMap<String, String> map = new HashMap<>();
        // The current zero-based page, read when the request is built, so a page change made later
        // does not alter it.
        map.put("page", page + "");
        // The same content type as the like and comment requests, so all three refer to the same
        // item.
        map.put("type", CONTENT_TYPE);
        map.put("contentId", realStuffId + "");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.hubCommentListPath, map, new Callback2<Comment_bean>() {
            @Override
            public void onSuccess(Comment_bean bean) {
                // A reply with no result list is dropped without touching the list or the page
                // counter.
                if (bean == null || bean.getResult() == null || isFinishing()) {
                    return;
                }
                List<Comment_bean.ResultBean> comments = bean.getResult();
                // An empty later page only ends loading; an empty first page shows the no-data view.
                if (comments.size() == 0) {
                    if (page > 0) {
                        // Marks the list as ended; the footer stays in that state until
                        // resetNoMoreData runs after a new comment.
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    // An empty page 0 still falls through and builds an empty adapter, so any
                    // older list is replaced.
                    layoutNodata.setVisibility(View.VISIBLE);
                } else {
                    layoutNodata.setVisibility(View.GONE);
                }
                // Appends only after page 0. Page 0, or the case with no adapter yet, builds a
                // fresh adapter so that a reload does not repeat comments. For example, a page 2
                // reply with 10 comments adds those 10 to the end.
                if (commentAdapter != null && page != 0) {
                    commentAdapter.addItem(comments);
                    commentAdapter.notifyDataSetChanged();
                } else {
                    commentAdapter = new DrycargocommentAdapter(R.layout.item_drycargo_comment, comments);
                    lvComment.setAdapter(commentAdapter);
                }
            }

            @Override
            public void onFailure(String msg) {
                // The page did not arrive, so the next load-more asks for it again.
                if (page > 0) {
                    page--;
                }
            }
        });
    }

    private void sendComment() {
        HashMap<String, String> map = new HashMap<>();
        // The trimmed text is sent, so leading and trailing spaces never reach the server.
        map.put("commentText", etComment.getText().toString().trim());
        map.put("type", CONTENT_TYPE);
        map.put("contentId", realStuffId + "");
        map.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.hubCommentPutPath, map, new Callback2<Expect_bean>() {
            @Override
            public void onSuccess(Expect_bean bean) {
                // Re-enabled before the status is checked, so the user can retry after a rejected
                // comment too.
                rlSend.setClickable(true);
                // A resultstatus of 0 is treated as success; any other status keeps the text and
                // the open box.
                if (bean != null && bean.getResultstatus() == 0) {
                    Toast.makeText(DrycargoDetailsActivity.this, "评论成功啦", Toast.LENGTH_SHORT).show();
                    etComment.setText("");
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etComment.getWindowToken(), 0);
                    layoutEdit.setVisibility(View.GONE);
                    llBottomcomment.setVisibility(View.VISIBLE);
                    // The count is raised locally by one rather than reloaded, keeping both count
                    // views in step with the page.
                    commentCount++;
                    showCommentCount();
                    // Page 0 rebuilds the list, so the new comment shows at its place.
                    page = 0;
                    // Lets load-more work again if an earlier empty page had ended the list.
                    refresh.resetNoMoreData();
                    loadComments();
                } else {
                    Toast.makeText(DrycargoDetailsActivity.this, "评论失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failed request only re-enables the button; the text and the box stay as they
                // were for another try.
                rlSend.setClickable(true);
            }
        });
    }

    /**
     * path is likesPutPath to like, likesCancelPath to take the like back; the count changes
     * only when the server agrees.
     */
    private void toggleLike(final String path) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        map.put("contentId", realStuffId + "");
        map.put("type", CONTENT_TYPE);
        HttpClient.getInstance().postJson(AppConfig.baseHost, path, map, new Callback2<Expect_bean>() {
            @Override
            public void onSuccess(Expect_bean bean) {
                // Re-enabled on every reply, whether or not the server accepted it.
                rlDianzan.setClickable(true);
                if (bean != null && bean.getResultstatus() == 0) {
                    // Which way to change comes from the path that was sent, not from liked, which
                    // has not changed yet.
                    if (path.equals(AppConfig.likesPutPath)) {
                        liked = true;
                        likeCount++;
                    } else {
                        liked = false;
                        // Clamped at 0: with likeCount 0, an accepted cancel leaves 0 rather than
                        // -1.
                        likeCount = Math.max(0, likeCount - 1);
                    }
                    showLikes();
                }
            }

            @Override
            public void onFailure(String msg) {
                rlDianzan.setClickable(true);
            }
        });
    }

    private void showCommentCount() {
        tvComment.setText("全部评论（" + commentCount + "）");
        // For example, 150 shows as 99+, while 0 hides this badge and the header still reads
        // 全部评论（0）.
        tvCommentnumber.setText(commentCount > 99 ? "99+" : String.valueOf(commentCount));
        tvCommentnumber.setVisibility(commentCount > 0 ? View.VISIBLE : View.GONE);
    }

    private void showLikes() {
        ivLik.setImageResource(liked ? R.mipmap.ic_ask_dian : R.mipmap.ic_ask_dianzan);
        // Same cap as the comment badge: 100 shows as 99+, and 0 hides the number.
        tvLikenumber.setText(likeCount > 99 ? "99+" : String.valueOf(likeCount));
        tvLikenumber.setVisibility(likeCount > 0 ? View.VISIBLE : View.GONE);
    }

    private void share() {
        ShareHelper shareHelper = new ShareHelper();
        shareHelper.requestPermissions(this);
        // The link is circleDetailUrl followed by ?realStuffId=, so realStuffId 42 gives
        // circleDetailUrl?realStuffId=42.
        shareHelper.share(this, title, AppConfig.circleDetailUrl + "?realStuffId=" + realStuffId, coverImage,
                AppConfig.slogan, "", "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from login: the like state belongs to the member, so reload it.
        if (requestCode == 100) {
            loadDetail();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            // Keeps the player's lifecycle in step with the activity; the null check skips it
            // after release.
            player.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (player != null) {
            // Passes the stop on to the player, which stays set for a later onResume.
            player.onStop();
        }
    }

    @Override
    protected void releaseResources() {
        if (player != null) {
            player.onDestroy();
            // Cleared after destroy, so the null checks in onResume, onStop and loadDetail skip
            // the player from then on.
            player = null;
        }
    }
}
