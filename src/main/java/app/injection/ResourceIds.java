/*
 * Holds two public static int arrays, ten and eight entries long, for other code to index into.
 */
package app.injection;

public final class ResourceIds {


  public static final int[] iconIds = {2130968680, 2130968681, 2130968682, 2130968683, 2130968684,
      2130968685, 2130968686, 2130968687, 2130968688, 2130968689};


  public static final int[] labelIds = {2130968970, 2130968971, 2130968972, 2130968973,
      2130968974, 2130968975, 2130968976, 2130969134};


}
