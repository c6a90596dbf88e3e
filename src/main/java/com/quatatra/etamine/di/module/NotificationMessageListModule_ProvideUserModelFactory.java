/*
 * Supplies the notification message list model contract. get() takes a
 * NotificationMessageListModel from its provider and hands it to the static provideUserModel,
 * which calls the module's provideUserModel and rejects a null result. Callers holding a module
 * and a model can use the static method directly.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.NotificationMessageListContract;
import com.quatatra.etamine.mvp.model.NotificationMessageListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationMessageListModule_ProvideUserModelFactory implements Factory<NotificationMessageListContract.Model> {
  private final NotificationMessageListModule module;

  private final Provider<NotificationMessageListModel> modelProvider;

  public NotificationMessageListModule_ProvideUserModelFactory(NotificationMessageListModule module,
      Provider<NotificationMessageListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NotificationMessageListContract.Model get() {
    // Calls the provider every time and keeps nothing, so any reuse of one model comes from the
    // provider.
    return provideUserModel(module, modelProvider.get());
  }

  public static NotificationMessageListModule_ProvideUserModelFactory create(
      NotificationMessageListModule module, Provider<NotificationMessageListModel> modelProvider) {
    // Keeps the module and provider without calling either; the model is first requested in get().
    return new NotificationMessageListModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static NotificationMessageListContract.Model provideUserModel(
      NotificationMessageListModule instance, NotificationMessageListModel model) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
