/*
 * Holds a reply thread: the is_agree and is_solved ints, which default to 0 when unset, and a list
 * of ListBean messages that is null until setList stores it.
 */
package com.dalrorel.dsports.bean;

import java.util.List;

public class ReplyBean {

    private int is_agree;
    private int is_solved;

    private List<ListBean> list;

    public int getIs_agree() {
        return is_agree;
    }

    public int getIs_solved() {
        return is_solved;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setIs_agree(int is_agree) {
        this.is_agree = is_agree;
    }

    public void setIs_solved(int is_solved) {
        this.is_solved = is_solved;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Because ListBean is a static nested class, it carries no reference to an enclosing ReplyBean
     * and can be created on its own; each one holds content, createdon and fromid as unchecked
     * strings.
     */
    public static class ListBean {
        private String content;
        private String createdon;
        private String fromid;

        public String getContent() {
            return content;
        }

        public String getCreatedon() {
            return createdon;
        }

        public String getFromid() {
            return fromid;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreatedon(String createdon) {
            this.createdon = createdon;
        }

        public void setFromid(String fromid) {
            this.fromid = fromid;
        }
    }
}
