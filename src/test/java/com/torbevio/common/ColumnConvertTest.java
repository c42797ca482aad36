package com.torbevio.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ColumnConvertTest {

	@Test
	public void mapsColumnNamesFromTheShippedFileInAnyCaseAndLeavesOthers() {
		assertEquals("userName", ColumnConvert.getReplaceMapKey("user_name"));
		assertEquals("createTime", ColumnConvert.getReplaceMapKey("CREATE_TIME"));
		assertEquals("no_such_column", ColumnConvert.getReplaceMapKey("no_such_column"));
	}
}
