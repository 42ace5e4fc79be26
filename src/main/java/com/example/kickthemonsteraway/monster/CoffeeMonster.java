/*
 * A circular dynamic monster whose gravity can be tuned per instance. It removes itself once it
 * leaves the screen past either the top or the bottom edge, and its sprite follows the body
 * through a standard physics connector.
 */
package com.example.kickthemonsteraway.monster;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.example.kickthemonsteraway.KickTheMonsterAway;
import com.example.kickthemonsteraway.common.Constants;

import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class CoffeeMonster extends Monster {

    private float gravity;
    private boolean isLive = true;

    public CoffeeMonster(float pX, float pY, float pTileWidth, float pTileHeight,
            TiledTextureRegion pTiledTextureRegion, PhysicsWorld mPhysicsWorld, KickTheMonsterAway kickTheMonsterAway) {
        super(pX, pY, pTiledTextureRegion, mPhysicsWorld, kickTheMonsterAway);

        this.setUserData("COFFEE_MONSTER");
        final float centerX = getX() + getWidth() * 0.5f;
        final float centerY = getY() + getHeight() * 0.5f;
        this.animate(200);
        // Lighter and less bouncy than most of the other monsters (density 0.6, elasticity 0.2).
        this.monsterBody = PhysicsFactory.createCircleBody(mPhysicsWorld, centerX, centerY, 0.5f * getWidth(), 0f, BodyDef.BodyType.DynamicBody, PhysicsFactory.createFixtureDef(0.6f, 0.2f, 0.5f));
        monsterBody.setUserData("MONSTER");
        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(this, monsterBody, true, true));
    }

    public float getGravity() {
        return gravity;
    }

    /**
     * Keeps the stored value and the body's gravity scale in step: 1 is normal gravity, 0 makes
     * the body float, and a negative value makes it rise.
     */
    public void setGravity(float gravity) {
        this.gravity = gravity;
        this.monsterBody.setGravityScale(gravity);
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        // Off screen means the whole sprite is above y = 0 or its top is below the camera height.
        // isLive keeps the removal from being queued again on later frames.
        if (isLive && (getY() + this.getHeight() < 0 || getY() > Constants.CAMERA_HEIGHT)) {
            isLive = false;
            kickTheMonsterAway.runOnUpdateThread(new Runnable() {
                @Override
                public void run() {
                    mPhysicsWorld.unregisterPhysicsConnector(mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(CoffeeMonster.this));
                    mPhysicsWorld.destroyBody(monsterBody);
                    CoffeeMonster.this.detachSelf();
                }
            });
        }
        super.onManagedUpdate(pSecondsElapsed);
    }

}
