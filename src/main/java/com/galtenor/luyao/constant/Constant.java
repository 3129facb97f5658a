/*
 * Gathers the server host, the WeChat app id, payment-method and payment-content codes, two
 * content-type codes and the request keys into one class of static finals. All but TYPE_SPEECH and
 * TYPE_VIDEO are copied from AppConfig when this class is first initialized. If an AppConfig field
 * is not final and changes later, the copy here keeps its old value.
 */
package com.galtenor.luyao.constant;

import com.galtenor.luyao.api.AppConfig;

/**
 * network.CallBackUtils / pay.PayUtil 使用的常量。
 *
 * 每个 TYPE_GET_* / TYPE_SEND_* 既是接口路径，也是回调时传回的 key（用 == 比较），
 * 取值与 net.ApiClient 中做同一件事的 AppConfig 路径相同。
 */
public class Constant {
    /** 服务器根地址 */
    public static final String TEST_URL = AppConfig.baseHost;
    /**
     * Holds the same value as TEST_URL, so both always point at one host.
     */
    public static final String BASEURL = AppConfig.baseHost;

    /**
     * Copied once from AppConfig, like every other AppConfig-based field here.
     */
    public static final String WXAPPID = AppConfig.wechatAppId;

    /** 支付方式：余额（学币） */
    public static final int LUYAOPAY = AppConfig.typeOne;
    /** 支付方式：支付宝 */
    public static final int ALIPAY = AppConfig.typeTwo;
    /** 支付方式：微信 */
    public static final int WXPAY = AppConfig.typeThree;
    /** 支付内容类型：充值（不能用余额支付） */
    public static final int PAY_CHARGE = AppConfig.valueW;

    /** 讲堂（原说） */
    public static final int TYPE_SPEECH = 1;
    /** 视频 */
    public static final int TYPE_VIDEO = 2;

    /**
     * Keys are compared by reference, so callers must pass these fields themselves. A string built
     * at runtime with equal text, for example by concatenation or read from input, is a different
     * object and will not match.
     */
    public static final String TYPE_GET_BANNER_LIST = AppConfig.bannerListPath;
    public static final String TYPE_GET_SPEAKER_LIST = AppConfig.suppMemberPath;
    public static final String TYPE_GET_SPEECH_LIST = AppConfig.recomSpeechPath;
    public static final String TYPE_GET_SPEECH_DETAIL = AppConfig.speechDetailPath;
    public static final String TYPE_GET_VIDEO_LIST = AppConfig.videoListPath;
    public static final String TYPE_GET_VIDEO_DETAIL = AppConfig.videoDetailPath;
    public static final String TYPE_GET_COMMENT_LIST = AppConfig.commentListPath;
    public static final String TYPE_GET_PLAYAUTH = AppConfig.videoPlayAuthPath;
    public static final String TYPE_GET_MEMFOLLOW = AppConfig.memberFlowInfoPath;
    public static final String TYPE_GET_LESSON_LIST = AppConfig.homeLessonListPath;
    public static final String TYPE_GET_LESSON_DETAIL = AppConfig.lessonCatalogPath;
    public static final String TYPE_GET_ASKER_LIST = AppConfig.askMemberAltPath;
    public static final String TYPE_GET_ASK_LIST = AppConfig.askNewListPath;
    public static final String TYPE_GET_ASK_DETAIL = AppConfig.askDetailPath;
    public static final String TYPE_GET_STAR = AppConfig.memberInfoByIdPath;
    /**
     * SEND keys name requests that submit data, and GET keys name requests that fetch it. Both
     * kinds go through the same key matching.
     */
    public static final String TYPE_SEND_PRE_PAYMENT = AppConfig.addOrderPath;
    public static final String TYPE_GET_LIKE = AppConfig.memberRecommendPath;
    public static final String TYPE_GET_NEWRECMMEND = AppConfig.memberNewRecommendPath;
    public static final String TYPE_SEND_FOLLOW = AppConfig.followPutPath;
    public static final String TYPE_GET_FREQUENCY = AppConfig.contentStatisticsPath;
    public static final String TYPE_GET_HISTORY = AppConfig.historyPutPath;
    /**
     * DEL keys pair with the matching SEND keys for follow, comment, reply and favorite.
     */
    public static final String TYPE_DEL_FOLLOW = AppConfig.followCancelPath;
    public static final String TYPE_SEND_INTERLOCUTION = AppConfig.askPutPath;
    public static final String TYPE_GET_ASK_PRICE = AppConfig.askPricePath;
    public static final String TYPE_SEND_COMMENT = AppConfig.commentPutPath;
    public static final String TYPE_DEL_COMMENT = AppConfig.commentDeletePath;
    public static final String TYPE_SEND_REPLY = AppConfig.commentReplyPath;
    public static final String TYPE_DEL_REPLY = AppConfig.commentDelReplyPath;
    public static final String TYPE_SEND_FAV = AppConfig.favoritePutPath;
    public static final String TYPE_SEND_ASKCOUNT = AppConfig.upPlayAmountPath;
    public static final String TYPE_DEL_FAV = AppConfig.favoriteCancelPath;
    public static final String TYPE_SEND_LOGIN = AppConfig.loginPath;
    public static final String TYPE_SEND_QUICKLOGIN = AppConfig.quickLoginPath;
    public static final String TYPE_GET_ENROLL = AppConfig.telRegInfoPath;
    public static final String TYPE_SEND_FORGET_PWD = AppConfig.forgetPasswordPath;
    public static final String TYPE_GET_SMSCODE = AppConfig.memberSmsCodePath;
    public static final String TYPE_SEND_ANSWER = AppConfig.askPutAnsPath;
    public static final String TYPE_SEND_ANSWERCONTEXT = AppConfig.answerSubmitAltPath;
    public static final String TYPE_SEND_MESSAGE_STATUS = AppConfig.messageChangeStatusPath;
    public static final String TYPE_SEND_CHANGE_PWD = AppConfig.changePasswordPath;
    public static final String TYPE_GET_MYINFO = AppConfig.memberMyInfoPath;
    public static final String TYPE_GET_MESSAGE = AppConfig.redDotPath;
    public static final String TYPE_GET_CURRICULUM = AppConfig.buyLessonListPath;
    public static final String TYPE_GET_ANSWER = AppConfig.buyAskListPath;
    public static final String TYPE_GET_SHORTVIDEO = AppConfig.favVideoListPath;
    public static final String TYPE_GET_SPEECHLIST = AppConfig.favSpeechListPath;
    public static final String TYPE_GET_LESSON = AppConfig.favLessonListPath;
    public static final String TYPE_GET_ASK = AppConfig.favAskListPath;
    public static final String TYPE_GET_TWO = AppConfig.messageRedDotPath;
    public static final String TYPE_GET_WALLET = AppConfig.chargeItemListPath;
    public static final String TYPE_GET_WALLET_INFO = AppConfig.chargeItemListAltPath;
    public static final String TYPE_GET_NOTICE_LIST = AppConfig.noticeListPath;
    public static final String TYPE_GET_VERSION = AppConfig.versionPath;
    public static final String TYPE_GET_TASK_LIST = AppConfig.askBacklogPath;
    public static final String TYPE_GET_ASK_AFTER = AppConfig.memberAskDetailPath;
    /**
     * Upload key, kept apart from the plain GET and SEND keys.
     */
    public static final String TYPE_UPLOAD_ASK = AppConfig.upAskVoicePath;
    /**
     * Last key; any new key has to be added as another static final here.
     */
    public static final String TYPE_GET_SIGN = AppConfig.aliSignPath;
}
