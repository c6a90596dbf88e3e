/*
 * Dagger factory that returns the view stored in a MarketFragment1Module, failing fast when that
 * view is null; get() simply delegates to the static provideUserView.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.market.contract.MarketFragment1Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketFragment1Module_ProvideUserViewFactory
        implements Factory<MarketFragment1Contract.View> {
    private final MarketFragment1Module module;

    public MarketFragment1Module_ProvideUserViewFactory(MarketFragment1Module module) {
        this.module = module;
    }

    @Override
    public MarketFragment1Contract.View get() {
        // Each call re-reads the module; since the module keeps its constructor argument, repeated
        // calls give the same view.
        return provideUserView(module);
    }

    public static MarketFragment1Module_ProvideUserViewFactory create(
            MarketFragment1Module module) {
        return new MarketFragment1Module_ProvideUserViewFactory(module);
    }

    public static MarketFragment1Contract.View provideUserView(MarketFragment1Module instance) {
        // With a module built from null, this throws NullPointerException.
        return Preconditions.checkNotNull(
                instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
