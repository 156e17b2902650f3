/*
 * Three int constants set in a static initializer, consecutive from idOne.
 */
package app.res;

public final class ResourceIds {
  public static final int idOne;
  public static final int idThree;
  public static final int idTwo;
  static
  {
    idOne = 2131166102;
    idTwo = 2131166103;
    idThree = 2131166104;
  }
}
