/*
 * Renders chat lines in a list. Each item's content is split on a fixed marker into a sender name
 * and message text, then shown as coloured HTML; lines without the marker are hidden. The colours
 * depend on who sent the message, using bigUseriId set by the caller and the current user ids from
 * Myapp. getItem and addList work on the same list object that was given to the base class, so
 * additions appear only after the caller notifies the adapter.
 */
package com.galtenor.luyao.circle.adapter;

import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.zhibo.tic.bean.HubChatList_bean;

import java.util.List;

public class ChatAdapter extends BaseQuickAdapter<HubChatList_bean.ResultBean, BaseViewHolder> {

    private List<HubChatList_bean.ResultBean> mList = null;

    /**
     * Member id whose messages get the highlight colours; set by the caller through setBigUseriId.
     */
    private String bigUseriId = "";

    /**
     * Rebuilt on every convert call and held only between building the markup and setting the
     * text.
     */
    private String message;

    public ChatAdapter(int layoutResId, @Nullable List<HubChatList_bean.ResultBean> list) {
        super(layoutResId, list);
        mList = list;
    }

    public String getBigUseriId() {
        return bigUseriId;
    }

    public void setBigUseriId(String bigUseriId) {
        this.bigUseriId = bigUseriId;
    }

    @Override
    protected void convert(BaseViewHolder helper, HubChatList_bean.ResultBean item) {
        TextView tvChat = helper.getView(R.id.tv_chat);

        if (item.getChatContent().contains("@wenxuezhangappcom")) {
            // Limit -1 keeps empty pieces, and the contains check guarantees at least two, so
            // split[1] exists; e.g. name + marker + "hi" gives [name, "hi"]. Any text after a
            // second marker is dropped.
            String[] split = item.getChatContent().split("@wenxuezhangappcom", -1);


            // The highlighted sender is one whose member id matches bigUseriId or, as written, the
            // access token; both name and text then get the highlight colours.
            if (getBigUseriId().equals(item.getMemberId()) || Myapp.getAccessToken().equals(item.getMemberId())){
                  message = "<font color='#FF7E00'>" + split[0] + ": " + "</font>" +
                        "<font color='#008AFF'>" + split[1] + "</font>";
            }else {
                // The current IM user's own messages show a fixed label in place of the sender
                // name.
                if (Myapp.getImUserId().equals(item.getMemberId())) {
                    message = "<font color='#999999'>" + "我" + ": " + "</font>" +
                            "<font color='#333333'>" + split[1] + "</font>";
                } else {
                    message = "<font color='#999999'>" + split[0] + ": " + "</font>" +
                            "<font color='#333333'>" + split[1] + "</font>";
                }
            }
            helper.setText(R.id.tv_chat, Html.fromHtml(message));

            tvChat.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so marker-less items take no space in the list.
            tvChat.setVisibility(View.GONE);
        }
    }

    @Override
    public HubChatList_bean.ResultBean getItem(int position) {
        return mList.get(position);
    }

    public void addList(List<HubChatList_bean.ResultBean> listBeans) {
        mList.addAll(listBeans);
    }

    public List<HubChatList_bean.ResultBean> getmList() {
        return mList;
    }
}
