/*
 * Wraps the list of category entries shown at the top of the home page. The sample holds nine
 * entries, each with a name, a gcategoryid, a relative iconUrl and a category code.
 */
package com.dalrorel.dsports.bean;

import java.util.List;

/**
 * 首页的头9项目录模型
 */
public class HomeCategoryItem {

    /**
     * pageBean : [{"name":"篮球","gcategoryid":"45","iconUrl":"/image/gcategory/48/48dffb6299d38f35143991bd11933320.png",
     * "category":0},{"name":"网球","gcategoryid":"1","iconUrl":"/image/gcategory/45/45ab460f6d1281630da9bcbc6bc5e49e.png",
     * "category":0},{"name":"足球","gcategoryid":"33","iconUrl":"/image/gcategory/35/35c5b2709bde100e0557a1f42deace21.png",
     * "category":0},{"name":"羽毛球","gcategoryid":"3","iconUrl":"/image/gcategory/3/349414cd08f4a9043c1191e3b33d749d.png",
     * "category":0},{"name":"乒乓球","gcategoryid":"25","iconUrl":"/image/gcategory/41/416c115cf43a43b780f7b49b21d977e9.png",
     * "category":0},{"name":"游泳","gcategoryid":"32","iconUrl":"/image/gcategory/38/38e0848856c0f22a7fd62a6d1be20169.png",
     * "category":0},{"name":"七人足球","gcategoryid":"14","iconUrl":"/image/gcategory/14/1427532504945557634.png","category":0},
     * {"name":"稿球台","gcategoryid":"38","iconUrl":"","category":0},{"name":"排球","gcategoryid":"4","iconUrl":
     * "/image/gcategory/47/47a74ebee4622d483af2cfd8df16ed7d.png","category":0}]
     */

    private List<CbItem> pageBean;

    /**
     * Returns the stored list directly. Its length comes from the data, so the nine entries of the
     * sample are not enforced, and one sample entry carries an empty iconUrl that icon display
     * should handle.
     */
    public List<CbItem> getPageBean() {
        return pageBean;
    }

    public void setPageBean(List<CbItem> pageBean) {
        this.pageBean = pageBean;
    }
}
