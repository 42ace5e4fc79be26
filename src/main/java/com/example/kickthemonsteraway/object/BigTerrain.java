/*
 * Builds a static box-shaped terrain piece at a given angle and labels both the sprite and its
 * physics body BIG_TERRAIN.
 */
package com.example.kickthemonsteraway.object;

import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class BigTerrain extends Block  {

	public BigTerrain(final float pX, final float pY, final float pWidth, final float pHeight,
			final float angle, final TextureRegion pTextureRegion, final PhysicsWorld mPhysicsWorld) {
		super(pX, pY, pWidth, pHeight, angle, pTextureRegion, mPhysicsWorld);
		// The same label goes on the sprite and on the body, so either one identifies the piece.
		this.setUserData("BIG_TERRAIN");
		this.blockBody.setUserData("BIG_TERRAIN");
	}

}
