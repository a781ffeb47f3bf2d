// Replaces the AVOS cloud SDK and its server: saved objects are kept in memory, by class name.
package com.avos.avoscloud;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AVObject {
	// saved rows by class name
	static final Map<String, List<Map<String, Object>>> store = new HashMap<String, List<Map<String, Object>>>();
	final String className;
	final Map<String, Object> fields = new HashMap<String, Object>();
	Map<String, Object> row;

	public AVObject(String className) {
		this.className = className;
	}

	public void put(String key, Object value) {
		fields.put(key, value);
	}

	public boolean getBoolean(String key) {
		return Boolean.TRUE.equals(fields.get(key));
	}

	public String getString(String key) {
		return (String) fields.get(key);
	}

	public int getInt(String key) {
		Object value = fields.get(key);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	// the first save adds a row; a later one writes the changes into the same row
	public void saveInBackground() {
		// Saves at once on this thread, unlike the SDK, which saves asynchronously.
		if (row == null) {
			row = new HashMap<String, Object>();
			store.computeIfAbsent(className, k -> new ArrayList<Map<String, Object>>()).add(row);
		}
		row.putAll(fields);
	}
}
