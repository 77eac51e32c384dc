/*
 * Home-page payload holding two lists: ListHot with ad banners and ListContent with mixed
 * recommended items.
 */
package com.dalrorel.dsports.bean;

import java.util.List;

/**
 * 请求广告和热门活动列表
 */
public class HomeData {


    /**
     * ListHot : [{"advertisepic":"image/advertise/19c15343beffbd14003b2a1264725bd6.png","f_id":"2","signInfo":""}]
     * ListContent : [{"advertisepic":"/image/gcontentpic/f33575443bc40b464fe13f342e8314ea
     * .png","name":"周末联赛第三季火爆来袭","signInfo":"","endtime":"2017-10-29 18:00:00","f_id":"12","type":2,"f_id":
     * "92","bigintime":"2017-10-22 12:34:51","expirytime":"2017-10-28","priceInfo":"","is_contain":0,
     * "remain_expirytime":"7天"}]
     */

    private List<HotAdBean> ListHot;
    /**
     * The field names keep the capitalised ListHot and ListContent keys of the sample record.
     * Renaming them would stop a name-based mapping from finding those keys.
     */
    private List<HotRecomBean> ListContent;

    public List<HotAdBean> getListHot() {
        return ListHot;
    }

    public void setListHot(List<HotAdBean> ListHot) {
        this.ListHot = ListHot;
    }

    public List<HotRecomBean> getListContent() {
        return ListContent;
    }

    public void setListContent(List<HotRecomBean> ListContent) {
        this.ListContent = ListContent;
    }
}
