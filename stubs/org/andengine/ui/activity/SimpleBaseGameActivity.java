/* Stand-in for AndEngine (no renderer): only what this app calls. */
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Makes the engine, its resources and its scene on create, and ticks the engine while resumed. A
 * plain View stands for the render surface: its touches go to the scene in camera units.
 */
public abstract class SimpleBaseGameActivity extends Activity {
	protected Engine mEngine;
	private final TextureManager mTextureManager = new TextureManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();

	public abstract EngineOptions onCreateEngineOptions();

	protected abstract void onCreateResources();

	protected abstract Scene onCreateScene();

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = new Engine(onCreateEngineOptions());
		onCreateResources();
		mEngine.setScene(onCreateScene());

		View surface = new View(this);
		surface.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View pView, MotionEvent pEvent) {
				// The camera is stretched over the whole view.
				Camera camera = mEngine.getEngineOptions().getCamera();
				float x = pEvent.getX() * camera.getWidth() / pView.getWidth();
				float y = pEvent.getY() * camera.getHeight() / pView.getHeight();
				mEngine.getScene().onSceneTouchEvent(new TouchEvent(x, y, pEvent.getActionMasked()));
				return true;
			}
		});
		setContentView(surface);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mEngine.start();
	}

	@Override
	public void onPause() {
		super.onPause();
		mEngine.stop();
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}
}
