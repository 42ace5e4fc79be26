/*
 * Creates a round sprite backed by a dynamic circular body, so it falls and rolls under physics,
 * with the sprite tracking the body through a registered connector.
 */
package com.example.kickthemonsteraway.object;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Circle extends Sprite {

	/**
	 * Density 1, elasticity 0.2 and friction 0.5; the field is not static, so each instance builds
	 * its own fixture definition.
	 */
	final FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(1, 0.2f, 0.5f);

	public Circle(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTextureRegion, final PhysicsWorld mPhysicsWorld) {
		super(pX, pY, pWidth, pHeight, pTextureRegion.deepCopy());
		this.setUserData("CIRCLE");
		// Radius and center come from this sprite's current size and position.
		Body circleBody = PhysicsFactory.createCircleBody(mPhysicsWorld, this, BodyType.DynamicBody, FIXTURE_DEF);
		circleBody.setUserData("CIRCLE");
		// Without this connector the sprite would stay where it was drawn while the body moved.
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(this, circleBody, true, true));		
		
	}

}
