/* Stand-in for the AndEngine GLES1 engine (org.anddev.andengine), written from this game's calls: no GL, no drawing. */
package org.anddev.andengine.extension.physics.box2d;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.shape.IShape;

public class PhysicsConnectorManager extends ArrayList<PhysicsConnector> implements IUpdateHandler {
	private static final long serialVersionUID = 1L;

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		for(int i = 0; i < this.size(); i++) {
			this.get(i).onUpdate(pSecondsElapsed);
		}
	}

	@Override
	public void reset() {
		for(int i = 0; i < this.size(); i++) {
			this.get(i).reset();
		}
	}

	/** The first connector of the shape, or null. */
	public PhysicsConnector findPhysicsConnectorByShape(final IShape pShape) {
		for(int i = 0; i < this.size(); i++) {
			if(this.get(i).getShape() == pShape) {
				return this.get(i);
			}
		}
		return null;
	}
}
