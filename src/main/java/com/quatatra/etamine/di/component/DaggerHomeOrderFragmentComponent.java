/*
 * Builds a HomeOrderFragmentComponent whose only required input is an AppComponent. The
 * constructor links no providers and keeps no state from the builder.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.di.module.HomeOrderFragmentModule;

import dagger.internal.Preconditions;

public final class DaggerHomeOrderFragmentComponent implements HomeOrderFragmentComponent {
  private DaggerHomeOrderFragmentComponent(Builder builder) {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    @Deprecated
    public Builder homeOrderFragmentModule(HomeOrderFragmentModule homeOrderFragmentModule) {
      Preconditions.checkNotNull(homeOrderFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if appComponent was never set.
     */
    public HomeOrderFragmentComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeOrderFragmentComponent(this);
    }
  }

}
