/*
 * Holds double constants computed once from ln 2 and from the gap between 1.0 and the next larger
 * double, exposed as static fields beside a single private-constructed INSTANCE.
 */
package app.math;

final class MathConstants {

  public static final MathConstants INSTANCE = new MathConstants();
  public static final double LN_2 = Math.log(2.0);
  /**
   * Math.ulp(1.0) is 2^-52, so SQRT_ULP is 2^-26 and SQRT_SQRT_ULP is 2^-13; their inverses are
   * 2^26 and 2^13.
   */
  public static final double ULP_ONE = Math.ulp(1.0);
  public static final double SQRT_ULP = Math.sqrt(ULP_ONE);
  public static final double SQRT_SQRT_ULP = Math.sqrt(SQRT_ULP);
  public static final double INV_SQRT_ULP = 1 / SQRT_ULP;
  public static final double INV_SQRT_SQRT_ULP = 1 / SQRT_SQRT_ULP;

  private MathConstants() {}
}
