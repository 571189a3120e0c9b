/*
 * Models a comparison chain as state objects: each compare step returns the state to continue
 * with, and toInt reports the outcome.
 */
package ads.container;

import java.util.Comparator;

/** One state of a chained comparison. */
public abstract class ChainedComparison {

  public abstract ChainedComparison compareInts(int left, int right);

  public abstract <T extends Object> ChainedComparison compareValues(
          T left, T right, Comparator<T> comparator);

  public abstract ChainedComparison compareBooleans(boolean left, boolean right);

  public abstract ChainedComparison compareBooleansInverted(boolean left, boolean right);

  public abstract int toInt();

  /** Initial state of a chained comparison. */
  public static final ActiveComparison ACTIVE = new ActiveComparison();


  /**
   * Shared resolved states built with -1 and 1, matching the sign convention of Comparator
   * results.
   */
  public static final ResolvedComparison LESS = new ResolvedComparison(-1);

  public static final ResolvedComparison GREATER = new ResolvedComparison(1);
}
