/*
 * Holds a list of comment entries, each with name, headImage, title, commentContent, creatTime and
 * an int starLevel, with plain accessors and no top-level status.
 */
package com.galtenor.luyao.consult.bean;

import java.util.List;

public class CommentList_bean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "CommentList_bean{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {

        private String name;
        private String headImage;
        private String title;
        private String commentContent;
        /**
         * Kept as text exactly as set; no date parsing happens here, so any sorting or formatting
         * must parse it first.
         */
        private String creatTime;
        /**
         * Not bounded here. EvaluateActivity sends values 1 to 5 under a key of the same name, but
         * this field accepts any int.
         */
        private int starLevel;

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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public String getCreatTime() {
            return creatTime;
        }

        public void setCreatTime(String creatTime) {
            this.creatTime = creatTime;
        }

        public int getStarLevel() {
            return starLevel;
        }

        public void setStarLevel(int starLevel) {
            this.starLevel = starLevel;
        }

        @Override
        public String toString() {
            // With starLevel 4 and creatTime never set, the output ends with creatTime='null',
            // starLevel=4}.
            return "ResultBean{" +
                    "name='" + name + '\'' +
                    ", headImage='" + headImage + '\'' +
                    ", title='" + title + '\'' +
                    ", commentContent='" + commentContent + '\'' +
                    ", creatTime='" + creatTime + '\'' +
                    ", starLevel=" + starLevel +
                    '}';
        }
    }
}
