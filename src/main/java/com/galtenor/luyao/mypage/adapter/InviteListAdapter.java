package com.galtenor.luyao.mypage.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.mypage.activity.KinshipListActivity;
import com.galtenor.luyao.mypage.bean.Binding_bean;
import com.galtenor.luyao.mypage.bean.InviteList_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.HashMap;
import java.util.List;

/**
 * 页面名称：家人邀请列表适配器
 */
public class InviteListAdapter extends BaseAdapter {
    /**
     * Rows are bound straight from this list. addItemList and successful deletes change it in
     * place.
     */
    private List<InviteList_bean.ResultBean.ListBean> list;
    private Context mContext;
    /**
     * share and valid are read on every bind and on every click. A row offers the share-card
     * button only while share is 0 and valid is 1.
     */
    private int share;
    private int valid;


    private LayoutInflater mLayoutInflater;
    private ViewHolder viewHolder;
    /**
     * The three flags below are shared by all rows and read in the initData callback. isRefresh 10
     * means reload through KinshipListActivity.instance.loadInviteList(0). isDetelet 99 means
     * remove the row at isPosition. The click that ran last decides what a response does.
     */
    private int isRefresh=0;//是否刷新数据
    private int isPosition;
    private int isDetelet=0;//是否删除条目
    private LoadingDialog loadingDialog;

    public int getShare() {
        return share;
    }

    public void setShare(int share) {
        this.share = share;
    }

    public int getValid() {
        return valid;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

    /**
     * Keeps the given list as is. Any later change to it must be followed by notifyDataSetChanged.
     */
    public InviteListAdapter(List<InviteList_bean.ResultBean.ListBean> list, Context context) {
        this.list = list;
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public Object getItem(int position) {
        return this.list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift when a row is removed.
        return position;
    }

    /**
     * Every call rebinds texts, images, visibility and both click listeners, because a recycled
     * view still carries the previous row's state. Head image, name and tel must be non-null; only
     * an empty string takes the fallback.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_kinshiplist, null);
            viewHolder = new ViewHolder();
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.relationshipText = (TextView) convertView.findViewById(R.id.tv_relationship);
            viewHolder.phoneText = (TextView) convertView.findViewById(R.id.tv_phonenumber);
            viewHolder.tipsText = (TextView) convertView.findViewById(R.id.tv_tips);
            viewHolder.tipsWutianText = (TextView) convertView.findViewById(R.id.tv_tipswutian);
            viewHolder.invitationStateText = (TextView) convertView.findViewById(R.id.tv_invitationstate);
            viewHolder.headImage = (ImageView) convertView.findViewById(R.id.iv_head);
            viewHolder.stateImage = (ImageView) convertView.findViewById(R.id.iv_state);
            viewHolder.invitationImage = (ImageView) convertView.findViewById(R.id.iv_invitation);
            viewHolder.relationshipLayout=(RelativeLayout)convertView.findViewById(R.id.rl_relationship);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //头像
        if (list.get(position).getHeadImage().equals("")) {
            // An empty head image URL falls back to the default avatar.
            Glide.with(mContext).load(AppConfig.defaultAvatarUrl)
                    .into(viewHolder.headImage);
        } else {
            Glide.with(mContext).load(list.get(position).getHeadImage())
                    .into(viewHolder.headImage);
        }
        //姓名
        if(list.get(position).getName().equals("")){
            // An empty name shows five asterisks.
            viewHolder.nameText.setText("*****");
        }else{
            viewHolder.nameText.setText(list.get(position).getName());
        }

        //手机号
        String str = list.get(position).getTel();
        // Characters at indices 3 to 6 are masked, so "13812345678" becomes "138****5678". Shorter
        // numbers mask only what exists: "12345" becomes "123**".
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (i >= 3 && i <= 6) {
                stringBuffer.append('*');
            } else {
                stringBuffer.append(c);
            }
        }
        viewHolder.phoneText.setText("手机："+stringBuffer.toString()+"");
        //关系
        viewHolder.relationshipText.setText(list.get(position).getFamilyCall());

        // isinvite 0 is the inviting side, which shows relationship and phone; any other value is
        // the invited side. The type written back onto the item is what the button click reads
        // later: 0 calls bindingAgainPath, 1 bindingSharePath and 2 bindingAgreePath. A row's
        // action is only set once it has been bound.
        int isinvite = list.get(position).getIsinvite();//邀请类别0邀请方1受邀请方
        int staust = list.get(position).getStaust();
        //staust状态（1已邀请；2邀请失败；3 拒绝邀请；4待同意；5成功）
        if (isinvite == 0) {//邀请
            viewHolder.relationshipLayout.setVisibility(View.VISIBLE);
            if (staust == 1) {
                viewHolder.tipsText.setVisibility(View.GONE);
                viewHolder.tipsWutianText.setVisibility(View.VISIBLE);
                viewHolder.invitationImage.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(R.mipmap.pic_family_wait)
                        .into(viewHolder.stateImage);
                Glide.with(mContext).load(R.mipmap.btn_family_again_normal)
                        .into(viewHolder.invitationImage);
                // This label also picks the action when the text is tapped. It must match the
                // strings tested in the text listener exactly, including the 刪 character in the
                // delete labels.
                viewHolder.invitationStateText.setText("取消邀请");
                list.get(position).setType(0);
            } else if (staust == 2) {
                viewHolder.tipsText.setVisibility(View.GONE);
                viewHolder.tipsWutianText.setVisibility(View.GONE);
                viewHolder.invitationImage.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(R.mipmap.pic_family_failure)
                        .into(viewHolder.stateImage);
                Glide.with(mContext).load(R.mipmap.btn_family_again_normal)
                        .into(viewHolder.invitationImage);
                viewHolder.invitationStateText.setText("刪除邀请");
                list.get(position).setType(0);
            } else if (staust == 3) {
                viewHolder.tipsText.setVisibility(View.GONE);
                viewHolder.tipsWutianText.setVisibility(View.GONE);
                viewHolder.invitationImage.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(R.mipmap.pic_family_refuse)
                        .into(viewHolder.stateImage);
                Glide.with(mContext).load(R.mipmap.btn_family_again_normal)
                        .into(viewHolder.invitationImage);
                viewHolder.invitationStateText.setText("刪除邀请");
                list.get(position).setType(0);
            } else if (staust == 5) {
                if (getShare() == 0 && getValid() == 1) {
                    viewHolder.tipsText.setVisibility(View.VISIBLE);
                    viewHolder.tipsWutianText.setVisibility(View.GONE);
                    viewHolder.invitationImage.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(R.mipmap.pic_family_added)
                            .into(viewHolder.stateImage);
                    Glide.with(mContext).load(R.mipmap.btn_family_sharecard)
                            .into(viewHolder.invitationImage);
                    viewHolder.invitationStateText.setText("刪除绑定");
                    list.get(position).setType(1);
                } else {
                    viewHolder.tipsText.setVisibility(View.GONE);
                    viewHolder.tipsWutianText.setVisibility(View.GONE);
                    viewHolder.invitationImage.setVisibility(View.GONE);
                    Glide.with(mContext).load(R.mipmap.pic_family_added)
                            .into(viewHolder.stateImage);

                    viewHolder.invitationStateText.setText("刪除绑定");
                }
            }
            //共享标识
            if (list.get(position).getIsSharing() == 1) {
                viewHolder.tipsText.setVisibility(View.GONE);
                viewHolder.tipsWutianText.setVisibility(View.GONE);
                viewHolder.invitationImage.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(R.mipmap.pic_family_added)
                        .into(viewHolder.stateImage);
                Glide.with(mContext).load(R.mipmap.ic_family_shared)
                        .into(viewHolder.invitationImage);
                viewHolder.invitationStateText.setText("刪除绑定");
            }


        } else {
            // The invited side hides relationship and phone. Only status 4 gets the agree button,
            // as type 2.
            viewHolder.relationshipLayout.setVisibility(View.GONE);
            viewHolder.phoneText.setVisibility(View.GONE);
            if (staust == 4) {
                viewHolder.tipsText.setVisibility(View.GONE);
                viewHolder.tipsWutianText.setVisibility(View.GONE);
                viewHolder.invitationImage.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(R.mipmap.pic_family_wait)
                        .into(viewHolder.stateImage);
                Glide.with(mContext).load(R.mipmap.btn_family_agree_normal)
                        .into(viewHolder.invitationImage);
                viewHolder.invitationStateText.setText("拒绝邀请");
                list.get(position).setType(2);
            } else if (staust == 2) {
                viewHolder.tipsText.setVisibility(View.GONE);
                viewHolder.tipsWutianText.setVisibility(View.GONE);
                viewHolder.invitationImage.setVisibility(View.GONE);
                Glide.with(mContext).load(R.mipmap.pic_family_failure)
                        .into(viewHolder.stateImage);
                viewHolder.invitationStateText.setText("刪除邀请");
            } else if (staust == 5) {
                if (getShare() == 0 && getValid() == 1) {
                    viewHolder.tipsText.setVisibility(View.VISIBLE);
                    viewHolder.tipsWutianText.setVisibility(View.GONE);
                    viewHolder.invitationImage.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(R.mipmap.pic_family_added)
                            .into(viewHolder.stateImage);
                    Glide.with(mContext).load(R.mipmap.btn_family_sharecard)
                            .into(viewHolder.invitationImage);
                    viewHolder.invitationStateText.setText("刪除绑定");
                    list.get(position).setType(1);
                } else {
                    viewHolder.tipsText.setVisibility(View.GONE);
                    viewHolder.tipsWutianText.setVisibility(View.GONE);
                    viewHolder.invitationImage.setVisibility(View.GONE);
                    Glide.with(mContext).load(R.mipmap.pic_family_added)
                            .into(viewHolder.stateImage);

                    viewHolder.invitationStateText.setText("刪除绑定");
                }
            } else if (staust == 3) {
                viewHolder.tipsText.setVisibility(View.GONE);
                viewHolder.tipsWutianText.setVisibility(View.GONE);
                viewHolder.invitationImage.setVisibility(View.GONE);
                Glide.with(mContext).load(R.mipmap.pic_family_refuse)
                        .into(viewHolder.stateImage);
                viewHolder.invitationStateText.setText("刪除邀请");
            }
            //共享标识
            if (list.get(position).getIsSharing() == 1) {
                viewHolder.tipsText.setVisibility(View.GONE);
                viewHolder.tipsWutianText.setVisibility(View.GONE);
                viewHolder.invitationImage.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(R.mipmap.pic_family_added)
                        .into(viewHolder.stateImage);
                Glide.with(mContext).load(R.mipmap.ic_family_shared)
                        .into(viewHolder.invitationImage);
                viewHolder.invitationStateText.setText("刪除绑定");
            }


        }


        //操作按钮点击事件
        viewHolder.invitationImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dispatches on the type stored during binding. Type 1 checks share and valid
                // again, since they may have changed after the row was bound.
                if (list.get(position).getType() == 0) {
                    initData(list.get(position).getBindId(), AppConfig.bindingAgainPath);
                    isRefresh=10;
                } else if (list.get(position).getType() == 1) {
                    if (getShare() == 0 && getValid() == 1) {
                        initData(list.get(position).getBindId(), AppConfig.bindingSharePath);
                        isRefresh=10;
                    } else {
                        Toast.makeText(mContext, "您已和他人共享VIP", Toast.LENGTH_SHORT).show();
                    }
                } else if (list.get(position).getType() == 2) {
                    initData(list.get(position).getBindId(), AppConfig.bindingAgreePath);
                    isRefresh=10;
                }

            }
        });

        // The action is chosen from the label text. Cancel, delete-invite and refuse requests go
        // out at once; delete-binding asks for confirmation first. Deleting the only row also sets
        // the reload flag.
        viewHolder.invitationStateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CharSequence stateText = ((TextView) v).getText();
                if (stateText.equals("取消邀请") || stateText.equals("刪除邀请")) {
                    isPosition=position;
                    isDetelet=99;
                    if(list.size()==1){
                        isRefresh=10;
                    }
                    initData(list.get(position).getBindId(), AppConfig.bindingDeletePath);
                } else if (stateText.equals("拒绝邀请")) {
                    initData(list.get(position).getBindId(), AppConfig.bindingRefusePath);
                    isRefresh=10;
                } else if (stateText.equals("刪除绑定")) {
                    new AlertDialog.Builder(mContext)
                            .setMessage("确认删除")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener(){
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // The row and delete flag are recorded only on confirm, so
                                    // cancelling the dialog leaves them as they were.
                                    isPosition=position;
                                    isDetelet=99;
                                    if(list.size()==1){
                                        isRefresh=10;
                                    }
                                    initData(list.get(position).getBindId(), AppConfig.bindingDeletePath);
                                }
                            })
                            .setNegativeButton("取消", null)
                            .create()
                            .show();

                }
            }

        });


        return convertView;
    }

    /**
     * 接口对接
     */
    private void initData(int bindid, String path) {
        // Posts the token from Myapp.getPushAlias() and the bind id as a string to the given path.
        // Resultstatus 0 counts as success, and in either case the server's reason is shown as a
        // toast.
        HashMap map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        map.put("bindId", bindid + "");
        HttpClient.getInstance().postJson(AppConfig.baseHost, path, map, new Callback2<Binding_bean>() {
            @Override
            public void onSuccess(Binding_bean bean) {
                if (bean.getResultstatus() == 0) {
                    if(isDetelet==99){
                        // Removes the row recorded by the last delete click.
                        list.remove(isPosition);
                        notifyDataSetChanged();
                    }
                    if(isRefresh==10){
                        if (KinshipListActivity.instance != null) KinshipListActivity.instance.loadInviteList(0);
                    }
                    Toast.makeText(mContext, bean.getReason(), Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(mContext, bean.getReason(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String desc) {

            }
        });
    }


    /**
     * Appends without notifying; callers refresh the view themselves.
     */
    public void addItemList(List<InviteList_bean.ResultBean.ListBean> datas){
        this.list.addAll(datas);
    }


    /**
     * Views are looked up once per inflated row and kept in its tag.
     */
    class ViewHolder {
        private TextView nameText;
        private TextView relationshipText;
        private TextView phoneText;
        private TextView tipsText;
        private TextView tipsWutianText;
        private TextView invitationStateText;
        private ImageView headImage;
        private ImageView stateImage;
        private ImageView invitationImage;
        private RelativeLayout relationshipLayout;
    }


}
