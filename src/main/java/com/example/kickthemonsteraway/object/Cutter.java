/*
 * Places a fixed circular hazard: a static circle body centered on the sprite, labelled CUTTER on
 * both sprite and body.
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

public class Cutter extends Sprite {
	
	final FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(1, 0.2f, 0.5f);
	public Cutter(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTextureRegion, final PhysicsWorld mPhysicsWorld) {
		// Unlike the other sprites here, the region is passed without a deep copy, so every cutter
		// shares the caller's region.
		super(pX, pY, pWidth, pHeight, pTextureRegion);
		this.setUserData("CUTTER");
		// Center is the sprite's midpoint and radius is 45% of its width; e.g. at (100, 200) with
		// size 64×64 the circle sits at (132, 232) with radius 28.8 pixels, a little inside the
		// picture.
		Body cutterBody = PhysicsFactory.createCircleBody(mPhysicsWorld, (this.getX() + this.getWidth() * 0.5f), 
				(this.getY()+this.getHeight()*0.5f), this.getWidth() * .45f, 0, BodyType.StaticBody, FIXTURE_DEF);
		cutterBody.setUserData("CUTTER");
		// The body is static, so the connector keeps the sprite fixed in step with it.
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(this, cutterBody, true, true));
	}

}
