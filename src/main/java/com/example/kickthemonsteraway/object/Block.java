/*
 * Base for rectangular obstacles: draws a rotated sprite and gives it a static Box2D box body,
 * linked so the sprite follows the body. Subclasses label the sprite and body and may change the
 * body type.
 */
package com.example.kickthemonsteraway.object;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Block extends Sprite {
	
	/**
	 * Kept protected so subclasses can label the body or make it dynamic after this constructor
	 * runs.
	 */
	protected Body blockBody;
	
	public Block(final float pX, final float pY, final float pWidth, final float pHeight, 
			final float angle, final TextureRegion pTextureRegion, final PhysicsWorld mPhysicsWorld) {		
		super(pX, pY, pWidth, pHeight, pTextureRegion.deepCopy());
		// Rotation is set before the body is built, since the box body takes its shape and angle
		// from this sprite.
		this.setRotation(angle);
		// Density 1, elasticity 0.2, friction 0.5; the body is static, so it stays put unless a
		// subclass changes its type.
		this.blockBody = PhysicsFactory.createBoxBody(mPhysicsWorld, this, BodyType.StaticBody, PhysicsFactory.createFixtureDef(1, 0.2f, 0.5f));
		// With both flags true the connector copies the body's position and rotation onto the
		// sprite each physics step.
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(this, this.blockBody, true, true));
	}

}
