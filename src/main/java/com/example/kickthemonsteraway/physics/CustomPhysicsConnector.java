/*
 * Keeps a shape in step with a Box2D body each frame, like the standard connector, but lifts the
 * shape upward by a set fraction of its height. Position and rotation are copied only when the
 * matching flags given to the superclass are set.
 */
package com.example.kickthemonsteraway.physics;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.anddev.andengine.entity.shape.IShape;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.util.MathUtils;

public class CustomPhysicsConnector extends PhysicsConnector{
	/**
	 * Fraction of the shape's full height added above the body centre; 0 gives the standard
	 * placement.
	 */
	private float displacement;
	
	public CustomPhysicsConnector(final IShape pShape, final Body pBody, final boolean pUpdatePosition, final boolean pUpdateRotation, final float displacement) {
		super(pShape, pBody, pUpdatePosition, pUpdateRotation);
		this.displacement = displacement;
	}
	
	@Override
	public void onUpdate(float pSecondsElapsed) {
		final IShape shape = this.mShape;
		final Body body = this.mBody;

		if(this.mUpdatePosition) {
			final Vector2 position = body.getPosition();
			final float pixelToMeterRatio = this.mPixelToMeterRatio;
			// With displacement 0.5 and half height 20, the shape's top sits 20 + 20 = 40
			// pixels above the body centre instead of 20.
			shape.setPosition(position.x * pixelToMeterRatio - this.mShapeHalfBaseWidth, position.y * pixelToMeterRatio - (this.mShapeHalfBaseHeight + this.mShapeHalfBaseHeight * this.displacement * 2));
		}
		
		if(this.mUpdateRotation) {
			final float angle = body.getAngle();
			shape.setRotation(MathUtils.radToDeg(angle));
		}
	}
}
