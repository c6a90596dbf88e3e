/*
 * Bridges the UI to MarketOrderRepository for cash-withdrawal details, withdrawal requests,
 * supplier bank accounts, bank and region lists, payment applications and their cancellation. Each
 * public action method subscribes to one repository observable. It runs the request on the RxJava
 * IO scheduler, delivers the callbacks on the Android main thread, and writes the outcome into its
 * own MutableLiveData field. Failures are not thrown to the caller: they become a BaseResponse
 * carrying only the error message, written to the same LiveData a success would use. The getters
 * at the end hand out those LiveData objects, so observers see every reply, success or failure,
 * through one channel per request type.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.quatatra.etamine.address.area.AddressBean;
import com.quatatra.etamine.merchant.bean.BankListBean;
import com.quatatra.etamine.merchant.bean.BankListGetCashResult;
import com.quatatra.etamine.merchant.bean.BankListResult;
import com.quatatra.etamine.merchant.bean.GetCashAddResult;
import com.quatatra.etamine.merchant.bean.GetCashCancelBean;
import com.quatatra.etamine.merchant.bean.GetCashDetailResult;
import com.quatatra.etamine.merchant.bean.MarketOrderCashDetailBean;
import com.quatatra.etamine.merchant.bean.SaveApplyPayMentBean;
import com.quatatra.etamine.merchant.bean.SaveBusinessesBankBean;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvvm.repository.MarketOrderRepository;
import com.quatatra.mvvm.BaseViewModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MarketOrderViewModel extends BaseViewModel {

    /**
     * Created with the view model, so every method here talks to the same repository instance for
     * the view model's whole life.
     */
    private MarketOrderRepository mMarketOrderRepository = new MarketOrderRepository();

    /* ----------- 获取提现回款信息 ---------- */
    private MutableLiveData<BaseResponse<GetCashDetailResult>> mGetCashDetailResult = new MutableLiveData<>();

    /**
     * 获取提现回款信息
     *
     * @param bean
     */
    public void getCashDetail(MarketOrderCashDetailBean bean) {

        // subscribeOn(Schedulers.io()) moves the repository call off the main thread, and
        // observeOn(mainThread) brings every callback back. That is what makes the plain setValue
        // calls below legal, since LiveData.setValue throws on a background thread. Calling this
        // method again before the first reply arrives starts a second, independent subscription,
        // and whichever reply lands last is the value the LiveData keeps.
        mMarketOrderRepository.getCashDetail(bean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<GetCashDetailResult>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Hands the Disposable to the inherited addSubscribe as soon as the subscription
                // starts, before any result can arrive; the anonymous observer keeps no reference
                // to it itself.
                addSubscribe(d);
            }

            @Override
            public void onNext(BaseResponse<GetCashDetailResult> value) {
                // Success path: the whole response envelope is forwarded unchanged, so any
                // business-level status inside it is left for the observer to check.
                mGetCashDetailResult.setValue(value);
            }

            @Override
            public void onError(Throwable e) {
                // Raw BaseResponse, so it can be stored in the typed LiveData without matching
                // generics. Only the message is filled, taken from getLocalizedMessage, which can
                // be null when the exception carries no message.
                BaseResponse response = new BaseResponse();
                response.setMsg(e.getLocalizedMessage());
                mGetCashDetailResult.setValue(response);
            }

            // Left empty: a stream that completes without emitting never updates
            // mGetCashDetailResult, so observers receive nothing in that case.
            @Override
            public void onComplete() {

            }
        });

    }


    /* ----------- 提现请求 ---------- */
    private MutableLiveData<BaseResponse<GetCashAddResult>> mGetCashAddResult = new MutableLiveData<>();

    /**
     * 提现请求
     *
     * @param bean
     */
    public void getPayMentRequest(MarketOrderCashDetailBean bean) {
        // Sends the same MarketOrderCashDetailBean type that getCashDetail takes, but the reply
        // goes to mGetCashAddResult, so detail loads and withdrawal submissions never overwrite
        // each other's results.
        mMarketOrderRepository.getPayMentRequest(bean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<GetCashAddResult>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onNext(BaseResponse<GetCashAddResult> value) {
                mGetCashAddResult.setValue(value);
            }

            @Override
            public void onError(Throwable e) {
                BaseResponse response = new BaseResponse();
                response.setMsg(e.getLocalizedMessage());
                // Errors land in the same LiveData as successes; an observer tells them apart only
                // from the fields of the BaseResponse, here the message alone.
                mGetCashAddResult.setValue(response);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /* ----------- 获取某个供应商的银行卡列表---------- */
    private MutableLiveData<BaseResponse<List<BankListGetCashResult>>> mBankListResult = new MutableLiveData<>();

    /**
     * 获取某个供应商下的银行卡列表
     *
     * @param bean
     */
    public void getBankList(BankListBean bean) {
        // Unlike getBankAddList, the payload here is a plain List inside BaseResponse rather than
        // a BaseListResponse wrapper, so observers of the two lists must unpack them differently.
        mMarketOrderRepository.getBankList(bean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<List<BankListGetCashResult>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onNext(BaseResponse<List<BankListGetCashResult>> value) {
                mBankListResult.setValue(value);
            }

            @Override
            public void onError(Throwable e) {
                BaseResponse response = new BaseResponse();
                response.setMsg(e.getLocalizedMessage());
                mBankListResult.setValue(response);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /* ----------- 添加供应商银行账户时需要的银行账户列表 ---------- */
    private MutableLiveData<BaseResponse<BaseListResponse<BankListResult>>> mBankAddListResult = new MutableLiveData<>();

    /**
     * 添加供应商银行账户时需要的银行账户列表
     */
    public void getBankAddList() {
        // Takes no argument; repeated calls each start a new subscription, and each reply replaces
        // the previous value in mBankAddListResult.
        mMarketOrderRepository.getBankAddList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<BaseListResponse<BankListResult>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponse<BankListResult>> value) {
                mBankAddListResult.setValue(value);
            }

            @Override
            public void onError(Throwable e) {
                BaseResponse response = new BaseResponse();
                response.setMsg(e.getLocalizedMessage());
                mBankAddListResult.setValue(response);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /* ----------- 获取省市区选择 ---------- */
    private MutableLiveData<BaseResponse<BaseListResponse<AddressBean>>> mProvinceList = new MutableLiveData<>();

    /**
     * 获取省市区选择
     */
    public void getProvinceList() {
        // Region data for the province, city and district picker comes back as one
        // BaseListResponse of AddressBean; this class does no filtering or caching, so each call
        // subscribes anew.
        mMarketOrderRepository.getProvinceList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<BaseListResponse<AddressBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponse<AddressBean>> value) {
                mProvinceList.setValue(value);
            }

            @Override
            public void onError(Throwable e) {
                BaseResponse response = new BaseResponse();
                response.setMsg(e.getLocalizedMessage());
                mProvinceList.setValue(response);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /* ----------- 添加供应商银行账户 ---------- */
    private MutableLiveData<BaseResponse> mSaveBusinessesAccountBankResult = new MutableLiveData<>();

    /**
     * 添加供应商银行账户
     *
     * @param saveBusinessesBankBean
     */
    public void getSaveBusinessesAccountBank(SaveBusinessesBankBean saveBusinessesBankBean) {
        // Typed with raw BaseResponse, so no payload type is fixed here; observers of
        // mSaveBusinessesAccountBankResult can rely only on the envelope's own fields.
        mMarketOrderRepository.getSaveBusinessesAccountBank(saveBusinessesBankBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onNext(BaseResponse value) {
                mSaveBusinessesAccountBankResult.setValue(value);
            }

            @Override
            public void onError(Throwable e) {
                BaseResponse response = new BaseResponse();
                response.setMsg(e.getLocalizedMessage());
                mSaveBusinessesAccountBankResult.setValue(response);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /* ----------- 提交付款申请 ---------- */
    private MutableLiveData<BaseResponse> mSaveApplyMentResult = new MutableLiveData<>();

    /**
     * 提交付款申请
     *
     * @param saveApplyPayMentBean
     */
    public void getSaveApplyPayMent(SaveApplyPayMentBean saveApplyPayMentBean) {
        // Submits a payment application. Even a failed network call produces a value in
        // mSaveApplyMentResult, so a screen waiting on this LiveData hears back either way, unless
        // the stream completes empty.
        mMarketOrderRepository.getSaveApplyPayMent(saveApplyPayMentBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onNext(BaseResponse value) {
                mSaveApplyMentResult.setValue(value);
            }

            @Override
            public void onError(Throwable e) {
                BaseResponse response = new BaseResponse();
                response.setMsg(e.getLocalizedMessage());
                mSaveApplyMentResult.setValue(response);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /* ----------- 提交取消付款申请 ---------- */
    private MutableLiveData<BaseResponse> mCancelGetCashApply = new MutableLiveData<>();

    /**
     * 提交取消付款申请
     *
     * @param getCashCancelBean
     */
    public void getCancelGetCashApply(GetCashCancelBean getCashCancelBean) {
        // The cancellation result goes to mCancelGetCashApply, kept apart from
        // mSaveApplyMentResult, so a submit and a cancel in flight together cannot overwrite each
        // other.
        mMarketOrderRepository.getCancelGetCashApply(getCashCancelBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onNext(BaseResponse value) {
                mCancelGetCashApply.setValue(value);
            }

            @Override
            public void onError(Throwable e) {
                BaseResponse response = new BaseResponse();
                response.setMsg(e.getLocalizedMessage());
                mCancelGetCashApply.setValue(response);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /* ----------- LiveData ---------- */
    public MutableLiveData<BaseResponse<GetCashDetailResult>> getCashDetailResult() {
        // Returns the MutableLiveData itself rather than a read-only LiveData view, so callers can
        // also write into it; the same applies to every getter below.
        return mGetCashDetailResult;
    }

    /**
     * Getter for mGetCashAddResult, which holds the result of getPayMentRequest.
     */
    public MutableLiveData<BaseResponse<GetCashAddResult>> getCahshAddResult() {
        return mGetCashAddResult;
    }

    /**
     * Result channel of getBankList; the bank list for adding an account is on
     * getBankAddListResult instead.
     */
    public MutableLiveData<BaseResponse<List<BankListGetCashResult>>> getBankListResult() {
        return mBankListResult;
    }

    public MutableLiveData<BaseResponse<BaseListResponse<BankListResult>>> getBankAddListResult() {
        return mBankAddListResult;
    }

    public MutableLiveData<BaseResponse<BaseListResponse<AddressBean>>> getProvinceListResult() {
        return mProvinceList;
    }

    public MutableLiveData<BaseResponse> getSaveBusinessesAccountBankResult() {
        return mSaveBusinessesAccountBankResult;
    }

    public MutableLiveData<BaseResponse> getSaveApplyMentResult() {
        return mSaveApplyMentResult;
    }

    public MutableLiveData<BaseResponse> getCancelGetCashApplyResult() {
        return mCancelGetCashApply;
    }
}
