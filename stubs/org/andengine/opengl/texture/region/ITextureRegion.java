/* Stand-in for AndEngine (no renderer): only what this app calls. */
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
	float getWidth();

	float getHeight();
}
