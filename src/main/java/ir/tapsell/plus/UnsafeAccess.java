/*
 * Wraps a sun.misc.Unsafe instance so memory in fields and arrays can be read and written by raw
 * offset. Int, long and object access, plus the array layout queries, call Unsafe directly.
 * Boolean, double and float access is abstract and left to subclasses. Parameter order differs
 * between methods, so callers must match each signature; for example, putInt takes the value first
 * and putLong takes the object first.
 */
package ir.tapsell.plus;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeAccess {
  public final Unsafe unsafe;

  public UnsafeAccess(Unsafe u) {
    this.unsafe = u;
  }

  /**
   * An element's offset is the base offset plus its index times getArrayIndexScale; for example,
   * with a base of 16 and a scale of 4, element 3 sits at 28.
   */
  public final int getArrayBaseOffset(Class arrayClass) {
    return this.unsafe.arrayBaseOffset(arrayClass);
  }

  public final int getArrayIndexScale(Class arrayClass) {
    return this.unsafe.arrayIndexScale(arrayClass);
  }

  public abstract boolean getBoolean(long offset, Object object);

  public abstract double getDouble(long offset, Object object);

  public abstract float getFloat(long offset, Object object);

  public final int getInt(long offset, Object object) {
    return this.unsafe.getInt(object, offset);
  }

  public final long getLong(long offset, Object object) {
    return this.unsafe.getLong(object, offset);
  }

  public final void getObjectFieldOffset(Field field) {
    this.unsafe.objectFieldOffset(field);
  }

  public final Object getObject(long offset, Object object) {
    return this.unsafe.getObject(object, offset);
  }

  /**
   * Writes x at the given offset inside object. The offset must come from the matching field or
   * array layout, or unrelated memory is overwritten.
   */
  public final void putInt(int x, long offset, Object object) {
    this.unsafe.putInt(object, offset, x);
  }

  public final void putLong(Object object, long offset, long x) {
    this.unsafe.putLong(object, offset, x);
  }

  public abstract void putBoolean(Object object, long offset, boolean x);

  public abstract void putDouble(Object object, long offset, double x);

  public abstract void putFloat(Object object, long offset, float x);

  public final void putObject(long offset, Object object, Object x) {
    this.unsafe.putObject(object, offset, x);
  }
}
