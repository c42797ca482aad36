package com.torbevio.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collection;

import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;

import com.torbevio.common.tree.INode;

public class CallbackUtilTest {

	@Test
	public void callbackHandsBackTheResultThatSerialisesWithCodeAndMessage() throws Exception {
		ResultDTO result = new ResultDTO();
		result.setCode(HxConstants.RETURN_CODE_DATA_EXIST);
		result.setMsg(HxConstants.RETURN_MSG_DATA_EXIST);

		Object returned = CallbackUtil.callback(result, "cb");

		assertSame(result, returned);
		assertEquals("{\"code\":\"300000\",\"msg\":\"数据已经存在\"}", new ObjectMapper().writeValueAsString(returned));
	}

	@Test
	public void callbackTreeHandsBackTheNodes() {
		Collection<INode> nodes = Arrays.<INode> asList(new INode() {
		}, new INode() {
		});

		assertSame(nodes, CallbackUtil.callback_tree(nodes, "cb"));
	}
}
