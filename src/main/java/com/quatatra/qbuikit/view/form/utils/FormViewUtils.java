/*
 * Builds form rows from a FormType, wraps each in a FormViewBean and appends it to a parent
 * ViewGroup. It then reads, writes and checks their values. makeFormViewByType creates the view,
 * and makeFormViewBean applies title, required flag and top padding. The caller's click listener
 * is attached to the row's inner clickable view, whose tag is the bean key. Callers keep the
 * returned beans and later use findViewByFlag, getViewContent or getValue, canCommit, and the
 * setters. The setters take either a plain string or a data object read through the bean's
 * fieldName getter.
 */
package com.quatatra.qbuikit.view.form.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quatatra.qbuikit.view.form.QBDetailView1;
import com.quatatra.qbuikit.view.form.QBDetailView4;
import com.quatatra.qbuikit.view.form.QBFormAdd;
import com.quatatra.qbuikit.view.form.QBFormBaseView;
import com.quatatra.qbuikit.view.form.QBFormChoose;
import com.quatatra.qbuikit.view.form.QBFormInput;
import com.quatatra.qbuikit.view.form.QBFormInputBig;
import com.quatatra.qbuikit.view.form.QBFormList;
import com.quatatra.qbuikit.view.form.QBFormPicture;
import com.quatatra.qbuikit.view.form.QBFormSelect;
import com.quatatra.qbuikit.view.form.QBFormStar;
import com.quatatra.qbuikit.view.form.QBFormSwitch;
import com.quatatra.qbuikit.view.toast.QBToastUtil;
import com.quatatra.qbuikit.view.utils.ScreenUtils;

import java.util.List;

public class FormViewUtils {


    public static FormViewBean addFormItem(ViewGroup parent, FormViewBean formViewBean){
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so each row spans the parent
        // and sizes to its content.
        return addFormItem(parent, formViewBean, new ViewGroup.LayoutParams(-1,-2));
    }

    public static FormViewBean addFormItem(ViewGroup parent, FormViewBean formViewBean, ViewGroup.LayoutParams lp){
        // A null bean, or one with no view, is returned without touching the parent. That covers
        // the null result makeFormViewByType gives for an unhandled type.
        if(formViewBean != null && formViewBean.getView() != null){
            parent.addView(formViewBean.getView(), lp);
        }
        return formViewBean;
    }

    public static FormViewBean addFormItem(
            ViewGroup parent, FormType type, String title, String fieldName, boolean important, View.OnClickListener listener, String ... values){
        // Passes a null flag, so rows added this way can never be found by findViewByFlag.
        return addFormItem(parent, type, null, title, fieldName, important, listener,  values);
    }
    public static FormViewBean addFormItem(
            ViewGroup parent, FormType type, String flag, String title, String fieldName, boolean important, View.OnClickListener listener, String ... values){
        // Builds the row with the parent's context so it picks up the parent's resources.
        return addFormItem(parent, makeFormViewByType(parent.getContext(), type, flag, title, fieldName, important, listener, values));
    }

    /**
     * Appends a full-width section label with fixed colours, 12dp text, 16dp left padding and 12dp
     * padding on the other sides.
     */
    public static void addSubTitle(ViewGroup parent, String title){
        TextView textView = new TextView(parent.getContext());
        textView.setBackgroundColor(0xfff5f5f5);
        textView.setTextColor(0xff9ea5b9);
        textView.setText(title);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        textView.setGravity(Gravity.LEFT);
        int padding = ScreenUtils.getDipSize(parent.getResources(), 12);
        textView.setPadding(ScreenUtils.getDipSize(parent.getResources(),16), padding, padding, padding);
        parent.addView(textView, new ViewGroup.LayoutParams(-1, -2));
    }

    /**
     * Tells whether clickView is the inner clickable view of this row. That inner view is the one
     * that got the shared listener in makeFormViewByType. Rows of other types, such as choose,
     * star, switch or picture, always give false.
     */
    public static boolean isViewClick(FormViewBean viewBean, View clickView){
        if(viewBean != null && clickView != null){
            View view = viewBean.getView();
            View target = null;
            if(view instanceof QBFormAdd){
                target = ((QBFormAdd)view).getInputView();
            }
            else if(view instanceof QBFormInput){
                target = ((QBFormInput)view).getInputView();
            }
            else if(view instanceof QBFormInputBig){
                target = ((QBFormInputBig)view).getInputView();
            }
            else if(view instanceof QBFormList){
                target = ((QBFormList)view).getMoreView();
            }
            else if(view instanceof QBFormSelect){
                target = ((QBFormSelect)view).getInputView();
            }
            // Compares by identity, so a listener shared by many rows can find which row was
            // tapped.
            if(target != null && target == clickView){
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first bean whose flag equals the given text, or null. An empty flag returns null
     * at once, and beans with a null flag never match.
     */
    public static FormViewBean findViewByFlag(List<FormViewBean> viewBeans, String flag){
        if(viewBeans != null && !TextUtils.isEmpty(flag)){
            for(FormViewBean viewBean : viewBeans){
                if(flag.equals(viewBean.getFlag())){
                    return viewBean;
                }
            }
        }
        return null;
    }

    /**
     * Returns the row's raw content by form type, such as editable text for input rows, a Boolean
     * for a switch or the star count. List, picture and detail rows give null. The casts hold for
     * beans made by makeFormViewByType, where type and view class are set together.
     */
    public static Object getViewContent(FormViewBean viewBean){
        if(viewBean == null){
            return null;
        }
        switch (viewBean.getFormType()){
            case VIEW_TYPE_ADD:
                return ((QBFormAdd)viewBean.getView()).getInputContent();
            case VIEW_TYPE_CHOOSE:
                return ((QBFormChoose)viewBean.getView()).getContentValue();
            case VIEW_TYPE_INPUT:
                return ((QBFormInput)viewBean.getView()).getInputContent();
            case VIEW_TYPE_SWITCH:
                return ((QBFormSwitch)viewBean.getView()).isChecked();
            case VIEW_TYPE_STAR:
                return ((QBFormStar)viewBean.getView()).getStar();
            case VIEW_TYPE_SELECT:
                return ((QBFormSelect)viewBean.getView()).getInputContent();
            case VIEW_TYPE_INPUT_BIG:
                return ((QBFormInputBig)viewBean.getView()).getInputContent();
            default:
                return null;
        }
    }

    /**
     * Rows not marked important always pass. For a required row the value must be non-null, and
     * text values must be non-empty. Otherwise a "请输入" + title toast is shown and false is
     * returned. Non-text values such as a Boolean or star count count as filled. A required list
     * or picture row gets null from getViewContent and is always rejected.
     */
    public static boolean canCommit(FormViewBean viewBean){
        if(viewBean == null){
            return false;
        }
        Object value = getViewContent(viewBean);
        String title = "";
        boolean important = false;
        View view = viewBean.getView();
        // Views that are not QBFormBaseView keep important false and therefore pass.
        if(view instanceof QBFormBaseView){
            title = ((QBFormBaseView)view).getTitle().toString();
            important = ((QBFormBaseView)view).isImportant();
        }
        if(important){
            if(value == null){
                QBToastUtil.show2Txt("请输入" + title);
                return false;
            }else{
                // Input rows report their text as a SpannableStringBuilder, so an empty field
                // shows up as length 0 rather than null.
                if(value instanceof SpannableStringBuilder){
                    if(((SpannableStringBuilder)value).length() <= 0){
                        QBToastUtil.show2Txt("请输入" + title);
                        return false;
                    }
                }
                else if(value instanceof String) {
                    if (TextUtils.isEmpty((String) value)) {
                        QBToastUtil.show2Txt("请输入" + title);
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Reads the property named by the bean's fieldName from target through its getter and shows it
     * as text. Only text-like and DETAIL1 rows are updated. A null property value leaves the view
     * unchanged, and other types ignore the value.
     */
    public static void setViewContentByObject(FormViewBean viewBean, Object target){
        Object value = viewBean.getContent(target);
        if(value != null){
            switch (viewBean.getFormType()){
                case VIEW_TYPE_ADD:
                case VIEW_TYPE_CHOOSE:
                case VIEW_TYPE_INPUT:
                case VIEW_TYPE_INPUT_BIG:
                case VIEW_TYPE_SELECT:
                case VIEW_TYPE_DETAIL1:
                    setViewContent(viewBean, "" + value);
                    break;
                default:
            }
        }
    }

    /**
     * Writes a string into the row by form type; switch, star, list, picture and DETAIL4 rows
     * ignore it.
     */
    public static void setViewContent(FormViewBean viewBean, String value){
        if(viewBean == null){
            return;
        }
        switch (viewBean.getFormType()){
            case VIEW_TYPE_ADD:
                ((QBFormAdd)viewBean.getView()).setInputContent(value);
                break;
            case VIEW_TYPE_CHOOSE:
                ((QBFormChoose)viewBean.getView()).setCurContent(value);
                break;
            case VIEW_TYPE_INPUT:
                ((QBFormInput)viewBean.getView()).setInputContent(value);
                break;
            case VIEW_TYPE_SELECT:
                ((QBFormSelect)viewBean.getView()).setInputContent(value);
                break;
            case VIEW_TYPE_INPUT_BIG:
                ((QBFormInputBig)viewBean.getView()).setInputContent(value);
                break;
            case VIEW_TYPE_DETAIL1:
                ((QBDetailView1)viewBean.getView()).setText(value);
                break;
            default:
        }
    }

    /**
     * Creates the view for type and returns a bean carrying flag, fieldName and type, or null for
     * a type without a case. listener is attached only to add, input, big input, select and list
     * rows. values is read only by the choose row.
     */
    public static FormViewBean makeFormViewByType(
            Context context, FormType type, String flag, String title, String fieldName, boolean important,
            View.OnClickListener listener, String ... values){

        FormViewBean result = null;
        switch (type){
            case VIEW_TYPE_ADD:
                QBFormAdd viewAdd = new QBFormAdd(context);
                viewAdd.getInputView().setOnClickListener(listener);
                result = makeFormViewBean(viewAdd, title, important);
                // The tag is set after makeFormViewBean because the key exists only once the bean
                // is created. A listener can read the tag back as the row's key.
                viewAdd.getInputView().setTag(result.getKey());
                break;

            case VIEW_TYPE_CHOOSE:
                QBFormChoose viewChoose = new QBFormChoose(context);
                // values are taken in pairs: values[0] and values[1] fill the first radio button,
                // and values[2] and values[3] the second. With two or three entries only the first
                // button is set; with fewer than two both keep their defaults.
                if(values != null && values.length >= 2){
                    viewChoose.setRadioButton1Content(values[0], values[1]);
                }
                if(values != null && values.length >= 4){
                    viewChoose.setRadioButton2Content(values[2], values[3]);
                }
                result = makeFormViewBean(viewChoose, title, important);
                break;

            case VIEW_TYPE_INPUT:
                QBFormInput viewInput = new QBFormInput(context);
                viewInput.getInputView().setOnClickListener(listener);
                result = makeFormViewBean(viewInput, title, important);
                viewInput.getInputView().setTag(result.getKey());
                break;

            case VIEW_TYPE_INPUT_BIG:
                QBFormInputBig viewInputBig = new QBFormInputBig(context);
                viewInputBig.getInputView().setOnClickListener(listener);
                result = makeFormViewBean(viewInputBig, title, important);
                viewInputBig.getInputView().setTag(result.getKey());
                break;

            case VIEW_TYPE_LIST:
                QBFormList viewList = new QBFormList(context);
                viewList.getMoreView().setOnClickListener(listener);
                result = makeFormViewBean(viewList, title, important);
                viewList.getMoreView().setTag(result.getKey());
                break;

            case VIEW_TYPE_PICTURE:
                QBFormPicture viewPicture = new QBFormPicture(context);
                result = makeFormViewBean(viewPicture, title, important);
                break;

            case VIEW_TYPE_SELECT:
                QBFormSelect viewSelect = new QBFormSelect(context);
                viewSelect.getInputView().setOnClickListener(listener);
                result = makeFormViewBean(viewSelect, title, important);
                viewSelect.getInputView().setTag(result.getKey());
                break;

            case VIEW_TYPE_STAR:
                QBFormStar viewStar = new QBFormStar(context);
                result = makeFormViewBean(viewStar, title, important);
                break;

            case VIEW_TYPE_SWITCH:
                QBFormSwitch viewSwitch = new QBFormSwitch(context);
                result = makeFormViewBean(viewSwitch, title, important);
                break;

            case VIEW_TYPE_DETAIL1:
                // Detail rows skip makeFormViewBean, so they get a title but no required flag or
                // padding change.
                result = new FormViewBean();
                QBDetailView1 viewDetail1 = new QBDetailView1(context);
                viewDetail1.setTitle(title);
                result.setView(viewDetail1);
                break;

            case VIEW_TYPE_DETAIL4:
                result = new FormViewBean();
                QBDetailView4 viewDetail4 = new QBDetailView4(context);
                viewDetail4.setTitle(title);
                result.setView(viewDetail4);
                break;

            default:
        }
        // Flag, fieldName and type are set here for every created row, detail rows included.
        if(result != null){
            result.setFlag(flag);
            result.setFieldName(fieldName);
            result.setFormType(type);
        }
        return result;
    }

    /**
     * Unlike getViewContent, text rows give a String via toString and the choose row gives its
     * checked index. Detail, list and picture rows give null.
     */
    public static Object getValue(FormViewBean formViewBean){
        if(formViewBean == null) return null;
        Object result = null;
        View view = formViewBean.getView();
        if(view instanceof QBFormAdd){
            result = ((QBFormAdd) view).getInputContent().toString();
        }else if (view instanceof QBFormChoose){
            result = ((QBFormChoose) view).getCheckIndex();
        }
        else if((view instanceof QBFormInput) || (view instanceof QBFormInputBig)){
            result = ((QBFormInput) view).getInputContent().toString();
        }
        else if(view instanceof QBFormSelect){
            result = ((QBFormSelect) view).getInputContent();
        }
        else if(view instanceof QBFormStar){
            result = ((QBFormStar) view).getStar();
        }
        else if(view instanceof QBFormSwitch){
            result = ((QBFormSwitch) view).isChecked();
        }
        return result;
    }

    /**
     * value is a data object, not the value itself. The bean's fieldName getter is called on it,
     * and the result is put into the row. For text rows a null result clears the text.
     */
    public static void setValue(FormViewBean formViewBean, Object value){
        if(formViewBean == null) return;
        View view = formViewBean.getView();
        Object tVal =  formViewBean.getContent(value);
        if(view instanceof QBFormAdd){
            ((QBFormAdd) view).setInputContent(tVal != null ? "" + tVal : "");
        }else if (view instanceof QBFormChoose){
            // Index, star, switch and rating rows change only when the getter's result has the
            // matching boxed type. For example, an Integer 4 from getScore() sets a star row to 4,
            // while a Long leaves it unchanged.
            if(tVal instanceof Integer) {
                ((QBFormChoose) view).setCheckIndex((int)tVal);
            }
        }
        else if((view instanceof QBFormInput) || (view instanceof QBFormInputBig)){
            ((QBFormInput) view).setInputContent(tVal != null ? "" + tVal : "");
        }
        else if(view instanceof QBFormSelect){
            ((QBFormSelect) view).setInputContent(tVal != null ? "" + tVal : "");
        }
        else if(view instanceof QBFormStar){
            if(tVal instanceof Integer) {
                ((QBFormStar) view).setStar((int) tVal);
            }
        }
        else if(view instanceof QBFormSwitch){
            if(tVal instanceof Boolean) {
                ((QBFormSwitch) view).setChecked((boolean) tVal);
            }
        }
        else if(view instanceof QBDetailView1){
            ((QBDetailView1) view).setText(tVal != null ? "" + tVal : "");
        }
        else if(view instanceof QBDetailView4){
            // Applies the read value as the detail row's rating.
            if(tVal instanceof Integer){
                int star = ((int)tVal);
                ((QBDetailView4) view).setRatting(star);
            }
        }
    }


    /**
     * Rejects a null view with a RuntimeException. Otherwise it sets the top padding to 16dp,
     * keeping the other three sides, and applies the required flag and title. The returned bean
     * holds only the view; makeFormViewByType fills flag, fieldName and type afterwards.
     */
    public static  <V extends QBFormBaseView>FormViewBean<V> makeFormViewBean(V view, String title, boolean important){
        if(view == null){
            throw  new RuntimeException("FormViewBean does not allow null view! ");
        }
        FormViewBean viewBean = new FormViewBean();
        view.setPadding(view.getPaddingLeft(), ScreenUtils.getDipSize(view.getResources(), 16), view.getPaddingRight(), view.getPaddingBottom());
        view.setImportant(important);
        view.setTitle(title);
        viewBean.setView(view);
        return viewBean;
    }

}
