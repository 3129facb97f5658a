/*
 * Holds the app-wide configuration as static constants: the server root, page and image addresses
 * built from it, relative request paths, preference keys, type codes and start-up media files. The
 * root is worked out once, when the class is first initialised, and every field built from it is
 * assigned after it in declaration order. Request paths are string literals, so the compiler
 * copies them into each caller and equal literals share one interned object, which is what lets
 * callers compare a reported path with == against these fields. Addresses joined to the root at
 * run time are new objects and are not interned.
 */
package com.galtenor.luyao.api;

import android.os.Environment;

import com.galtenor.luyao.constant.Constant;

/**
 * 全局配置：服务器地址、接口路径、H5 页面、SharedPreferences 键和各类类型码。
 *
 * 服务器地址取自系统属性 "luyao.host"（默认 http://127.0.0.1:8089/，即本机的后端替身），
 * 其余接口路径都是相对该地址的路径。接口路径既是请求地址的一部分，也被各处当作回调的 key
 * 用 == 比较，所以每个路径的值都不相同（文件末尾的几个回调 key 除外，它们就是对应的路径），
 * 且必须直接传递这里的常量。
 */
public class AppConfig {

    /** 服务器根地址，以 "/" 结尾 */
    public static final String baseHost = host();

    /**
     * These aliases need baseHost to be assigned already; static fields are set in declaration
     * order, and baseHost is declared above them.
     */
    public static final String BASE_HOST = baseHost;
    public static final String apiBase = baseHost;
    public static final String apiBaseUrl = baseHost;
    /**
     * All four aliases hold the very same String object as baseHost, so any of them can be used
     * and == between them holds.
     */
    public static final String apiRoot = baseHost;

    /**
     * Appends a slash only when one is missing, so a property value ending in ":8089" gains a "/"
     * and baseHost + "api/login" gets exactly one separator; a value already ending in "/" is
     * returned unchanged.
     */
    private static String host() {
        // The property is read only during class initialisation; setting it later changes neither
        // baseHost nor any address built from it.
        String host = System.getProperty("luyao.host", "http://127.0.0.1:8089/");
        return host.endsWith("/") ? host : host + "/";
    }

    /** 请求参数加密用的 RSA 公钥（X.509，base64） */
    public static final String rsaPublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAsu3WfF4KVHvpHIrfcHVXa4bv3GfqR0/1FwCHRS9P4qQ/cwX/qbDYEwQ6WMKVlvRt2HjOaCrSbW08X9jviqhXBKZZd5/jq7wZefEmguzOBqyUoU2eL4rPQuz9KSss0XBPcxwZHVUO+vuBSBQDgxr4zXseHN1arbmqyFMcF/IaKkMlES5fwk2arY/JyqtNKGoQTO7s9L9m4yULgmBM1n3GeQ4zpioBwzUo3rEMwRitCQYmLR0TwIDILDhNpaiSDA5mJ1ry+uQO9//A9fe1uaZCc7dcOgUH/cbsUnQn+ECFDDDBmLGiwG6iIAPICX5h++0j00vZqbJv/BFnBrxWnwW52QIDAQAB";

    /* ---------------- 类型码 ---------------- */
    /** JPush 别名操作的序号 */
    public static final int aliasSequence = 1;
    /** 支付内容类型：预约（专家） */
    public static final int appointmentContentType = 6;
    /** 支付内容类型：问答 */
    public static final int askContentType = 3;
    /** 消息通知类别：问答 */
    public static final int askType = 3;
    /** 支付内容类型：圈子 */
    public static final int hubContentType = 8;
    /** 圈子介绍页：标题“介绍” */
    public static final int introduceType = 1;
    /** 无效的介绍类型 */
    public static final int invalidIndexA = -1;
    /** 无效的资料 id */
    public static final int invalidIndexB = -1;
    /** 消息通知类别：课程 */
    public static final int lessonType = 4;
    /** 直播模式：内容类型 2 */
    public static final int liveMode = 2;
    /** 退出登录后打开主页的类型 */
    public static final int logoutType = 1;
    /** 录音最长秒数（6分钟） */
    public static final int longLengthI = 360;
    /** 语音回答最长秒数（6分钟） */
    public static final int maxAnswerSeconds = 360;
    /** JPush 设置别名/标签的序号 */
    public static final int maxCountT = 1;
    /** 已购买/会员标记 */
    public static final int maxCountU = 1;
    /** 追答语音须超过的秒数 */
    public static final int minAnswerLength = 120;
    /** 语音回答须超过的秒数 */
    public static final int minAnswerSeconds = 120;
    /** 支付内容类型：特权卡 */
    public static final int privilegeCardType = 4;
    /** 录音最短秒数 */
    public static final int shortLengthH = 120;
    /** 评论/点赞的内容类型：课程 */
    public static final int stateR = 2;
    /** 问答页无轮播时的类型 */
    public static final int stateS = 0;
    /** 直播模式：一对一互动课 */
    public static final int stateY = 3;
    /** 直播模式：内容类型 2 */
    public static final int stateZ = 2;
    /** 支付方式：余额 */
    public static final int typeOne = 1;
    /** 支付方式：微信 */
    public static final int typeThree = 3;
    /** 支付方式：支付宝 */
    public static final int typeTwo = 2;
    /** 未设置的圈子课程 id（公开课） */
    public static final int unsetV = 0;
    /** CircleVideoActivity 中显示聊天面板的类型 */
    public static final int unsetW = 1;
    /** 支付内容类型：课程 */
    public static final int valueS = 2;
    /** 未设内容类型（钱包充值）：不显示余额支付 */
    public static final int valueW = 0;
    /** 付费偷听：与问答的内容类型相同 */
    public static final int PAY_TYPE_LISTEN = askContentType;
    /** 直播回看：显示聊天面板 */
    public static final int circleVideoType = unsetW;
    /** 公开课进入直播间时的课程 id */
    public static final int liveArgument = unsetV;
    /** 公开课（学长课）使用的课程 id */
    public static final int openClassCourseId = unsetV;
    /** 讲堂列表的详情类型 */
    public static final int pendingCount = Constant.TYPE_SPEECH;
    /** 讲堂（原说）详情类型 */
    public static final int speechDetailType = Constant.TYPE_SPEECH;
    /** 讲堂（原说）详情类型 */
    public static final int speechType = Constant.TYPE_SPEECH;
    /** 讲堂（原说）详情类型 */
    public static final int stateQ = Constant.TYPE_SPEECH;
    /** 圈子购买：不显示“找人代付” */
    public static final int valueT = hubContentType;
    /** 视频（详情页/消息类别） */
    public static final int videoType = Constant.TYPE_VIDEO;

    /* ---------------- 其它常量 ---------------- */
    public static final String askCouponBindId = "";
    /**
     * Compile-time string constants like these are copied into every class that reads them, so a
     * new value takes effect there only when those classes are compiled again.
     */
    public static final String ossAccessKeyId = "local-access-key-id";
    public static final String ossAccessKeySecret = "local-access-key-secret";
    public static final String partnerId = "customer_service";
    public static final String slogan = "示例应用 | 连接中学生与名校大学生的一站式陪伴学习平台";
    /**
     * Like askCouponBindId above, this is a fixed literal, not read from preferences or the
     * server.
     */
    public static final String walletCouponBindId = "";
    public static final String wechatAppId = "wx0000000000000000";

    /* ---------------- SharedPreferences 键 ---------------- */
    public static final String prefActive = "active";
    /**
     * PrivacyActivity stores true under this key when the user agrees to the terms; declining
     * stores nothing, so the consent screen can come up again.
     */
    public static final String prefFirstOpen = "firstOpen";
    public static final String prefHubTalkId = "hubTalkId";
    public static final String prefMaterCount = "materCount";
    public static final String prefMemberAuth = "memberAuth";
    /**
     * Preference key names are what the stored values are filed under, so renaming one makes
     * existing installs read the default instead of what they saved.
     */
    public static final String prefMemberId = "memberId";
    public static final String prefMemberIsConsult = "memberIsConsult";
    public static final String prefMemberIsPoor = "memberIsPoor";
    public static final String prefMemberIsWelfare = "memberIsWelfare";
    public static final String prefMemberToken = "memberToken";
    public static final String prefMemberType = "memberType";
    public static final String prefMyHead = "myHead";
    public static final String prefMyName = "myName";
    public static final String prefOpenFrequency = "openFrequency";
    public static final String prefPushNumber = "pushNumber";
    public static final String prefRealStuffCount = "realStuffCount";
    /**
     * MainActivity reads the stored id before overwriting it with the new banner's id; the media
     * download is skipped only when the two ids match and the target file already exists.
     */
    public static final String prefStartBannerId = "startBannerId";
    /**
     * Receives the banner's skipurl extra, or an empty string when that extra is absent, so a
     * stale target from an earlier banner is always replaced.
     */
    public static final String prefStartSkipUrl = "startSkipUrl";
    /**
     * Receives "0" when the banner's videotype is 0 and "1" otherwise; the same test picks
     * testImagePath or startupVideoPath as the download target.
     */
    public static final String prefStartType = "startType";
    public static final String prefTips = "tips";

    /* ---------------- 本地文件 ---------------- */
    private static final String startDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/startup";
    /** 启动页图片所在目录 */
    public static final String testDirPath = startDir + "/image";
    /** 启动页图片 */
    public static final String testImagePath = testDirPath + "/start.jpg";
    /** 启动页视频所在目录 */
    public static final String videoDirPath = startDir + "/video";
    /** 启动页视频 */
    public static final String startupVideoPath = videoDirPath + "/start.mp4";

    /* ---------------- 图片 ---------------- */
    public static final String avatarUrlJ = baseHost + "static/avatar-url-j.png";
    /**
     * Image addresses are joined to baseHost during class initialisation, so they follow the
     * luyao.host property; being built at run time they are not interned, and comparing them needs
     * equals rather than ==.
     */
    public static final String avatarUrlL = baseHost + "static/avatar-url-l.png";
    public static final String avatarUrlM = baseHost + "static/avatar-url-m.png";
    public static final String defaultAvatarUrl = baseHost + "static/default-avatar-url.png";
    public static final String logoUrl = baseHost + "static/logo-url.png";
    public static final String photoUrlEb = baseHost + "static/photo-url-eb.png";

    /* ---------------- H5 页面 ---------------- */
    public static final String abilityRseUrl = baseHost + "h5/ability-rse";
    /**
     * Every H5 address already starts with baseHost, so it is passed on whole, for example as the
     * "url" extra of a web screen; putting baseHost in front again would repeat the host.
     */
    public static final String aboutUsUrl = baseHost + "h5/about-us";
    public static final String answerAbilityUrl = baseHost + "h5/answer-ability";
    public static final String answerCareerUrl = baseHost + "h5/answer-career";
    public static final String answerPressUrl = baseHost + "h5/answer-press";
    public static final String articleDetailUrl = baseHost + "h5/article-detail";
    public static final String assistanceOauthUrl = baseHost + "h5/assistance-oauth";
    public static final String assistanceUrl = baseHost + "h5/assistance";
    public static final String awardRuleUrl = baseHost + "h5/award-rule";
    public static final String careerRseUrl = baseHost + "h5/career-rse";
    public static final String certificationUrl = baseHost + "h5/certification";
    public static final String circleDetailUrl = baseHost + "h5/circle-detail";
    public static final String courseIntroUrl = baseHost + "h5/course-intro";
    public static final String courseUrl = baseHost + "h5/course";
    public static final String distributorUrl = baseHost + "h5/distributor";
    public static final String freeClassUrl = baseHost + "h5/free-class";
    public static final String fupinUrl = baseHost + "h5/fupin";
    public static final String h5QzPayOauthUrl = baseHost + "h5/h5-qz-pay-oauth";
    public static final String invitationUrl = baseHost + "h5/invitation";
    public static final String liveChatUrl = baseHost + "h5/live-chat";
    public static final String mapUrl = baseHost + "h5/map";
    public static final String miniChargeOauthUrl = baseHost + "h5/mini-charge-oauth";
    public static final String newRuleUrl = baseHost + "h5/new-rule";
    public static final String notifyUrl = baseHost + "h5/notify";
    public static final String pressRseUrl = baseHost + "h5/press-rse";
    public static final String qaUrl = baseHost + "h5/qa";
    public static final String qingbeiUrl = baseHost + "h5/qingbei";
    public static final String qrCodeUrl = baseHost + "h5/qr-code";
    public static final String queAppUrl = baseHost + "h5/que-app";
    public static final String rankRuleUrl = baseHost + "h5/rank-rule";
    public static final String ruleUrl = baseHost + "h5/rule";
    public static final String seniorDetailUrl = baseHost + "h5/senior-detail";
    public static final String seniorQuestionUrl = baseHost + "h5/senior-question";
    public static final String speechUrl = baseHost + "h5/speech";
    public static final String ssDetailUrl = baseHost + "h5/ss-detail";
    public static final String studentQuestionUrl = baseHost + "h5/student-question";
    /**
     * PrivacyActivity attaches this page to the clickable policy title in its consent text, titled
     * 隐私政策.
     */
    public static final String userPrivacyUrl = baseHost + "h5/user-privacy";
    /**
     * PrivacyActivity attaches this page to the clickable agreement title in its consent text,
     * titled 用户协议.
     */
    public static final String userRegProtocolUrl = baseHost + "h5/user-reg-protocol";
    /**
     * MainActivity opens this page in IdentityWebActivity with request code 10 when a university
     * student without the needed verification taps a publish button.
     */
    public static final String verifyUrl = baseHost + "h5/verify";
    public static final String wzxqDetailUrl = baseHost + "h5/wzxq-detail";
    public static final String zsxqAppUrl = baseHost + "h5/zsxq-app";
    public static final String zsxqUrl = baseHost + "h5/zsxq";

    /* ---------------- 接口路径（相对 baseHost） ---------------- */
    public static final String addOrderPath = "api/add/order";
    /**
     * Request paths are relative: the HTTP client receives baseHost and the path as separate
     * arguments, as in postJson(baseHost, path, ...), and the same field is the key a callback is
     * matched on, so two requests sharing one value could not be told apart.
     */
    public static final String addWelfareHubPath = "api/add/welfare/hub";
    public static final String aliSignPath = "api/ali/sign";
    public static final String ansDetailAskPath = "api/ans/detail/ask";
    public static final String ansDetailConsultPath = "api/ans/detail/consult";
    public static final String answerListPath = "api/answer/list";
    public static final String answerPraisePath = "api/answer/praise";
    public static final String answerRewardPath = "api/answer/reward";
    public static final String answerSubmitAltPath = "api/answer/submit/alt";
    /**
     * answerVote is relative like the fields around it and needs baseHost in front in the same
     * way.
     */
    public static final String answerVote = "api/answer/vote";
    public static final String appointCallServicePath = "api/appoint/call/service";
    public static final String appointDetailPath = "api/appoint/detail";
    public static final String appointFeedbackPath = "api/appoint/feedback";
    public static final String appointPhoneCallPath = "api/appoint/phone/call";
    public static final String appointPutPath = "api/appoint/put";
    public static final String appointRecordPath = "api/appoint/record";
    /**
     * MainActivity posts the sign-in token here on every resume; it ignores entry 0 of the result
     * and adds up the counts of the later entries, so counts of 2, 3 and 4 give 7 unread and show
     * the tab's red dot.
     */
    public static final String appointRedDotPath = "api/appoint/red/dot";
    public static final String appointTokenPath = "api/appoint/token";
    public static final String appointUpdatePath = "api/appoint/update";
    public static final String articleListPath = "api/article/list";
    public static final String articleMenuListPath = "api/article/menu/list";
    public static final String articlePutPath = "api/article/put";
    public static final String askBacklogPath = "api/ask/backlog";
    public static final String askDetailPath = "api/ask/detail";
    public static final String askMemberAltPath = "api/ask/member/alt";
    public static final String askMemberPath = "api/ask/member";
    public static final String askMemberThirdPath = "api/ask/member/third";
    public static final String askNewListPath = "api/ask/new/list";
    public static final String askPricePath = "api/ask/price";
    public static final String askPutAnsPath = "api/ask/put/ans";
    public static final String askPutPath = "api/ask/put";
    public static final String askRankInitPath = "api/ask/rank/init";
    public static final String askRankListPath = "api/ask/rank/list";
    public static final String askRewardPath = "api/ask/reward";
    public static final String assessResultPath = "api/assess/result";
    public static final String bannerActiveListPath = "api/banner/active/list";
    public static final String bannerAdListPath = "api/banner/ad/list";
    public static final String bannerListPath = "api/banner/list";
    public static final String bannerNewListPath = "api/banner/new/list";
    public static final String bindTelPath = "api/bind/tel";
    public static final String bindingAgainPath = "api/binding/again";
    public static final String bindingAgreePath = "api/binding/agree";
    public static final String bindingDeletePath = "api/binding/delete";
    public static final String bindingFamilyListPath = "api/binding/family/list";
    public static final String bindingInviteListPath = "api/binding/invite/list";
    public static final String bindingListCountPath = "api/binding/list/count";
    public static final String bindingPutPath = "api/binding/put";
    public static final String bindingRefusePath = "api/binding/refuse";
    public static final String bindingSharePath = "api/binding/share";
    public static final String buyAskListPath = "api/buy/ask/list";
    public static final String buyAskListV2Path = "api/buy/ask/list/v2";
    public static final String buyLessonListPath = "api/buy/lesson/list";
    public static final String cancelOrderPath = "api/cancel/order";
    public static final String changePasswordPath = "api/change/password";
    public static final String chargeItemListAltPath = "api/charge/item/list/alt";
    public static final String chargeItemListPath = "api/charge/item/list";
    /**
     * Each comment request has a plain and an Alt path with different values, so the two variants
     * are separate requests and separate callback keys.
     */
    public static final String commentDelReplyAltPath = "api/comment/del/reply/alt";
    public static final String commentDelReplyPath = "api/comment/del/reply";
    public static final String commentDeleteAltPath = "api/comment/delete/alt";
    public static final String commentDeletePath = "api/comment/delete";
    public static final String commentListAltPath = "api/comment/list/alt";
    public static final String commentListPath = "api/comment/list";
    public static final String commentPutAltPath = "api/comment/put/alt";
    public static final String commentPutPath = "api/comment/put";
    public static final String commentReplyAltPath = "api/comment/reply/alt";
    public static final String commentReplyPath = "api/comment/reply";
    public static final String consultAddComplainPath = "api/consult/add/complain";
    public static final String consultAddServePath = "api/consult/add/serve";
    /** 评价一次一对一预约（EvaluateActivity：appointmentId、starLevel、commentContent） */
    public static final String consultAddCommentPath = "api/consult/add/comment";
    public static final String consultCloseServicePath = "api/consult/close/service";
    public static final String consultCloseStatusPath = "api/consult/close/status";
    public static final String consultCommentListPath = "api/consult/comment/list";
    public static final String consultDetailPath = "api/consult/detail";
    public static final String consultExpectPath = "api/consult/expect";
    public static final String consultHomeCommentListPath = "api/consult/home/comment/list";
    public static final String consultHomeListPath = "api/consult/home/list";
    public static final String consultHomeMenuListPath = "api/consult/home/menu/list";
    public static final String consultMenuListPath = "api/consult/menu/list";
    public static final String consultMenuMoneyPath = "api/consult/menu/money";
    public static final String consultServeListPath = "api/consult/serve/list";
    public static final String consultStartServeListPath = "api/consult/start/serve/list";
    public static final String consultUpdateServePath = "api/consult/update/serve";
    public static final String contentStatisticsPath = "api/content/statistics";
    public static final String courseSatisfacPath = "api/course/satisfac";
    public static final String courseViewPath = "api/course/view";
    public static final String deleteHubTalkPath = "api/delete/hub/talk";
    public static final String downloadStatPath = "api/download/stat";
    public static final String favArticleListPath = "api/fav/article/list";
    /**
     * favAskList and favAskListPath are different requests, one ending in list and the other in
     * list2; taking the wrong field sends the other request and is matched under the other key.
     */
    public static final String favAskList = "api/fav/ask/list";
    public static final String favAskListPath = "api/fav/ask/list2";
    public static final String favLessonListPath = "api/fav/lesson/list";
    public static final String favSpeechListPath = "api/fav/speech/list";
    public static final String favVideoListPath = "api/fav/video/list";
    public static final String favoriteCancelPath = "api/favorite/cancel";
    public static final String favoritePutPath = "api/favorite/put";
    public static final String feedbackPutPath = "api/feedback/put";
    public static final String followCancelPath = "api/follow/cancel";
    public static final String followListPath = "api/follow/list";
    public static final String followNewListPath = "api/follow/new/list";
    public static final String followPutPath = "api/follow/put";
    public static final String forgetPasswordPath = "api/forget/password";
    public static final String freeHubPayPath = "api/free/hub/pay";
    public static final String gradeStatusPath = "api/grade/status";
    public static final String historyPutPath = "api/history/put";
    public static final String homeLessonListPath = "api/home/lesson/list";
    public static final String homeSeniorListPath = "api/home/senior/list";
    public static final String homeUniervListPath = "api/home/unierv/list";
    public static final String hotServeListPath = "api/hot/serve/list";
    public static final String hotkeyAllPath = "api/hotkey/all";
    public static final String hubBannerListPath = "api/hub/banner/list";
    public static final String hubChatListPath = "api/hub/chat/list";
    public static final String hubClassStatusPath = "api/hub/class/status";
    public static final String hubCommentDeletePath = "api/hub/comment/delete";
    public static final String hubCommentListPath = "api/hub/comment/list";
    public static final String hubCommentPutPath = "api/hub/comment/put";
    public static final String hubCourseListPath = "api/hub/course/list";
    public static final String hubCourseRecordPath = "api/hub/course/record";
    public static final String hubEvaluatePath = "api/hub/evaluate";
    public static final String hubGradeMenuListPath = "api/hub/grade/menu/list";
    public static final String hubListPath = "api/hub/list";
    public static final String hubMaterialsListPath = "api/hub/materials/list";
    public static final String hubMemberListPath = "api/hub/member/list";
    public static final String hubMenuListPath = "api/hub/menu/list";
    public static final String hubOrderList = "api/hub/order/list";
    public static final String hubPayDetailPath = "api/hub/pay/detail";
    public static final String hubRealStuffListPath = "api/hub/real/stuff/list";
    /** 圈子干货详情（DrycargoDetailsActivity：realStuffId） */
    public static final String hubRealStuffDetailPath = "api/hub/real/stuff/detail";
    public static final String hubTalkDetailPath = "api/hub/talk/detail";
    public static final String hubTalkListPath = "api/hub/talk/list";
    public static final String hubTalkSetTopPath = "api/hub/talk/set/top";
    public static final String ifNewMemberPath = "api/if/new/member";
    public static final String incomeInfoPath = "api/income/info";
    public static final String inviteAskListPath = "api/invite/ask/list";
    public static final String inviteAskOneMemberPath = "api/invite/ask/one/member";
    public static final String inviteAskRandPath = "api/invite/ask/rand";
    public static final String iosMyAppointInfoPath = "api/ios/my/appoint/info";
    public static final String kioskAskListAltPath = "api/kiosk/ask/list/alt";
    public static final String kioskAskListPath = "api/kiosk/ask/list";
    public static final String kioskKeywordPath = "api/kiosk/keyword";
    public static final String lessonCatalogPath = "api/lesson/catalog";
    public static final String lessonMenuListPath = "api/lesson/menu/list";
    public static final String lexicalAnalysisPath = "api/lexical/analysis";
    public static final String likesCancelPath = "api/likes/cancel";
    public static final String likesPutPath = "api/likes/put";
    public static final String loginPath = "api/login";
    public static final String luyaoRegPath = "api/luyao/reg";
    public static final String membConsultInfoPath = "api/memb/consult/info";
    public static final String memberAskDetailPath = "api/member/ask/detail";
    public static final String memberByIdAltPath = "api/member/by/id/alt";
    public static final String memberByIdPath = "api/member/by/id";
    public static final String memberFlowInfoPath = "api/member/flow/info";
    public static final String memberIfGetCardPath = "api/member/if/get/card";
    public static final String memberInfoAltPath = "api/member/info/alt";
    public static final String memberInfoByIdPath = "api/member/info/by/id";
    public static final String memberInfoPath = "api/member/info";
    public static final String memberLessons = "api/member/lessons";
    public static final String memberMyInfoPath = "api/member/my/info";
    public static final String memberNewRecommendPath = "api/member/new/recommend";
    public static final String memberRecommendPath = "api/member/recommend";
    public static final String memberSmsCodePath = "api/member/sms/code";
    public static final String messageChangeStatusPath = "api/message/change/status";
    public static final String messageDetailListPath = "api/message/detail/list";
    public static final String messageNewChangeStatusPath = "api/message/new/change/status";
    public static final String messageNewListPath = "api/message/new/list";
    public static final String messageRedDotPath = "api/message/red/dot";
    public static final String myAppointInfoPath = "api/my/appoint/info";
    public static final String myCurriculum = "api/my/curriculum";
    public static final String myEnrollLessonListPath = "api/my/enroll/lesson/list";
    public static final String myHighSchoolAskListPath = "api/my/high/school/ask/list";
    public static final String myHubCouponListPath = "api/my/hub/coupon/list";
    public static final String myHubDetailPath = "api/my/hub/detail";
    public static final String myHubListPath = "api/my/hub/list";
    public static final String mySeniorAskListPath = "api/my/senior/ask/list";
    public static final String mySpeechListPath = "api/my/speech/list";
    public static final String myUniervAskListPath = "api/my/unierv/ask/list";
    public static final String newAskAddCoinPath = "api/new/ask/add/coin";
    public static final String newAskDetailPath = "api/new/ask/detail";
    public static final String newAskIdListPath = "api/new/ask/id/list";
    public static final String newAskIsGainPath = "api/new/ask/is/gain";
    public static final String newAskPricePath = "api/new/ask/price";
    public static final String newAskPutPath = "api/new/ask/put";
    public static final String newAssessResultPath = "api/new/assess/result";
    public static final String newLessonListPath = "api/new/lesson/list";
    /**
     * This sign-in request is separate from studyBeanSignInPath below; their values differ, so
     * their responses are matched under different keys.
     */
    public static final String newSignInPath = "api/new/sign/in";
    public static final String noticeListPath = "api/notice/list";
    public static final String oftenAccMemberPath = "api/often/acc/member";
    public static final String oneToOneClassListPath = "api/one/to/one/class/list";
    public static final String openClassAddCommentPath = "api/open/class/add/comment";
    public static final String openClassAddEnrollAltPath = "api/open/class/add/enroll/alt";
    public static final String openClassAddEnrollPath = "api/open/class/add/enroll";
    public static final String openClassChatListPath = "api/open/class/chat/list";
    public static final String openClassCommentListPath = "api/open/class/comment/list";
    public static final String openClassEvaluatePath = "api/open/class/evaluate";
    public static final String openClassLessonDetailPath = "api/open/class/lesson/detail";
    public static final String openClassLessonListPath = "api/open/class/lesson/list";
    public static final String openClassSatisfacPath = "api/open/class/satisfac";
    public static final String openClassStarCommentPath = "api/open/class/star/comment";
    public static final String openClassViewPath = "api/open/class/view";
    public static final String popupWindowPath = "api/popup/window";
    public static final String privilegeCardListPath = "api/privilege/card/list";
    public static final String privilegeGetCardPath = "api/privilege/get/card";
    public static final String putHubTalkPath = "api/put/hub/talk";
    public static final String quickLoginPath = "api/quick/login";
    public static final String rankInKnowledgePath = "api/rank/in/knowledge";
    public static final String rankIndexDataPath = "api/rank/index/data";
    public static final String recoMemberPath = "api/reco/member";
    public static final String recomSpeechPath = "api/recom/speech";
    /**
     * The recommend and search fields ending in Url hold relative paths just like this group's
     * Path fields, so they need baseHost in front, unlike the H5 addresses above.
     */
    public static final String recommendArticleUrl = "api/recommend/article";
    public static final String recommendConsultUrl = "api/recommend/consult";
    public static final String recommendLessonUrl = "api/recommend/lesson";
    public static final String recommendSeniorUrl = "api/recommend/senior";
    public static final String recommendSpeechUrl = "api/recommend/speech";
    public static final String redDotPath = "api/red/dot";
    public static final String schMenuPath = "api/sch/menu";
    public static final String searchAllPath = "api/search/all";
    public static final String searchArticleUrl = "api/search/article";
    public static final String searchConsultPath = "api/search/consult";
    /**
     * searchConsultPath and searchConsultUrl are two requests, consult and consult2, not one
     * request under two names.
     */
    public static final String searchConsultUrl = "api/search/consult2";
    public static final String searchKeywordPath = "api/search/keyword";
    public static final String searchLessonUrl = "api/search/lesson";
    public static final String searchSeniorAskPath = "api/search/senior/ask";
    public static final String searchSeniorUrl = "api/search/senior";
    public static final String searchSeniorUrlForMember = "api/search/senior/for/member";
    public static final String searchSpeechUrl = "api/search/speech";
    public static final String searchStudentUrl = "api/search/student";
    public static final String seniorHubListPath = "api/senior/hub/list";
    public static final String shareListPath = "api/share/list";
    public static final String shareTitlePath = "api/share/title";
    public static final String speechDetailPath = "api/speech/detail";
    public static final String speechListPath = "api/speech/list";
    /**
     * STUDY_BEAN_CODE_PUT_PATH at the end of the class is this same constant under a second name.
     */
    public static final String studyBeanCodePutPath = "api/study/bean/code/put";
    /** 学豆概况与签到状态（LearnbeansActivity，返回 Learnbeans_bean） */
    public static final String studyBeanInfoPath = "api/study/bean/info";
    public static final String studyBeanMaterPutPath = "api/study/bean/mater/put";
    /** 学豆每日签到（LearnbeansActivity） */
    public static final String studyBeanSignInPath = "api/study/bean/sign/in";
    public static final String studyBeanTradListPath = "api/study/bean/trad/list";
    public static final String subscribeUrl = "api/subscribe";
    public static final String suppMemberPath = "api/supp/member";
    public static final String taxMoneyInfoPath = "api/tax/money/info";
    public static final String telRegInfoPath = "api/tel/reg/info";
    public static final String tencentUseSigPath = "api/tencent/use/sig";
    public static final String tradListPath = "api/trad/list";
    public static final String tradeListOutPath = "api/trade/list/out";
    public static final String uniervAskListPath = "api/unierv/ask/list";
    public static final String unionHubDetailPath = "api/union/hub/detail";
    public static final String upAskVoicePath = "api/up/ask/voice";
    public static final String upImagePath = "api/up/image";
    public static final String upPlayAmountPath = "api/up/play/amount";
    public static final String updateMemberPath = "api/update/member";
    public static final String versionPath = "api/version";
    public static final String videoDetailPath = "api/video/detail";
    public static final String videoListPath = "api/video/list";
    public static final String videoPlayAuthPath = "api/video/play/auth";
    public static final String vipPricePath = "api/vip/price";
    public static final String withdrawAuthentPath = "api/withdraw/authent";
    public static final String withdrawAuthorPath = "api/withdraw/author";
    public static final String withdrawPutPath = "api/withdraw/put";
    /**
     * Unlike the H5 addresses above, this page path holds no host, so it needs baseHost in front
     * like the request paths.
     */
    public static final String zongheH5Path = "h5/zonghe";

    /* ---------------- 回调 key：与 ApiClient 回报的路径相同 ---------------- */
    public static final String STUDY_BEAN_CODE_PUT_PATH = studyBeanCodePutPath;
    /**
     * Each alias is set from an existing path constant and is itself a compile-time constant, so
     * it is the same interned String: a response reported under favoritePutPath matches a == check
     * against addFavoriteUrl.
     */
    public static final String addFavoriteUrl = favoritePutPath;
    public static final String followUrl = followPutPath;
    public static final String unfollowUrl = followCancelPath;
    /**
     * commentUrl and replyUrl alias the plain comment paths, not the Alt ones, so a response from
     * commentPutAltPath or commentReplyAltPath does not match them.
     */
    public static final String commentUrl = commentPutPath;
    public static final String replyUrl = commentReplyPath;
    /**
     * lessonDetailUrl is the lesson catalog request itself, so code checking either field reacts
     * to the same response.
     */
    public static final String lessonDetailUrl = lessonCatalogPath;
    public static final String playAuthUrl = videoPlayAuthPath;
    /**
     * memberFollowUrl is memberFlowInfoPath, the member flow info request, not any of the follow
     * paths above.
     */
    public static final String memberFollowUrl = memberFlowInfoPath;
}
