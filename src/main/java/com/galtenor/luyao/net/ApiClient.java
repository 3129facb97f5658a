/*
 * Builds JSON request bodies for the app's server endpoints and posts them asynchronously through
 * xUtils, reporting outcomes to one static ResultListener. Each request method joins
 * AppConfig.apiBaseUrl with an endpoint path, fills a JSONObject and passes the serialized text to
 * a dispatcher. postJsonResult hands the raw reply body on under a key, while postForResult
 * reports only success, warning or lost login. A resultstatus of -1 clears the push alias through
 * Myapp before onLoginInvalid fires. Multipart helpers upload a file under the form field "files",
 * and the last three methods start the login or web screens.
 */
package com.galtenor.luyao.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.bean.Ask_Put;
import com.galtenor.luyao.bean.Result_bean;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.web.WebActivity;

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
 * Every request method is static and returns as soon as the post is queued; results arrive later,
 * and only through the shared callback field.
 */
public class ApiClient {

    private SharedPreferences preferences;

    /**
     * One listener shared by every request in the process. Each handler reads this field when the
     * response arrives, not when the request starts, so replacing it while a request is in flight
     * sends that reply to the new listener. A handler that runs while it is null throws
     * NullPointerException, so it must be set before any request is made.
     */
    private static ResultListener callback;

    /**
     * Replaces the shared listener for all later replies, including replies to requests already
     * sent. There is no per-request listener, so two screens issuing requests at the same time
     * both report to whichever listener was set last.
     */
    public static void setCallback(ResultListener listener) {
        ApiClient.callback = listener;
    }

    //轮播图
    public static void loadCategories(int type,int bigType) {
        // The endpoint path is also the key handed to onSuccessWithKey, so a listener recognises
        // this reply by comparing the key with AppConfig.bannerListPath. With type 1 and bigType 2
        // the body is {"type":1,"bigType":2}.
        String url = AppConfig.apiBaseUrl + AppConfig.bannerListPath;
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("bigType",bigType);
            postJsonResult(url, json.toString(),AppConfig.bannerListPath);
        } catch (JSONException e) {
            e.printStackTrace();
            // A failure while building the body ends in the same onFinish that network errors
            // produce, so the listener sees both kinds of failure the same way. Every request
            // method below repeats this catch.
            callback.onFinish();
        }
    }


    //q群问答列表
    public static void loadQuestionList(int page, int type, int sortby, String token) {
        // Every field except token goes out as a JSON number. With page 3, type 1, sortby 0 and
        // token "t" the body is {"page":3,"type":1,"sortby":0,"token":"t"}. On Android's
        // JSONObject, putting a null value removes the key, so a null token produces a body
        // without token.
        String url = AppConfig.apiBaseUrl + AppConfig.suppMemberPath;
        JSONObject json = new JSONObject();
        try {
            json.put("page", page);
            json.put("type", type);
            json.put("sortby", sortby);
            json.put("token", token);
            postJsonResult(url, json.toString(),AppConfig.suppMemberPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }

    // 首页推荐
    public static void loadTokenInfo(int type,int bigType,int sortby, String token) {
        // Only the token is put into the body; type, bigType and sortby do not reach the request.
        String url = AppConfig.apiBaseUrl + AppConfig.recomSpeechPath;
        JSONObject json = new JSONObject();
        try {
            json.put("token", token);
            postJsonResult(url, json.toString(),AppConfig.recomSpeechPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }


    // 请求知识库详情
    public static void loadSpeech(int speechId,String token) {
        // speechId is sent as a number and the reply body reaches the listener under
        // AppConfig.speechDetailPath.
        String url = AppConfig.apiBaseUrl + AppConfig.speechDetailPath;
        JSONObject json = new JSONObject();
        try {
            json.put("speechId", speechId);
            json.put("token",token);
            postJsonResult(url, json.toString(),AppConfig.speechDetailPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }


    //请求视频列表
    public static void loadVideoList(int page, int type,int sortby,String token) {
        // The four paging and filter values are sent exactly as passed. A listener showing several
        // video lists at once gets each reply under the same key, AppConfig.videoListPath.
        String url = AppConfig.apiBaseUrl + AppConfig.videoListPath;
        JSONObject json = new JSONObject();
        try {
            json.put("page", page);
            json.put("type", type);
            json.put("sortby",sortby);
            json.put("token",token);
            postJsonResult(url, json.toString(),AppConfig.videoListPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }


    // 请求视频片段详情
    public static void loadVideoClip(int videoClipId,String token) {
        // Same shape as loadSpeech: one numeric id plus the token, with the reply keyed by
        // AppConfig.videoDetailPath.
        String url = AppConfig.apiBaseUrl + AppConfig.videoDetailPath;
        JSONObject json = new JSONObject();
        try {
            json.put("videoClipId", videoClipId);
            json.put("token",token);
            postJsonResult(url, json.toString(),AppConfig.videoDetailPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }



    // 请求评论列表
    public static void loadContentPage(int contentId,String page,int type) {
        // page is a String here, so it goes out quoted. loadContentPage(7, "2", 1) sends
        // {"contentId":7,"page":"2","type":1}, while methods that take page as an int send it
        // unquoted.
        String url = AppConfig.apiBaseUrl + AppConfig.commentListPath;
        JSONObject json = new JSONObject();
        try {
            json.put("contentId", contentId);
            json.put("page", page);
            json.put("type",type);
            postJsonResult(url, json.toString(),AppConfig.commentListPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }


    // 请求内容权限
    public static void loadContentVideo(int contentId,String videoId,int type) {
        // videoId travels as a JSON string while contentId and type stay numbers. For contentId
        // 12, videoId "v1" and type 2 the body is {"contentId":12,"videoId":"v1","type":2}. No
        // token is put into this body.
        String url = AppConfig.apiBaseUrl + AppConfig.videoPlayAuthPath;
        JSONObject json = new JSONObject();
        try {
            json.put("contentId", contentId);
            json.put("videoId", videoId);
            json.put("type",type);
            postJsonResult(url, json.toString(),AppConfig.videoPlayAuthPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }



    // 用户的问答
    public static void loadMemberAsks(String mainMemberId, String token) {
        // Shares memberFlowInfoPath, and so the same reply key, with loadMemberList; a listener
        // that has both in flight cannot tell their replies apart by key.
        String url = AppConfig.apiBaseUrl + AppConfig.memberFlowInfoPath;
        JSONObject json = new JSONObject();
        try {
            json.put("mainMemberId", mainMemberId);
            json.put("token", token);
            postJsonResult(url, json.toString(),AppConfig.memberFlowInfoPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }


    // 学堂列表页
    public static void loadSchoolList(int page, int type,int priceType,int schoolType,int sortby,String token) {
        String url = AppConfig.apiBaseUrl + AppConfig.homeLessonListPath;
        JSONObject json = new JSONObject();
        try {
            json.put("page", page);
            json.put("type", type);
            json.put("priceType", priceType);
            json.put("schoolType", schoolType);
            json.put("sortby", sortby);
            json.put("token", token);
            // Here the reply key is schoolType as text rather than the endpoint path: schoolType 2
            // gives key "2". One listener can then keep the replies of several school tabs apart.
            // These keys can coincide with the ones loadTypedPage builds from its type, so a
            // listener serving both cannot rely on the key alone.
            postJsonResult(url, json.toString(),schoolType+"");
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }


    // 请求课程详情
    public static void loadLesson(int lessonId,String token) {
        String url = AppConfig.apiBaseUrl + AppConfig.lessonCatalogPath;
        JSONObject json = new JSONObject();
        try {
            json.put("lessonId", lessonId);
            json.put("token",token);
            postJsonResult(url, json.toString(),AppConfig.lessonCatalogPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }


    //请求排序回答
    public static void loadPageSorted(int page, int sortby,int type,String token) {
        String url = AppConfig.apiBaseUrl + AppConfig.askMemberAltPath;
        JSONObject json = new JSONObject();
        try {
            json.put("page", page);
            json.put("sortby", sortby);
            json.put("type", type);
            json.put("token", token);
            // Reply key is AppConfig.askMemberAltPath. The body carries page, sortby, type and
            // token in the same numeric form as loadQuestionList.
            postJsonResult(url, json.toString(), AppConfig.askMemberAltPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }


    /**
     * 按分类传回服务器列表
     */
    public static void loadTypedPage(int page,int type,int sortby,String token){
        String url = AppConfig.apiBaseUrl + AppConfig.askNewListPath;
        JSONObject json = new JSONObject();
        try {
            json.put("page",page);
            json.put("type",type);
            json.put("sortby",sortby);
            json.put("token",token);
            // The key is type as text, so type 3 yields key "3" and each category's page reaches
            // the listener tagged with its category.
            postJsonResult(url, json.toString(),type+"");
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }



    // 请求问答详情
    public static void loadAskDetail(int askId,int type,String token) {
        String url = AppConfig.apiBaseUrl + AppConfig.askDetailPath;
        JSONObject json = new JSONObject();
        try {
            json.put("askId", askId);
            json.put("type",type);
            json.put("token",token);
            postJsonResult(url, json.toString(),AppConfig.askDetailPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }


    //用户信息集
    public static void loadMemberList(String mainmemberId,String type) {
        String url = AppConfig.apiBaseUrl + AppConfig.memberFlowInfoPath;
        JSONObject json = new JSONObject();
        try {
            json.put("mainMemberId", mainmemberId);
            // The second parameter is sent under the field name token.
            json.put("token", type);
            postJsonResult(url, json.toString(), AppConfig.memberFlowInfoPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }


    //请求用户ID信息
    public static void loadMemberById(String memberId) {
        // Only memberId is sent, with no token, so this request does not depend on a signed-in
        // user.
        String url = AppConfig.apiBaseUrl + AppConfig.memberInfoByIdPath;
        JSONObject json = new JSONObject();
        try {
            json.put("memberId",memberId);
            postJsonResult(url, json.toString(), AppConfig.memberInfoByIdPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }


    //提交内容
    public static void submitContent(int contentId,int contenType,int payType,int phoneType,String token){
        String url = AppConfig.apiBaseUrl + AppConfig.addOrderPath;
        JSONObject json = new JSONObject();
        try {
            // Each numeric argument is turned into a string before put, so the server receives
            // quoted values. contentId 15, contenType 2, payType 1 and phoneType 1 give
            // {"contentId":"15","contenType":"2","payType":"1","phoneType":"1","token":...}. The
            // field name contenType is part of the body format; changing its spelling changes what
            // is sent.
            json.put("contentId", contentId+"");
            json.put("contenType", contenType+"");
            json.put("payType",payType+"");
            json.put("phoneType",phoneType+"");
            json.put("token",token);
            // Goes through postJsonResult, so the full order reply reaches the listener under
            // AppConfig.addOrderPath.
            postJsonResult(url, json.toString(),AppConfig.addOrderPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }


    //请求列表
    public static void loadMemberInfo(String memberId) {
        // memberId alone is posted to memberRecommendPath, which is also the reply key.
        String url = AppConfig.apiBaseUrl + AppConfig.memberRecommendPath;
        JSONObject json = new JSONObject();
        try {
            json.put("memberId", memberId);
            postJsonResult(url, json.toString(), AppConfig.memberRecommendPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }


    //请求用户信息
    public static void loadMemberDetail(String memberId) {
        // Same body as loadMemberInfo but a different path, so the two replies are told apart only
        // by key.
        String url = AppConfig.apiBaseUrl + AppConfig.memberNewRecommendPath;
        JSONObject json = new JSONObject();
        try {
            json.put("memberId", memberId);
            postJsonResult(url, json.toString(), AppConfig.memberNewRecommendPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }


    //请求添加关注
    public static void followMember(String fmemberId, String token) {
        // Write call: the listener learns the outcome through onSuccess2 or onWarning with
        // AppConfig.followPutPath as the type and never sees the reply body.
        String url = AppConfig.apiBaseUrl + AppConfig.followPutPath;
        JSONObject json = new JSONObject();
        try {
            json.put("fmemberId", fmemberId);
            json.put("token", token);
            postForResult(url, json.toString(), AppConfig.followPutPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }



    //内容播放分享计数
    public static void postContentStatistics(String contentType, int contentId,String type) {
        String url = AppConfig.apiBaseUrl + AppConfig.contentStatisticsPath;
        JSONObject json = new JSONObject();
        try {
            json.put("contentType", contentType);
            // contentId is sent as text and the third parameter goes under token. contentType is
            // passed through as given, so contentId 4 gives "contentId":"4".
            json.put("contentId", contentId+"");
            json.put("token",type);
            postForResult(url, json.toString(), AppConfig.contentStatisticsPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }




    //内容点赞
    public static void likeContent(int contentId,String type) {
        String url = AppConfig.apiBaseUrl + AppConfig.historyPutPath;
        JSONObject json = new JSONObject();
        try {
            // type is fixed at the number 1 while contentId is sent as text. contentId 9 gives
            // {"type":1,"contentId":"9","token":...}.
            json.put("type", 1);
            json.put("contentId",contentId+"");
            json.put("token",type);
            postForResult(url, json.toString(), AppConfig.historyPutPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }


    //请求取消关注
    public static void unfollowMember(String fmemberId, String token) {
        // Same fields as followMember on a different path, so the type passed to onSuccess2 or
        // onWarning is what tells the listener which of the two actions finished.
        String url = AppConfig.apiBaseUrl + AppConfig.followCancelPath;
        JSONObject json = new JSONObject();
        try {
            json.put("fmemberId", fmemberId);
            json.put("token", token);
            postForResult(url, json.toString(), AppConfig.followCancelPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }

    // 提交提问
    public static void submitAsk(String ansMemId, String isVisible, String askContent, String token) {
        String url = AppConfig.apiBaseUrl + AppConfig.askPutPath;
        JSONObject json = new JSONObject();
        try {
            json.put("ansMemId",ansMemId);
            json.put("isVisible",isVisible);
            json.put("askContent",askContent);
            json.put("token",token);
            // Uses postJsonResult, not postForResult, so on status 0 the full reply body reaches
            // the listener under AppConfig.askPutPath. isVisible is sent as the string given.
            postJsonResult(url, json.toString(),AppConfig.askPutPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }


    /**
     * Posts the target memberId with the caller's token to askPricePath; the reply body comes back
     * under that path.
     */
    public static void loadMemberStatus(String memberId, String token) {
        String url = AppConfig.apiBaseUrl + AppConfig.askPricePath;
        JSONObject json = new JSONObject();
        try {
            json.put("memberId",memberId);
            json.put("token", token);
            postJsonResult(url, json.toString(), AppConfig.askPricePath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }


    //提交评论
    public static void submitComment(int contentId,String commentText,int type,String token){
        String url = AppConfig.apiBaseUrl + AppConfig.commentPutPath;
        JSONObject json = new JSONObject();
        try {
            // contentId and type stay numbers here, and the outcome reaches the listener only as
            // onSuccess2 or onWarning with AppConfig.commentPutPath.
            json.put("contentId",contentId);
            json.put("commentText",commentText);
            json.put("type",type);
            json.put("token",token);
            postForResult(url, json.toString(),AppConfig.commentPutPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }


    //删除评论
    public static void deleteComment(String commentId,String token){
        // commentId is taken as a String and sent quoted.
        String url = AppConfig.apiBaseUrl + AppConfig.commentDeletePath;
        JSONObject json = new JSONObject();
        try {
            json.put("commentId", commentId);
            json.put("token",token);
            postForResult(url, json.toString(),AppConfig.commentDeletePath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }




    //回复评论
    public static void replyComment(String commentId,String replayCont,String type,String token){
        String url = AppConfig.apiBaseUrl + AppConfig.commentReplyPath;
        JSONObject json = new JSONObject();
        try {
            json.put("commentId", commentId);
            json.put("replayCont", replayCont);
            // type is a String in this method, so it is sent quoted, unlike the numeric type in
            // submitComment.
            json.put("type",type );
            json.put("token",token);
            postForResult(url, json.toString(),AppConfig.commentReplyPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }


    //删除回复
    public static void deleteReply(String comreplyId,String token){
        String url = AppConfig.apiBaseUrl + AppConfig.commentDelReplyPath;
        JSONObject json = new JSONObject();
        try {
            json.put("comreplyId", comreplyId);
            json.put("token",token);

            // Outcome arrives as onSuccess2 or onWarning with AppConfig.commentDelReplyPath as the
            // type.
            postForResult(url, json.toString(),AppConfig.commentDelReplyPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }


    //收藏内容
    public static void putFavorite(int contentId,int type,String token){
        String url = AppConfig.apiBaseUrl + AppConfig.favoritePutPath;
        JSONObject json = new JSONObject();
        try {
            // contentId and type are numbers; cancelFavorite sends the identical body to another
            // path.
            json.put("contentId", contentId);
            json.put("type", type);
            json.put("token",token);
            postForResult(url, json.toString(),AppConfig.favoritePutPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }



    //删除提问
    public static void deleteAsk(int askId,String token){
        String url = AppConfig.apiBaseUrl + AppConfig.upPlayAmountPath;
        JSONObject json = new JSONObject();
        try {
            json.put("askId", askId);
            json.put("token",token);
            // The type reported to onSuccess2 or onWarning is AppConfig.upPlayAmountPath, the same
            // constant used for the URL, so a listener must match on that constant.
            postForResult(url, json.toString(),AppConfig.upPlayAmountPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }

    //上传文件
    public static void uploadFile(String url, File file, final String key) {
        // url is used as given rather than joined with apiBaseUrl. The file is sent as a single
        // multipart part named files, with UTF-8 as the charset.
        RequestParams params = new RequestParams(url);
        List<KeyValue> list = new ArrayList<>();
        list.add(new KeyValue("files", file));
        params.setRequestBody(new MultipartBody(list, "UTF-8"));
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The raw reply goes on without any resultstatus check, so a server-side refusal
                // reaches the listener as a success body that the listener has to inspect.
                callback.onSuccessWithKey(key, result);
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                // The Throwable is dropped; the listener learns only that the upload ended without
                // a result.
                callback.onFinish();
            }

            // Cancellation calls nothing on the listener, so a listener waiting for onFinish after
            // a cancel hears nothing.
            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * key is a local file path wrapped in a File. A successful reply is ignored, and only an error
     * reaches the listener, as onFinish.
     */
    private static void uploadFileSilently(String url, final String key) {
        RequestParams params = new RequestParams(url);
        List<KeyValue> list = new ArrayList<>();
        list.add(new KeyValue("files", new File(key)));
        params.setRequestBody(new MultipartBody(list, "UTF-8"));
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                callback.onFinish();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    //取消收藏
    public static void cancelFavorite(int contentId,int type,String token){
        String url = AppConfig.apiBaseUrl + AppConfig.favoriteCancelPath;
        JSONObject json = new JSONObject();
        try {
            json.put("contentId", contentId);
            json.put("type", type);
            json.put("token",token);
            // Same body as putFavorite; only the path, and therefore the type reported back,
            // differs.
            postForResult(url, json.toString(),AppConfig.favoriteCancelPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }


    /**
     * The second parameter goes out as phoneType; the reply body comes back under
     * AppConfig.loginPath.
     */
    public static void sendLoginCode(String loginkey,int type) {
        String url = AppConfig.apiBaseUrl + AppConfig.loginPath;
        JSONObject json = new JSONObject();
        try {
            json.put("loginkey", loginkey);
            json.put("phoneType", type);
            postJsonResult(url, json.toString(), AppConfig.loginPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }

    /**
     * Same fields as sendLoginCode plus isAbroad, but posted to quickLoginPath, so the reply
     * carries that path as its key.
     */
    public static void sendLoginCodeAbroad(String loginkey,int type, int isAbroad) {
        String url = AppConfig.apiBaseUrl + AppConfig.quickLoginPath;
        JSONObject json = new JSONObject();
        try {
            json.put("loginkey", loginkey);
            json.put("phoneType", type);
            json.put("isAbroad", isAbroad);
            postJsonResult(url, json.toString(), AppConfig.quickLoginPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }

    /**
     * Sends the number with its isAbroad flag; the reply is keyed by AppConfig.telRegInfoPath.
     */
    public static void sendSmsCode(String tel, int isAbroad) {
        String url = AppConfig.apiBaseUrl + AppConfig.telRegInfoPath;
        JSONObject json = new JSONObject();
        try {
            json.put("tel", tel);
            json.put("isAbroad", isAbroad);
            postJsonResult(url, json.toString(), AppConfig.telRegInfoPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }


    //忘记密码
    public static void sendRegisterCode(String regkey,int type,int isAbroad) {
        // The parameter type is sent as phoneType, the same name sendLoginCode uses.
        String url = AppConfig.apiBaseUrl + AppConfig.forgetPasswordPath;
        JSONObject json = new JSONObject();
        try {
            json.put("regkey", regkey);
            json.put("phoneType", type);
            json.put("isAbroad", isAbroad);
            postJsonResult(url, json.toString(), AppConfig.forgetPasswordPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }

    /**
     * Here type is sent under its own name, not as phoneType, and the reply key is
     * AppConfig.memberSmsCodePath.
     */
    public static void sendResetCode(String tel, int type, int isAbroad) {
        String url = AppConfig.apiBaseUrl + AppConfig.memberSmsCodePath;
        JSONObject json = new JSONObject();
        try {
            json.put("tel", tel);
            json.put("type", type);
            json.put("isAbroad", isAbroad);
            postJsonResult(url, json.toString(), AppConfig.memberSmsCodePath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }
//回答语音
    public static void submitAskVoice(int askId,String askVoice, int voiceTime, int isRefuse, String refuseContent,String token) {
        // All six values are put whatever isRefuse holds. A null askVoice or refuseContent removes
        // that key from the body instead of sending null.
        String url = AppConfig.apiBaseUrl + AppConfig.askPutAnsPath;
        JSONObject json = new JSONObject();
        try {
            json.put("askId", askId);
            json.put("askVoice", askVoice);
            json.put("voiceTime", voiceTime);
            json.put("isRefuse", isRefuse);
            json.put("refuseContent", refuseContent);
            json.put("token",token);
            postForResult(url, json.toString(), AppConfig.askPutAnsPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }
//提交回答语音
    public static void submitAnswerVoice(int askId,String askVoice, int ansVoiceTime, String ansContent,String token) {
        // The duration field is ansVoiceTime here, against voiceTime in submitAskVoice; both
        // report through postForResult.
        String url = AppConfig.apiBaseUrl + AppConfig.answerSubmitAltPath;
        JSONObject json = new JSONObject();
        try {
            json.put("askId", askId);
            json.put("askVoice", askVoice);
            json.put("ansVoiceTime", ansVoiceTime);
            json.put("ansContent", ansContent);
            json.put("token",token);
            postForResult(url, json.toString(), AppConfig.answerSubmitAltPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }

    /**
     * Goes through postForResult, so the listener hears only onSuccess2, onWarning or
     * onLoginInvalid with messageChangeStatusPath and receives no message data.
     */
    public static void loadMessages(int type,String token) {
        String url = AppConfig.apiBaseUrl + AppConfig.messageChangeStatusPath;
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("token", token);
            postForResult(url, json.toString(), AppConfig.messageChangeStatusPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }



    /**
     * Sends only regkey to changePasswordPath; the reply body comes back under that path.
     */
    public static void checkRegistration(String regkey) {
        String url = AppConfig.apiBaseUrl + AppConfig.changePasswordPath;
        JSONObject json = new JSONObject();
        try {
            json.put("regkey", regkey);
            postJsonResult(url, json.toString(), AppConfig.changePasswordPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }


    /**
     * Token-only request whose reply body is keyed by AppConfig.memberMyInfoPath.
     */
    public static void loadAccount(String token) {
        String url = AppConfig.apiBaseUrl + AppConfig.memberMyInfoPath;
        JSONObject json = new JSONObject();
        try {
            json.put("token", token);
            postJsonResult(url, json.toString(), AppConfig.memberMyInfoPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }

    //优惠券
    public static void loadCoupons(String token) {
        // Posts the token to redDotPath, which is also the reply key the listener must match.
        String url = AppConfig.apiBaseUrl + AppConfig.redDotPath;
        JSONObject json = new JSONObject();
        try {
            json.put("token", token);
            postJsonResult(url, json.toString(), AppConfig.redDotPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }


    //请求购买课程
    public static void loadBuyLessons(String token,String page) {
        String url = AppConfig.apiBaseUrl + AppConfig.buyLessonListPath;
        JSONObject json = new JSONObject();
        try {
            // page is a String here and is sent quoted, unlike loadPaged and loadPagedByToken,
            // which send it as a number.
            json.put("token",token);
            json.put("page",page);
            postJsonResult(url, json.toString(), AppConfig.buyLessonListPath);
        } catch (JSONException e) {
            // This catch does not print the trace, but the listener still gets onFinish.
            e.getMessage();
            callback.onFinish();
        }
    }

    /**
     * Token and string page posted to buyAskListPath; the reply key is that path.
     */
    public static void loadHistory(String token,String page) {
        String url = AppConfig.apiBaseUrl + AppConfig.buyAskListPath;
        JSONObject json = new JSONObject();
        try {
            json.put("token",token);
            json.put("page",page);
            postJsonResult(url, json.toString(), AppConfig.buyAskListPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }

    //请求订单——已购视频
    public static void loadFavorites(String token,String page) {
        // Reply key is AppConfig.favVideoListPath; page is sent as given, quoted.
        String url = AppConfig.apiBaseUrl + AppConfig.favVideoListPath;
        JSONObject json = new JSONObject();
        try {
            json.put("token",token);
            json.put("page",page);
            postJsonResult(url, json.toString(), AppConfig.favVideoListPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }

    //请求订单——已购知识库
    public static void loadOrders(String token,String page) {
        // Reply key is AppConfig.favSpeechListPath; same body shape as loadFavorites.
        String url = AppConfig.apiBaseUrl + AppConfig.favSpeechListPath;
        JSONObject json = new JSONObject();
        try {
            json.put("token",token);
            json.put("page",page);
            postJsonResult(url, json.toString(), AppConfig.favSpeechListPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }

    //请求订单—已购课程
    public static void loadNotices(String token,String page) {
        String url = AppConfig.apiBaseUrl + AppConfig.favLessonListPath;
        JSONObject json = new JSONObject();
        try {
            json.put("token",token);
            json.put("page",page);
            // Reply key is AppConfig.favLessonListPath.
            postJsonResult(url, json.toString(), AppConfig.favLessonListPath);
            Log.e("","");
        } catch (JSONException e) {
            e.printStackTrace();
            e.getMessage();
            Log.e("错误",e.getMessage());
            callback.onFinish();
        }
    }


    //请求订单——已购回答
    public static void loadWallet(String token,String page) {
        String url = AppConfig.apiBaseUrl + AppConfig.favAskListPath;
        JSONObject json = new JSONObject();
        try {
            json.put("token",token);
            json.put("page",page);
            // Reply key is AppConfig.favAskListPath; the four methods above differ only in path.
            postJsonResult(url, json.toString(), AppConfig.favAskListPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }

    //signin
    public static void loadCart(String token) {
        // Token-only request keyed by AppConfig.messageRedDotPath.
        String url = AppConfig.apiBaseUrl + AppConfig.messageRedDotPath;
        JSONObject json = new JSONObject();
        try {
            json.put("token",token);
            postJsonResult(url, json.toString(), AppConfig.messageRedDotPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }

    //个人中心
    public static void loadSettings(String token) {
        // Token-only request keyed by AppConfig.chargeItemListPath.
        String url = AppConfig.apiBaseUrl + AppConfig.chargeItemListPath;
        JSONObject json = new JSONObject();
        try {
            json.put("token",token);
            postJsonResult(url, json.toString(), AppConfig.chargeItemListPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }

    //请求系统消息
    public static void loadPaged(int page) {
        // Sends only the page number, with no token, to noticeListPath.
        String url = AppConfig.apiBaseUrl + AppConfig.noticeListPath;
        JSONObject json = new JSONObject();
        try {
            json.put("page",page);
            postJsonResult(url, json.toString(), AppConfig.noticeListPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }

    public static void loadVersion() {
        String url = AppConfig.apiBaseUrl + AppConfig.versionPath;
        JSONObject json = new JSONObject();
        try {
            // versionId is the constant 1, so every call sends the same body {"versionId":1}.
            json.put("versionId",1);
            postJsonResult(url, json.toString(), AppConfig.versionPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }

    //请求消息未完成
    public static void loadPagedByToken(String token,int page) {
        // page is an int here, so page 2 goes out as "page":2.
        String url = AppConfig.apiBaseUrl + AppConfig.askBacklogPath;
        JSONObject json = new JSONObject();
        try {
            json.put("token",token);
            json.put("page",page);
            postJsonResult(url, json.toString(), AppConfig.askBacklogPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }

    //请求问答通过ID
    public static void loadAskById(int askId) {
        // askId alone, with no token, posted to memberAskDetailPath.
        String url = AppConfig.apiBaseUrl + AppConfig.memberAskDetailPath;
        JSONObject json = new JSONObject();
        try {
            json.put("askId",askId);
            postJsonResult(url, json.toString(), AppConfig.memberAskDetailPath);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFinish();
        }
    }

    /**
     * key is a local file path handed to uploadFileRequest, and AppConfig.upAskVoicePath is the
     * key the listener receives on success.
     */
    public static void submitUploadedFile(String key){
        String url = AppConfig.apiBaseUrl + AppConfig.upAskVoicePath;
        JSONObject json = new JSONObject();
        try {

            uploadFileRequest(url,key,AppConfig.upAskVoicePath);
        }catch (Exception e){
            e.printStackTrace();
            callback.onFinish();
        }
    }

    /**
     * key is read as a local file path, while type is the key passed to the listener on success.
     */
    private static void uploadFileRequest(String url,String key,final String type){
        RequestParams params = new RequestParams(url);
        List<KeyValue> list = new ArrayList<>();
        list.add(new KeyValue("files", new File(key)));
        MultipartBody body = new MultipartBody(list, "UTF-8");
        // Sets the body's Content-Type explicitly to multipart/form-data, which uploadFile does
        // not do.
        body.setContentType("multipart/form-data");//设置Content-Type
        params.setRequestBody(body);

        // 60000 ms is a 60-second read timeout; a reply slower than that ends in onError and then
        // onFinish.
        params.setReadTimeout(60000);//这里设置超时时间为60s
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onError(Throwable throwable, boolean b) {
                // Logs the failure under the tag uploadFile before the listener is told.
                Log.d("uploadFile", throwable.toString());
                callback.onFinish();
            }
            @Override
            public void onFinished() {
            }
            @Override
            public void onSuccess(String result) {
                // Raw body with no resultstatus check, as in uploadFile.
                callback.onSuccessWithKey(type, result);
            }
            @Override
            public void onCancelled(Callback.CancelledException e) {
            }
        });
    }






    // POST JSON请求 返回结果用Result_bean解析
    private static void postForResult(String url, String json, final String type) {
        // Used for write-style calls, so the listener learns only the outcome and never the body.
        // resultstatus -1 calls Myapp.setPushAlias("") and then onLoginInvalid. Any other non-zero value
        // calls onWarning(type), and 0 calls onSuccess2(type).
        RequestParams params = new RequestParams(url);
        // setAsJsonContent marks the body as JSON, and setBodyContent supplies the already
        // serialized string, so the caller's JSONObject text is what gets posted.
        params.setAsJsonContent(true);
        params.setBodyContent(json);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // Only resultstatus is read from the parsed Result_bean; the other fields are
                // discarded.
                Result_bean bean = gson.fromJson(result, Result_bean.class);
                // -1 is tested first, so it never reaches the general non-zero branch and always
                // means lost login rather than a warning.
                if(bean.getResultstatus() ==  -1){
                    Myapp.setPushAlias("");
                    callback.onLoginInvalid();
                }else if(bean.getResultstatus() != 0){
                    callback.onWarning(type);
                }else{
                    callback.onSuccess2(type);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Transport and HTTP errors end in onFinish, not onWarning, so the listener can
                // tell a rejected write from a failed exchange.
                callback.onFinish();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    // POST Ask请求 返回结果用于Ask_Put解析
    private static void postAskResult(String url, String json, final String type) {
        // Same dispatch as postForResult, but it parses into Ask_Put, and on -1 it calls onLoginInvalid
        // without touching the push alias.
        RequestParams params = new RequestParams(url);
        params.setAsJsonContent(true);
        params.setBodyContent(json);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // Only resultstatus of Ask_Put is read; whatever else it parses is discarded.
                Ask_Put bean = gson.fromJson(result, Ask_Put.class);
                if(bean.getResultstatus() ==  -1){
                    callback.onLoginInvalid();
                }else if(bean.getResultstatus() != 0){
                    callback.onWarning(type);
                }else{
                    callback.onSuccess2(type);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                callback.onFinish();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    // POST JSON请求 返回JSON String
    private static void postJsonResult(String url, String json,final String key) {
        // Used for reads. On resultstatus 0 the raw body goes to onSuccessWithKey(key, result),
        // and the listener parses it. On -1 it calls Myapp.setPushAlias("") and then onLoginInvalid, as
        // postForResult does. Any other status, a body
        // that is not JSON, or a missing resultstatus ends in onFinish.
        RequestParams params = new RequestParams(url);
        params.setAsJsonContent(true);
        params.setBodyContent(json);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject resultJson;
                try {
                    // The body is parsed here only to read resultstatus; the listener receives the
                    // original string and parses it again into its own type.
                    resultJson = new JSONObject(result);
                    int status = resultJson.getInt("resultstatus");
                    // Example: with key AppConfig.bannerListPath, the body
                    // {"resultstatus":0,"list":[]} reaches onSuccessWithKey unchanged, while
                    // {"resultstatus":5} only triggers onFinish.
                    if (status == 0) {
                        callback.onSuccessWithKey(key, result);
                    }else if(status == -1){
                        // The listener hears of this through onLoginInvalid.
                        Myapp.setPushAlias("");
                        callback.onLoginInvalid();
                    }else{
                        callback.onFinish();
                    }
                } catch (JSONException e) {
                    callback.onFinish();
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Transport errors and non-zero statuses other than -1 both arrive as onFinish, so
                // the listener cannot tell them apart.
                callback.onFinish();
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Opens WebActivity pointed at AppConfig.zsxqAppUrl, with the extras memberId, title and url.
     */
    public static void openProfile(String memberId, String title, Context context) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("memberId",title);
        intent.putExtra("title","个人主页");
        intent.putExtra("url", AppConfig.zsxqAppUrl);
        context.startActivity(intent);
    }

    public static void openLoginScreen(Context context){
        Intent intent = new Intent(context, LoginActivity.class);
        // Passes 0 as an int extra named type; openLoginFromActivity starts the same screen
        // without that extra.
        intent.putExtra("type",0);
        context.startActivity(intent);
    }

    public static void openLoginFromActivity(Activity activity){
        Intent intent = new Intent(activity, LoginActivity.class);
        // Uses the Activity itself as the context, so the new screen joins that activity's task.
        activity.startActivity(intent);
    }
}
