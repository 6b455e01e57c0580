/*
 * A Kotlin Function0 that returns one field of a SettingsHolder picked by index, so one class
 * serves as many zero-argument providers.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SettingsSupplier extends Lambda implements Function0 {
  @Override
  public final Object invoke() {
    // Most indices give settings or service. 11 and 16 give base, 12 resolver, 14 source, 18
    // manager, 21 factory and 22 handler. Any index outside 0 to 23 falls to default and returns
    // service, so for example 40 gives owner.service.
    switch (index) {
      case 0:
        return owner.settings;
      case 1:
        return owner.service;
      case 2:
        return owner.settings;
      case 3:
        return owner.service;
      case 4:
        return owner.settings;
      case 5:
        return owner.service;
      case 6:
        return owner.service;
      case 7:
        return owner.service;
      case 8:
        return owner.service;
      case 9:
        return owner.settings;
      case 10:
        return owner.service;
      case 11:
        return owner.base;
      case 12:
        return owner.resolver;
      case 13:
        return owner.settings;
      case 14:
        return owner.source;
      case 15:
        return owner.service;
      case 16:
        return owner.base;
      case 17:
        return owner.service;
      case 18:
        return owner.manager;
      case 19:
        return owner.settings;
      case 20:
        return owner.service;
      case 21:
        return owner.factory;
      case 22:
        return owner.handler;
      case 23:
        return owner.service;
      default:
        return owner.service;
    }
  }
  
  /**
   * The index is fixed at construction, so each instance always returns the same field.
   */
  public final int index;
  
  public final SettingsHolder owner;
  
  public SettingsSupplier(SettingsHolder owner, int index) {
    // Arity 0, matching Function0.
    super(0);
    this.index = index;
    this.owner = owner;
  }
}
