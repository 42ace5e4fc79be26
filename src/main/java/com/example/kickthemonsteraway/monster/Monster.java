/*
 * Base sprite for every monster type, holding the physics world and game activity that subclasses
 * use. monsterBody stays null until a subclass constructor assigns it.
 */
package com.example.kickthemonsteraway.monster;

import com.badlogic.gdx.physics.box2d.Body;
import com.example.kickthemonsteraway.KickTheMonsterAway;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Monster extends AnimatedSprite {

    protected Body monsterBody;
    protected KickTheMonsterAway kickTheMonsterAway;
    protected PhysicsWorld mPhysicsWorld;

    public Monster(float pX, float pY, TiledTextureRegion pTiledTextureRegion, PhysicsWorld mPhysicsWorld, KickTheMonsterAway kickTheMonsterAway) {
        // The deep copy gives each sprite its own tiled region, so one monster's animation frame
        // doesn't change others that share the texture.
        super(pX, pY, pTiledTextureRegion.deepCopy());
        this.kickTheMonsterAway = kickTheMonsterAway;
        this.mPhysicsWorld = mPhysicsWorld;
    }

    public Body getMonsterBody() {
        return monsterBody;
    }

}
