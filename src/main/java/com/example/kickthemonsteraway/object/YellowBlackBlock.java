/*
 * Box obstacle labelled YELLOW_BLACK_BLOCK that, unlike the base block, moves under physics.
 */
package com.example.kickthemonsteraway.object;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class YellowBlackBlock extends Block{

	public YellowBlackBlock(final float pX, final float pY, final float pWidth,
			final float pHeight, final float angle, final TextureRegion pTextureRegion,
			final PhysicsWorld mPhysicsWorld) {
		super(pX, pY, pWidth, pHeight, angle, pTextureRegion, mPhysicsWorld);
		this.setUserData("YELLOW_BLACK_BLOCK");
		this.blockBody.setUserData("YELLOW_BLACK_BLOCK");
		// Switched to dynamic after the base constructor built it static, so gravity and
		// collisions move it.
		this.blockBody.setType(BodyType.DynamicBody);
	}

	
}
