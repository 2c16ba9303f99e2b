/* Stand-in for AndEngine (no renderer): only what this app calls. */
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
	void onTimePassed(TimerHandler pTimerHandler);
}
