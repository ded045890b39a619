/*
 * Holds one buyer show: a cover with its size, the creator's name and avatar, dates as text, the
 * like count and flag, the show's content and the related product. Only the like count and the
 * like flag have setters.
 */
package com.bravarix.model.android.business.main.moudle;

import java.io.Serializable;

/**
 * A buyer show. is_like is 1 when the user liked it.
 */
public class Shower implements Serializable {
    private long id;
    private String title;
    private String cover;
    /**
     * Cover size as the server gives it; both values are zero when the response leaves them out.
     */
    private int cover_width;
    private int cover_height;
    private String tag_img;
    private String create_user;
    private String create_avatar;
    private String created_at;
    private String publish_date;
    private long like_num;
    private int is_like;
    private ShowContent magic_buyer_show_content;
    private Product product_info;

    public Shower() {
    }

    /**
     * Builds a show that has only a title; every other field stays null or zero.
     */
    public Shower(String title) {
        this.title = title;
    }

    public long getId() { return id; }
    public String getTitle() { return title; }
    public String getCover() { return cover; }
    public int getCover_width() { return cover_width; }
    public int getCover_height() { return cover_height; }
    public String getTag_img() { return tag_img; }
    public String getCreate_user() { return create_user; }
    public String getCreate_avatar() { return create_avatar; }
    public String getCreated_at() { return created_at; }
    public String getPublish_date() { return publish_date; }
    public long getLike_num() { return like_num; }
    public void setLike_num(long like_num) { this.like_num = like_num; }
    public int getIs_like() { return is_like; }
    public void setIs_like(int is_like) { this.is_like = is_like; }
    /**
     * Any value other than 1, including 0 or a missing field, counts as not liked.
     */
    public boolean isLike() { return is_like == 1; }
    public ShowContent getMagic_buyer_show_content() { return magic_buyer_show_content; }
    public Product getProduct_info() { return product_info; }

    /** Like count as text for a TextView. */
    public String getLikeNumFormat() { return String.valueOf(like_num); }
}
