/*
 * Holds one integer constant, _all, set to zero; DataBinderMapperImpl maps id 0 back to the name
 * "_all".
 */
package pirr.best.rrate.map;

public class BR {
  public static final int _all = 0;
}
