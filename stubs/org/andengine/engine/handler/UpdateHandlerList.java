/* Stand-in for AndEngine (no renderer): only what this app calls. */
package org.andengine.engine.handler;

import java.util.ArrayList;

/** Hands each tick to its handlers; a handler may unregister itself or add another meanwhile. */
public class UpdateHandlerList extends ArrayList<IUpdateHandler> implements IUpdateHandler {
	@Override
	public void onUpdate(float pSecondsElapsed) {
		for (IUpdateHandler handler : new ArrayList<IUpdateHandler>(this)) {
			handler.onUpdate(pSecondsElapsed);
		}
	}
}
