/*
 * Holds one constant array of five integer attribute resource ids.
 */
package com.zalvolio.ruler;

public final class R$styleable {
  public static final int[] attrIds = new int[] {
    2130969646, 
    2130969647, 
    2130969648, 
    2130969649, 
    2130969650
  };
}
