/*
 * Submits a product comparison. compareProduct hands the commit bean to CompareGoodsRepository and
 * binds the resulting Observable, via ViewModelUtil, to compareProductResultBean.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CompareProductCommitBean;
import com.quatatra.etamine.mvp.model.bean.CompareProductResultBean;
import com.quatatra.etamine.mvvm.repository.CompareGoodsRepository;
import com.quatatra.etamine.mvvm.utils.ViewModelUtil;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

public class CompareGoodsViewModel extends BaseViewModel {
    private CompareGoodsRepository compareGoodsRepository = new CompareGoodsRepository();
    public SingleLiveEvent<BaseResponse<CompareProductResultBean>> compareProductResultBean = new SingleLiveEvent<>();

    /**
     * Returns nothing; each call starts a new request, and its outcome is read from
     * compareProductResultBean.
     */
    public void compareProduct(CompareProductCommitBean commitBean) {
        ViewModelUtil.bindObservable(this,
                compareGoodsRepository.compareProduct(commitBean), compareProductResultBean);
    }
}
