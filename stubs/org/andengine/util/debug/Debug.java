/* Stand-in for AndEngine (no renderer): only what this app calls. */
package org.andengine.util.debug;

import android.util.Log;

public class Debug {
	private static final String TAG = "AndEngine";

	public static void e(Throwable pThrowable) {
		Log.e(TAG, pThrowable.getMessage(), pThrowable);
	}
}
