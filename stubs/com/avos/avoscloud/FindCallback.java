// Replaces the AVOS cloud SDK: receives what a query found.
package com.avos.avoscloud;

import java.util.List;

public abstract class FindCallback<T extends AVObject> {
	public abstract void done(List<T> avObjects, AVException e);
}
