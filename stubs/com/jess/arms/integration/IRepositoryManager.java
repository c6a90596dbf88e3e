// Stand-in for the MVP framework (com.jess.arms): hands out the app's Retrofit service interfaces.
package com.jess.arms.integration;

import androidx.annotation.NonNull;

public interface IRepositoryManager {

    /** The Retrofit implementation of {@code service}, created once and then shared. */
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
