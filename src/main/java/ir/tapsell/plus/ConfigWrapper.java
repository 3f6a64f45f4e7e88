/*
 * Wraps a ClientConfig so that two wrappers are equal when their configs are equal.
 */
package ir.tapsell.plus;

public final class ConfigWrapper {
  public final ClientConfig config;


  public ConfigWrapper(ClientConfig config) {
    super();
    this.config = config;
  }

  public final boolean equals(Object other) {
    boolean result;
    if (this == other) {
      result = true;
    } else {
      if (other != null) {
        Class otherClass = other.getClass();
        // Requires the exact ConfigWrapper class, not just any subtype.
        if (ConfigWrapper.class == otherClass) {
          ConfigWrapper wrapper = (ConfigWrapper) other;
          return this.config.equals(wrapper.config);
        }
      }

      result = false;
    }
    return result;
  }

  public final int hashCode() {
    // Equal wrappers share a hash only if equal configs carry the same options.id.
    return this.config.options.id;
  }

}
