/*
 * Binds interactive class items into list rows. bindClass sets the teacher image, name, school and
 * a class-time line, then works out the class status from the current time before choosing the
 * enter and report buttons. The status is corrected on the bean itself by comparing the current
 * minute with the begin and end times through compareTimes, which shares the adapter's dateFormat.
 * getItem and getClassItem read from classes, the list shared with the superclass, which
 * addClasses extends for paging.
 */
package com.galtenor.luyao.mypage.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.mypage.bean.ClassList_bean;
import com.galtenor.luyao.utils.PriceFormatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 我的互动课程
 */
public class InteractiveClassAdaptr extends BaseQuickAdapter {
    private List<ClassList_bean.ResultBean> classes;
    /**
     * One instance is shared by bindClass and compareTimes; SimpleDateFormat is not thread-safe,
     * so this relies on both running on the same thread.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    @Override
    protected void convert(BaseViewHolder baseHolder, Object o) {
        bindClass(baseHolder, (ClassList_bean.ResultBean) o);
    }

    @Override
    public Object getItem(int position) {
        return getClassItem(position);
    }

    public InteractiveClassAdaptr(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        this.classes = data;
    }

    protected void bindClass(BaseViewHolder holer, ClassList_bean.ResultBean classesBean) {
        Glide.with(mContext)
                .load(classesBean.getHeadImage())
                .into((ImageView) holer.getView(R.id.iv_image));
        holer.setText(R.id.tv_title, classesBean.getTeachName());
        holer.setText(R.id.tv_school, classesBean.getSchoolName());
        //获取上课时间字符串并去掉秒
        String begnTime = classesBean.getBegClassTime().substring(0,classesBean.getBegClassTime().length()-3);
        String  strEndTime =  classesBean.getEndClassTime().substring(0,classesBean.getEndClassTime().length()-3);
        // The end time is split at the space so element 1 is its clock part; the line reads the
        // begin date and time, a dash, then only the end's hour and minute. A value with no space
        // has no element 1 and throws.
        String [] strEndTimes = strEndTime.split(" ");
        ImageView iv_report = (ImageView) holer.getView(R.id.iv_report);
        // Class length is in minutes. For an integer length of 150, hou is 2 and min is 30, so
        // both hours and minutes are shown; 120 gives min 0 and only hours; 45 takes the else
        // branch as "45分钟".
        if (classesBean.getClassHour() >= 60) {
            //大于60 计算小时
            double hou = classesBean.getClassHour() / 60;//求得小时
            double min = classesBean.getClassHour() % 60;//求得分钟

            if (min > 0) {
                holer.setText(R.id.tv_time, "上课时间：" + begnTime + "-" + strEndTimes[1] + " 共"+PriceFormatter.format(hou)+"小时"+PriceFormatter.format(min)+"分钟");
            } else
                holer.setText(R.id.tv_time, "上课时间：" + begnTime + "-" + strEndTimes[1] + " 共"+PriceFormatter.format(hou)+"小时");

        } else {
            holer.setText(R.id.tv_time, "上课时间：" + begnTime+ "-" + strEndTimes[1] + " 共" + classesBean.getClassHour() + "分钟");
        }

        //上课状态：0 正在上课, 1 未开始, 2 下课
        ImageView iv_into = (ImageView) holer.getView(R.id.iv_into);
        // The current time is formatted down to the minute so it compares at the same precision as
        // the parsed class times.
        String datejs =dateFormat.format(new Date());
        // A result of 2 means now is after the end, so the bean is marked ended; this writes into
        // the item, so the status stays changed for later binds.
        int i = compareTimes(datejs, classesBean.getEndClassTime());
        if(i==2){
            classesBean.setStatus(2);                   //已下课
        }else{
             // Otherwise a begin time at or before now turns a not-started status into
             // in-progress. compareTimes also returns 0 when parsing fails, so an unparsable begin
             // time counts as started.
             i = compareTimes(datejs, classesBean.getBegClassTime());
            if(i ==2 || i == 0 ){                       //已上课但是状态是未上课
                if(classesBean.getStatus()==1){         //状态为未开始
                    classesBean.setStatus(0);           //设为正在上课
                }
            }
        }
        // Shown by default and hidden only for status 1, since a recycled row may carry a hidden
        // button.
        iv_into.setVisibility(View.VISIBLE);
        if (classesBean.getStatus() == 0) { //0 正在上课
            Glide.with(mContext).load(R.mipmap.ic_order_intive_clroom).into((ImageView) holer.getView(R.id.iv_into));
        } else if (classesBean.getStatus() == 1) { //1 未开始
            iv_into.setVisibility(View.GONE);
        } else if (classesBean.getStatus() == 2) { //2 下课
            Glide.with(mContext).load(R.mipmap.ic_order_class).into((ImageView) holer.getView(R.id.iv_into));
        }
        //是否有报告,有显示报告
        if( !TextUtils.isEmpty(classesBean.getReportUrl()) && classesBean.getStatus()==2 ){
            iv_report.setVisibility(View.VISIBLE);
        }else{
            iv_report.setVisibility(View.GONE);
        }

        // Both buttons are registered even when hidden; the item-child listener tells them apart
        // by view id.
        holer.addOnClickListener(R.id.iv_into);                 //互动按钮
        holer.addOnClickListener(R.id.iv_report);               //报告按钮
    }

    // 加载更多时追加数据
    public void addClasses(List<ClassList_bean.ResultBean> classes) {
        this.classes.addAll(classes);
    }

    public ClassList_bean.ResultBean getClassItem(int postion) {
        return classes.get(postion);
    }
    /**
     * 比较两个日期大小
     *
     * @param strDate1 格式 yyyy-MM-dd HH:mm
     * @param strDate2 格式 yyyy-MM-dd HH:mm
     * @return 1 strDate1 较早, 0 相等或解析失败, 2 strDate1 较晚
     */
    public  int compareTimes(String strDate1,String strDate2 ) {
        int ret = 0;
        try {
            // DateFormat.parse reads only the leading text that matches the pattern, so trailing
            // seconds are ignored; text that does not match from the start throws ParseException,
            // caught below.
            Date dateTime1 = dateFormat.parse(strDate1);
            Date dateTime2 = dateFormat.parse(strDate2);
            // Compares epoch milliseconds, so an earlier first date gives 1 and a later one gives
            // 2.
            if (dateTime1.getTime() < dateTime2.getTime()) {
                ret = 1;
            } else if (dateTime1.getTime() == dateTime2.getTime()) {
                ret = 0;
            } else {
                ret = 2;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }
}
