/*
 * Lets the user pick a family relation from a grid filled by the server, enter a phone number with
 * an optional country code, and send a binding request. initData fetches the relation list, and
 * tapping a grid cell stores that relation's nexus id in relationId. Tapping the area-code row
 * opens CountryActivity, and onActivityResult stores the code it returns. The invite button checks
 * the selection and the number, then bindFamily posts them. canSubmit keeps to one request in
 * flight, and a successful bind replaces this screen with KinshipListActivity.
 */
package com.galtenor.luyao.mypage.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.login.activity.CountryActivity;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.mypage.adapter.FamilListAdapter;
import com.galtenor.luyao.mypage.bean.Binding_bean;
import com.galtenor.luyao.mypage.bean.FamilyList_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.utils.PhoneUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.HashMap;
import java.util.List;

public class KinshipInviteActivity extends BaseActivity {

    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.tv_areacode)
    TextView tvAreacode;
    @BindView(R.id.ll_areacode)
    LinearLayout llAreacode;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_invitation)
    ImageView ivInvitation;
    @BindView(R.id.gv_view)
    GridView gvView;


    private FamilListAdapter familyAdapter;
    /**
     * Country calling code without the plus sign. "86" is the default and is the only code for
     * which the number is sent without a prefix and checked by PhoneUtils.
     */
    private String countryCode = "86";
    /**
     * Nexus id of the tapped relation; it stays 0 until a grid cell is tapped.
     */
    private int relationId;
    private LoadingDialog loadingDialog;

    /**
     * Cleared when a bind request starts and set back on every success branch and on failure, so
     * repeated taps on the invite button send at most one request at a time.
     */
    private boolean canSubmit = true;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_kinship_invite;
    }

    @Override
    protected void initView() {
        textTitle.setText("家庭主页");

    }

    @Override
    protected void initData() {
        loadFamilyList();
        Log.e("token", Myapp.getPushAlias());
    }

    /**
     * Builds the request map: the token from Myapp.getPushAlias(), the phone number, an isAbroad
     * flag and the relation id as a string.
     */
    private void bindFamily() {
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("token", Myapp.getPushAlias());

        // For code "86" the number goes as typed, with isAbroad "0". Otherwise the code is
        // prepended without a plus: code "852" and number "91234567" give tel "85291234567" with
        // isAbroad "1".
        if (countryCode.equals("86")) {

            parmas.put("tel", etPhone.getText().toString());
            parmas.put("isAbroad", "0");
        } else {
            parmas.put("tel", countryCode + etPhone.getText().toString());
            parmas.put("isAbroad", "1");
        }
        parmas.put("relationship", relationId + "");

        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.bindingPutPath, parmas, new Callback2<Binding_bean>() {
            @Override
            public void onSuccess(Binding_bean binding_bean) {
                // Status 0 means bound, so the list screen opens and this one closes. Status -1
                // shows the reason and opens LoginActivity while leaving this screen open. Any
                // other status only shows the reason.
                if (binding_bean.getResultstatus() == 0) {
                    Intent intent = new Intent(KinshipInviteActivity.this, KinshipListActivity.class);
                    startActivity(intent);
                    finish();
                    canSubmit = true;

                } else if (binding_bean.getResultstatus() == -1) {
                    Toast.makeText(KinshipInviteActivity.this, binding_bean.getReason(), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(KinshipInviteActivity.this, LoginActivity.class);
                    startActivity(intent);
                    canSubmit = true;
                } else if (binding_bean.getResultstatus() == 1) {
                    Toast.makeText(KinshipInviteActivity.this, binding_bean.getReason(), Toast.LENGTH_SHORT).show();
                    canSubmit = true;
                } else {
                    Toast.makeText(KinshipInviteActivity.this, binding_bean.getReason(), Toast.LENGTH_SHORT).show();
                    canSubmit = true;
                }

            }

            @Override
            public void onFailure(String message) {
                if (loadingDialog != null) {
                    loadingDialog.loadFailed();
                }
                // Re-enables the invite button so the user can retry after a network failure.
                canSubmit = true;
            }
        });

    }

    private void loadFamilyList() {
        // Posts with no parameters. On success the grid is rebuilt from the returned list, and the
        // click listener uses that same list so position i maps to its nexus id. On failure
        // nothing happens and the grid stays empty.
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.bindingFamilyListPath, null, new Callback2<FamilyList_bean>() {
            @Override
            public void onSuccess(FamilyList_bean familyList_bean) {

                List<FamilyList_bean.ResultBean> familyList = familyList_bean.getResult();
                familyAdapter = new FamilListAdapter(familyList, KinshipInviteActivity.this);
                gvView.setAdapter(familyAdapter);
                gvView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Marks the cell as selected in the adapter, which the invite button reads
                        // through getCurrentItem. It also remembers the cell's nexus id for
                        // bindFamily.
                        familyAdapter.setCurrentItem(i);
                        relationId = familyList.get(i).getNexusId();
                    }
                });


            }

            @Override
            public void onFailure(String message) {

            }
        });


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 12 matches the request code passed in the ll_areacode branch. The result's
        // "countryNumber" extra replaces countryCode and is shown with a leading plus.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            countryCode = data.getExtras().getString("countryNumber");
            tvAreacode.setText("+" + countryCode);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @OnClick({R.id.image_return, R.id.iv_invitation, R.id.ll_areacode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_invitation:
                // Submitting needs an adapter, a selected item (current item above -1) and a
                // non-empty number. If something is missing, a toast reports it, checking the
                // selection before the number.
                if (familyAdapter != null && familyAdapter.getCurrentItem() > -1 && !etPhone.getText().toString().equals("")) {
                    // The format check runs only for code "86"; numbers with other codes are sent
                    // as typed.
                    if (countryCode.equals("86") && !PhoneUtils.isPhoneNumber((CharSequence) etPhone.getText().toString())) {
                        Toast.makeText(getApplicationContext(), "输入的手机号格式错误", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // A tap while a request is pending does nothing.
                    if (canSubmit) {
                        canSubmit = false;
                        bindFamily();
                    }
                } else if (familyAdapter == null || familyAdapter.getCurrentItem() < 0) {
                    Toast.makeText(KinshipInviteActivity.this, "请选择开通对象", Toast.LENGTH_SHORT).show();
                } else if (etPhone.getText().toString().equals("")) {
                    Toast.makeText(KinshipInviteActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.ll_areacode:
                Intent intent = new Intent();
                intent.setClass(this, CountryActivity.class);
                intent.putExtra("type", 50);
                // Request code 12 brings the picked code back through onActivityResult.
                startActivityForResult(intent, 12);
                break;
        }
    }
}
