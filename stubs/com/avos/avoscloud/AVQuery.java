// Replaces the AVOS cloud SDK and its server: finds saved objects whose fields equal the conditions.
package com.avos.avoscloud;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AVQuery<T extends AVObject> {
	final String className;
	final Map<String, Object> conditions = new HashMap<String, Object>();

	public AVQuery(String className) {
		this.className = className;
	}

	public AVQuery<T> whereEqualTo(String key, Object value) {
		conditions.put(key, value);
		return this;
	}

	@SuppressWarnings("unchecked")
	public void findInBackground(FindCallback<T> callback) {
		List<AVObject> found = new ArrayList<AVObject>();
		for (Map<String, Object> row : AVObject.store.getOrDefault(className, List.of()))
			if (row.entrySet().containsAll(conditions.entrySet())) {
				AVObject object = new AVObject(className);
				object.fields.putAll(row);
				object.row = row;
				found.add(object);
			}
		// Calls back before returning, unlike the SDK, which delivers results later.
		callback.done((List<T>) found, null);
	}
}
