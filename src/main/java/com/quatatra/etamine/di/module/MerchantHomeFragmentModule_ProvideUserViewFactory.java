/*
 * Dagger factory that returns the MerchantHomeContract.View held by a MerchantHomeFragmentModule,
 * with a null check; get() and the static provideUserView follow one path.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.merchant.contract.MerchantHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MerchantHomeFragmentModule_ProvideUserViewFactory
        implements Factory<MerchantHomeContract.View> {
    private final MerchantHomeFragmentModule module;

    public MerchantHomeFragmentModule_ProvideUserViewFactory(MerchantHomeFragmentModule module) {
        this.module = module;
    }

    @Override
    public MerchantHomeContract.View get() {
        // Holds no cached value; every call goes back to the module's stored view.
        return provideUserView(module);
    }

    public static MerchantHomeFragmentModule_ProvideUserViewFactory create(
            MerchantHomeFragmentModule module) {
        return new MerchantHomeFragmentModule_ProvideUserViewFactory(module);
    }

    public static MerchantHomeContract.View provideUserView(MerchantHomeFragmentModule instance) {
        // Throws NullPointerException with this message when the module's view is null.
        return Preconditions.checkNotNull(
                instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
