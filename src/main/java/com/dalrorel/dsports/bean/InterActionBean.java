/*
 * Result of a sports-interaction media query: a total count plus a page of picture or video
 * entries in ListPic.
 */
package com.dalrorel.dsports.bean;

import java.util.List;

/**
 * 运动交互请求Bean
 */
public class InterActionBean {

    /**
     * total_count : 2
     * ListPic : [
     * {"url":"image/gcontentpic/a8b8da425d9189f2d879e12f155e721f.jpg","publishe":"test"},
     * {"url":"image/gcontentpic/c4ab7357b989c1f28e9b5add24bad158.MOV","video_url":"image/gcontentpic/c4ab7357b989c1f28e9b5add24bad158.MOV",
     * "is_video":1,"iti_id":"83",
     * "content":"魔力女队时光之王休闲运动服虾眯吓什么时候一是开学后的点滴覅多送爱了爱了安静了我取消了爱的福气我去苏木修课商场就无了水电费法女附属腹肌",
     * "cover_url":"image/gcontentpic/vedios_cover/1477391385436928049_b7ef71a8fcb28a0.jpg"
     * }]
     */

    private int total_count;
    private List<InterActionUrl> ListPic;

    /**
     * total_count is reported separately from ListPic. In the sample both equal 2, but nothing
     * here keeps them in step, so paging code should not assume the list size equals it.
     */
    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public List<InterActionUrl> getListPic() {
        return ListPic;
    }

    public void setListPic(List<InterActionUrl> ListPic) {
        this.ListPic = ListPic;
    }
}
