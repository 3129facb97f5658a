// Routing table of the backend stand-in (see Backend): each path of AppConfig the app posts to,
// with the operation that answers it. Made from the callers of each path: the fields they send
// and the bean they read the reply into.
package backend;

import java.util.Set;

final class Routes {

    private Routes() {
    }

    /*
     * "op collection option..." — ops:
     *   list    the records that pass the filters, paged by page (from 0, 10 a page); desc=field: largest first
     *   get     one record by id=field[:param]      one    the first record that passes
     *   me      the caller's member record          count  {count: n}   group/tally  counts by a field
     *   add     stores the request as a record (new id in id=field, caller's fields, put=..., pull=coll?conds:fields
 *           copied from a related record, touch=coll?conds:a=b sets related records; ret = answer it)
     *   set     updates records by id (merge = the request's fields, put=..., plus=field +1, touch= as add)
     *   setme   updates the caller                  del    removes records by id
     *   on/off  adds/removes a relation {memberId: caller (mine), the request's fields; off applies put= first}
     *   ok      a reply built from cp/put only      multi  several lists (also=) in one reply
     *   sms telreg reg login quick pwd bind         accounts (payloads RSA-encrypted by the app)
     *   upload  stores multipart files, answers their URL
     *   sign    SHA256withRSA signature of a request field
 *   order   stores an order (price=type:coll.id.price); balance pays it: grant= adds relations, mark= sets fields
     * Filters: f=field[:param][!] (equal to the request field if sent; "0" means any unless !),
     *   w=conds, mine[=field] (the caller's id), kw[=param] (keyword; comma-joined: any word), kwin=field:param,
     *   in=[!]field<coll.field?conds (among related values; ! not among), sort=param:v=field[-],.. (the order the
     *   request's param picks; - descending). Conds: a=b&c=d with $me (caller id),
     *   $me.f, @param, #recordField, %now, %rand or a literal; a left side "@x" tests a request field; a!=b unequal.
     * Reply: as=name (wrap), arr (in a list), top (into the reply itself), pluck=field, max=n,
     *   flag=name<coll?conds (1/0 on each record), sub=name<coll?conds (related list on each record),
     *   lift=f,.. with=name<coll?conds[|coll?conds:f,dst<src,f=literal,..] (one related record, else {} or these fields of
     *   another; any: else the first), also=name<coll[.f]?conds (list),
     *   n=name<coll?conds (count), sum=name<coll.f?conds, days=name<coll.day?conds (run of days to today),
     *   pull=coll?conds:fields, cp=dst:src,.. put=a=b&..;
 *   inc=coll.field[+n|-n]?conds (counter of related records; n may be @param); log=coll:a=b&.. (add: a record
 *   added to another collection too); uniq=fields (stored once); auth = signed in;
     *   if=param[=value] picks among lines of one path; alias=dst:src; tail = path prefix + value.
     */
    static final Set<String> FLAGS = Backend.set("auth", "arr", "top", "any", "all", "merge", "ret", "kw", "mine", "kv", "tail");

    private static final String IS_FOLLOW = "flag=isFollow<follows?memberId=$me&fmemberId=#memberId";
    private static final String ASK_FLAGS = "flag=isFavorite<favorites?memberId=$me&type=3&contentId=#askId"
            + " flag=isBuy<orders?memberId=$me&contenType=3&contentId=#askId&status=1";
    /** the caller's own answer to the ask (AskDetailsActivity / AnswerDetailsActivity open it when isAnswer is 1) */
    private static final String SELF_ANSWER = " pull=answers?askId=#askId&memberId=$me:selfAnswerId<answerId";
    private static final String ANSWER_FLAGS = "flag=isLike<answerVotes?memberId=$me&answerId=#answerId&type=0"
            + " flag=isDislike<answerVotes?memberId=$me&answerId=#answerId&type=1 " + IS_FOLLOW
            + " flag=isFavorite<favorites?memberId=$me&type=4&contentId=#answerId";
    private static final String LESSON_FLAGS = "flag=isFavorite<favorites?memberId=$me&type=2&contentId=#lessonId"
            + " flag=isBuy<orders?memberId=$me&contenType=2&contentId=#lessonId&status=1";
    private static final String HUB_FLAGS = "flag=ifMem<hubMembers?memberId=$me&hubId=#hubId";
    /** a circle's members (type 1 paid, 0 trial) with the counts of MemberActivity's tabs */
    private static final String HUB_MEMBERS = "list hubMembers f=hubId as=hubMenList n=tatalMenCount<hubMembers?hubId=@hubId"
            + " n=payMenCount<hubMembers?hubId=@hubId&type=1 n=feeMenCount<hubMembers?hubId=@hubId&type=0";
    private static final String CONSULT_FLAGS = "flag=isSubscribe<expects?memberId=$me&cMemberId=#memberId";
    private static final String CONSULT_SORT = "sort=sortBy:2=showAppoiCount-,3=fbRate-,4=price-,5=price ";
    private static final String SENIORS = "list members w=type=1 " + IS_FOLLOW;
    private static final String ASKS = "list asks w=status=1 " + ASK_FLAGS;
    private static final String COMMENTS = "list comments f=contentId,type! sub=comreplyList<replies?commentId=#commentId";
    private static final String MY_INFO = "as=memberInfo n=fansCount<follows?fmemberId=#memberId n=patternCount<follows?memberId=#memberId"
            + " n=couponCount<coupons?memberId=#memberId n=consulteCount<appointments?consultMem=#memberId"
            + " n=helpCount<asks?ansMemId=#memberId lift=ifGetCard,freeEndDate,isPoor,poorEffeData,isOpenHub,isIdentity,perComplet";
    private static final String BOUGHT = "&status=1 auth";
    private static final String LIKE_COUNTS = "inc=hubTalks.likeCount?hubTalkId=@contentId&@type=8 inc=realStuffs.likeCount?realStuffId=@contentId&@type=9";
    /** a member without a rank record: his own name, head, school and college, a score of 0 and no rank */
    private static final String RANK_SELF = "|members?memberId=@memberId:name,headImage,schoolName,college,core=0,rank=";
    private static final String EVALUATION = "add evaluations auth put=createTime=%now";

    static final String[] TABLE = {
            // accounts
            "api/member/sms/code", "sms",
            "api/tel/reg/info", "telreg",
            "api/luyao/reg", "reg key=regkey",
            "api/login", "login",
            "api/quick/login", "quick",
            "api/forget/password", "pwd key=regkey",
            "api/change/password", "pwd key=regkey",
            "api/bind/tel", "bind",
            "api/new/sign/in", "setme merge put=lastSignIn=%now",
            "api/download/stat", "add downloads put=createTime=%now",

            // members
            "api/member/by/id", "get members id=memberId",
            "api/member/by/id/alt", "get members id=memberId",
            "api/member/info/by/id", "get members id=memberId " + IS_FOLLOW + " " + MY_INFO,
            "api/member/my/info", "me " + MY_INFO,
            "api/member/info", "me " + MY_INFO,
            "api/member/info/alt", "me " + MY_INFO,
            "api/member/flow/info", "get members id=memberId:mainMemberId as=memberInfo " + IS_FOLLOW,
            "api/update/member", "setme merge",
            "api/supp/member", SENIORS,
            "api/ask/member", SENIORS + " f=schoolId:type,schoolType!",
            "api/ask/member/alt", SENIORS,
            "api/ask/member/third", SENIORS + " f=schoolId:type,schoolType!",
            "api/reco/member", SENIORS,
            "api/often/acc/member", "list members w=type=1 in=memberId<visits.fmemberId?memberId=$me " + IS_FOLLOW,
            "api/follow/list", "list members in=memberId<follows.fmemberId?memberId=$me auth " + IS_FOLLOW,
            // type 1: whom memberId follows (FansActivity, "关注"); otherwise its fans (FollowerActivity, "粉丝")
            "api/follow/new/list", "list members if=type=1 in=memberId<follows.fmemberId?memberId=@memberId " + IS_FOLLOW,
            "api/follow/new/list", "list members in=memberId<follows.memberId?fmemberId=@memberId " + IS_FOLLOW,
            "api/follow/put", "on follows mine auth",
            "api/follow/cancel", "off follows mine auth",
            "api/sch/menu", "list schools",
            "api/search/student", "list members kw " + IS_FOLLOW,
            "api/search/senior", ASKS + " kw",
            "api/search/senior/for/member", ASKS + " kw",
            "api/recommend/senior", ASKS,
            // a member without such lessons or answers is shown others (any)
            "api/member/recommend", "ok any with=oneLesson<lessons?memberId=@memberId&type=1 with=lesson<lessons?memberId=@memberId&type=2",
            "api/member/new/recommend", "ok any with=oneLesson<lessons?memberId=@memberId&type=1 with=lesson<lessons?memberId=@memberId&type=2"
                    + " with=ask<asks?ansMemId=@memberId",
            "api/member/if/get/card", "me",
            "api/if/new/member", "me",
            "api/grade/status", "me",
            "api/privilege/card/list", "me also=card<privilegeCards",
            "api/privilege/get/card", "setme put=ifGetCard=1",
            "api/vip/price", "one privilegeCards w=priviCardId=4",
            "api/tencent/use/sig", "sign of=memberId name=useSig",
            "api/appoint/token", "sign of=token name=token auth",
            "api/income/info", "me",
            "api/tax/money/info", "ok auth cp=withdrawMoney:@price,realMoney:@price put=taxes=0",
            // lowers the surplus income ProfitActivity shows and adds a bill line (BillActivity: tradeType 0 is an expense)
            "api/withdraw/put", "add withdrawals auth put=createTime=%now inc=members.surplusIncome-@price?memberId=$me"
                    + " log=trades:memberId=$me&showTitle=提现&content=提现&tradeTime=%now&tradeType=0&payType=@type&contentType=0&status=1&price=@price",
            "api/withdraw/authent", "setme merge put=isAuthent=1&isIdentity=1",
            "api/withdraw/author", "setme merge put=isAaliPay=1",
            // a binding is a row for each side: the inviter's (isinvite 0, staust 1 while it waits) and the invited
            // member's (isinvite 1, staust 4 while it waits); both turn 5 when agreed, 3 when refused
            "api/binding/put", "add bindings id=bindId auth me=memberId:memberId put=type=0&staust=1&waitStaust=1&isinvite=0&isSharing=0"
                    + " pull=members?tel=@tel:name,headImage,bindMemId<memberId pull=families?nexusId=@relationship:familyCall"
                    + " log=bindings:bindId=#bindId&memberId=#bindMemId&name=$me.name&headImage=$me.headImage&tel=$me.tel"
                    + "&type=0&staust=4&waitStaust=4&isinvite=1&isSharing=0",
            "api/binding/invite/list", "list bindings mine auth as=list n=isShare<bindings?memberId=$me&isSharing=1"
                    + " n=isValid<members?memberId=$me&ifGetCard=1",
            "api/binding/list/count", "count bindings mine",
            "api/binding/family/list", "list families",
            "api/binding/again", "set bindings id=bindId all auth put=staust=#waitStaust",
            "api/binding/share", "set bindings id=bindId all auth put=isSharing=1",
            "api/binding/agree", "set bindings id=bindId all auth put=staust=5",
            "api/binding/refuse", "set bindings id=bindId all auth put=staust=3",
            "api/binding/delete", "del bindings id=bindId auth",

            // questions and answers
            "api/new/ask/put", "add asks id=askId ret auth me=askMemId:memberId,memberId:memberId,name:name,headImage:headImage,schoolName:schoolName,college:college"
                    + " put=status=0&showDate=%now&answerCount=0 pull=askPrices?askPriceId=@askPriceId:price,askPrice<price",
            "api/ask/put", "add asks id=askId ret auth me=askMemId:memberId put=status=0&showDate=%now&answerCount=0&unpaid=1"
                    + " pull=members?memberId=@ansMemId:memberId,name,headImage,schoolName,college,AnsName<name,AnsHeadImage<headImage,"
                    + "AnsSchoolName<schoolName,AnschoolId<schoolId,price<askPrice,askPrice",
            "api/ask/price", "get members id=memberId arr",
            "api/new/ask/price", "me also=askPrice<askPrices cp=coinCount:androidCoin",
            "api/lexical/analysis", "list keywords kwin=keyword:askContent pluck=keyword",
            "api/ask/detail", "get asks id=askId arr " + ASK_FLAGS,
            "api/new/ask/detail", "get asks id=askId alias=askId: as=ask " + ASK_FLAGS
                    + " n=isSelf<asks?askId=#askId&askMemId=$me n=isAnswer<answers?askId=#askId&memberId=$me" + SELF_ANSWER,
            "api/member/ask/detail", "get asks id=askId as=ask arr lift=AnsName,AnsHeadImage,AnsSchoolName,AnschoolId,askPrice",
            "api/new/ask/id/list", "list answers f=askId pluck=answerId as=idList",
            "api/new/ask/is/gain", "count asks mine=askMemId cnt=value as=counter top",
            "api/new/ask/add/coin", "me",
            "api/ask/new/list", "list asks " + ASK_FLAGS,
            "api/ask/backlog", "list asks mine=ansMemId w=status=0&unpaid!=1 auth",
            "api/ask/put/ans", "set asks id=askId merge auth put=status=1&ansTime=%now",
            "api/ask/reward", "get asks id=askId auth cp=money:price",
            "api/up/play/amount", "set asks id=askId plus=playAmount",
            "api/home/senior/list", ASKS,
            "api/home/unierv/list", ASKS,
            "api/kiosk/ask/list", ASKS,
            "api/kiosk/ask/list/alt", ASKS,
            "api/unierv/ask/list", "list asks if=type=1 w=status=0&unpaid!=1 " + ASK_FLAGS,
            "api/unierv/ask/list", ASKS,
            "api/search/senior/ask", ASKS + " kw",
            // type 2 已回答, 1 未回答
            "api/my/high/school/ask/list", "list asks if=type=2 w=status=1 mine=askMemId auth " + ASK_FLAGS,
            "api/my/high/school/ask/list", "list asks w=status=0 mine=askMemId auth " + ASK_FLAGS,
            "api/my/senior/ask/list", "list asks f=ansMemId:memberId " + ASK_FLAGS,
            "api/my/unierv/ask/list", "list asks f=askMemId:memberId " + ASK_FLAGS,
            "api/buy/ask/list", "list asks in=askId<orders.contentId?memberId=$me&contenType=3" + BOUGHT,
            "api/buy/ask/list/v2", "list asks in=askId<orders.contentId?memberId=$me&contenType=3" + BOUGHT,
            "api/fav/ask/list", "list answers in=answerId<favorites.contentId?memberId=$me&type=4 auth",
            "api/fav/ask/list2", "list asks in=askId<favorites.contentId?memberId=$me&type=3 auth",
            "api/answer/list", "list answers f=askId alias=askId: as=data " + ANSWER_FLAGS,
            "api/ans/detail/ask", "get answers id=answerId as=answers " + ANSWER_FLAGS + " with=ask<asks?askId=#askId"
                    + " n=isSelf<asks?askId=#askId&askMemId=$me n=isAnswer<answers?askId=#askId&memberId=$me" + SELF_ANSWER,
            "api/ans/detail/consult", "get answers id=answerId as=answers " + ANSWER_FLAGS,
            "api/answer/submit/alt", "add answers id=answerId auth put=showDate=%now pull=asks?askId=@askId:askContent"
                    + " inc=asks.answerCount?askId=@askId touch=asks?askId=@askId:status=1&ansTime=%now&answerId=#answerId",
            // type 0 likes, 1 dislikes; 2 and 3 take the like or dislike back
            "api/answer/praise", "off answerVotes if=type=2 mine auth put=type=0 inc=answers.likeCount?answerId=@answerId",
            "api/answer/praise", "off answerVotes if=type=3 mine auth put=type=1 inc=answers.dislikeCount?answerId=@answerId",
            "api/answer/praise", "on answerVotes mine auth inc=answers.likeCount?answerId=@answerId&@type=0"
                    + " inc=answers.dislikeCount?answerId=@answerId&@type=1",
            "api/answer/vote", "on answerVotes mine auth",
            "api/answer/reward", "set answers id=answerId alias=askId: auth put=isReward=1",
            "api/invite/ask/list", SENIORS + " f=schoolId,schoolType! as=inviteList flag=inviteFlag<invites?askId=@askId&memberId=#memberId",
            "api/invite/ask/rand", SENIORS + " max=6 as=inviteList alias=askId: in=!memberId<asks.askMemId?askId=@askId",
            "api/invite/ask/one/member", "on invites alias=askId: me=- put=createTime=%now",
            "api/share/title", "get asks id=askId:contentId any cp=title:askContent",
            "api/share/list", "me cp=coinCount:androidCoin also=asks<asks?status=1 also=lessons<lessons also=speechs<speeches",

            // lessons, speeches, videos, articles
            "api/home/lesson/list", "list lessons f=priceType!,schoolType! as=lessons also=type<lessonTypes.name " + LESSON_FLAGS,
            "api/new/lesson/list", "list lessons f=bigClassify,smallClassify,priceType! as=lessons " + LESSON_FLAGS,
            "api/lesson/menu/list", "list lessonMenus",
            "api/lesson/catalog", "get lessons id=lessonId arr " + LESSON_FLAGS,
            "api/member/lessons", "list lessons f=memberId",
            "api/my/curriculum", "list lessons in=lessonId<orders.contentId?memberId=$me&contenType=2" + BOUGHT,
            "api/buy/lesson/list", "list lessons in=lessonId<orders.contentId?memberId=$me&contenType=2" + BOUGHT,
            "api/fav/lesson/list", "list lessons in=lessonId<favorites.contentId?memberId=$me&type=2 auth",
            "api/recommend/lesson", "list lessons as=lessons",
            "api/search/lesson", "list lessons kw as=lessons",
            "api/recom/speech", "list speeches",
            "api/speech/list", "list speeches f=type",
            "api/my/speech/list", "list speeches f=memberId",
            "api/speech/detail", "get speeches id=speechId flag=isFavorite<favorites?memberId=$me&type=1&contentId=#speechId",
            "api/fav/speech/list", "list speeches in=speechId<favorites.contentId?memberId=$me&type=1 auth",
            "api/recommend/speech", "list speeches",
            "api/search/speech", "list speeches kw",
            "api/video/list", "list videos",
            "api/video/detail", "get videos id=videoClipId flag=isFavorite<favorites?memberId=$me&type=2&contentId=#videoClipId",
            "api/fav/video/list", "list videos in=videoClipId<favorites.contentId?memberId=$me&type=2 auth",
            "api/video/play/auth", "sign of=videoId name=playAuth top",
            "api/content/statistics", "add statistics put=createTime=%now",
            "api/history/put", "on histories mine auth put=createTime=%now",
            "api/favorite/put", "on favorites mine auth put=createTime=%now",
            "api/favorite/cancel", "off favorites mine auth",
            "api/likes/put", "on likes mine auth " + LIKE_COUNTS,
            "api/likes/cancel", "off likes mine auth " + LIKE_COUNTS,
            "api/comment/list", COMMENTS,
            "api/comment/list/alt", COMMENTS,
            "api/comment/put", "add comments id=commentId auth put=createTime=%now inc=answers.commAmount?answerId=@contentId&@type=6",
            "api/comment/put/alt", "add comments id=commentId auth put=createTime=%now inc=answers.commAmount?answerId=@contentId&@type=6",
            "api/comment/delete", "del comments id=commentId mine auth",
            "api/comment/delete/alt", "del comments id=commentId mine auth",
            "api/comment/reply", "add replies id=comreplyId auth put=replayTime=%now",
            "api/comment/reply/alt", "add replies id=comreplyId auth put=replayTime=%now",
            "api/comment/del/reply", "del replies id=comreplyId mine auth",
            "api/comment/del/reply/alt", "del replies id=comreplyId mine auth",
            "api/article/list", "list articles f=classify flag=isFavorite<favorites?memberId=$me&type=5&contentId=#articleId",
            "api/article/menu/list", "list articleMenus",
            "api/article/put", "add articles id=articleId auth put=createTime=%now&readCount=0&commentCount=0",
            "api/fav/article/list", "list articles in=articleId<favorites.contentId?memberId=$me&type=5 auth",
            "api/recommend/article", "list articles",
            "api/search/article", "list articles kw",

            // search, banners, keywords, notices
            "api/search/all", "multi kw also=memberList<members?type=1 also=consultList<consults also=lessonList<lessons"
                    + " also=seniorAskList<asks?status=1&schoolType=0 also=uniervAskList<asks?status=1&schoolType=1"
                    + " also=articleList<articles also=speechList<speeches",
            "api/hotkey/all", "multi kw also=memberList<members?type=1 also=consultList<consults also=lessonList<lessons"
                    + " also=seniorAskList<asks?status=1&schoolType=0 also=uniervAskList<asks?status=1&schoolType=1"
                    + " also=articleList<articles also=speechList<speeches",
            "api/search/keyword", "list keywords",
            "api/kiosk/keyword", "list keywords f=type",
            "api/banner/list", "list banners w=place=list f=type,bigType!",
            "api/banner/ad/list", "list banners w=place=ad f=bigType!",
            "api/banner/active/list", "list banners w=place=active f=bigType!",
            "api/banner/new/list", "list hubTalks if=hubId f=hubId,memberId flag=isLike<likes?memberId=$me&type=8&contentId=#hubTalkId",
            "api/banner/new/list", "list banners w=place=new f=type,bigType!",
            "api/hub/banner/list", "list banners w=place=hub f=hubId",
            "api/hot/serve/list", "list hotServes",
            "api/notice/list", "list notices",
            "api/version", "one versions",
            "api/feedback/put", "add feedbacks put=createTime=%now",

            // messages and red dots
            "api/message/new/list", "list messages mine f=bigType auth",
            "api/message/detail/list", "list messages mine f=type! auth",
            // with bigType (NewsFragment's income row): all of that kind; otherwise the one message
            "api/message/new/change/status", "set messages if=bigType mine f=bigType! all auth put=status=1",
            "api/message/new/change/status", "set messages id=messageId mine auth put=status=1",
            "api/message/change/status", "set messages mine f=type! all auth put=status=1",
            "api/message/red/dot", "tally messages by=kind mine w=status=0 arr",
            "api/appoint/red/dot", "group messages by=bigType vals=0,1,2,3 mine w=status=0",
            "api/red/dot", "count coupons mine",
            "api/popup/window", "count messages mine w=status=0",

            // one-to-one consulting and appointments
            // type 3 明星学长: recommended services, 2 新学长驾到: the others; sortBy 2 most booked, 3 best rated, 4/5 price
            "api/consult/serve/list", "list consults if=type=3 w=selfReco=1 " + CONSULT_SORT + CONSULT_FLAGS,
            "api/consult/serve/list", "list consults if=type=2 w=selfReco=0 " + CONSULT_SORT + CONSULT_FLAGS,
            "api/consult/serve/list", "list consults f=bigClassify,smallClassify,schoolId,schoolType " + CONSULT_SORT + CONSULT_FLAGS,
            "api/consult/start/serve/list", "list consults w=selfReco=1 " + CONSULT_FLAGS,
            "api/search/consult", "list consults kw " + CONSULT_FLAGS,
            "api/search/consult2", "list consults kw " + CONSULT_FLAGS,
            "api/recommend/consult", "list consults " + CONSULT_FLAGS,
            "api/consult/home/list", "list members w=isConsult=1",
            "api/consult/detail", "get consults id=consultId as=consultServe cp=bigClassify:bigName,smallClassify:smallName,examName:title",
            "api/consult/menu/money", "get consults id=consultId as=consultServe auth cp=money:$me.androidCoin",
            "api/consult/add/serve", "add consults id=consultId auth put=close=0&status=1&creatTime=%now",
            "api/consult/update/serve", "set consults id=consultId mine merge auth",
            "api/consult/close/service", "setme put=close=@type touch=consults?memberId=$me:close=@type",
            "api/consult/close/status", "me",
            "api/consult/menu/list", "list consultMenus",
            "api/consult/home/menu/list", "list consultMenus",
            "api/consult/comment/list", "list consultComments f=consultMem:memberId",
            "api/consult/home/comment/list", "list consultComments",
            "api/consult/expect", "on expects mine auth put=createTime=%now",
            "api/subscribe", "on expects mine auth put=createTime=%now",
            "api/consult/add/comment", "add consultComments id=consultCommentId auth put=creatTime=%now&status=1"
                    + " pull=appointments?appointmentId=@appointmentId:consultId,consultMem,title,dxHame<name,dxHeadImage<headImage,dxSchoolName<schoolName"
                    + " touch=appointments?appointmentId=@appointmentId:status=7",
            "api/consult/add/complain", "add complaints id=complainId auth put=createTime=%now",
            "api/memb/consult/info", "get members id=memberId " + IS_FOLLOW + " also=consultServeList<consults?memberId=#memberId"
                    + " also=consultCommentList<consultComments?consultMem=#memberId n=isExpect<expects?memberId=$me&cMemberId=#memberId",
            "api/appoint/put", "add appointments id=appointmentId ret auth me=memberId:memberId,gzName:name,gzHeadImage:headImage,gzSchoolName:schoolName"
                    + " put=status=1&progressDate=%now&showDate=%now pull=consults?consultId=@consultId:name,headImage,title,schoolName,college,roomNo,payPrice<price"
                    + " pull=members?memberId=@consultMem:consultSumCount,fbRate,label",
            "api/appoint/detail", "get appointments id=appointmentId",
            "api/appoint/update", "set appointments id=appointmentId merge auth",
            "api/appoint/feedback", "set appointments id=appointmentId merge auth put=status=7",
            "api/appoint/record", "list appointments if=type=1 f=memberId:userId mine=consultMem auth",
            "api/appoint/record", "list appointments f=consultMem:userId mine auth",
            "api/my/appoint/info", "list appointments if=type=1 mine=consultMem auth",
            "api/my/appoint/info", "list appointments mine auth",
            "api/ios/my/appoint/info", "list appointments mine w=status=4",
            "api/appoint/call/service", "get consults id=consultId auth",
            "api/appoint/phone/call", "get consults id=consultId auth",
            "api/assess/result", "me also=assesses<assessments?memberId=$me",
            "api/new/assess/result", "get newAssesses id=memberId:$me any",
            "api/open/class/lesson/list", "list openClasses flag=isEnroll<enrolls?memberId=$me&openClassId=#openClassId",
            "api/open/class/lesson/detail", "get openClasses id=openClassId flag=isEnroll<enrolls?memberId=$me&openClassId=#openClassId",
            // type 1 (已报名): classes not yet ended; type 2 (已结束): ended (playStatus 2, as OpenclassActivity splits them)
            "api/my/enroll/lesson/list", "list openClasses if=type=2 w=playStatus=2 in=openClassId<enrolls.openClassId?memberId=$me auth",
            "api/my/enroll/lesson/list", "list openClasses w=playStatus!=2 in=openClassId<enrolls.openClassId?memberId=$me auth",
            "api/open/class/add/enroll", "on enrolls mine auth inc=openClasses.enrollCount?openClassId=@openClassId",
            "api/open/class/add/enroll/alt", "on enrolls mine auth",
            "api/open/class/comment/list", "list openClassComments f=openClassId",
            "api/open/class/add/comment", "add openClassComments auth me=memberId:memberId,nickName:name,headImgurl:headImage put=upTime=%now",
            "api/open/class/chat/list", "list chats f=openClassId!",
            "api/open/class/star/comment", EVALUATION.replace(" auth", ""),
            "api/open/class/evaluate", EVALUATION,
            "api/open/class/satisfac", EVALUATION,
            "api/open/class/view", "add views put=createTime=%now",
            "api/one/to/one/class/list", "list classes mine=studeMem auth",

            // circles (hubs)
            "api/hub/list", "list hubs f=hubGrade " + HUB_FLAGS,
            "api/my/hub/list", "list hubs in=hubId<hubMembers.hubId?memberId=$me auth " + HUB_FLAGS,
            "api/senior/hub/list", "list hubs mine auth " + HUB_FLAGS,
            "api/my/hub/detail", "get hubs id=hubId as=hubDetail " + HUB_FLAGS + " also=hubCoursesList<hubCourses?hubId=#hubId"
                    + " n=materCount<materials?hubId=#hubId n=realStuffCount<realStuffs?hubId=#hubId lift=hubTalkId"
                    + " n=isHaveUnionHub<hubs?hubId=#parentHubId",
            "api/union/hub/detail", "get hubs id=hubId as=hubDetail " + HUB_FLAGS + " also=subHublist<hubs?parentHubId=#hubId"
                    + " n=isBuy<orders?memberId=$me&contenType=8&contentId=#hubId&status=1",
            "api/hub/pay/detail", "get hubs id=hubId as=hubDetail with=unionhub<hubs?hubId=#parentHubId"
                    + " also=unionSubHublist<hubs?parentHubId=#parentHubId",
            "api/hub/grade/menu/list", "list gradeMenus",
            "api/hub/menu/list", "list hubMenus f=hubId",
            "api/hub/course/list", "list hubCourses f=hubId",
            "api/hub/course/record", "add views auth put=createTime=%now",
            "api/hub/chat/list", "list chats f=hubCourseId!",
            "api/hub/materials/list", "list materials f=hubId,category",
            "api/hub/real/stuff/list", "list realStuffs f=hubId,category",
            "api/hub/real/stuff/detail", "get realStuffs id=realStuffId plus=viewCount flag=isLike<likes?memberId=$me&type=9&contentId=#realStuffId",
            // MemberActivity's tabs: type 2 付费成员, 1 试用成员, 0 all
            "api/hub/member/list", HUB_MEMBERS + " if=type=2 w=type=1",
            "api/hub/member/list", HUB_MEMBERS + " if=type=1 w=type=0",
            "api/hub/member/list", HUB_MEMBERS,
            // type 1 (TA的): the leader's talks; pinned talks first
            "api/hub/talk/list", "list hubTalks if=type=1 f=hubId in=memberId<hubs.memberId?hubId=@hubId desc=ifTop"
                    + " flag=isLike<likes?memberId=$me&type=8&contentId=#hubTalkId",
            "api/hub/talk/list", "list hubTalks f=hubId,memberId desc=ifTop flag=isLike<likes?memberId=$me&type=8&contentId=#hubTalkId",
            "api/hub/talk/detail", "get hubTalks id=hubTalkId as=hubTalk plus=readCount flag=isLike<likes?memberId=$me&type=8&contentId=#hubTalkId",
            "api/put/hub/talk", "add hubTalks id=hubTalkId auth put=uptime=%now&readCount=0&commentCount=0&likeCount=0"
                    + " inc=hubs.talkCount?hubId=@hubId",
            "api/delete/hub/talk", "del hubTalks id=hubTalkId mine auth inc=hubs.talkCount?hubId=#hubId",
            "api/hub/talk/set/top", "set hubTalks id=hubTalkId auth put=ifTop=@type",
            "api/hub/comment/list", COMMENTS,
            "api/hub/comment/put", "add comments id=commentId auth put=createTime=%now inc=hubTalks.commentCount?hubTalkId=@contentId&@type=8"
                    + " inc=realStuffs.commentCount?realStuffId=@contentId&@type=9",
            "api/hub/comment/delete", "del comments id=commentId mine auth",
            "api/add/welfare/hub", "on hubMembers mine auth put=type=0&createTime=%now",
            "api/free/hub/pay", "on hubMembers mine auth put=type=0&createTime=%now",
            "api/my/hub/coupon/list", "list coupons mine f=hubId auth",
            "api/hub/order/list", "list hubs in=hubId<orders.contentId?memberId=$me&contenType=8" + BOUGHT,
            "api/hub/class/status", EVALUATION,
            "api/hub/evaluate", EVALUATION,
            "api/course/satisfac", EVALUATION,
            "api/course/view", "add views auth put=createTime=%now",

            // rankings
            "api/ask/rank/init", "one championCharts",
            "api/ask/rank/list", "list ranks if=rankType=1 f=rankType!,week as=data with=self<ranks?memberId=@memberId&rankType=1&week=@week" + RANK_SELF,
            "api/ask/rank/list", "list ranks if=rankType=2 f=rankType!,month as=data with=self<ranks?memberId=@memberId&rankType=2&month=@month" + RANK_SELF,
            "api/ask/rank/list", "list ranks f=rankType!,week,month as=data with=self<ranks?memberId=@memberId&rankType=@rankType" + RANK_SELF,
            "api/rank/index/data", "multi also=syntheticalRankList<rankings?board=synthetical also=fansRankList<rankings?board=fans"
                    + " also=publicGoodRankList<rankings?board=publicGood also=askRankList<rankings?board=ask"
                    + " also=interactRankList<rankings?board=interact with=memberRank<memberRanks?memberId=$me|members?memberId=$me:name,headImage,college,totalCount=0,rank=,"
                    + "interactSelf=0,interactOther=0,askSelf=0,askOther=0,publicGoodSelf=0,publicGoodOther=0,fansSelf=0,fansOther=0"
                    + " cp=isAuthLogin:$me.isAuth pull=rankings?:yestoday<statisticsDate",
            "api/rank/in/knowledge", "get knowledgeRanks id=memberId:@tail any tail",

            // money: wallet, orders, trades, study beans
            "api/charge/item/list", "me also=chargeitems<chargeItems",
            "api/charge/item/list/alt", "me also=chargeitems<chargeItems",
            "api/add/order", "order auth price=0:chargeItems.chargeitemId.price,2:lessons.lessonId.price,3:asks.askId.price,"
                    + "4:privilegeCards.priviCardId.price,6:appointments.appointmentId.payPrice,8:hubs.hubId.price"
                    + " grant=8:hubMembers.hubId:type=1 grant=8:hubMembers.hubId<hubs.hubId?parentHubId=@contentId:type=1"
                    + " mark=4:me:ifGetCard=1 mark=6:appointments.appointmentId:status=4 mark=3:asks.askId:unpaid=0",
            "api/cancel/order", "set orders id=orderId w=status=0 put=status=2",
            "api/ali/sign", "sign of=content name=sign kv",
            // type 0 all, 1 withdrawals (expenses), 5 all income, else income of that contentType
            "api/trad/list", "list trades if=type=0 mine w=tradeType!=2 as=trades auth",
            "api/trad/list", "list trades if=type=1 mine w=tradeType=0 as=trades auth",
            "api/trad/list", "list trades if=type=5 mine w=tradeType=1 as=trades auth",
            "api/trad/list", "list trades mine w=tradeType=1 f=contentType:type as=trades auth",
            "api/trade/list/out", "list trades mine w=tradeType=2 as=trades auth",
            "api/study/bean/trad/list", "list beanTrades mine auth",
            "api/study/bean/code/put", "add giftOrders id=giftOrderId ret auth put=code=%rand&createTime=%now",
            "api/study/bean/info", "me n=ifSignin<beanTrades?memberId=$me&kind=signin&day=%today days=signinCount<beanTrades.day?memberId=$me&kind=signin"
                    + " sum=todayStudybean<beanTrades.integral?memberId=$me&day=%today pull=beanRules?:rulePicture,statementPicture",
            "api/study/bean/sign/in", "add beanTrades auth uniq=memberId,kind,day put=title=每日签到&kind=signin&integral=5&createTime=%now&day=%today"
                    + " inc=members.studyBeanIntegral+5?memberId=$me",
            "api/study/bean/mater/put", "add giftOrders id=giftOrderId auth put=createTime=%now",

            // uploads
            "api/up/image", "upload",
            "api/up/ask/voice", "upload",
    };
}
