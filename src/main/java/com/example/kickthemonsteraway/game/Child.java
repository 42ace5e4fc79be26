package com.example.kickthemonsteraway.game;

/**
 * One object of a level file: its type, top left position and size in camera pixels, and its
 * rotation in degrees. A width or height of 0 means the texture's own size.
 */
public class Child {
	private float x;
	private float y;
	/**
	 * Width and height start at 0, so one never set also counts as the texture's own size.
	 */
	private float width;
	private float height;
	/**
	 * Null until set; holds a kind name of the level file, as RED_MONSTER or FRUIT_APPLE.
	 */
	private String type;
	private float rotation;

	public float getX() {
		return x;
	}

	public void setX(float x) {
		this.x = x;
	}

	public float getY() {
		return y;
	}

	public void setY(float y) {
		this.y = y;
	}

	public float getWidth() {
		return width;
	}

	public void setWidth(float width) {
		this.width = width;
	}

	public float getHeight() {
		return height;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public float getRotation() {
		return rotation;
	}

	public void setRotation(float rotation) {
		this.rotation = rotation;
	}
}
