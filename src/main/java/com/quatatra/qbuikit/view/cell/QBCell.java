/*
 * Builds a row from the qb_cell layout with an icon, two texts, and a right-hand arrow icon and
 * text, and lets callers configure it through chained calls before adding it to a parent. Each
 * show method toggles one part between VISIBLE and GONE, each setter changes one text or image,
 * and the getters expose the TextViews for anything else.
 */
package com.quatatra.qbuikit.view.cell;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatatra.qbuikit.R;

public class QBCell {

    private ImageView icon,arrowIcon;
    private TextView text1,text2,arrowText;
    private View rootView;

    public QBCell(Context context){
        // Inflated with no parent, so layout_ attributes on the layout's root are not applied; the
        // parent chooses layout params when attachToParent adds it.
        rootView = LayoutInflater.from(context).inflate(R.layout.qb_cell,null);
        icon=(ImageView)rootView.findViewById(R.id.cell_icon);
        text1=(TextView)rootView.findViewById(R.id.cell_text1);
        text2=(TextView)rootView.findViewById(R.id.cell_text2);
        arrowIcon=(ImageView)rootView.findViewById(R.id.arrow);
        arrowText=(TextView)rootView.findViewById(R.id.arrowText);
    }
    /**
     * Hidden parts use GONE, so they free their space in the row.
     */
    public QBCell showIcon(boolean isShow){
        if (isShow){
            icon.setVisibility(View.VISIBLE);
        }else {
            icon.setVisibility(View.GONE);
        }
        return this;
    }
    public QBCell showText1(boolean isShow){
        if (isShow){
            text1.setVisibility(View.VISIBLE);
        }else{
            text1.setVisibility(View.GONE);
        }
        return this;
    }
    public QBCell showText2(boolean isShow){
        if (isShow){
            text2.setVisibility(View.VISIBLE);
        }else{
            text2.setVisibility(View.GONE);
        }
        return this;
    }
    /**
     * Shows or hides the arrow icon and the right text together; showArrowIcon and showRightText
     * set them apart.
     */
    public QBCell showArrowGroup(boolean isShow){
        showArrowIcon(isShow);
        showRightText(isShow);
        return this;
    }
    public QBCell showArrowIcon(boolean isShow){
        if (isShow){
            arrowIcon.setVisibility(View.VISIBLE);
        }else{
            arrowIcon.setVisibility(View.GONE);
        }
        return this;
    }
    public QBCell showRightText(boolean isShow){
        if (isShow){
            arrowText.setVisibility(View.VISIBLE);
        }else{
            arrowText.setVisibility(View.GONE);
        }
        return this;
    }
    public QBCell setIconRes(int resId){
        icon.setImageResource(resId);
        return this;
    }
    public QBCell setText1Str(String str){
        text1.setText(str);
        return this;
    }
    public QBCell setText1Size(int size){
        // The size is read as dp, so 16 gives 16 dp regardless of the user's font scale.
        text1.setTextSize(TypedValue.COMPLEX_UNIT_DIP,size);
        return this;
    }
    public QBCell setText1Color(int colorInt){
        text1.setTextColor(colorInt);
        return this;
    }
    /**
     * Returns the live view, so changes made on it show in the row.
     */
    public TextView getText1(){
        return text1;
    }
    public QBCell setText2Str(String str){
        text2.setText(str);
        return this;
    }
    public QBCell setText2Size(int size){
        text2.setTextSize(TypedValue.COMPLEX_UNIT_DIP,size);
        return this;
    }
    public QBCell setText2Color(int colorInt){
        text2.setTextColor(colorInt);
        return this;
    }
    public TextView getText2(){
        return text2;
    }
    public QBCell setArrowTextStr(String str){
        arrowText.setText(str);
        return this;
    }
    public QBCell setArrowTextSize(int size){
        arrowText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,size);
        return this;
    }
    public QBCell setArrowTextColor(int colorInt){
        arrowText.setTextColor(colorInt);
        return this;
    }
    public TextView getArrowText(){
        return arrowText;
    }
    /**
     * A null parent is ignored; the root can be added only once, since addView throws
     * IllegalStateException for a view that already has a parent.
     */
    public void attachToParent(ViewGroup parent){
        if (parent!=null){
            parent.addView(rootView);
        }
    }
}
