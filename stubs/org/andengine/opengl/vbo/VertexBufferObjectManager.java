/* Stand-in for AndEngine (no renderer): only what this app calls. */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
