/*
 * Wraps the app's HTTP API. Each public request method builds a small JSON body or a multipart
 * file, posts it with xUtils to an endpoint under Constant.TEST_URL, and reports the outcome
 * through one static ApiCallback. Requests pass through private senders: getData forwards the raw
 * reply body to getDataSuccess with a type tag, sendData only signals success or failure for that
 * tag, and the upload helpers pass the reply through without checking its status. Both getData and
 * sendData treat a resultstatus of -1 as an expired login and clear the token held by Myapp before
 * calling doDataInvalid. setCallBack must run before any request, because each reply goes to
 * whichever callback is set when it arrives. A few static helpers at the end open the member home
 * and login screens.
 */
package com.galtenor.luyao.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.bean.Ask_Put;
import com.galtenor.luyao.bean.Result_bean;
import com.galtenor.luyao.constant.Constant;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.mypage.activity.StarActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;
import org.xutils.x;

/**
 * All request members are static, so the class is used without an instance; since one ApiCallback
 * receives every reply, the type tag handed to the senders is the only thing that tells replies
 * apart.
 */
public class CallBackUtils {
    private SharedPreferences sp;

    /**
     * Single receiver for every reply and error in the class. Each xUtils callback reads this
     * field only when the reply arrives, so replacing it also redirects requests already in
     * flight.
     */
    private static ApiCallback mCallBack;

    /**
     * Must be called before any request method, since every success and error path below calls
     * through mCallBack.
     */
    public static void setCallBack(ApiCallback callBack) {
        mCallBack = callBack;
    }

    /**
     * 获取首页Banner
     */
    public static void getBannerList(final int type,final int bigType) {
        // Pattern shared by the request methods below: the URL is the endpoint constant appended
        // to TEST_URL, and the same constant doubles as the type tag, so a listener matches this
        // reply against Constant.TYPE_GET_BANNER_LIST.
        String url = Constant.TEST_URL + Constant.TYPE_GET_BANNER_LIST;

        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("bigType", bigType);
            getData(url, json.toString(), Constant.TYPE_GET_BANNER_LIST);
        } catch (JSONException e) {
            // Only errors from building the body land here; once getData is called the post runs
            // asynchronously, and later failures arrive through its onError instead.
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 获取名师列表
     */
    public static void getSpeakerList(int page, int type, int sortby, String token) {
        // Paging and sort values are sent as JSON numbers. A null token leaves the "token" key
        // out, because Android's JSONObject.put removes the mapping when the value is null.
        String url = Constant.TEST_URL + Constant.TYPE_GET_SPEAKER_LIST;
        JSONObject json = new JSONObject();
        try {
            json.put("page", page);
            json.put("type", type);
            json.put("sortby", sortby);
            json.put("token", token);
            getData(url, json.toString(), Constant.TYPE_GET_SPEAKER_LIST);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 获取微课列表
     */
    public static void getSpeechList(int page, int type, int sortby, String token) {
        // Same body shape as getSpeakerList; only the endpoint and the type tag differ, so the two
        // list replies can be told apart in one callback.
        String url = Constant.TEST_URL + Constant.TYPE_GET_SPEECH_LIST;
        JSONObject json = new JSONObject();
        try {
            json.put("page", page);
            json.put("type", type);
            json.put("sortby", sortby);
            json.put("token", token);
            getData(url, json.toString(), Constant.TYPE_GET_SPEECH_LIST);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 获取微课详情
     */
    public static void getSpeechDetail(int speechId, String token) {
        // The detail reply reaches getDataSuccess as the full body under TYPE_GET_SPEECH_DETAIL;
        // parsing it is left to the callback.
        String url = Constant.TEST_URL + Constant.TYPE_GET_SPEECH_DETAIL;
        JSONObject json = new JSONObject();
        try {
            json.put("speechId", speechId);
            json.put("token", token);
            getData(url, json.toString(), Constant.TYPE_GET_SPEECH_DETAIL);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 获取视频列表
     */
    public static void getVideoList(int page, int type, int sortby, String token) {
        // Same four fields as the speaker and speech lists, sent to the video list endpoint and
        // tagged with its own constant.
        String url = Constant.TEST_URL + Constant.TYPE_GET_VIDEO_LIST;
        JSONObject json = new JSONObject();
        try {
            json.put("page", page);
            json.put("type", type);
            json.put("sortby", sortby);
            json.put("token", token);
            getData(url, json.toString(), Constant.TYPE_GET_VIDEO_LIST);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 获取视频详情
     */
    public static void getVideoDetail(int videoClipId, String token) {
        // videoClipId is sent as a number with the token; the body comes back through
        // getDataSuccess under TYPE_GET_VIDEO_DETAIL.
        String url = Constant.TEST_URL + Constant.TYPE_GET_VIDEO_DETAIL;
        JSONObject json = new JSONObject();
        try {
            json.put("videoClipId", videoClipId);
            json.put("token", token);
            getData(url, json.toString(), Constant.TYPE_GET_VIDEO_DETAIL);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }
    /**
     * 获取评论列表
     */
    public static void getCommentList(int contentId, String page, int type) {
        // page is a String here, so it is sent as a JSON string (for example "2"), while contentId
        // and type go out as numbers. No token is sent.
        String url = Constant.TEST_URL + Constant.TYPE_GET_COMMENT_LIST;
        JSONObject json = new JSONObject();
        try {
            json.put("contentId", contentId);
            json.put("page", page);
            json.put("type", type);
            getData(url, json.toString(), Constant.TYPE_GET_COMMENT_LIST);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 获取播放凭证
     */
    public static void getPlayAuth(int contentId, String videoId, int type) {
        // videoId is sent as given alongside the numeric contentId and type; the reply body
        // reaches getDataSuccess untouched under TYPE_GET_PLAYAUTH.
        String url = Constant.TEST_URL + Constant.TYPE_GET_PLAYAUTH;
        JSONObject json = new JSONObject();
        try {
            json.put("contentId", contentId);
            json.put("videoId", videoId);
            json.put("type", type);
            getData(url, json.toString(), Constant.TYPE_GET_PLAYAUTH);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 判断关注状态
     */
    public static void getFollowData(String mainMemberId, String token) {
        // A read-only query through getData, so the follow state is in the reply body; sendFollow
        // and delFollow further down change it through sendData and return no body.
        String url = Constant.TEST_URL + Constant.TYPE_GET_MEMFOLLOW;
        JSONObject json = new JSONObject();
        try {
            json.put("mainMemberId", mainMemberId);
            json.put("token", token);
            getData(url, json.toString(), Constant.TYPE_GET_MEMFOLLOW);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 获取课程列表
     */
    public static void getLessonList(int page, int type, int priceType, int schoolType, int sortby, String token) {
        // Six fields are sent, and priceType and schoolType exist only on this list request.
        String url = Constant.TEST_URL + Constant.TYPE_GET_LESSON_LIST;
        JSONObject json = new JSONObject();
        try {
            json.put("page", page);
            json.put("type", type);
            json.put("priceType", priceType);
            json.put("schoolType", schoolType);
            json.put("sortby", sortby);
            json.put("token", token);
            // The type tag is the school type as text, not an endpoint constant. For example,
            // schoolType 2 makes the callback receive "2", so a listener must match on these
            // strings rather than TYPE_GET_LESSON_LIST.
            getData(url, json.toString(), "" + schoolType);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 获取课程详情
     */
    public static void getLessonDetail(int lessonId, String token) {
        String url = Constant.TEST_URL + Constant.TYPE_GET_LESSON_DETAIL;
        JSONObject json = new JSONObject();
        try {
            json.put("lessonId", lessonId);
            json.put("token", token);
            getData(url, json.toString(), Constant.TYPE_GET_LESSON_DETAIL);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 获取答主列表
     */
    public static void getAskerList(int page, int sortby, int type, String token) {
        // Parameter order is page, sortby, type here, while getAskList takes type before sortby;
        // callers must pass the values in this method's order.
        String url = Constant.TEST_URL + Constant.TYPE_GET_ASKER_LIST;
        JSONObject json = new JSONObject();
        try {
            json.put("page", page);
            json.put("sortby", sortby);
            json.put("type", type);
            json.put("token", token);
            getData(url, json.toString(), Constant.TYPE_GET_ASKER_LIST);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 获取问答列表
     */
    public static void getAskList(int page, int type, int sortby, String token) {
        String url = Constant.TEST_URL + Constant.TYPE_GET_ASK_LIST;
        JSONObject json = new JSONObject();
        try {
            json.put("page", page);
            json.put("type", type);
            json.put("sortby", sortby);
            json.put("token", token);
            // Tagged with the ask type as text, so type 1 arrives as "1". The callback therefore
            // sees neither TYPE_GET_ASK_LIST nor one shared tag for all ask lists.
            getData(url, json.toString(), "" + type);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 获取问答详情
     */
    public static void getAskDetail(int askId, int type, String token) {
        // askId and type go out as numbers; the body returns under TYPE_GET_ASK_DETAIL.
        String url = Constant.TEST_URL + Constant.TYPE_GET_ASK_DETAIL;
        JSONObject json = new JSONObject();
        try {
            json.put("askId", askId);
            json.put("type", type);
            json.put("token", token);
            getData(url, json.toString(), Constant.TYPE_GET_ASK_DETAIL);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 判断关注状态
     */
    public static void getAskAnswer(String mainMemberId, String token) {
        // Sends the same body and tag as getFollowData, to the same endpoint, so the callback
        // cannot tell a reply to this call from one to getFollowData.
        String url = Constant.TEST_URL + Constant.TYPE_GET_MEMFOLLOW;
        JSONObject json = new JSONObject();
        try {
            json.put("mainMemberId", mainMemberId);
            json.put("token", token);
            getData(url, json.toString(), Constant.TYPE_GET_MEMFOLLOW);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 获取明星详情
     */
    public static void getStar(String memberId) {
        // No token is sent; memberId alone selects the profile requested.
        String url = Constant.TEST_URL + Constant.TYPE_GET_STAR;
        JSONObject json = new JSONObject();
        try {
            json.put("memberId", memberId);
            getData(url, json.toString(), Constant.TYPE_GET_STAR);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }
    /**
     * 支付
     */
    public static void getPay(int contentId, int contentType, int payType, int phoneType, String token) {
        // Each number is turned into a string before it is put, so contentId 42 goes out as "42".
        // Although the endpoint name suggests sending, this goes through getData, so the callback
        // receives the reply body under TYPE_SEND_PRE_PAYMENT.
        String url = Constant.TEST_URL + Constant.TYPE_SEND_PRE_PAYMENT;
        JSONObject json = new JSONObject();
        try {
            json.put("contentId", ""+contentId);
            json.put("contenType", ""+contentType);
            json.put("payType", ""+payType);
            json.put("phoneType", ""+phoneType);
            json.put("token", token);
            getData(url, json.toString(), Constant.TYPE_SEND_PRE_PAYMENT);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }
    /**
     * 获取点赞状况
     */
    public static void getAskLike(String memberId) {
        // Only memberId is sent, with no token; the reply body is delivered under TYPE_GET_LIKE.
        String url = Constant.TEST_URL + Constant.TYPE_GET_LIKE;
        JSONObject json = new JSONObject();
        try {
            json.put("memberId", memberId);
            getData(url, json.toString(), Constant.TYPE_GET_LIKE);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 获取推荐
     */
    public static void getRecommend(String memberId) {
        // Same memberId-only body as getAskLike, sent to the recommendation endpoint.
        String url = Constant.TEST_URL + Constant.TYPE_GET_NEWRECMMEND;
        JSONObject json = new JSONObject();
        try {
            json.put("memberId", memberId);
            getData(url, json.toString(), Constant.TYPE_GET_NEWRECMMEND);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 关注
     */
    public static void sendFollow(String fmemberId, String token) {
        // Uses sendData, so success is reported as doDataSuccess(TYPE_SEND_FOLLOW) with no body,
        // and a nonzero status other than -1 as doDataFailed with the same tag.
        String url = Constant.TEST_URL + Constant.TYPE_SEND_FOLLOW;
        JSONObject json = new JSONObject();
        try {
            json.put("fmemberId", fmemberId);
            json.put("token", token);
            sendData(url, json.toString(), Constant.TYPE_SEND_FOLLOW);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 统计次数
     */
    public static void getFrequency(String contentType,int contentId,String token) {
        // Sent through sendData even though the name reads like a getter, so only success or
        // failure is reported. contentId 7 goes out as the string "7", while contentType is passed
        // through as given.
        String url = Constant.TEST_URL + Constant.TYPE_GET_FREQUENCY;
        JSONObject json = new JSONObject();
        try {
            json.put("contentType", contentType);
            json.put("contentId", ""+contentId);
            json.put("token", token);
            sendData(url, json.toString(), Constant.TYPE_GET_FREQUENCY);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 记录历史
     */
    public static void getHistory(int contentId,String token) {
        String url = Constant.TEST_URL + Constant.TYPE_GET_HISTORY;
        JSONObject json = new JSONObject();
        try {
            // The type field is fixed at 1 for every history record; only contentId, sent as text,
            // and the token vary.
            json.put("type", 1);
            json.put("contentId", ""+contentId);
            json.put("token", token);
            sendData(url, json.toString(), Constant.TYPE_GET_HISTORY);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 取消关注
     */
    public static void delFollow(String fmemberId, String token) {
        // Mirror of sendFollow with the same two fields, posted to the unfollow endpoint under its
        // own tag.
        String url = Constant.TEST_URL + Constant.TYPE_DEL_FOLLOW;
        JSONObject json = new JSONObject();
        try {
            json.put("fmemberId", fmemberId);
            json.put("token", token);
            sendData(url, json.toString(), Constant.TYPE_DEL_FOLLOW);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 私信提问
     */
    public static void Interlocution(String ansMemId, String isVisible, String askContent,String token) {
        // Goes through getData, so the callback gets the reply body under TYPE_SEND_INTERLOCUTION;
        // isVisible is sent as whatever string the caller passes.
        String url = Constant.TEST_URL + Constant.TYPE_SEND_INTERLOCUTION;
        JSONObject json = new JSONObject();
        try {
            json.put("ansMemId", ansMemId);
            json.put("isVisible", isVisible);
            json.put("askContent", askContent);
            json.put("token", token);
            getData(url, json.toString(), Constant.TYPE_SEND_INTERLOCUTION);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 获取私有问答价格
     */
    public static void getPrice(String memberId, String token) {
        // Asks for the price for memberId with the caller's token; the body is returned under
        // TYPE_GET_ASK_PRICE.
        String url = Constant.TEST_URL + Constant.TYPE_GET_ASK_PRICE;
        JSONObject json = new JSONObject();
        try {
            json.put("memberId", memberId);
            json.put("token", token);
            getData(url, json.toString(), Constant.TYPE_GET_ASK_PRICE);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 发表评论
     */
    public static void sendComment(int contentId, String commentText, int type, String token) {
        // Posted through sendData, so the new comment's data is not returned; a caller that needs
        // the updated list has to request getCommentList again.
        String url = Constant.TEST_URL + Constant.TYPE_SEND_COMMENT;
        JSONObject json = new JSONObject();
        try {
            json.put("contentId", contentId);
            json.put("commentText", commentText);
            json.put("type", type);
            json.put("token", token);
            sendData(url, json.toString(), Constant.TYPE_SEND_COMMENT);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 删除评论
     */
    public static void delComment(String commentId, String token) {
        // commentId is a String here, so it is sent as a JSON string.
        String url = Constant.TEST_URL + Constant.TYPE_DEL_COMMENT;
        JSONObject json = new JSONObject();
        try {
            json.put("commentId", commentId);
            json.put("token", token);
            sendData(url, json.toString(), Constant.TYPE_DEL_COMMENT);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 添加回复
     */
    public static void sendReply(String commentId, String replyContent, String type, String token) {
        // type is a String here and is sent as a JSON string, unlike sendComment, whose type is
        // numeric.
        String url = Constant.TEST_URL + Constant.TYPE_SEND_REPLY;
        JSONObject json = new JSONObject();
        try {
            json.put("commentId", commentId);
            json.put("replayCont", replyContent);
            json.put("type", type);
            json.put("token", token);
            sendData(url, json.toString(), Constant.TYPE_SEND_REPLY);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 删除回复
     */
    public static void delReply(String comreplyId, String token) {
        // Removes one reply by comreplyId; only the outcome for TYPE_DEL_REPLY is reported.
        String url = Constant.TEST_URL + Constant.TYPE_DEL_REPLY;
        JSONObject json = new JSONObject();
        try {
            json.put("comreplyId", comreplyId);
            json.put("token", token);
            sendData(url, json.toString(), Constant.TYPE_DEL_REPLY);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 收藏
     */
    public static void sendFav(int contentId, int type, String token) {
        // Pairs with delFav: both send the same contentId, type and token to different endpoints,
        // each under its own tag.
        String url = Constant.TEST_URL + Constant.TYPE_SEND_FAV;
        JSONObject json = new JSONObject();
        try {
            json.put("contentId", contentId);
            json.put("type", type);
            json.put("token", token);
            sendData(url, json.toString(), Constant.TYPE_SEND_FAV);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 添加回答次数
     */
    public static void sendASKCount(int askId, String token) {
        // Outcome-only request through sendData, tagged TYPE_SEND_ASKCOUNT.
        String url = Constant.TEST_URL + Constant.TYPE_SEND_ASKCOUNT;
        JSONObject json = new JSONObject();
        try {
            json.put("askId", askId);
            json.put("token", token);
            sendData(url, json.toString(), Constant.TYPE_SEND_ASKCOUNT);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }
    /**
     * 上传图片
     */
    public static void uploadImage(String url, File image, final String type) {
        // Unlike the JSON requests, the caller supplies the full URL. The file goes as one
        // multipart part named "files" with UTF-8 as the body charset.
        RequestParams params = new RequestParams(url);
        List<KeyValue> fileList = new ArrayList<>();
        fileList.add(new KeyValue("files", image));
        MultipartBody body = new MultipartBody(fileList, "UTF-8");
        params.setRequestBody(body);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // The body is passed to getDataSuccess under the caller's type without reading
                // resultstatus, so a failure status from the server still arrives as success, and
                // -1 does not clear the token.
                mCallBack.getDataSuccess(type, s);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                mCallBack.doDataError();
            }

            // Cancellation reports nothing, so a cancelled upload produces no callback at all.
            @Override
            public void onCancelled(CancelledException e) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
    /**
     * Posts one file from path as a multipart part named "files" to fileUrl; a successful reply is
     * discarded, so only failures reach the callback.
     */
    private static void uploadFile(String fileUrl, String path)

    {

        RequestParams params = new RequestParams(fileUrl);

        List<KeyValue> fileList = new ArrayList<>();

            fileList.add(new KeyValue("files",new File(path)));

            MultipartBody body =new MultipartBody(fileList, "UTF-8");

            params.setRequestBody(body);

            x.http().post(params, new Callback.CommonCallback<String>() {

                @Override

                public void onSuccess(String s) {

                }

                @Override

                public void onError(Throwable throwable, boolean b) {
                    mCallBack.doDataError();
                }

                @Override

                public void onCancelled(CancelledException e) {

                }

                @Override

                public void onFinished() {

                }

            });

    }
    /**
     * 取消收藏
     */
    public static void delFav(int contentId, int type, String token) {
        // Same body as sendFav, sent to the remove-favourite endpoint and tagged TYPE_DEL_FAV.
        String url = Constant.TEST_URL + Constant.TYPE_DEL_FAV;
        JSONObject json = new JSONObject();
        try {
            json.put("contentId", contentId);
            json.put("type", type);
            json.put("token", token);
            sendData(url, json.toString(), Constant.TYPE_DEL_FAV);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 登录 —— 密码登录
     */
    public static void login(String loginkey, int phoneType) {
        // Password login: loginkey is sent as the single string the caller builds, and phoneType
        // is sent as a number.
        String url = Constant.TEST_URL + Constant.TYPE_SEND_LOGIN;
        JSONObject json = new JSONObject();
        try {
            json.put("loginkey", loginkey);
            json.put("phoneType", phoneType);
            // Login replies come back through getDataSuccess with the body. A status of -1 here
            // clears the token and calls doDataInvalid.
            getData(url, json.toString(), Constant.TYPE_SEND_LOGIN);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 登录 —— 快捷登录
     */
    public static void quickLogin(String loginkey, int phoneType) {
        // Same body shape as login but sent to the quick-login endpoint with its own tag, so a
        // listener can handle the two replies separately.
        String url = Constant.TEST_URL + Constant.TYPE_SEND_QUICKLOGIN;
        JSONObject json = new JSONObject();
        try {
            json.put("loginkey", loginkey);
            json.put("phoneType", phoneType);
            getData(url, json.toString(), Constant.TYPE_SEND_QUICKLOGIN);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 注册 第一步 判断手机号是否已经注册
     */
    public static void getEnroll(String tel) {
        // Sends only the phone number; the reply body, delivered under TYPE_GET_ENROLL, carries
        // the server's answer about that number.
        String url = Constant.TEST_URL + Constant.TYPE_GET_ENROLL;
        JSONObject json = new JSONObject();
        try {
            json.put("tel", tel);
            getData(url, json.toString(), Constant.TYPE_GET_ENROLL);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 忘记密码
     */
    public static void forgetPwd(String regkey, int phoneType) {
        // Sends regkey as built by the caller plus a numeric phoneType, through getData so the
        // body comes back.
        String url = Constant.TEST_URL + Constant.TYPE_SEND_FORGET_PWD;
        JSONObject json = new JSONObject();
        try {
            json.put("regkey", regkey);
            json.put("phoneType", phoneType);
            getData(url, json.toString(), Constant.TYPE_SEND_FORGET_PWD);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 获取验证码
     */
    public static void getSMSCode(String tel, int type) {
        // tel and a numeric type are sent; the meaning of type is left to the server.
        String url = Constant.TEST_URL + Constant.TYPE_GET_SMSCODE;
        JSONObject json = new JSONObject();
        try {
            json.put("tel", tel);
            json.put("type", type);
            getData(url, json.toString(), Constant.TYPE_GET_SMSCODE);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 发送回答(是否接单)
     */
    public static void sendAnswer(int askId, String askVoice, int voiceTime, int isRefuse, String refuseContent, String token) {
        // Refusal and answer share one request: isRefuse, refuseContent and the voice fields are
        // all sent every time, and the reply reports only success or failure.
        String url = Constant.TEST_URL + Constant.TYPE_SEND_ANSWER;
        JSONObject json = new JSONObject();
        try {
            json.put("askId", askId);
            json.put("askVoice", askVoice);
            json.put("voiceTime", voiceTime);
            json.put("isRefuse", isRefuse);
            json.put("refuseContent", refuseContent);
            json.put("token", token);
            sendData(url, json.toString(), Constant.TYPE_SEND_ANSWER);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 发送回答(文字)
     */
    public static void sendAnswerContent(int askId, String askVoice, int ansVoiceTime, String ansContent, String token) {
        // The voice length goes under ansVoiceTime here, whereas sendAnswer sends it as voiceTime.
        String url = Constant.TEST_URL + Constant.TYPE_SEND_ANSWERCONTEXT;
        JSONObject json = new JSONObject();
        try {
            json.put("askId", askId);
            json.put("askVoice", askVoice);
            json.put("ansVoiceTime", ansVoiceTime);
            json.put("ansContent", ansContent);
            json.put("token", token);
            sendData(url, json.toString(), Constant.TYPE_SEND_ANSWERCONTEXT);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 设置消息状态
     */
    public static void sendMessageStatus(int type, String token) {
        // Outcome-only update through sendData with a numeric type and the token.
        String url = Constant.TEST_URL + Constant.TYPE_SEND_MESSAGE_STATUS;
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("token", token);
            sendData(url, json.toString(), Constant.TYPE_SEND_MESSAGE_STATUS);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 修改密码
     */
    public static void sendChangePwd(String regkey) {
        // Only regkey is sent, with no token; the request goes through getData, so the body is
        // returned.
        String url = Constant.TEST_URL + Constant.TYPE_SEND_CHANGE_PWD;
        JSONObject json = new JSONObject();
        try {
            json.put("regkey", regkey);
            getData(url, json.toString(), Constant.TYPE_SEND_CHANGE_PWD);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 获取个人信息
     */
    public static void getMyinfo(String token) {
        // Token-only request; the profile arrives as the reply body under TYPE_GET_MYINFO.
        String url = Constant.TEST_URL + Constant.TYPE_GET_MYINFO;
        JSONObject json = new JSONObject();
        try {
            json.put("token", token);
            getData(url, json.toString(), Constant.TYPE_GET_MYINFO);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 获取消息
     */
    public static void getMessage(String token) {
        // Both this and getMessage_two send only the token, to different endpoints, and are told
        // apart by their tags.
        String url = Constant.TEST_URL + Constant.TYPE_GET_MESSAGE;
        JSONObject json = new JSONObject();
        try {
            json.put("token", token);
            getData(url, json.toString(), Constant.TYPE_GET_MESSAGE);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 获取我的课程
     */
    public static void getCurriculum(String token, String page) {
        // Takes the token first, then page as a String; the my-content lists that follow use this
        // argument order.
        String url = Constant.TEST_URL + Constant.TYPE_GET_CURRICULUM;
        JSONObject json = new JSONObject();
        try {
            json.put("token", token);
            json.put("page", page);
            getData(url, json.toString(), Constant.TYPE_GET_CURRICULUM);
        } catch (JSONException e) {
            e.getMessage();
            mCallBack.doDataError();
        }
    }

    /**
     * 获取问答回答的问题
     */
    public static void getAnswer(String token, String page) {
        // Same token-and-page body as getCurriculum, sent to the answered-questions endpoint.
        String url = Constant.TEST_URL + Constant.TYPE_GET_ANSWER;
        JSONObject json = new JSONObject();
        try {
            json.put("token", token);
            json.put("page", page);
            getData(url, json.toString(), Constant.TYPE_GET_ANSWER);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 获取视频列表
     */
    public static void getShortVideo(String token, String page) {
        // Token and String page, sent to the short-video endpoint under TYPE_GET_SHORTVIDEO.
        String url = Constant.TEST_URL + Constant.TYPE_GET_SHORTVIDEO;
        JSONObject json = new JSONObject();
        try {
            json.put("token", token);
            json.put("page", page);
            getData(url, json.toString(), Constant.TYPE_GET_SHORTVIDEO);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 获取微课列表
     */
    public static void getSpeech(String token, String page) {
        // Separate from getSpeechList: this takes only the token and page and uses the
        // TYPE_GET_SPEECHLIST endpoint and tag.
        String url = Constant.TEST_URL + Constant.TYPE_GET_SPEECHLIST;
        JSONObject json = new JSONObject();
        try {
            json.put("token", token);
            json.put("page", page);
            getData(url, json.toString(), Constant.TYPE_GET_SPEECHLIST);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 获取课程列表
     */
    public static void getLesson(String token, String page) {
        // Token and String page, tagged TYPE_GET_LESSON; the broader getLessonList tags by school
        // type instead.
        String url = Constant.TEST_URL + Constant.TYPE_GET_LESSON;
        JSONObject json = new JSONObject();
        try {
            json.put("token", token);
            json.put("page", page);
            getData(url, json.toString(), Constant.TYPE_GET_LESSON);
            Log.e("", "");
        } catch (JSONException e) {
            e.printStackTrace();
            e.getMessage();
            Log.e("错误", e.getMessage());
            mCallBack.doDataError();
        }
    }

    /**
     * 获取问答列表
     */
    public static void getAsk(String token, String page) {
        // Token and String page, tagged with the TYPE_GET_ASK constant, unlike getAskList, which
        // tags by type.
        String url = Constant.TEST_URL + Constant.TYPE_GET_ASK;
        JSONObject json = new JSONObject();
        try {
            json.put("token", token);
            json.put("page", page);
            getData(url, json.toString(), Constant.TYPE_GET_ASK);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 获取消息列表
     */
    public static void getMessage_two(String token) {
        // Token-only body sent to the TYPE_GET_TWO endpoint.
        String url = Constant.TEST_URL + Constant.TYPE_GET_TWO;
        JSONObject json = new JSONObject();
        try {
            json.put("token", token);
            getData(url, json.toString(), Constant.TYPE_GET_TWO);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 我的钱包
     */
    public static void getWallet(String token) {
        // Token-only request whose reply body, under TYPE_GET_WALLET, carries the wallet data.
        String url = Constant.TEST_URL + Constant.TYPE_GET_WALLET;
        JSONObject json = new JSONObject();
        try {
            json.put("token", token);
            getData(url, json.toString(), Constant.TYPE_GET_WALLET);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 获取消息公告列表
     */
    public static void getNotice(int page) {
        // page is numeric here and no token is sent.
        String url = Constant.TEST_URL + Constant.TYPE_GET_NOTICE_LIST;
        JSONObject json = new JSONObject();
        try {
            json.put("page", page);
            getData(url, json.toString(), Constant.TYPE_GET_NOTICE_LIST);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 获取APP版本信息
     */
    public static void getVersion() {
        // The body always carries versionId 1; nothing from the caller is sent.
        String url = Constant.TEST_URL + Constant.TYPE_GET_VERSION;
        JSONObject json = new JSONObject();
        try {
            json.put("versionId", 1);
            getData(url, json.toString(), Constant.TYPE_GET_VERSION);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * 获取任务列表
     */
    public static void getTaskList(String token, int page) {
        // page is an int here, so it goes out as a JSON number, unlike the String page of
        // getCurriculum and its siblings.
        String url = Constant.TEST_URL + Constant.TYPE_GET_TASK_LIST;
        JSONObject json = new JSONObject();
        try {
            json.put("token", token);
            json.put("page", page);
            getData(url, json.toString(), Constant.TYPE_GET_TASK_LIST);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }

    /**
     * Only askId is sent, with no token; the reply body reaches getDataSuccess under
     * TYPE_GET_ASK_AFTER.
     */
    public static void getAskAfter(int askId) {
        String url = Constant.TEST_URL + Constant.TYPE_GET_ASK_AFTER;
        JSONObject json = new JSONObject();
        try {
            json.put("askId", askId);
            getData(url, json.toString(), Constant.TYPE_GET_ASK_AFTER);
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }


    /**
     * Uploads the audio file at audioPath to the TYPE_UPLOAD_ASK endpoint and tags the raw reply
     * with the same constant.
     */
    public static void uploadAudioFile(String audioPath) {
        String url = Constant.TEST_URL + Constant.TYPE_UPLOAD_ASK;
        new JSONObject();
        try {
            // The broad catch covers exceptions thrown while the request is built, before it is
            // queued; anything that fails later is reported by onError inside uploadFile.
            uploadFile(url, audioPath, Constant.TYPE_UPLOAD_ASK);
        } catch (Exception e) {
            e.printStackTrace();
            mCallBack.doDataError();
        }
    }


    /**
     * The three-argument upload used for audio. It sets an explicit multipart/form-data content
     * type and forwards the reply body unchecked under type.
     */
    private static void uploadFile(String fileUrl, String path, final String type)

    {

        RequestParams params = new RequestParams(fileUrl);

        List<KeyValue> fileList = new ArrayList<>();

        fileList.add(new KeyValue("files", new File(path)));

        MultipartBody body = new MultipartBody(fileList, "UTF-8");

        body.setContentType("multipart/form-data");

        params.setRequestBody(body);

        // 60000 ms is one minute of waiting for reply data; if nothing arrives in that time, the
        // request fails through onError.
        params.setReadTimeout(60000);

        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override

            public void onSuccess(String s) {
                mCallBack.getDataSuccess(type, s);

            }

            @Override

            public void onError(Throwable throwable, boolean b) {
                // Logs the throwable under the uploadFile tag before the generic error callback,
                // which carries no detail of its own.
                Log.d("uploadFile", throwable.toString());
                mCallBack.doDataError();
            }

            @Override

            public void onCancelled(CancelledException e) {

            }

            @Override

            public void onFinished() {

            }

        });

    }

    /**
     * Used by requests that only need an outcome. The reply is parsed with Gson into Result_bean
     * and only its resultstatus is read, so the body never reaches the callback.
     */
    private static void sendData(String url, String json, final String type) {
        RequestParams params = new RequestParams(url);
        // setAsJsonContent makes xUtils post the body string as JSON rather than as form fields.
        params.setAsJsonContent(true);
        params.setBodyContent(json);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Result_bean result = new Gson().fromJson(s, Result_bean.class);
                // Worked cases: status 0 calls doDataSuccess(type); -1 clears the token, then
                // calls doDataInvalid; any other value, such as 1 or -2, calls doDataFailed(type).
                // The -1 test must come first, because -1 is also nonzero.
                if (result.getResultstatus() == -1) {//登录逾期
                    // Clearing the token before doDataInvalid means a listener that reads Myapp's
                    // token in that callback already sees it empty.
                    Myapp.setToken("");
                    mCallBack.doDataInvalid();
                } else if (result.getResultstatus() != 0) {
                    mCallBack.doDataFailed(type);
                } else {
                    mCallBack.doDataSuccess(type);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Transport failures carry no type tag, so the callback cannot tell which request
                // failed.
                mCallBack.doDataError();
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Same three-way dispatch as sendData, but it parses into Ask_Put and on -1 only calls
     * doDataInvalid, leaving the stored token unchanged.
     */
    private static void sendDataTwo(String url, String json, final String type) {
        RequestParams params = new RequestParams(url);
        params.setAsJsonContent(true);
        params.setBodyContent(json);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Ask_Put result = new Gson().fromJson(s, Ask_Put.class);
                if (result.getResultstatus() == -1) {//登录逾期
                    mCallBack.doDataInvalid();
                } else if (result.getResultstatus() != 0) {
                    mCallBack.doDataFailed(type);
                } else {
                    mCallBack.doDataSuccess(type);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                mCallBack.doDataError();
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Used by requests whose reply the caller needs. The body string is parsed only far enough to
     * read resultstatus, then forwarded whole to getDataSuccess together with type.
     */
    private static void getData(String url, String json, final String type) {
        RequestParams params = new RequestParams(url);
        params.setAsJsonContent(true);
        params.setBodyContent(json);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    // getInt throws JSONException when the key is absent or cannot be read as an
                    // int, and the catch below turns that, or a body that is not a JSON object,
                    // into doDataError.
                    int resultstatus = object.getInt("resultstatus");
                    if (resultstatus == 0) {//成功
                        mCallBack.getDataSuccess(type, s);
                    } else if (resultstatus == -1) {//重新登录
                        // A status of -1 clears the stored token and then calls doDataInvalid,
                        // as sendData does.
                        Myapp.setToken("");
                        mCallBack.doDataInvalid();
                    } else {
                        // Unlike sendData, a status other than 0 or -1 is reported as doDataError,
                        // not doDataFailed, so the type tag is lost; status 3 and a network error
                        // look the same to the callback.
                        mCallBack.doDataError();
                    }
                } catch (JSONException e) {
                    mCallBack.doDataError();
                }

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                mCallBack.doDataError();
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 跳转到主页
     */
    public static void goMemberHome(String starName, String memberId, Context context) {
        // Opens StarActivity for memberId, with a name extra formed by appending the fixed suffix
        // to starName; for example, "X" becomes "X的知识星球".
        Intent intent = new Intent(context, StarActivity.class);
        intent.putExtra("memberId", memberId);
        intent.putExtra("name", starName + "的知识星球");
        context.startActivity(intent);
    }
    /**
     * gologin
     */
    public static void goLogin(Context context) {
        // Opens LoginActivity with the int extra type set to 0; goLoginForResult below passes no
        // extras.
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("type", 0);
        context.startActivity(intent);
    }

    public static void goLoginForResult(Activity activity) {
        // Launches LoginActivity from the given activity with plain startActivity and no extras,
        // so no result is delivered back to it.
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }
}
