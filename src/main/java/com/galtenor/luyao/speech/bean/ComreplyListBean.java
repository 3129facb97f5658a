/*
 * Holds one reply under a comment: two int ids, the replier's member id, name and head image, and
 * the reply text and time, all kept as strings. Only the all-argument constructor is declared, so
 * the class has no no-argument constructor. Each field has a plain getter and setter, and toString
 * prints every field.
 */
package com.galtenor.luyao.speech.bean;

public class ComreplyListBean {

    /**
     * commentId and comreplyId are ints, while memberId is a String, so the ids in this bean do
     * not all share one type.
     */
    private int commentId;
    private int comreplyId;
    private String headImage;
    private String memberId;
    private String name;
    private String replayCont;
    private String replayTime;

    /**
     * Wraps each String field in single quotes and leaves the two int ids bare. A null String
     * prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return "ComreplyListBean{" +
                "commentId=" + commentId +
                ", comreplyId=" + comreplyId +
                ", headImage='" + headImage + '\'' +
                ", memberId='" + memberId + '\'' +
                ", name='" + name + '\'' +
                ", replayCont='" + replayCont + '\'' +
                ", replayTime='" + replayTime + '\'' +
                '}';
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public int getComreplyId() {
        return comreplyId;
    }

    public void setComreplyId(int comreplyId) {
        this.comreplyId = comreplyId;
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

    public String getReplayCont() {
        return replayCont;
    }

    public void setReplayCont(String replayCont) {
        this.replayCont = replayCont;
    }

    public String getReplayTime() {
        return replayTime;
    }

    public void setReplayTime(String replayTime) {
        this.replayTime = replayTime;
    }

    /**
     * Copies the seven arguments straight into the fields with no checks, so null strings are
     * stored exactly as passed.
     */
    public ComreplyListBean(int commentId, int comreplyId, String headImage, String memberId, String name, String replayCont, String replayTime) {
        this.commentId = commentId;
        this.comreplyId = comreplyId;
        this.headImage = headImage;
        this.memberId = memberId;
        this.name = name;
        this.replayCont = replayCont;
        this.replayTime = replayTime;
    }
}
