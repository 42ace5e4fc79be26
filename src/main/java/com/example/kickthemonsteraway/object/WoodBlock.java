/*
 * Box obstacle labelled WOOD that, unlike the base block, moves under physics.
 */
package com.example.kickthemonsteraway.object;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class WoodBlock extends Block {

	public WoodBlock(final float pX, final float pY, final float pWidth, final float pHeight, 
			final float angle, final TextureRegion pTextureRegion, final PhysicsWorld mPhysicsWorld) {
		super(pX, pY, pWidth, pHeight, angle, pTextureRegion, mPhysicsWorld);
		this.setUserData("WOOD");
		this.blockBody.setUserData("WOOD");
		// Switched to dynamic after the base constructor built it static, so the block falls and
		// can be knocked over.
		this.blockBody.setType(BodyType.DynamicBody);
	}

}
