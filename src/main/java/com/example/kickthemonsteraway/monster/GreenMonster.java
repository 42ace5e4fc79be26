/*
 * A falling monster like the blue one, but with a faster 100 ms animation, a smaller box fixture
 * and a sprite scale that follows the chosen shape. The constructor builds a dynamic circle body
 * and adds the box fixture second. The two shape methods choose which fixture collides by making
 * the other one a sensor. It removes itself once it falls below the camera.
 */
package com.example.kickthemonsteraway.monster;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.example.kickthemonsteraway.KickTheMonsterAway;
import com.example.kickthemonsteraway.common.Constants;

import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.MathUtils;

public class GreenMonster extends Monster {
    private boolean isLive = true;
    private final FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(1.0f, 0.2f, 0.5f);


    public GreenMonster(float pX, float pY, float pWidth, float pHeight, float angle,
            TiledTextureRegion pTiledTextureRegion, PhysicsWorld mPhysicsWorld, KickTheMonsterAway kickTheMonsterAway) {
        super(pX, pY, pTiledTextureRegion, mPhysicsWorld, kickTheMonsterAway);

        this.setRotation(angle);
        this.setUserData("GREEN_MONSTER");

        // The body centre sits at 55% of the sprite height. The angle argument is in degrees for
        // the sprite and is converted to radians for the body.
        this.monsterBody = PhysicsFactory.createCircleBody(mPhysicsWorld, getX() + getWidth() * 0.5f, getY() + getHeight() * 0.55f, 0.5f * getWidth(), 0f, BodyDef.BodyType.DynamicBody, FIXTURE_DEF);
        monsterBody.setTransform(monsterBody.getPosition(), MathUtils.degToRad(angle));

        monsterBody.setUserData("MONSTER");
        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(this, monsterBody, true, true));

        PolygonShape shape = new PolygonShape();
        // The box half-extents use 0.35 of the sprite size, smaller than the blue monster's 0.425.
        shape.setAsBox((getWidth() * 0.35f) / 32, (getHeight() * 0.35f) / 32);
        monsterBody.createFixture(shape, 1.0f);
        shape.dispose();

    }

    public void doCircleMonster() {
        this.animate(new long[]{100, 100, 100, 100, 100, 100, 100, 100, 100, 100}, 0, 9,  true);
        // Resets the scale that doSquareMonster shrinks, so switching back restores full size.
        // Fixture 0 is the circle and fixture 1 is the box.
        this.setScale(1.0f);
        Fixture fixtureSquare = monsterBody.getFixtureList().get(1);
        fixtureSquare.setSensor(true);
        Fixture fixtureCircle = monsterBody.getFixtureList().get(0);
        fixtureCircle.setSensor(false);
    }

    public void doSquareMonster() {
        this.animate(new long[]{100, 100, 100, 100, 100, 100, 100, 100, 100, 100}, 10, 19,  true);
        // The sprite is drawn at 75% while the box shape is active.
        this.setScale(0.75f);
        Fixture fixtureSquare = monsterBody.getFixtureList().get(1);
        fixtureSquare.setSensor(false);
        Fixture fixtureCircle = monsterBody.getFixtureList().get(0);
        fixtureCircle.setSensor(true);
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        // isLive ensures the connector, body and sprite are removed only once; the removal is
        // queued on the update thread.
        if (isLive && (getY() > Constants.CAMERA_HEIGHT)) {
            isLive = false;
            kickTheMonsterAway.runOnUpdateThread(new Runnable() {
                @Override
                public void run() {
                    mPhysicsWorld.unregisterPhysicsConnector(mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(GreenMonster.this));
                    mPhysicsWorld.destroyBody(monsterBody);
                    GreenMonster.this.detachSelf();
                }
            });
        }
        super.onManagedUpdate(pSecondsElapsed);
    }

}
