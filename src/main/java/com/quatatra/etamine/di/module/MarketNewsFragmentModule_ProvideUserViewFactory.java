/*
 * Dagger factory that hands out the MarketNewsFragmentContract.View held by a
 * MarketNewsFragmentModule and refuses a null one; create and the constructor both just store the
 * module.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.market.contract.MarketNewsFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketNewsFragmentModule_ProvideUserViewFactory
        implements Factory<MarketNewsFragmentContract.View> {
    private final MarketNewsFragmentModule module;

    public MarketNewsFragmentModule_ProvideUserViewFactory(MarketNewsFragmentModule module) {
        this.module = module;
    }

    @Override
    public MarketNewsFragmentContract.View get() {
        // Re-reads the module on every call, which returns the same stored view each time.
        return provideUserView(module);
    }

    public static MarketNewsFragmentModule_ProvideUserViewFactory create(
            MarketNewsFragmentModule module) {
        return new MarketNewsFragmentModule_ProvideUserViewFactory(module);
    }

    public static MarketNewsFragmentContract.View provideUserView(MarketNewsFragmentModule instance) {
        // Null here raises NullPointerException with the message below.
        return Preconditions.checkNotNull(
                instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
