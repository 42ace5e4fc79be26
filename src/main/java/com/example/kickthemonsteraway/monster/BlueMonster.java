/*
 * A falling monster with two collision shapes that can be switched. The constructor builds a
 * dynamic circle body and adds a box fixture to the same body. doCircleMonster or doSquareMonster
 * chooses which shape collides by making the other a sensor, and switches to the matching
 * ten-frame animation. Once the sprite drops below the bottom of the camera, it removes its
 * connector, body and itself.
 */
package com.example.kickthemonsteraway.monster;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.example.kickthemonsteraway.KickTheMonsterAway;
import com.example.kickthemonsteraway.common.Constants;
import com.example.kickthemonsteraway.physics.CustomPhysicsConnector;

import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.MathUtils;

public class BlueMonster extends Monster {
    private boolean isLive = true;
    private final long ANIMATION_TIME = 200;
    private final FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(1.0f, 0.3f, 0.5f);

    public BlueMonster(float pX, float pY, float pTileWidth, float pTileHeight, float angle,
            TiledTextureRegion pTiledTextureRegion, PhysicsWorld mPhysicsWorld, KickTheMonsterAway kickTheMonsterAway) {
        super(pX, pY,  pTiledTextureRegion, mPhysicsWorld, kickTheMonsterAway);

        this.setRotation(angle);
        // The pivot at 55% of the height matches the body centre below, so the sprite turns around
        // the point the body tracks.
        this.setRotationCenter(getWidth() * 0.5f, getHeight() * 0.550f);
        this.setUserData("BLUE_MONSTER");

        this.monsterBody = PhysicsFactory.createCircleBody(mPhysicsWorld, getX() + getWidth() * 0.5f, getY() + getHeight() * 0.55f, 0.45f * getWidth(), 0f, BodyDef.BodyType.DynamicBody, FIXTURE_DEF);
        // Sprite rotation is in degrees and Box2D's is in radians; the body is turned to the same
        // starting angle.
        monsterBody.setTransform(monsterBody.getPosition(), MathUtils.degToRad(angle));
        monsterBody.setUserData("MONSTER");
        mPhysicsWorld.registerPhysicsConnector(new CustomPhysicsConnector(this, monsterBody, true, true, 0.05f));

        PolygonShape shape = new PolygonShape();
        shape.setAsBox((getWidth() * 0.425f) / 32, (getHeight() * 0.425f) / 32);
        // The box is created after the circle, so the box is fixture 1 and the circle is fixture
        // 0, which are the indexes the shape switches rely on. The shape is only a template and is
        // disposed once the fixture exists.
        monsterBody.createFixture(shape, 1.0f);
        shape.dispose();
    }

    public void doCircleMonster() {
        // Frames 0 to 9 play at 200 ms each and loop; the square form uses frames 10 to 19.
        this.animate(new long[]{ANIMATION_TIME, ANIMATION_TIME, ANIMATION_TIME, ANIMATION_TIME, ANIMATION_TIME,
                                ANIMATION_TIME, ANIMATION_TIME, ANIMATION_TIME, ANIMATION_TIME, ANIMATION_TIME}, 0, 9,  true);
        Fixture fixtureSquare = monsterBody.getFixtureList().get(1);
        fixtureSquare.setSensor(true);
        Fixture fixtureCircle = monsterBody.getFixtureList().get(0);
        fixtureCircle.setSensor(false);
    }

    public void doSquareMonster() {
        this.animate(new long[]{ANIMATION_TIME, ANIMATION_TIME, ANIMATION_TIME, ANIMATION_TIME, ANIMATION_TIME,
                                    ANIMATION_TIME, ANIMATION_TIME, ANIMATION_TIME, ANIMATION_TIME, ANIMATION_TIME}, 10, 19,  true);
        Fixture fixtureSquare = monsterBody.getFixtureList().get(1);
        fixtureSquare.setSensor(false);
        Fixture fixtureCircle = monsterBody.getFixtureList().get(0);
        fixtureCircle.setSensor(true);
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        // isLive makes the removal queue only once, even though the sprite stays below the camera
        // on later frames. The removal itself runs on the update thread instead of inside this
        // update.
        if (isLive && (getY() > Constants.CAMERA_HEIGHT)) {
            isLive = false;
            kickTheMonsterAway.runOnUpdateThread(new Runnable() {
                @Override
                public void run() {
                    mPhysicsWorld.unregisterPhysicsConnector(mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(BlueMonster.this));
                    mPhysicsWorld.destroyBody(monsterBody);
                    BlueMonster.this.detachSelf();
                }
            });
        }
        super.onManagedUpdate(pSecondsElapsed);
    }

}
