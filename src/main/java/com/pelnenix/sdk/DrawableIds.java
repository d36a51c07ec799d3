/*
 * Holds one compile-time int id constant, cancelicon, read statically.
 */
package com.pelnenix.sdk;

public final class DrawableIds {

  public static final int cancelicon = 2131623937;
}
