/* Stand-in for AndEngine (no renderer): only what this app calls. */
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);
}
