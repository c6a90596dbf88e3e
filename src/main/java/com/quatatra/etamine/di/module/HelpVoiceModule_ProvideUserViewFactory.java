/*
 * Supplies HelpVoiceContract.View on each get() from the stored HelpVoiceModule, via the static
 * null-checked provideUserView.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.HelpVoiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpVoiceModule_ProvideUserViewFactory implements Factory<HelpVoiceContract.View> {
  private final HelpVoiceModule module;

  public HelpVoiceModule_ProvideUserViewFactory(HelpVoiceModule module) {
    this.module = module;
  }

  @Override
  public HelpVoiceContract.View get() {
    return provideUserView(module);
  }

  public static HelpVoiceModule_ProvideUserViewFactory create(HelpVoiceModule module) {
    return new HelpVoiceModule_ProvideUserViewFactory(module);
  }

  public static HelpVoiceContract.View provideUserView(HelpVoiceModule instance) {
    // HelpVoiceModule returns its constructor argument, so a module built with null makes this
    // throw NullPointerException.
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
