/*
 * Holds one static integer array. final fixes the reference, not the elements.
 */
package app.rating;

/**
 * Attribute resource ids.
 */
public final class RatingAttrs {

  public static final int[] attrs = {2130903279, 2130903453, 2130903455, 2130903821, 2130903888, 2130903972,
      2130903973, 2130903974, 2130904112};
}
