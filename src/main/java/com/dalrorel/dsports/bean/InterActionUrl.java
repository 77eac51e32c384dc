/*
 * One picture or video post in an interaction list: a media path, publisher, optional video path,
 * cover image, id, text and creation time, all strings except the is_video flag.
 */
package com.dalrorel.dsports.bean;

public class InterActionUrl {
    /**
     * url : image/gcontentpic/a8b8da425d9189f2d879e12f155e721f.jpg
     * publishe : test
     */

    private String url;
    private String publishe;
    private String video_url;
    private int is_video;
    private String iti_id;
    private String content;
    private String cover_url;

    /**
     * createdon's accessors appear before its field declaration, which Java allows; the field is
     * not in the sample above.
     */
    public String getCreatedon() {
        return createdon;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }

    private String createdon;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPublishe() {
        return publishe;
    }

    public void setPublishe(String publishe) {
        this.publishe = publishe;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    /**
     * is_video is 1 for the video entry in the sample. The picture entry omits it, so it reads 0
     * there. That video entry also repeats its path in both url and video_url.
     */
    public int getIs_video() {
        return is_video;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    public String getIti_id() {
        return iti_id;
    }

    public void setIti_id(String iti_id) {
        this.iti_id = iti_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }
}
