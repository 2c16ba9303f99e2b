/* Stand-in for AndEngine (no renderer): only what this app calls. */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.UpdateHandlerList;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

/** Ticks about once a frame on the main Looper while started, handing the seconds passed on. */
public class Engine {
	private static final long FRAME_MILLIS = 16;

	private final EngineOptions mEngineOptions;
	private final UpdateHandlerList mUpdateHandlers = new UpdateHandlerList();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private long mLastTickMillis;

	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			float seconds = (now - mLastTickMillis) / 1000f;
			mLastTickMillis = now;
			mUpdateHandlers.onUpdate(seconds);
			if (mScene != null) {
				mScene.onUpdate(seconds);
			}
			// Ticks are posted to the main Looper every 16 ms here; AndEngine instead runs its
			// updates on its own update thread.
			mHandler.postDelayed(this, FRAME_MILLIS);
		}
	};

	public Engine(EngineOptions pEngineOptions) {
		mEngineOptions = pEngineOptions;
	}

	public EngineOptions getEngineOptions() {
		return mEngineOptions;
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	public void start() {
		mLastTickMillis = SystemClock.uptimeMillis();
		mHandler.removeCallbacks(mTick);
		mHandler.post(mTick);
	}

	public void stop() {
		mHandler.removeCallbacks(mTick);
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.remove(pUpdateHandler);
	}
}
