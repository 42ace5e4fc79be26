/* Stand-in for the AndEngine GLES1 engine (org.anddev.andengine), written from this game's calls: no GL, no drawing. */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public class MoveByModifier extends DurationEntityModifier {
	private final float mX;
	private final float mY;
	private float mFromX;
	private float mFromY;

	public MoveByModifier(final float pDuration, final float pX, final float pY) {
		super(pDuration);
		this.mX = pX;
		this.mY = pY;
	}

	@Override
	protected void onStart(final IEntity pEntity) {
		this.mFromX = pEntity.getX();
		this.mFromY = pEntity.getY();
	}

	@Override
	protected void onSetValue(final IEntity pEntity, final float pPercentageDone) {
		pEntity.setPosition(this.mFromX + this.mX * pPercentageDone, this.mFromY + this.mY * pPercentageDone);
	}
}
