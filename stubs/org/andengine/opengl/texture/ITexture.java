/* Stand-in for AndEngine (no renderer): only what this app calls. */
package org.andengine.opengl.texture;

public interface ITexture {
	int getWidth();

	int getHeight();

	/** With no renderer there is nothing to upload. */
	void load();
}
