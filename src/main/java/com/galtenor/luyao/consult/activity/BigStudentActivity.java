/*
 * Loads one appointment's details by id and shows its state. A status code maps to a status label
 * and decides whether the action row is shown. initData creates the chat helper, reads the intent
 * extras and starts loadDetail. The response's callback fills the views and caches the fields the
 * action-row click reads. What that click does depends on the most recently loaded status: 2 opens
 * a chat with the booking user, and any other value opens the live-broadcast screen.
 */
package com.galtenor.luyao.consult.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.consult.bean.YyDetail_bean;
import com.galtenor.luyao.im.ChatHelper;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;

public class BigStudentActivity extends BaseActivity {

    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_Preservation)
    TextView textPreservation;
    @BindView(R.id.tv_surplus)
    TextView tvSurplus;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_zhibo)
    TextView tvZhibo;
    @BindView(R.id.rl_date)
    RelativeLayout rlDate;
    @BindView(R.id.rl_agree)
    RelativeLayout rlAgree;
    @BindView(R.id.rl_surplus)
    RelativeLayout rlSurplus;
    private String appointmentId;
    private long timestamp;
    /**
     * Holds the last detail response. It is replaced on each successful load.
     */
    private YyDetail_bean.ResultBean result;
    /**
     * Starts at 0. The click handler treats every value except 2, including this default, as the
     * live-broadcast case.
     */
    private int status;
    /**
     * Member id of the user the chat is opened with. It comes from the detail response, not from
     * the intent.
     */
    private String memberId;
    private ChatHelper chatHelper;
    private String headImage;
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private String gzName;
    private String feedback;
    private int type;

    @Override
    protected void afterInit() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_big_student;
    }

    @Override
    protected void initData() {
        // Created before the request so it already exists when a status-2 click needs it.
        chatHelper =new ChatHelper(this);
        textTitle.setText("预约详情");
        Intent intent = getIntent();
        appointmentId = intent.getStringExtra("appointmentId");
        // This extra, not the server response, decides between the pending-feedback and
        // given-feedback labels for statuses 6 and 7.
        feedback = intent.getStringExtra("feedback");
        type = intent.getIntExtra("type", 0);
        loadDetail();

    }

    /**
     * On success this caches gzName, headImage, status and memberId for the click handler, then
     * fills the views. On failure the message is shown and those fields keep their defaults: status 0,
     * the others null.
     */
    private void loadDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("appointmentId", appointmentId);
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.appointDetailPath, map, new Callback2<YyDetail_bean>() {
            @Override
            public void onSuccess(YyDetail_bean yyDetail_bean) {
                result = yyDetail_bean.getResult();
                gzName = result.getGzName();
                headImage = result.getHeadImage();
                status = result.getStatus();
                tvName.setText(result.getAptName());  //用户姓名
                // Statuses 3, 5 and 8 get fixed labels and 6 and 7 get a feedback-dependent label,
                // with the action row hidden in all of them. Only status 2 makes the row visible,
                // for example with gzName "A" it shows a waiting-for-A-to-pay label and a
                // private-message action.
                if (status == 3) {
                    tvSurplus.setText("已拒绝");
                    rlAgree.setVisibility(View.GONE);
                } else if (status == 5) {
                    tvSurplus.setText("已取消");
                    rlAgree.setVisibility(View.GONE);
                } else if (status == 7) {
                    // An empty feedback string means none has been given yet. Any non-empty text
                    // switches the label to feedback given.
                    if (feedback.equals("")) {
                        tvSurplus.setText("待反馈");
                    } else {
                        tvSurplus.setText("已反馈");
                    }
                    rlAgree.setVisibility(View.GONE);
                } else if (status == 2) {
                    // The only branch that shows rlAgree and rlSurplus, so it is the only state
                    // where a click reaches the chat path.
                    tvSurplus.setText("等待" + gzName + "支付");
                    tvZhibo.setText("私信TA");
                    rlAgree.setVisibility(View.VISIBLE);
                    rlSurplus.setVisibility(View.VISIBLE);
                } else if (status == 6) {
                    if (feedback.equals("")) {
                        tvSurplus.setText("待反馈");
                    } else {
                        tvSurplus.setText("已反馈");
                    }
                    rlAgree.setVisibility(View.GONE);
                } else if (status == 8) {
                    tvSurplus.setText("已退款");
                    rlAgree.setVisibility(View.GONE);
                } else {
                    // Any status not listed above, such as 1 or 4, shows the incoming-booking
                    // message built from gzName.
                    tvSurplus.setText(gzName + "向你预约了 1V1 直播课");
                    rlAgree.setVisibility(View.GONE);
                }

                tvDate.setText(result.getApmTime());     //时间
                // Shows the raw apmLong value with a minutes suffix, so a value of 30 is shown as
                // 30 followed by that suffix.
                tvDuration.setText(result.getApmLong() + "分钟"); //时长
                tvContext.setText(result.getDescription()); //详细内容
                // Cached for the chat call in onViewClicked, together with gzName and headImage
                // set above.
                memberId = result.getMemberId();
                tvAge.setText(result.getGrade());
                tvPhone.setText(result.getTel());
                tvTitle.setText(result.getTitle());
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(BigStudentActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick({R.id.image_return, R.id.rl_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.rl_agree:
                // Uses the member id, name and head image from the last successful load. Before
                // any load succeeds, status is 0 and the other branch runs instead.
                if (status == 2) {
                    chatHelper.fetchTokenAndConnect(true, memberId, gzName, headImage, true);
                } else {
                    Intent intent = new Intent(this, LiveBroadcastActivity.class);
                    // Concatenating with an empty string turns a null id into the text "null"
                    // instead of putting a null extra.
                    intent.putExtra("appointmentId", "" + appointmentId);
                    startActivity(intent);
                }
                break;
        }
    }
}
