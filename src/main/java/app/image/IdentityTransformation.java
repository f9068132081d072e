package app.image;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

import android.content.Context;

import java.security.MessageDigest;

/**
 * A {@link Transformation} that returns provided {@link Resource}s from {@link
 * #transform(Context, Resource, int, int)} directly without
 * any resizing.
 *
 * @param <T> The type of the transformation.
 */
public final class IdentityTransformation<T> implements Transformation<T> {

  /**
   * One shared instance serves every T. The cast is unchecked but nothing here depends on T.
   */
  private static final Transformation<?> INSTANCE = new IdentityTransformation<>();

  private IdentityTransformation() { }

  public static <T> IdentityTransformation<T> getInstance() {
    return (IdentityTransformation<T>)INSTANCE;
  }

  @Override
  public Resource<T> transform(Context context,
      Resource<T> resource,
      int outWidth,
      int outHeight) {
    // Returned unchanged; outWidth and outHeight are ignored.
    return resource;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {}

}
