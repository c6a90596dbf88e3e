/*
 * Dagger factory returning the MarketMasterContract.View kept by a MarketMasterModule, with a null
 * check on the way out.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.market.contract.MarketMasterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketMasterModule_ProvideUserViewFactory
        implements Factory<MarketMasterContract.View> {
    private final MarketMasterModule module;

    public MarketMasterModule_ProvideUserViewFactory(MarketMasterModule module) {
        this.module = module;
    }

    @Override
    public MarketMasterContract.View get() {
        // Delegates to the static method so both entry points apply the same null check.
        return provideUserView(module);
    }

    public static MarketMasterModule_ProvideUserViewFactory create(MarketMasterModule module) {
        return new MarketMasterModule_ProvideUserViewFactory(module);
    }

    public static MarketMasterContract.View provideUserView(MarketMasterModule instance) {
        // Throws NullPointerException with this message if the module holds a null view.
        return Preconditions.checkNotNull(
                instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
