/*
 * Supplies EmojiSequenceDetector objects to the injection graph; getInstance returns the one
 * lazily created factory, and newInstance is the static route for building a detector without the
 * factory.
 */
package app.feature;

import dagger.internal.Factory;

public final class EmojiSequenceDetectorFactory implements Factory<EmojiSequenceDetector> {
  public static EmojiSequenceDetectorFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static EmojiSequenceDetector newInstance() {
    return new EmojiSequenceDetector();
  }

  /**
   * Only the factory is shared. Every get() builds a new EmojiSequenceDetector.
   */
  @Override
  public EmojiSequenceDetector get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final EmojiSequenceDetectorFactory INSTANCE = new EmojiSequenceDetectorFactory();
  }
}
