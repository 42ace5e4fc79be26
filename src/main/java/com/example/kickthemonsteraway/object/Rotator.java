/*
 * Builds a dynamic box that spins about a fixed point: a static anchor is made from the base
 * region, then the box body, then a revolute joint pins the box to the anchor at the box's center.
 * A motor with zero speed and small torque resists free turning. The constructor stores the base
 * region and world before calling createRotator, which reads both.
 */
package com.example.kickthemonsteraway.object;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Rotator extends Sprite {

	private Body rotatorBody;

	private TextureRegion baseRegion;
	private PhysicsWorld mPhysicsWorld;

	public Rotator(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pRotatorRegion, TextureRegion baseRegion,
			PhysicsWorld mPhysicsWorld) {
		super(pX, pY, pWidth, pHeight, pRotatorRegion.deepCopy());
		this.baseRegion = baseRegion;
		this.mPhysicsWorld = mPhysicsWorld;
		this.setUserData("ROTATOR");
		createRotator(pX, pY);
	}

	private void createRotator(float pX, float pY) {
		final FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(0.5f,
				0.5f, 0.2f);

		// Horizontal offset that centers the base under the rotator; e.g. a 128-wide rotator with
		// a 32-wide base gives 48.
		float offsetX = this.getWidth() * 0.5f - baseRegion.getWidth() * 0.5f;
		CustomJoint joint = new CustomJoint(offsetX, 0, baseRegion,
				mPhysicsWorld);
		// Moves the anchor in meters; with getX() 100, width 128 and base 32, x is (100 + 48 + 16)
		// / 32 = 5.125, the rotator's horizontal center, and y is pY plus half the base width.
		joint.getJointBody().setTransform(
				pixelToMeter((getX() + offsetX + baseRegion.getWidth()*0.5f)),
				pixelToMeter(baseRegion.getWidth()*0.5f+pY),
				joint.getJointBody().getAngle());
		// Attached as a child, so the anchor sprite is drawn at the local offset inside the
		// rotator.
		attachChild(joint);

		rotatorBody = PhysicsFactory.createBoxBody(mPhysicsWorld, this,
				BodyType.DynamicBody, FIXTURE_DEF);
		rotatorBody.setUserData("ROTATOR");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(this,
				rotatorBody, true, true));

		RevoluteJointDef revoluteJointDef = new RevoluteJointDef();
		// The joint anchor is the box's world center, so the box turns about its middle.
		revoluteJointDef.initialize(joint.getJointBody(), rotatorBody,
				rotatorBody.getWorldCenter());
		revoluteJointDef.enableLimit = false;
		revoluteJointDef.collideConnected = false;
		// Zero motor speed with maximum torque 1 acts as light friction against rotation.
		revoluteJointDef.enableMotor = true;
		revoluteJointDef.motorSpeed =0;
		revoluteJointDef.maxMotorTorque = 1;

		mPhysicsWorld.createJoint(revoluteJointDef);

	}

	/**
	 * Assumes 32 pixels per meter; e.g. 64 pixels become 2 meters.
	 */
	private float pixelToMeter(float value) {
		return value / 32.0f;
	}

}
