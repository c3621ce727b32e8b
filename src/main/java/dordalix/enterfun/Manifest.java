/*
 * Holds the custom C2D_MESSAGE permission name as a compile-time constant string.
 */
package dordalix.enterfun;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="dordalix.enterfun.permission.C2D_MESSAGE";
  }
}
