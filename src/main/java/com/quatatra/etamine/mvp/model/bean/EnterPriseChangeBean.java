package com.quatatra.etamine.mvp.model.bean;

import com.quatatra.etamine.mvvm.bean.SwitchEnterPriseBean;

/**
 * The enterprise switch request as the mine screen builds it; the fields are those of
 * SwitchEnterPriseBean.
 */
public class EnterPriseChangeBean extends SwitchEnterPriseBean {

}
