/*
 * Shared constants: six-digit string return codes, one user message for each code (RETURN_CODE_X
 * pairs with RETURN_MSG_X by suffix), 0/1 delete-flag values and an operation-kind enum. Codes and
 * messages are strings, so compare them with equals.
 */
package com.torbevio.common;

/**
 * 常量工具类
 */
public class HxConstants {
    // 返回编码
    /**
     * 动作成功
     */
    public static final String RETURN_CODE_SUCCESS = "000000";
    /**
     * 请求参数数据为空
     */
    public static final String RETURN_CODE_PARAMETER_NULL = "100000";
    /**
     * 内部系统调用错误
     */
    public static final String RETURN_CODE_SYSTEM_FAIL = "200000";
    /**
     * 数据已经存在
     */
    public static final String RETURN_CODE_DATA_EXIST = "300000";
    /**
     * 数据为空
     */
    public static final String RETURN_CODE_DATA_NULL = "400000";
    /**
     * 此数据已经被占用
     */
    public static final String RETURN_CODE_DATA_OCCUPY = "500000";
    /**
     * 数量不够
     */
    public static final String RETURN_CODE_DATA_LACK = "600000";
    /**
     * 父节点为空
     */
    public static final String RETURN_CODE_PARENTID_NULL = "700000";

    // 消息返回
    /**
     * 动作成功
     */
    public static final String RETURN_MSG_SUCCESS = "操作成功";
    /**
     * 执行代码错误
     */
    public static final String RETURN_MSG_SYSTEM_FAIL = "操作失败";
    /**
     * 请求参数数据不能为空
     */
    public static final String RETURN_MSG_PARAMETER_NULL = "带*参数数据不能为空";
    /**
     * 数据已经存在
     */
    public static final String RETURN_MSG_DATA_EXIST = "数据已经存在";
    /**
     * 数据为空
     */
    public static final String RETURN_MSG_DATA_NULL = "数据为空";
    /**
     * 此数据已经被占用不能删除
     */
    public static final String RETURN_MSG_DATA_OCCUPY = "此数据已经被使用，不能删除";
    /**
     * 数量不能满足
     */
    public static final String RETURN_MSG_DATA_LACK = "数量不能满足";
    /**
     * 父节点为空
     */
    public static final String RETURN_MSG_PARENTID_NULL = "父节点为空";

    // 使用标记定义
    public static final Integer DELETE_YES = 1;
    /**
     * Together with DELETE_YES this forms a 0/1 delete flag. Both are boxed Integer values, so
     * compare them with equals when the other value comes from elsewhere.
     */
    public static final Integer DELETE_NO = 0;

    /**
     * A nested static enum, referenced as HxConstants.OperatorParameter; its ordinals run ADD 0,
     * DELETE 1, UPDATE 2, QUERY 3.
     */
    public static enum OperatorParameter {
        ADD, DELETE, UPDATE, QUERY
    }

}
