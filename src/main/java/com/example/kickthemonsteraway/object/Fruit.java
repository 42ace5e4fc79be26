/*
 * Represents a collectible: a static sensor circle sized to the sprite, labelled FRUIT, plus an
 * animation that floats the sprite up while shrinking it and then hides it. The body is not
 * connected to the sprite, so the animation moves only the picture.
 */
package com.example.kickthemonsteraway.object;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.anddev.andengine.entity.modifier.MoveByModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class Fruit extends Sprite {

	/**
	 * The fourth argument makes the fixture a sensor, so it reports contacts without pushing other
	 * bodies.
	 */
	final FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(0.2f, 0.2f, 0.2f, true);
	
	 private Body fruitBody;
	
	public Fruit(float pX, float pY,
			TextureRegion pTextureRegion, final PhysicsWorld mPhysicsWorld) {
		super(pX, pY, pTextureRegion.deepCopy());
		this.setUserData("FRUIT");
		// Center and radius derive from the sprite; a 40×40 fruit at (10, 20) gets center (30, 40)
		// and radius 20.
		final float centerX = this.getX() + this.getWidth() * 0.5f;
		final float centerY = this.getY() + this.getHeight() * 0.5f;
		this.fruitBody = PhysicsFactory.createCircleBody(mPhysicsWorld, centerX, centerY,this.getWidth() * 0.5f,0 , BodyType.StaticBody, FIXTURE_DEF);
		this.fruitBody.setUserData("FRUIT");
	}
	
	public Body getFruitBody() {
		return fruitBody;
	}
	
	/**
	 * Runs both modifiers together for one second and hides the sprite when they end; the body
	 * stays in the world.
	 */
	public void performAnimation() {
		this.registerEntityModifier(new ParallelEntityModifier(new IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                // Hiding waits until the combined modifier finishes, so the whole shrink is seen.
                Fruit.this.setVisible(false);
			}
		},
		new MoveByModifier(1, 0, -50),
		new ScaleModifier(1, 1, 0)));
	}
	
	
}
