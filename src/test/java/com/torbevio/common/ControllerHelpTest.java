package com.torbevio.common;

import static org.junit.Assert.assertEquals;

import org.displaytag.tags.TableTagParameters;
import org.displaytag.util.ParamEncoder;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class ControllerHelpTest {

	private static final String PAGE = new ParamEncoder("element").encodeParameterName(TableTagParameters.PARAMETER_PAGE);

	@Test
	public void readsTheDisplaytagPageOfTableElement() {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.setParameter(PAGE, "3");
		request.setParameter("page", "7");

		assertEquals(3, ControllerHelp.getPageNo(request));
	}

	@Test
	public void absentOrNonNumericPageGivesOne() {
		MockHttpServletRequest request = new MockHttpServletRequest();
		assertEquals(1, ControllerHelp.getPageNo(request));

		request.setParameter(PAGE, "x");
		assertEquals(1, ControllerHelp.getPageNo(request));
	}
}
