/*
 * The monster whose loss ends the game. A bouncing dynamic circle body carries the sprite. Once
 * the sprite falls below the camera, it removes itself, clears the win flag and opens the
 * game-over scene over the game scene. The texture manager and game scene are kept only to build
 * that game-over scene.
 */
package com.example.kickthemonsteraway.monster;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.example.kickthemonsteraway.KickTheMonsterAway;
import com.example.kickthemonsteraway.common.Constants;
import com.example.kickthemonsteraway.common.Utility;
import com.example.kickthemonsteraway.manager.TextureManager;
import com.example.kickthemonsteraway.physics.CustomPhysicsConnector;
import com.example.kickthemonsteraway.scene.GameOverScene;
import com.example.kickthemonsteraway.scene.GameScene;

import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.MathUtils;

public class RedMonster extends Monster {

    private boolean isLive = true;
    private TextureManager textureManager;
    private GameScene gameScene;

    public RedMonster(float pX, float pY, float pTileWidth, float pTileHeight, float rotation,
            TiledTextureRegion pTiledTextureRegion, PhysicsWorld mPhysicsWorld, KickTheMonsterAway kickTheMonsterAway,
            final TextureManager textureManager, GameScene gameScene) {
        super(pX, pY, pTiledTextureRegion, mPhysicsWorld, kickTheMonsterAway);

        this.textureManager = textureManager;
        this.gameScene = gameScene;

        this.setUserData("RED_MONSTER");
        this.setRotation(rotation);
        this.animate(200);

        this.setRotationCenter(getWidth() * 0.5f, getHeight() * 0.625f);
        final float centerX = getX() + getWidth() * 0.5f;
        final float centerY = getY() + getHeight() * 0.5f;


        // Elasticity 1 makes it rebound at full speed; the radius is 45% of the sprite width.
        monsterBody = PhysicsFactory.createCircleBody(mPhysicsWorld, centerX, centerY, 0.45f * getWidth(), 0f, BodyDef.BodyType.DynamicBody, PhysicsFactory.createFixtureDef(1.0f, 0.2f, 1f));
        // Tagged with the red tag rather than the shared monster tag the other monsters' bodies
        // use, so code that reads body tags can tell it apart.
        monsterBody.setUserData("RED_MONSTER");
        monsterBody.setTransform(monsterBody.getPosition(), MathUtils.degToRad(rotation));
        mPhysicsWorld.registerPhysicsConnector(new CustomPhysicsConnector(this, monsterBody, true, true, 0.125f));
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        // isLive keeps the game-over from being triggered more than once while the sprite stays
        // below the screen.
        if (isLive && (getY() > Constants.CAMERA_HEIGHT)) {
            isLive = false;
            kickTheMonsterAway.runOnUpdateThread(new Runnable() {
                @Override
                public void run() {
                    mPhysicsWorld.unregisterPhysicsConnector(mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(RedMonster.this));
                    mPhysicsWorld.destroyBody(monsterBody);
                    RedMonster.this.detachSelf();
                    Utility.winFlag = false;
                    // Shown as a child scene with modal update and touch but not modal draw. The
                    // game scene is still drawn behind it, but its updates and touches stop.
                    gameScene.setChildScene(new GameOverScene(textureManager, kickTheMonsterAway), false, true, true);
                }
            });
        }
        super.onManagedUpdate(pSecondsElapsed);
    }

}
