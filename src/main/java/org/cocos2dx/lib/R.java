package org.cocos2dx.lib;

public final class R {
	private R() {}

	public static final class string {

		public static final int done = 2131034114, go = 2131034115, next = 2131034116, search = 2131034117, send = 2131034118;

		private string() {}
	}
}
