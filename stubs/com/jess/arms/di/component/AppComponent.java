// Stand-in for the MVP framework (com.jess.arms): the app-wide objects that each screen's Dagger component depends on.
package com.jess.arms.di.component;

import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface AppComponent {

    /** Gives out the app's Retrofit services. */
    IRepositoryManager repositoryManager();

    /** Hands request errors to the app's ResponseErrorListener. */
    RxErrorHandler rxErrorHandler();
}
