package com.torbevio.common;

/**
 * JSONP请求返回对象
 * <p/>
 * code和msg取自HxConstants的RETURN_CODE_*和RETURN_MSG_*
 */
public class ResultDTO {
    /**
     * 返回编码
     */
    private String code;
    /**
     * 返回消息
     */
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
