/*
 * Supplies the MarketActivityContract.View held by a MarketActivityModule to Dagger: get()
 * forwards to the static provideUserView, which calls the module and rejects a null result.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.market.contract.MarketActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketActivityModule_ProvideUserViewFactory
        implements Factory<MarketActivityContract.View> {
    private final MarketActivityModule module;

    public MarketActivityModule_ProvideUserViewFactory(MarketActivityModule module) {
        this.module = module;
    }

    @Override
    public MarketActivityContract.View get() {
        // Nothing is cached here: each call asks the module again.
        return provideUserView(module);
    }

    public static MarketActivityModule_ProvideUserViewFactory create(MarketActivityModule module) {
        return new MarketActivityModule_ProvideUserViewFactory(module);
    }

    public static MarketActivityContract.View provideUserView(MarketActivityModule instance) {
        // A null view throws NullPointerException with this message instead of being injected.
        return Preconditions.checkNotNull(instance.provideUserView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
