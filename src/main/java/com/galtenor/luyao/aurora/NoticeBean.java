/*
 * Mutable holder for the values parseNotice reads out of a notification's extras JSON: the routing
 * codes bigType and smallType, plus title, url, contentId, name, headImage, roomNo and soundType,
 * all kept as Strings.
 */
package com.galtenor.luyao.aurora;

public class NoticeBean {
    private String name;//名字
    private String headImage;//头像
    private String roomNo;//房间号
    private String soundType;//语音类型

    public String getSoundType() {
        return soundType;
    }

    public void setSoundType(String soundType) {
        this.soundType = soundType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    /**
     * The receiver calls equals on bigType and smallType directly, so they must be non-null before
     * routing, which parseNotice ensures by presetting both to "".
     */
    private String bigType;
    private String title;
    private String url;
    private String contentId;
    private String smallType;

    /**
     * Prints only the five routing fields; name, headImage, roomNo and soundType do not appear in
     * the text.
     */
    @Override
    public String toString() {
        return "Notice_bean{" +
                "bigType='" + bigType + '\'' +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", contentId='" + contentId + '\'' +
                ", smallType='" + smallType + '\'' +
                '}';
    }

    /**
     * Sets the five routing fields only; name, headImage, roomNo and soundType stay null.
     */
    public NoticeBean(String bigType, String title, String url, String contentId, String smallType) {
        this.bigType = bigType;
        this.title = title;
        this.url = url;
        this.contentId = contentId;
        this.smallType = smallType;
    }

    /**
     * Leaves every field null; parseNotice starts from this and then presets bigType and
     * smallType.
     */
    public NoticeBean() {
    }

    public String getBigType() {
        return bigType;
    }

    public void setBigType(String bigType) {
        this.bigType = bigType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getSmallType() {
        return smallType;
    }

    public void setSmallType(String smallType) {
        this.smallType = smallType;
    }
}
