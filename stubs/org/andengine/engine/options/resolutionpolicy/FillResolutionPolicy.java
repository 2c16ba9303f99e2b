/* Stand-in for AndEngine (no renderer): only what this app calls. */
package org.andengine.engine.options.resolutionpolicy;

/** Stretches the camera over the whole view; SimpleBaseGameActivity scales touches so. */
public class FillResolutionPolicy {
}
