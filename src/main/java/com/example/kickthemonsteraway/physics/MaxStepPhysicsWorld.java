/*
 * Steps the Box2D world by at most one fixed step per frame, so a long frame never makes one large
 * jump, then updates the connectors with the real elapsed time.
 */
package com.example.kickthemonsteraway.physics;

import com.badlogic.gdx.math.Vector2;

import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;

public class MaxStepPhysicsWorld extends PhysicsWorld{
	public static final int STEPSPERSECOND_DEFAULT = 60;
	private final float mStepLength;
	
	public MaxStepPhysicsWorld(final int pStepsPerSecond, final Vector2 pGravity, final boolean pAllowSleep) {
		super(pGravity, pAllowSleep);
		this.mStepLength = 1.0f / pStepsPerSecond;
	}


	public MaxStepPhysicsWorld(final int pStepsPerSecond, final Vector2 pGravity, final boolean pAllowSleep, final int pVelocityIterations, final int pPositionIterations) {
		super(pGravity, pAllowSleep, pVelocityIterations, pPositionIterations);
		this.mStepLength = 1.0f / pStepsPerSecond;
	}
	
	@Override
	public void onUpdate(float pSecondsElapsed) {
		this.mRunnableHandler.onUpdate(pSecondsElapsed);

		// At 60 steps per second, a 0.05 s frame is cut to about 0.0167 s, while a 0.01 s frame
		// passes through unchanged.
		final float stepLength = (pSecondsElapsed >= this.mStepLength)? this.mStepLength : pSecondsElapsed;
		final float FLAG_REDUCE = 0.75f;
		
		// Dividing by 0.75 makes each step a third longer than the clamped time.
		this.mWorld.step(stepLength / FLAG_REDUCE, this.mVelocityIterations, this.mPositionIterations);

		this.mPhysicsConnectorManager.onUpdate(pSecondsElapsed);
	}
}
