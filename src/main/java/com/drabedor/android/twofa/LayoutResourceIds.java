/*
 * Re-exposes one generated layout resource id as a constant.
 */
package com.drabedor.android.twofa;

public final class LayoutResourceIds {

  public static final int mk_fragment_placeholder = R.layout.mk_fragment_placeholder;
}
