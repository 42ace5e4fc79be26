/* Stand-in for android.util.FloatMath, which SDK 35 no longer has. */
package android.util;

public final class FloatMath {
	private FloatMath() {
	}

	public static float sqrt(final float pValue) {
		return (float) Math.sqrt(pValue);
	}

	public static float sin(final float pAngle) {
		return (float) Math.sin(pAngle);
	}

	public static float cos(final float pAngle) {
		return (float) Math.cos(pAngle);
	}
}
