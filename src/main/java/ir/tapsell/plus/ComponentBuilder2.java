package ir.tapsell.plus;

import java.util.Collections;
import java.util.HashSet;

/**
 * Collects the provided interfaces, dependencies and factory of a {@link Component} and builds it.
 */
public final class ComponentBuilder2 {
  public final HashSet providedInterfaces;
  public final HashSet dependencies;
  public int componentType;
  public ComponentFactory factory;
  public String name = null;
  public final int flags;
  public final HashSet registrars;

  /**
   * Starts a builder for a Component which implements {@code anInterface} and
   * {@code additionalInterfaces}.
   */
  public ComponentBuilder2(InterfaceKey anInterface, InterfaceKey[] additionalInterfaces) {
    this.providedInterfaces = new HashSet();
    this.dependencies = new HashSet();
    this.componentType = 0;
    this.flags = 0;
    this.registrars = new HashSet();
    // The main interface is added directly. Each additional interface goes to za.j before any of
    // them is added, and then all are added in one step.
    providedInterfaces.add(anInterface);
    for (InterfaceKey extraIf : additionalInterfaces) {
      za.j(extraIf, "Null interface");
    }
    Collections.addAll(providedInterfaces, additionalInterfaces);
  }

  public ComponentBuilder2(Class anInterface, Class[] additionalInterfaces) {
    this.providedInterfaces = new HashSet();
    this.dependencies = new HashSet();
    this.componentType = 0;
    this.flags = 0;
    this.registrars = new HashSet();
    providedInterfaces.add(InterfaceKey.of(anInterface));
    // Each class is wrapped with InterfaceKey.of; checking and adding alternate for each class.
    for (Class<Object> ifaceClass : additionalInterfaces) {
      za.j(ifaceClass, "Null interface");
      providedInterfaces.add(InterfaceKey.of(ifaceClass));
    }
  }

  /**
   * Specifies a Component dependency. A component may not depend on an interface it provides
   * itself.
   */
  public final void addDependency(Dependency dependency) {
    InterfaceKey key = dependency.key;
    // The check runs against every provided interface, because both constructors add all of them
    // up front. Duplicate dependencies collapse in the HashSet.
    if (providedInterfaces.contains(key)) {
      throw new IllegalArgumentException(
        "Components are not allowed to depend on interfaces they themselves provide.");
    }
    dependencies.add(dependency);
  }

  /**
   * Creates a {@link Component}. A factory must have been set.
   */
  public final Component build() {
    if (!(this.factory != null)) {
      throw new IllegalStateException("Missing required property: factory.");
    }
    String name = this.name;
    HashSet providedInterfaces2 = this.providedInterfaces;
    // The provided and dependency sets are copied, so later builder changes don't reach the built
    // Component. The registrars set is passed as is and stays shared.
    HashSet providedInterfaces = new HashSet(providedInterfaces2);
    HashSet dependencies2 = this.dependencies;
    HashSet dependencies = new HashSet(dependencies2);
    int componentType = this.componentType;
    ComponentFactory factory = this.factory;
    HashSet componentRegistrars = this.registrars;
    int i = this.flags;
    return new Component(name, providedInterfaces, dependencies, componentType, i, factory, componentRegistrars);
  }
}
