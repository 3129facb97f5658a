/*
 * Holds a reason string, an integer resultstatus and a list of ResultBean records, each with
 * comment text, ids, a star level, a status and several name, school and image strings. Nothing is
 * computed here: every getter returns exactly what its setter last stored, and a field that was
 * never set reads as null or 0. The two toString methods nest, so printing the outer object prints
 * every record in the list as well.
 */
package com.galtenor.luyao.consult.bean;

import java.util.List;

public class CommentHomeList_bean {

    private String reason;
    private int resultstatus;
    /**
     * Stored and returned by reference with no copy, so a caller that changes the list obtained
     * from getResult changes this bean's contents too; it is null until setResult is called.
     */
    private List<ResultBean> result;

    /**
     * Lists each field by hand, so a new field shows up here only if it is added to this chain.
     * Strings are wrapped in single quotes and ints are printed bare; a fresh instance prints
     * CommentHomeList_bean{reason='null', resultstatus=0, result=null}, and a one-element list
     * prints that element's ResultBean{...} text between square brackets.
     */
    @Override
    public String toString() {
        return "CommentHomeList_bean{" +
                "reason='" + reason + '\'' +
                ", resultstatus=" + resultstatus +
                ", result=" + result +
                '}';
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getResultstatus() {
        return resultstatus;
    }

    public void setResultstatus(int resultstatus) {
        this.resultstatus = resultstatus;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be created without an enclosing CommentHomeList_bean. Its fields
     * match ConsultInfo_bean.ResultBean.ConsultCommentListBean, plus the dxHame, dxHeadImage and
     * dxSchoolName strings.
     */
    public static class ResultBean {

        private String college;
        private String commentContent;
        private int commentLabelId;
        private int consultCommentId;
        private int consultId;
        private String consultMem;
        /**
         * A plain String here, unlike the Object-typed creatTime in the service beans of
         * ConsultDetail_bean and ConsultInfo_bean, so it prints in quotes and this class never
         * parses it.
         */
        private String creatTime;
        private String dxHame;
        private String dxHeadImage;
        private String dxSchoolName;
        private String headImage;
        private String memberId;
        private String name;
        private String schoolName;
        /**
         * starLevel and status are primitive ints, so an unset value reads 0 and cannot be told
         * apart from a stored 0.
         */
        private int starLevel;
        private int status;
        private String title;

        /**
         * Prints all seventeen fields in declaration order; a null String prints as 'null' inside
         * the quotes rather than throwing.
         */
        @Override
        public String toString() {
            return "ResultBean{" +
                    "college='" + college + '\'' +
                    ", commentContent='" + commentContent + '\'' +
                    ", commentLabelId=" + commentLabelId +
                    ", consultCommentId=" + consultCommentId +
                    ", consultId=" + consultId +
                    ", consultMem='" + consultMem + '\'' +
                    ", creatTime='" + creatTime + '\'' +
                    ", dxHame='" + dxHame + '\'' +
                    ", dxHeadImage='" + dxHeadImage + '\'' +
                    ", dxSchoolName='" + dxSchoolName + '\'' +
                    ", headImage='" + headImage + '\'' +
                    ", memberId='" + memberId + '\'' +
                    ", name='" + name + '\'' +
                    ", schoolName='" + schoolName + '\'' +
                    ", starLevel=" + starLevel +
                    ", status=" + status +
                    ", title='" + title + '\'' +
                    '}';
        }

        public String getCollege() {
            return college;
        }

        public void setCollege(String college) {
            this.college = college;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public int getCommentLabelId() {
            return commentLabelId;
        }

        public void setCommentLabelId(int commentLabelId) {
            this.commentLabelId = commentLabelId;
        }

        public int getConsultCommentId() {
            return consultCommentId;
        }

        public void setConsultCommentId(int consultCommentId) {
            this.consultCommentId = consultCommentId;
        }

        public int getConsultId() {
            return consultId;
        }

        public void setConsultId(int consultId) {
            this.consultId = consultId;
        }

        public String getConsultMem() {
            return consultMem;
        }

        public void setConsultMem(String consultMem) {
            this.consultMem = consultMem;
        }

        public String getCreatTime() {
            return creatTime;
        }

        public void setCreatTime(String creatTime) {
            this.creatTime = creatTime;
        }

        public String getDxHame() {
            return dxHame;
        }

        public void setDxHame(String dxHame) {
            this.dxHame = dxHame;
        }

        public String getDxHeadImage() {
            return dxHeadImage;
        }

        public void setDxHeadImage(String dxHeadImage) {
            this.dxHeadImage = dxHeadImage;
        }

        public String getDxSchoolName() {
            return dxSchoolName;
        }

        public void setDxSchoolName(String dxSchoolName) {
            this.dxSchoolName = dxSchoolName;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public int getStarLevel() {
            return starLevel;
        }

        public void setStarLevel(int starLevel) {
            this.starLevel = starLevel;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
