/*
 * Generic notification whose meaning comes only from its EventCode, so one message class covers
 * many signals that carry no data. The optional tag lets a receiver narrow a code to a given
 * source or screen. Both fields can be changed after construction through setters.
 */
package com.bravarix.model.android.business.EventMessageMoudle;

/**
 * 通知
 */
public class EventBusEmptyMessage {

    private EventCode eventCode;

    /**
     * Null unless the two-argument constructor or setTag supplied it; receivers that compare tags
     * must allow for null.
     */
    private String tag;

    public EventBusEmptyMessage(EventCode eventCode) {
        this.eventCode = eventCode;
    }

    public EventBusEmptyMessage(EventCode eventCode, String tag) {
        this.eventCode = eventCode;
        this.tag = tag;
    }

    public EventCode getEventCode() {
        return eventCode;
    }

    public void setEventCode(EventCode eventCode) {
        this.eventCode = eventCode;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Every signal this message can carry; receivers switch on the code, so adding a constant
     * needs matching handling wherever these messages are consumed.
     */
    public enum EventCode {
        /**
         * 图片上传完成
         */
        UPLOAD_IMAGE_FINISH,

        /**
         * 模型推送成功
         */
        MODEL_PUSH_SUCCESS,
        /**
         * 模型列表刷新
         */
        MODEL_REFRESH,
        /**
         * 删除完成的图片
         */
        DELETE_FINISH_IMAGE,
        // 刷新数据
        REFRESH,
        //支付成功
        PAY_SUCCESS,
        //绑定手机号
        BIND_PHONE,
        //实名认证
        REAL_NAME,
        //关闭课程
        CLOSE_COURSE,
        //退出登录
        LOGOUT,
        //注销登录
        LOGOFF,
        //取消提交的评论
        CANCEL_COMMENT,
    }
}
