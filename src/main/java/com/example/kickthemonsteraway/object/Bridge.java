/*
 * Static box obstacle labelled BRIDGE on both sprite and body; otherwise it behaves like the base
 * block.
 */
package com.example.kickthemonsteraway.object;

import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Bridge extends Block {

	public Bridge(final float pX, final float pY, final float pWidth, final float pHeight,
			final float angle, final TextureRegion pTextureRegion, final PhysicsWorld mPhysicsWorld) {
		super(pX, pY, pWidth, pHeight, angle, pTextureRegion, mPhysicsWorld);
		this.setUserData("BRIDGE");
		this.blockBody.setUserData("BRIDGE");
	}

}
