/*
 * Lets the user edit text fields of a profile. On start it fetches the member's stored profile and
 * fills the edit boxes, and the save action posts the edited values back. memberInfo links the two
 * requests: saveInfo refuses to send anything until loadMemberInfo has succeeded, although the
 * values it sends come from the edit boxes and not from memberInfo. A successful save reports
 * result code 100 to the caller and finishes the screen. Both requests go through HttpClient's
 * shared instance with a typed Callback2.
 */
package com.galtenor.luyao.mypage.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.mypage.bean.ChangePwd_bean;
import com.galtenor.luyao.mypage.bean.Myinfo_bean;

import java.util.HashMap;

public class EditActivity extends BaseActivity {

    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_Preservation)
    TextView textPreservation;
    @BindView(R.id.et_homeplace)
    EditText etHomeplace;
    @BindView(R.id.rl_homeplace)
    RelativeLayout rlHomeplace;
    @BindView(R.id.et_constellation)
    EditText etConstellation;
    @BindView(R.id.rl_constellation)
    RelativeLayout rlConstellation;
    @BindView(R.id.et_hobby)
    EditText etHobby;
    @BindView(R.id.rl_hobby)
    RelativeLayout rlHobby;
    @BindView(R.id.et_book)
    EditText etBook;
    @BindView(R.id.rl_book)
    RelativeLayout rlBook;
    @BindView(R.id.et_film)
    EditText etFilm;
    @BindView(R.id.rl_film)
    RelativeLayout rlFilm;
    @BindView(R.id.et_music)
    EditText etMusic;
    @BindView(R.id.rl_music)
    RelativeLayout rlMusic;
    @BindView(R.id.et_introduce)
    EditText etIntroduce;
    @BindView(R.id.tv_introduce_count)
    TextView tvIntroduceCount;
    @BindView(R.id.rl_introduce)
    RelativeLayout rlIntroduce;
    @BindView(R.id.et_message)
    EditText etMessage;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    /**
     * Null until the profile load succeeds. It is read only as the readiness check in saveInfo.
     */
    private Myinfo_bean.ResultBean.MemberInfoBean memberInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        textTitle.setText(title);
        textPreservation.setVisibility(View.VISIBLE);
        // The save handler below is attached without waiting for this load, which is why saveInfo
        // checks memberInfo.
        loadMemberInfo();

        imageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        /**
         * 保存内容
         */
        textPreservation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: both the introduction and the message must be non-empty,
                // and then each must be at most 120 characters. For example, a 121-character
                // introduction with any non-empty message reaches the second toast, and nothing is
                // sent.
                if (etIntroduce.getText().toString().equals("") || etMessage.getText().toString().equals("")){
                    Toast.makeText(EditActivity.this,"自我介绍和寄语高中生不能为空",Toast.LENGTH_SHORT).show();
                }else {
                    if (etIntroduce.getText().toString().length()<=120&&etMessage.getText().toString().length()<=120){
                        saveInfo();
                    }else {
                        Toast.makeText(EditActivity.this,"字数大于规定字数，请重新输入",Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
    }

    /**
     * Builds the update request from the current contents of the edit boxes. It requires the
     * profile load to have succeeded first.
     */
    private void saveInfo() {
        if (memberInfo == null) {
            Toast.makeText(EditActivity.this,"资料未加载，无法保存",Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, String> pams = new HashMap<>();
        pams.put("token", Myapp.getPushAlias());
        // Optional fields left empty are sent as the literal "#null#" instead of an empty string,
        // so a field the user cleared is transmitted with that marker value.
        if (etHomeplace.getText().toString().equals("")) {
            pams.put("home", "#null#");
        } else {
            pams.put("home", etHomeplace.getText().toString());
        }

        if (etHobby.getText().toString().equals("")) {
            pams.put("hobby", "#null#");
        } else {
            pams.put("hobby", etHobby.getText().toString());
        }
        if (etConstellation.getText().toString().equals("")) {
            pams.put("constellation", "#null#");
        } else {
            pams.put("constellation", etConstellation.getText().toString());
        }

        if (etBook.getText().toString().equals("")) {
            pams.put("likeBook", "#null#");
        } else {
            pams.put("likeBook", etBook.getText().toString());
        }
        if (etFilm.getText().toString().equals("")) {
            pams.put("likeMovie", "#null#");
        } else {
            pams.put("likeMovie", etFilm.getText().toString());
        }
        if (etMusic.getText().toString().equals("")) {
            pams.put("likeMusic", "#null#");
        } else {
            pams.put("likeMusic", etMusic.getText().toString());
        }
        // The introduction and message are sent as typed, with no marker, because the click
        // handler has already rejected them when they are empty.
        pams.put("indivIntroduce",etIntroduce.getText().toString());
        pams.put("sendWord",etMessage.getText().toString());
        // Only the success path finishes the screen. On failure the user keeps their edits and can
        // press save again.
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.updateMemberPath, pams, new Callback2<ChangePwd_bean>() {
             @Override
            public void onSuccess(ChangePwd_bean pwd_bean) {
                 Toast.makeText(EditActivity.this,"保存成功",Toast.LENGTH_SHORT).show();
                 // The Intent carries no extras, so the caller receives only result code 100.
                 Intent intent=new Intent(EditActivity.this,StarActivity.class);
                 setResult(100,intent);
                 finish();
            }

            @Override
            public void onFailure(String exception) {
                Toast.makeText(EditActivity.this,"保存失败，请重试",Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Fetches the stored profile for the id from Myapp.getImUserId() and copies each field into
     * its edit box, replacing anything typed before the response arrived.
     */
    private void loadMemberInfo() {
        HashMap<String, String> pams = new HashMap<>();
        pams.put("memberId", Myapp.getImUserId());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.memberInfoByIdPath, pams, new Callback2<Myinfo_bean>() {
            @Override
            public void onSuccess(Myinfo_bean bean) {

                Myinfo_bean.ResultBean result1 = bean.getResult();
                // memberInfo is assigned before the boxes are filled, and this assignment is what
                // allows saving.
                memberInfo = result1.getMemberInfo();
                String indivIntroduce = memberInfo.getIndivIntroduce();  //自我介绍
                String constellation = memberInfo.getConstellation();   //星座
                String hobby = memberInfo.getHobby();   //爱好
                String likeBook = memberInfo.getLikeBook();  //书籍
                String likeMovie = memberInfo.getLikeMovie();  //电影
                String likeMusic = memberInfo.getLikeMusic();  //音乐
                String sendWord = memberInfo.getSendWord();   //寄语高中生
                String home = memberInfo.getHome();   //家乡
                etIntroduce.setText(indivIntroduce);
                etConstellation.setText(constellation);
                etHobby.setText(hobby);
                etBook.setText(likeBook);
                etFilm.setText(likeMovie);
                etMusic.setText(likeMusic);
                etMessage.setText(sendWord);
                etHomeplace.setText(home);
            }

            @Override
            public void onFailure(String exception) {
                // On failure the error is only logged, the fields keep their layout values, and
                // saving is refused because the stored profile is unknown.
                Log.e("错误",exception);
            }
        });
    }

    /**
     * The listeners are attached in initData, so nothing is needed here.
     */
    @Override
    protected void initListener() {

    }
}
