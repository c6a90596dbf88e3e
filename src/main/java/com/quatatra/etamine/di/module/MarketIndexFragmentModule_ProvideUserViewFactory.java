/*
 * Dagger factory that yields the MarketIndexFragmentContract.View held by a
 * MarketIndexFragmentModule, refusing a null one; instance get() and static provideUserView share
 * one code path.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.market.contract.MarketIndexFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketIndexFragmentModule_ProvideUserViewFactory
        implements Factory<MarketIndexFragmentContract.View> {
    private final MarketIndexFragmentModule module;

    public MarketIndexFragmentModule_ProvideUserViewFactory(MarketIndexFragmentModule module) {
        this.module = module;
    }

    @Override
    public MarketIndexFragmentContract.View get() {
        // No state beyond the module, so the view returned is whatever the module was built with.
        return provideUserView(module);
    }

    public static MarketIndexFragmentModule_ProvideUserViewFactory create(
            MarketIndexFragmentModule module) {
        return new MarketIndexFragmentModule_ProvideUserViewFactory(module);
    }

    public static MarketIndexFragmentContract.View provideUserView(MarketIndexFragmentModule instance) {
        // A null view means a NullPointerException here carrying this message.
        return Preconditions.checkNotNull(
                instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
