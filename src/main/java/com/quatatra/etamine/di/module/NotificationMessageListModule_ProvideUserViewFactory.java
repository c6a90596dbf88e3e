/*
 * Supplies the notification message list view contract by returning the view stored in
 * NotificationMessageListModule, with a null check on each get().
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.NotificationMessageListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationMessageListModule_ProvideUserViewFactory implements Factory<NotificationMessageListContract.View> {
  private final NotificationMessageListModule module;

  public NotificationMessageListModule_ProvideUserViewFactory(
      NotificationMessageListModule module) {
    this.module = module;
  }

  @Override
  public NotificationMessageListContract.View get() {
    return provideUserView(module);
  }

  public static NotificationMessageListModule_ProvideUserViewFactory create(
      NotificationMessageListModule module) {
    // Stores only the module; the view is read when get() runs.
    return new NotificationMessageListModule_ProvideUserViewFactory(module);
  }

  public static NotificationMessageListContract.View provideUserView(
      NotificationMessageListModule instance) {
    // A module constructed with a null view makes this throw NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
