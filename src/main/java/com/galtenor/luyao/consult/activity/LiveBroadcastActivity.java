/*
 * Shows the screen for a booked live session. On creation it requests any missing storage, camera
 * and microphone permissions. It then fetches the appointment detail and a UseSig value for the
 * current user in two independent requests. The gap between apmTime and serviceTime in the detail
 * reply drives both the on-screen CountdownView and a LiveCountdown helper; when the countdown
 * ends, the open label replaces it and the entry row is recolored. Clicks copy a fixed live link,
 * close the screen, open a time-change screen, or open a detail screen chosen by the user's
 * identity value.
 */
package com.galtenor.luyao.consult.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.consult.bean.UseSig_bean;
import com.galtenor.luyao.consult.bean.YyDetail_bean;
import com.galtenor.luyao.utils.LiveCountdown;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class LiveBroadcastActivity extends BaseActivity {
    /**
     * Request code passed with the permission request so its result can be matched to this call.
     */
    private static final int REQUEST_PERMISSION_CODE = 0x1000;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.rl_copy)
    RelativeLayout rlCopy;
    @BindView(R.id.rl_zz)
    RelativeLayout rlZz;
    @BindView(R.id.rl_getinto)
    RelativeLayout rlGetinto;
    @BindView(R.id.cv_countdownViewTest1)
    CountdownView cvCountdownViewTest1;

    @BindView(R.id.tv_surplus)
    TextView tvSurplus;
    @BindView(R.id.text_Preservation)
    TextView textPreservation;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    /**
     * Fixed address placed on the clipboard by the rl_copy click; it does not depend on the
     * appointment.
     */
    private String liveUrl = "https://live.school.example/live/index.html";
    private String appointmentId,memberId;
    private String useSig;
    private String apmTime;
    private int roomNo;
    /**
     * Both server times are parsed with this pattern in the device's default time zone; a string
     * of any other shape throws ParseException inside loadDetail.
     */
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private int endSeconds;
    /**
     * Static reference to the live screen so other code can reach it; onDestroy clears it only if
     * it still points at this instance, so a newer screen's reference survives an older one's
     * destruction.
     */
    public static LiveBroadcastActivity instance;
    private int countdownSeconds;
    /**
     * Static, so it keeps its value across screens; here only the countdown end listener sets it.
     */
    public static boolean countdownFinished;
    private LiveCountdown countdownHelper;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_broadcast;
    }

    @Override
    protected void initView() {
        instance = this;
        checkPermissions();
        textPreservation.setText("变更时间");
        textPreservation.setVisibility(View.VISIBLE);
        // Identity "1" hides rlZz and any other value shows it; the same test picks the detail
        // screen in onViewClicked.
        if (Myapp.getIdentity().equals("1")){
            rlZz.setVisibility(View.GONE);
        }else {
            rlZz.setVisibility(View.VISIBLE);
        }
        textTitle.setText("进入直播");
        // appointmentId must be read before loadDetail, which sends it as the request parameter;
        // the two requests start without waiting for each other.
        appointmentId = getIntent().getStringExtra("appointmentId");
        loadDetail();
        loadUseSig();
    }

    @Override
    protected void initListener() {
        // When the on-screen countdown reaches zero, the open label replaces it, the static flag
        // is raised and the entry row takes colorYeal.
        cvCountdownViewTest1.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                tvOpen.setVisibility(View.VISIBLE);
                cvCountdownViewTest1.setVisibility(View.GONE);
                countdownFinished = true;
                rlGetinto.setBackgroundColor(getResources().getColor(R.color.colorYeal));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // countdownHelper exists only once the detail reply has been parsed, hence the null check.
        if (countdownHelper != null) {
            countdownHelper.stop();
        }
        cvCountdownViewTest1.stop();
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private void loadDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("appointmentId", appointmentId);
        HttpClient.getInstance().postJson(AppConfig.baseHost,AppConfig.appointDetailPath, params, new Callback2<YyDetail_bean>() {

            @Override
            public void onSuccess(YyDetail_bean bean) {
                YyDetail_bean.ResultBean data = bean.getResult();
                memberId = data.getMemberId();
                String roomNo1 = data.getRoomNo();
                // The room number must be a decimal integer string; it is parsed before the try,
                // so a NumberFormatException here is not caught below.
                roomNo = Integer.parseInt(roomNo1);
                apmTime = data.getApmTime();

                // Any exception while parsing the times or starting the timers is caught and
                // ignored, leaving the views as the layout set them.
                try {
                    Date startDate = dateFormat.parse(data.getApmTime());
                    Date endDate = dateFormat.parse(data.getServiceTime());
                    // Example: apmTime 10:30:00 and serviceTime 10:00:00 give 1,800,000 ms; a
                    // negative value means apmTime has already passed.
                    long countdownTime = startDate.getTime() - endDate.getTime();
                    cvCountdownViewTest1.start(countdownTime);

                    // 开始时间后 40 分钟
                    long countdownTime2 = startDate.getTime()+(1000*60*40) - endDate.getTime();
                    // Same example: (1,800,000 + 2,400,000) / 1000 = 4200 s.
                    endSeconds = (int) (countdownTime2 / 1000);
                    // Whole seconds plus one: 1,800,000 ms gives 1801, and 1,800,500 ms also gives
                    // 1801 because the division truncates first.
                    countdownSeconds = (int) (countdownTime / 1000) + 1;

                    // The helper receives the same tvOpen and rlGetinto views that the end
                    // listener changes, so both timers act on those views.
                    countdownHelper = new LiveCountdown(LiveBroadcastActivity.this, countdownSeconds, tvOpen,rlGetinto);
                    countdownHelper.start();

                    // A start time already reached or passed skips the countdown and shows the
                    // open label at once, although the CountdownView was started above either way.
                    if (countdownTime > 0) {

                        cvCountdownViewTest1.setVisibility(View.VISIBLE);
                        tvOpen.setVisibility(View.GONE);
                    }else {

                        cvCountdownViewTest1.setVisibility(View.GONE);
                        tvOpen.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(String msg) {
                // Shows the server's failure message; no countdown is started in that case.
                Toast.makeText(LiveBroadcastActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 请求UseSig
     */
    private void loadUseSig() {
        HashMap<String, String> param = new HashMap<>();
        param.put("memberId",Myapp.getImUserId());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.tencentUseSigPath, param, new Callback2<UseSig_bean>() {
            @Override
            public void onSuccess(UseSig_bean detail_bean) {
                UseSig_bean.ResultBean resultBean = detail_bean.getResult();
                // Stored for later use; a failed request leaves useSig null and shows nothing.
                useSig = resultBean.getUseSig();
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @OnClick({R.id.image_return, R.id.rl_copy, R.id.rl_getinto, R.id.tv_details, R.id.text_Preservation})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.rl_copy://复制直播链接
                // Uses the android.text ClipboardManager, whose setText replaces the clipboard
                // content with the plain link.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(liveUrl);
                Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
                break;
            case R.id.image_return:
                // finish comes first, and the stops sit in a try because countdownHelper is still
                // null if the detail reply never arrived; the catch absorbs that
                // NullPointerException.
                finish();
                try {
                    countdownHelper.stop();
                    cvCountdownViewTest1.stop();

                }catch (Exception e){
                }

                break;
            case R.id.text_Preservation:
                // The change-time screen receives the same appointmentId.
                Intent intent = new Intent(this, ChangetimeActivity.class);
                intent.putExtra("appointmentId",appointmentId);

                startActivity(intent);
                break;
            case R.id.tv_details:

                if(Myapp.getIdentity().equals("1")){
                    Intent intent1 = new Intent(this, BigStudentActivity.class);
                    intent1.putExtra("appointmentId", appointmentId);
                    startActivity(intent1);
                }else {
                    Intent intent1 = new Intent(this, YyDetailsActivity.class);
                    intent1.putExtra("appointmentId", appointmentId);
                    startActivity(intent1);
                }

                break;
        }
    }

    /**
     * 权限申请
     * @return 权限已全部授予时为 true
     */
    private boolean checkPermissions() {
        // Runtime permissions exist from Android 6.0 (API 23); older versions grant them at
        // install, so the method returns true there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            List<String> permissions = new ArrayList<>();
            // 写入权限
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            }
            // 相机权限
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);

            }
            // 录音权限
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);

            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);

            }
            // All missing permissions go in one request; false means a request was just issued,
            // true means everything was already granted.
            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(LiveBroadcastActivity.this,
                        permissions.toArray(new String[0]),
                        REQUEST_PERMISSION_CODE);
                return false;
            }
        }
        return true;
    }
}
