/* Stand-in for AndEngine (no renderer): only what this app calls. */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.adt.io.in.IInputStreamOpener;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	/** A region at (x, y) in the atlas, of the size of the asset under the base path. */
	public static TextureRegion createFromAsset(BitmapTextureAtlas pBitmapTextureAtlas,
			final Context pContext, String pAssetPath, int pTextureX, int pTextureY) {
		final String path = sAssetBasePath + pAssetPath;
		try {
			BitmapTexture image = new BitmapTexture(null, new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return pContext.getAssets().open(path);
				}
			});
			return new TextureRegion(pBitmapTextureAtlas, pTextureX, pTextureY, image.getWidth(),
					image.getHeight());
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading asset " + path, e);
		}
	}
}
