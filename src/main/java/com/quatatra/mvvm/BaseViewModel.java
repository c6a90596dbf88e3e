package com.quatatra.mvvm;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the app's view models: requests started by a view model are disposed when it is cleared.
 */
public class BaseViewModel extends ViewModel {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public void addSubscribe(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() rather than dispose() keeps the container open, so a subscription added
        // afterwards is kept rather than disposed at once.
        mCompositeDisposable.clear();
    }
}
