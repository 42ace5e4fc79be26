/*
 * A stationary monster that repels nearby objects. The constructor pins a circular static body at
 * the sprite's centre and links the sprite to it. Each call to applyVelocity scans every body in
 * the world and pushes each dynamic one within range directly away from the monster. The push
 * fades with distance and is doubled on level 8.
 */
package com.example.kickthemonsteraway.monster;

import android.util.FloatMath;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.example.kickthemonsteraway.KickTheMonsterAway;
import com.example.kickthemonsteraway.common.Utility;

import java.util.Iterator;

import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.extension.physics.box2d.util.Vector2Pool;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class BlackMonster extends Monster {



    public BlackMonster(float pX, float pY, float pTileWidth, float pTileHeight,
            TiledTextureRegion pTiledTextureRegion, PhysicsWorld mPhysicsWorld, KickTheMonsterAway kickTheMonsterAway) {
        super(pX, pY,  pTiledTextureRegion, mPhysicsWorld, kickTheMonsterAway);

        this.animate(200);
        this.setUserData("BLACK_MONSTER");
        final float centerX = getX() + getWidth() * 0.5f;
        final float centerY = getY() + getHeight() * 0.5f;

        // Static body: gravity and collisions never move it, so the monster stays where it was
        // placed. Its radius is half the sprite width.
        this.monsterBody = PhysicsFactory.createCircleBody(mPhysicsWorld, centerX, centerY, 0.5f * getWidth(), 0f, BodyDef.BodyType.StaticBody, PhysicsFactory.createFixtureDef(1.0f, 0.3f, 0.5f));
        this.getMonsterBody().setUserData("MONSTER");
        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(this, this.getMonsterBody(), true, true));
    }

    public void applyVelocity() {
        final Iterator<Body> bodyIterator = mPhysicsWorld.getBodies();
        final Vector2 monsterPosition = Vector2Pool.obtain(this.getMonsterBody().getPosition());
        final float RANGE = 8;
        float MAX_FORCE = 4000;
        if (Utility.levelId == 8) {
            MAX_FORCE = 8000;
        }
        while(bodyIterator.hasNext()) {
            final Body body = bodyIterator.next();
            if(body.getType().equals(BodyDef.BodyType.DynamicBody)) {
                final Vector2 bodyPosition = Vector2Pool.obtain(body.getPosition());
                final float dX = bodyPosition.x - monsterPosition.x;
                final float dY = bodyPosition.y - monsterPosition.y;
                final float distance = FloatMath.sqrt(dX * dX + dY * dY);
                // Falloff is measured over 50 units, but only bodies closer than RANGE are pushed,
                // so this factor stays between 0.84 and 1. For example, a body 4 units away gets
                // (50 - 4) / 50 = 0.92, a force of 3680, or 7360 on level 8.
                final float percent = (50 - distance) / 50;
                final float force = percent * MAX_FORCE;
                // The angle points from the monster to the body, so the force pushes the body
                // away.
                final float angle = (float)Math.atan2(dY, dX);

                if(distance < RANGE) {
                    Vector2 velocity = Vector2Pool.obtain(new Vector2(FloatMath.cos(angle) * force, FloatMath.sin(angle) * force));
                    body.applyForce(velocity, body.getWorldCenter(), true);
                    Vector2Pool.recycle(velocity);
                }

                // Each pooled vector is returned after its body is handled, and the monster's
                // position is returned once after the loop.
                Vector2Pool.recycle(bodyPosition);
            }
        }
        Vector2Pool.recycle(monsterPosition);
    }
}
