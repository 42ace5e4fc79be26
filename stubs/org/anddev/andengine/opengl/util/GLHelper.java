/* Stand-in for the AndEngine GLES1 engine (org.anddev.andengine), written from this game's calls: no GL, no drawing. */
package org.anddev.andengine.opengl.util;

import javax.microedition.khronos.opengles.GL10;

/**
 * enableDither has an empty body here, unlike AndEngine, where it enables GL dithering on the GL
 * it is given.
 */
public final class GLHelper {
	private GLHelper() {
	}

	/** Nothing is drawn, so there is no GL state to change. */
	public static void enableDither(final GL10 pGL) {
	}
}
