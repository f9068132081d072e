package app.image;

import engine.Resource;

import util.FusedOrientationManager;

/**
 * A base {@link Resource} wrapping a value.
 *
 * @param <T>
 *     the type of data returned by the resource
 */
public abstract class WrappedResource<T> implements Resource<T> {
  /**
   * Final, so get always returns the object stored at construction.
   */
  protected final T value;

  public WrappedResource(T value) {
    this.value = FusedOrientationManager.checkNotNull(value);
  }

  @Override
  public final T get() {
    return value;
  }

  @Override
  public final int getSize() {
    return 1;
  }

  @Override
  public void recycle() {
    // Do nothing.
  }

  @Override
  public Class<?> getResourceClass() {
    return value.getClass();
  }
}
