/* Stand-in for the AndEngine GLES1 engine (org.anddev.andengine), written from this game's calls: no GL, no drawing. */
package org.anddev.andengine.extension.physics.box2d.util;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pools;

/** Pooled vectors, through libGDX's pools. */
public final class Vector2Pool {
	private Vector2Pool() {
	}

	/** A pooled copy of the given vector; hand it back with {@link #recycle(Vector2)}. */
	public static Vector2 obtain(final Vector2 pCopyFrom) {
		return Pools.obtain(Vector2.class).set(pCopyFrom);
	}

	public static void recycle(final Vector2 pVector2) {
		Pools.free(pVector2);
	}
}
