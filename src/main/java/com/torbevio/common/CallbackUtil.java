package com.torbevio.common;

import com.torbevio.common.tree.INode;

import java.util.Collection;

/**
 * 
 * JSONP请求返回接口
 * 
 * 
 */
public class CallbackUtil {
	/**
	 * 返回单个对象
	 * 
	 * @param resultDTO
	 *            json对象
	 * @param callbackFunName
	 *            回调的参数变量
	 * @return
	 */
	public static Object callback(ResultDTO resultDTO, String callbackFunName) {
		// callbackFunName is not used; the DTO itself is returned for the caller to serialize.
		return resultDTO;
	}

	/**
	 * 返回集合对象
	 * 
	 * @param nodes
	 *            json数组
	 * @param callbackFunName
	 *            　回调的参数变量
	 * @return
	 */
	public static Object callback_tree(Collection<INode> nodes,
			String callbackFunName) {
		// Likewise returns the node collection itself; the callback name plays no part.
		return nodes;
	}

}
