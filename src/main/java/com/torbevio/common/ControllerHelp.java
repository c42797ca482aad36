/*
 * Reads the displaytag page number for the table whose id is element, and returns 1 when the
 * parameter is missing or any step throws, as with a non-numeric value.
 */
package com.torbevio.common;

import javax.servlet.http.HttpServletRequest;

import org.displaytag.tags.TableTagParameters;
import org.displaytag.util.ParamEncoder;

public final class ControllerHelp
{
	
	public static int getPageNo(HttpServletRequest request)
	{
		int pageNo = 1;
		try
		{
			String pageIndexName = new ParamEncoder("element").encodeParameterName(TableTagParameters.PARAMETER_PAGE);
			String pageNumber = request.getParameter(pageIndexName);
			if (pageNumber != null)
			{
				pageNo = Integer.parseInt(pageNumber);
			}
		}
		catch (Exception e)
		{
		}
		return pageNo;
	}
}
