/*
 * Supplies the MyTrack view contract by returning the view held by the MyTrackModule, with a null
 * check each time get() is called.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.MyTrackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTrackModule_ProvideUserViewFactory implements Factory<MyTrackContract.View> {
  private final MyTrackModule module;

  public MyTrackModule_ProvideUserViewFactory(MyTrackModule module) {
    this.module = module;
  }

  @Override
  public MyTrackContract.View get() {
    return provideUserView(module);
  }

  public static MyTrackModule_ProvideUserViewFactory create(MyTrackModule module) {
    return new MyTrackModule_ProvideUserViewFactory(module);
  }

  public static MyTrackContract.View provideUserView(MyTrackModule instance) {
    // Throws NullPointerException with the message shown when the module holds a null view.
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
