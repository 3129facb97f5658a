/*
 * RecyclerView adapter, built on BaseQuickAdapter, for appointment records, with two row styles
 * picked by listType. convert passes each item to fillHolder, which binds title, date and
 * duration. It then binds the price, school, avatar and action icons for the chosen style, and
 * registers the child-click ids. The list passed to the constructor is also kept in appointments,
 * so addAppointments and getAppointment work on the same list the adapter displays.
 */
package com.galtenor.luyao.mypage.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.mypage.bean.MyAppointInfo_bean;
import com.galtenor.luyao.utils.RoundedBitmapTransform;

import java.util.List;

public class AppointmentAdapter extends BaseQuickAdapter<MyAppointInfo_bean.ResultBean, BaseViewHolder> {
    private List<MyAppointInfo_bean.ResultBean> appointments;
    /**
     * A value of 1 selects the incoming style, with the income price and the gz-prefixed fields.
     * Any other value selects the purchase style, with the pay price. Set it before rows bind, or
     * refresh the adapter after changing it.
     */
    private int listType;

    @Override
    protected void convert(BaseViewHolder helper, MyAppointInfo_bean.ResultBean item) {
        fillHolder(helper, item);
    }

    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public AppointmentAdapter(int layoutResId, @Nullable List<MyAppointInfo_bean.ResultBean> data) {
        super(layoutResId, data);
        this.appointments = data;
    }

    protected void fillHolder(BaseViewHolder holder, MyAppointInfo_bean.ResultBean appointment) {
        // Shared image options: the noimage placeholder while loading, and corners rounded with
        // radius 10 by RoundedBitmapTransform.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.noimage)
                .transform(new RoundedBitmapTransform(mContext, 10));
        holder.setText(R.id.tv_context, appointment.getTitle());
        holder.setText(R.id.tv_time, "最近连线：" + appointment.getShowDate());
        holder.setText(R.id.tv_duration, "连线时长：" + appointment.getApmLong() + "分钟");
        ImageView ivConnection = holder.getView(R.id.iv_connection);
        ImageView ivAgain = holder.getView(R.id.iv_again);
        ImageView ivLeaving = holder.getView(R.id.iv_leaving);
        ImageView ivProposal = holder.getView(R.id.iv_proposal);
        if (getListType() == 1) {
            holder.setText(R.id.tv_rate, "¥" + appointment.getIncomePrice());
            ivConnection.setVisibility(View.GONE);
            ivAgain.setVisibility(View.GONE);
            Glide.with(mContext)
                    .load(R.mipmap.ic_feedback)
                    .into((ImageView) holder.getView(R.id.iv_again));

            holder.setText(R.id.tv_school, appointment.getGzSchoolName());
            Glide.with(mContext)
                    .load(appointment.getGzHeadImage())
                    .apply(options)
                    .into((ImageView) holder.getView(R.id.iv_image));
            holder.setText(R.id.tv_name, appointment.getGzName());
            // A close value of 0 shows the connected icon. Otherwise, isSubscribe 0 shows the
            // remind icon. When both are nonzero, the icon is not reloaded.
            if (appointment.getClose() == 0) {
                Glide.with(mContext)
                        .load(R.mipmap.ic_home_connected_senior)
                        .into((ImageView) holder.getView(R.id.iv_connection));
            } else if (appointment.getIsSubscribe() == 0) {
                Glide.with(mContext)
                        .load(R.mipmap.ic_home_remind)
                        .into((ImageView) holder.getView(R.id.iv_connection));
            }
            // An empty feedback string shows the proposal button; any feedback text hides it.
            if (appointment.getFeedback().equals("")) {
                ivProposal.setVisibility(View.VISIBLE);

            } else {
                ivProposal.setVisibility(View.GONE);
            }

        } else {
            Glide.with(mContext)
                    .load(R.mipmap.ic_again)
                    .into((ImageView) holder.getView(R.id.iv_again));
            holder.setText(R.id.tv_rate, "¥" + appointment.getPayPrice());
            ivLeaving.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_school, appointment.getSchoolName() + " | " + appointment.getCollege());
            Glide.with(mContext)
                    .load(appointment.getHeadImage())
                    .apply(options)
                    .into((ImageView) holder.getView(R.id.iv_image));
            holder.setText(R.id.tv_name, appointment.getName());
            // Status 5 shows the connection button and status 6 hides it; other statuses leave its
            // visibility as it was.
            if (appointment.getStatus() == 5) {
                ivConnection.setVisibility(View.VISIBLE);
            } else if (appointment.getStatus() == 6) {
                ivConnection.setVisibility(View.GONE);
            }
        }
        // Each id becomes a child-click target, reported with the row position to the adapter's
        // OnItemChildClickListener.
        holder.addOnClickListener(R.id.ll_seniors);
        holder.addOnClickListener(R.id.iv_connection);
        holder.addOnClickListener(R.id.iv_again);
        holder.addOnClickListener(R.id.iv_leaving);
        holder.addOnClickListener(R.id.iv_proposal);
    }

    /**
     * Appends in place without notifying, so the caller must refresh the adapter afterward.
     */
    public void addAppointments(List<MyAppointInfo_bean.ResultBean> code) {
        appointments.addAll(code);
    }

    public MyAppointInfo_bean.ResultBean getAppointment(int position){
        return appointments.get(position);
    }
}
