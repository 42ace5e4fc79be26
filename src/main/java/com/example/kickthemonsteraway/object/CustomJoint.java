/*
 * Makes a static circular body that serves as a fixed anchor for another body's joint; no
 * connector is registered, so the sprite never follows the body.
 */
package com.example.kickthemonsteraway.object;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class CustomJoint extends Sprite {

	final FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(0.2f, 0.2f, 0.2f);
	
	private Body jointBody;
	
	public CustomJoint(float pX, float pY,
			TextureRegion pTextureRegion, PhysicsWorld mPhysicsWorld) {
		super(pX, pY, pTextureRegion.deepCopy());
		// Only the body gets the JOINT label; the sprite has no user data.
		jointBody = PhysicsFactory.createCircleBody(mPhysicsWorld, this, BodyType.StaticBody, FIXTURE_DEF);
		jointBody.setUserData("JOINT");
	}

	/**
	 * Gives callers the anchor body to join against, as the rotator does when it builds its
	 * revolute joint.
	 */
	public Body getJointBody() {
		return jointBody;
	}
	
	
	
}
