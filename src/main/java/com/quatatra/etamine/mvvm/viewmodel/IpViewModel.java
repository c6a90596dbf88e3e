/*
 * Fetches a text response from IpRepository, cuts one value out of it, and posts that string, or a
 * fixed failure text, to mGetIpResult on the main thread. Unlike the other view models, it
 * subscribes directly instead of going through ViewModelUtil, and registers the Disposable itself.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import com.quatatra.etamine.mvvm.repository.IpRepository;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IpViewModel extends BaseViewModel {

    private IpRepository mRepository = new IpRepository();

    public SingleLiveEvent<String> mGetIpResult = new SingleLiveEvent<>();

    public void getIp() {
        mRepository.getIp() .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Passes the Disposable to the base class's addSubscribe so it is tracked
                        // with the view model's other subscriptions.
                        addSubscribe(d);
                    }
                    @Override
                    public void onNext(String ipResult) {
                        if (mGetIpResult != null) {
                            // take the value after "=" up to the first ";"
                            String ipCode = "";
                            // Example: "k=abc;x" splits into "k" and "abc;x", then into "abc" and
                            // "x", giving "abc". With several "=" only the second piece is used.
                            // With no "=", or for "k=", the length check fails and ipCode stays
                            // empty.
                            String ipArray1[] = ipResult.split("=");
                            if (ipArray1.length > 1) {
                                String ipArray2[] = ipArray1[1].split(";");
                                // Needed because "k=;" leaves ";" as the second piece, and
                                // splitting ";" on ";" yields an empty array, so indexing without
                                // this check would throw.
                                if (ipArray2.length > 0) {
                                    ipCode = ipArray2[0].trim();
                                }
                            }
                            // Posts even when parsing found nothing, in which case the value is
                            // the empty string. The failure text is posted only from onError.
                            mGetIpResult.setValue(ipCode);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mGetIpResult != null) {
                            mGetIpResult.setValue("获取失败");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
