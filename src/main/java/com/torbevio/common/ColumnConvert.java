/*
 * Maps a column name to a replacement name loaded from domain-columns.txt at the classpath root,
 * and returns the name unchanged when no entry matches. The static map is filled on the first
 * lookup that finds it empty, and both methods synchronise on the class.
 */
package com.torbevio.common;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.map.ObjectMapper;

public class ColumnConvert {
	private static final Map<String, String> domainColumnNames = new HashMap<String, String>();

	public static synchronized String getReplaceMapKey(String key) {
		if (null == domainColumnNames || domainColumnNames.isEmpty()) {
			init();
		}

		// The lookup uses the upper-cased key while init stores keys as written, so only file keys
		// written in upper case can match; a null key throws.
		return domainColumnNames.get(key.toUpperCase()) == null ? key
				: domainColumnNames.get(key.toUpperCase());
	}

	private static synchronized void init() {
		if (null != domainColumnNames && domainColumnNames.isEmpty()) {
			ObjectMapper objectMapper;

			try {
				String fileName = ColumnConvert.class.getResource("/").getPath()
						+ "domain-columns.txt";

				objectMapper = new ObjectMapper();
				// The file must be a JSON array of objects; only the first key of each object is
				// kept. A failure is printed, and if nothing was stored the next lookup loads
				// again.
				List<HashMap<String, String>> entityList = objectMapper
						.readValue(new File(fileName), List.class);

				for (HashMap<String, String> entity : entityList) {
					String key = entity.keySet().iterator().next();

					domainColumnNames.put(key, entity.get(key));
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				objectMapper = null;
			}
		}
	}
}
