/*
 * Shows a lesson's comments in a paged list and lets the user delete comments or replies, or start
 * a reply. initView reads the arguments, inflates the popup view and requests page 0 through
 * ApiClient with this fragment as the callback. Each page arrives in onSuccessWithKey, which
 * either builds a new adapter or appends to the current one. It also rewires the row and popup
 * listeners. Load-more bumps the static pageIndex before requesting the next page. The static
 * fields outlive any one instance, so onDestroy resets the adapter and page for the next screen.
 */
package com.galtenor.luyao.lesson.fragment;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.galtenor.luyao.R;
import com.galtenor.luyao.adapter.Comment_adapter;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.bean.Comment_bean;
import com.galtenor.luyao.lesson.activity.LessonDetailActivity;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.utils.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

/**
 * 课程详情——评论
 */

public class LessonCommentFragment extends BaseFragment implements ResultListener {
    Unbinder unbinder;
    /**
     * Zero-based page most recently requested. In onSuccessWithKey, 0 makes the response replace
     * the list and any other value makes it append.
     */
    public static int pageIndex = 0;
    /**
     * Set when the viewer taps an unanswered comment on a lesson whose memberId matches them; this
     * class never clears it.
     */
    public static boolean replyPending = false;
    /**
     * Row last tapped. The delete handler reads it later, after the popup has been shown.
     */
    public static int selectedPosition;
    private View replyView;
    private TextView deleteText;
    private Button cancelButton;
    private PopupWindow popupWindow;
    private int lessonId;
    private int selectedCommentId;
    /**
     * Member id from the arguments, compared with Myapp.getImUserId() to decide whether tapping
     * someone else's comment starts a reply.
     */
    private String memberId;

    @BindView(R.id.rv_comment)
    MyListView mLv_comment;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @BindView(R.id.tv_msg)
    TextView tv_msg;
    /**
     * Static; null means the next response builds a fresh adapter.
     */
    public static Comment_adapter commentAdapter;

    /**
     * Latest fragment created, assigned in initView.
     */
    public static LessonCommentFragment instance = null;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lesson_comment;
    }

    @Override
    protected void initView() {
        instance = this;
        // Registers this fragment as the receiver of ApiClient results. loadComments registers
        // again before each request.
        ApiClient.setCallback(this);

        lessonId = getArguments().getInt("lessonId");
        memberId = getArguments().getString("memberId");
        // Inflated once without a parent and reused by every popup. Its delete and cancel
        // listeners are set in onSuccessWithKey.
        replyView = LayoutInflater.from(getActivity()).inflate(R.layout.item_reply, null);
        deleteText = (TextView) replyView.findViewById(R.id.tv_delete);
        cancelButton = (Button) replyView.findViewById(R.id.bt_cancel);

        loadComments(0);

    }

    @Override
    protected void initData() {
        refresh.setEnableRefresh(true);
        refresh.setEnableLoadMore(true);
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request, so the response (pageIndex > 0) is appended to the
                // list rather than replacing it.
                pageIndex++;
                Log.e("", "" + pageIndex);
                loadComments(pageIndex);
                // Stops the load-more indicator after up to 1000 ms, whether or not the page has
                // arrived.
                refresh.finishLoadMore(1000);
            }
        });
    }

    public void loadComments(int page) {
        ApiClient.setCallback(this);
        // The page number travels as a string, and AppConfig.stateR is passed through unchanged.
        ApiClient.loadContentPage(lessonId, page + "", AppConfig.stateR);
    }

    @Override
    public void onLoginInvalid() {

    }

    @Override
    public void onSuccess2(String key) {
        // Only the two delete endpoints are handled here. The adapter is cleared and the current
        // page reloaded. Because the delete handler reset pageIndex to 0, the reload replaces the
        // whole list.
        if (key == AppConfig.commentDeletePath || key == AppConfig.commentDelReplyPath) {
            Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
            commentAdapter.getEliminate();
            ApiClient.loadContentPage(lessonId, pageIndex + "", AppConfig.stateR);
        }
    }

    @Override
    public void onSuccessWithKey(String key, String json) {
        Comment_bean bean = new Gson().fromJson(json, Comment_bean.class);
        final List<Comment_bean.ResultBean> comment = bean.getResult();

        // The empty-state message appears only when the first page is empty. An empty later page
        // leaves it unchanged, while any non-empty page hides it.
        if (comment.size() == 0) {
            if (pageIndex == 0) {
                tv_msg.setVisibility(View.VISIBLE);
            }
        } else {
            tv_msg.setVisibility(View.GONE);
        }

        // Page 0 always rebuilds the adapter, so a reload after a delete starts fresh. For
        // example, pageIndex 2 takes the else branch and appends.
        if (commentAdapter == null || pageIndex == 0) {
            commentAdapter = new Comment_adapter(comment, getActivity());
            commentAdapter.setVisable(true);
            mLv_comment.setAdapter(commentAdapter);
        } else {
            commentAdapter.addItemList(comment);
            commentAdapter.notifyDataSetChanged();
        }
        // Three cases. The viewer's own comment opens the delete popup. On a lesson with the
        // viewer's memberId, an unanswered comment starts a reply, while an answered one opens the
        // popup to delete the reply. Any other comment opens nothing.
        mLv_comment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedCommentId = commentAdapter.getCommentId(position);
                String MemberId = commentAdapter.getMemberId(position);
                if (MemberId.equals(Myapp.getImUserId())) {
                    InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden first so it does not cover the popup anchored at the
                    // bottom.
                    manager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                    showPopup(view, replyView);
                    selectedPosition = position;

                } else if (memberId.equals(Myapp.getImUserId())) {//课程是自己的
                    if (commentAdapter.getComreplyList(position) == null || commentAdapter.getComreplyList(position).size() == 0) {
                        //未回复
                        LessonDetailActivity.etComment.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        replyPending = true;
                        selectedPosition = position;
                    } else {//已回复
                        InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        manager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                        showPopup(view, replyView);
                        selectedPosition = position;
                    }
                } else {
                    mLv_comment.setClickable(false);
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset so that the reload triggered in onSuccess2 fetches page 0 and replaces the
                // list.
                pageIndex = 0;
                // With no replies, the comment itself is deleted; otherwise only the first reply
                // (index 0) is. The row is changed locally right away, before the server reload
                // arrives.
                if (commentAdapter.getComreplyList(selectedPosition) == null || commentAdapter.getComreplyList(selectedPosition).size() == 0) {
                    ApiClient.deleteComment(commentAdapter.getCommentId(selectedPosition)+"", Myapp.getPushAlias());
                    commentAdapter.deleteList(selectedPosition);
                    commentAdapter.notifyDataSetChanged();
                } else {
                    ApiClient.deleteReply(commentAdapter.getComreplyList(selectedPosition).get(0).getComreplyId()+"", Myapp.getPushAlias());

                    commentAdapter.deleteComreplyList(selectedPosition);
                    commentAdapter.notifyDataSetChanged();
                }
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public void onWarning(String error) {

    }

    @Override
    public void onFinish() {

    }

    /**
     * Builds a new full-width, focusable popup on each call and shows it at the bottom of the
     * anchor's window. A non-null background drawable lets taps outside dismiss it.
     */
    private void showPopup(View anchorView, View popup) {//监听窗口外 点击消失弹窗
        popupWindow = new PopupWindow(popup, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static adapter and page so a later instance does not append to this screen's
        // list.
        commentAdapter = null;
        pageIndex = 0;
    }
}
