/* Stand-in for AndEngine (no renderer): only what this app calls. */
package org.andengine.engine.options;

public enum ScreenOrientation {
	LANDSCAPE_FIXED
}
