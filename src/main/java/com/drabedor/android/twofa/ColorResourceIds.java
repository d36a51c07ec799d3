/*
 * Re-exposes three generated color resource ids as constants of one small class.
 */
package com.drabedor.android.twofa;

public final class ColorResourceIds {

  public static final int mkTextColor = R.color.mkTextColor;

  public static final int success_color = R.color.success_color;

  public static final int warning_color = R.color.warning_color;
}
