/*
 * Draws a number as a row of digit sprites on a scene, using each digit as the tile index in a
 * tiled region.
 */
package com.example.kickthemonsteraway.game;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class ImageFont {
	
	private TiledTextureRegion numberTileRegion;
	private float pX, pY, number, space;
	private Scene mScene;
	
	public ImageFont(float pX, float pY, float number, float space, Scene mScene, TiledTextureRegion numberTileRegion){
		this.pX = pX;
		this.pY = pY;
		this.number = number;
		this.space = space;
		this.mScene = mScene;
		this.numberTileRegion = numberTileRegion;
		showNumber();
	}
	
	private void showNumber(){
		if(number < 0){
			number = 0;
		}

		if(number < 10){
			// Each sprite gets its own deep copy, because the tile index lives in the region and a
			// shared region would show one digit everywhere.
			AnimatedSprite numberSprite = new AnimatedSprite(pX, pY, numberTileRegion.deepCopy());
			numberSprite.setCurrentTileIndex((int)number);
			mScene.attachChild(numberSprite);
		}else{
			// The fraction is dropped; for example, 125 with space 20 at pX 100 gives tiles 1, 2,
			// 5 at x = 100, 120, 140.
			String strNumber = Integer.toString((int)number);
			char[] arrayNumber = strNumber.toCharArray();
			for(int i = 0; i < arrayNumber.length; i++){
				AnimatedSprite numberSprite = new AnimatedSprite(pX, pY, numberTileRegion.deepCopy());
				numberSprite.setCurrentTileIndex(Integer.parseInt(arrayNumber[i]+""));
				mScene.attachChild(numberSprite);
				pX += space;
			}
		}
	}

}
