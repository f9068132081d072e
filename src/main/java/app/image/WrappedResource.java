package app.image;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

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
    this.value = Preconditions.checkNotNull(value);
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
  public Class<T> getResourceClass() {
    return (Class<T>) value.getClass();
  }
}
