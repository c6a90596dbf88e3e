/*
 * A form row with a title, an important marker and an add icon that shows either a single text
 * value or a flow of removable tags, chosen once by the list_add attribute. The base constructor
 * inflates the layout and sets the title and marker. This constructor then reads input and
 * list_add, shows one of the two content areas and fills in the text. setInputContent(List)
 * rebuilds the tags, and each tag's close icon removes its own view and reports its current index
 * to the delete listener.
 */
package com.quatatra.qbuikit.view.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatatra.qbuikit.R;
import com.quatatra.qbuikit.view.flowlayout.QBFlowLayout;
import com.quatatra.qbuikit.view.utils.ScreenUtils;

import java.util.List;

/**
 * 该类的功能：添加的组合功能类
 */
public class QBFormAdd extends QBFormBaseView {

    /**
     * Read from XML after the base constructor has run, so it only affects the visibility choice
     * below, not the inflated layout.
     */
    private boolean listAdd = false;
    private TextView mInputView;
    private ImageView mFormAdd;
    private QBFlowLayout mFlowLayout;
    private List<String> mContents;

    public QBFormAdd(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);


        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QBFormAdd);
        int count = ta.getIndexCount();
        CharSequence content = null;
        for (int i = 0; i < count; i++) {
            int arrt = ta.getIndex(i);
            if (arrt == R.styleable.QBFormAdd_input) {
                content = ta.getText(arrt);
            } else if (arrt == R.styleable.QBFormAdd_list_add) {
                listAdd = ta.getBoolean(arrt, false);
            }
        }
        // These lookups work here because the base constructor has already inflated the layout
        // from getLayoutResId.
        mInputView = (TextView) findViewById(R.id.form_add_content);
        mFlowLayout = (QBFlowLayout) findViewById(R.id.flow_layout);
        mFormAdd = (ImageView) findViewById(R.id.form_add_add);
        View line = findViewById(R.id.form_add_line);

        // INVISIBLE keeps the hidden area's space in the layout, unlike GONE.
        if (listAdd) {
            line.setVisibility(INVISIBLE);
            mFlowLayout.setVisibility(VISIBLE);
            mInputView.setVisibility(INVISIBLE);
        } else {
            mFlowLayout.setVisibility(INVISIBLE);
            mInputView.setVisibility(VISIBLE);
        }

        setInputContent(content);
    }

    public QBFormAdd(Context context) {
        this(context, null);
    }

    public QBFormAdd(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.form_add;
    }

    @Override
    public int getImportantId() {
        return R.id.form_add_important;
    }

    @Override
    public int getTitleId() {
        return R.id.form_add_title;
    }

    //设置内容
    public void setInputContent(CharSequence input) {
        mInputView.setText(input);
    }

    public interface onDeleteListener {
        void onDelete(int position);
    }

    private onDeleteListener mOnDeleteListener;

    // 设置内容
    public void setInputContent(List<String> inputs) {
        // A null list leaves the existing tags and mContents unchanged, while an empty list clears
        // all tags.
        if (inputs == null) return;

        mContents = inputs;

        mFlowLayout.removeAllViews();
        int i = 0;
        // One params object is shared by every tag, so all tags get the same right and bottom
        // margins.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.rightMargin = ScreenUtils.getDipSize(getResources(), 7);
        params.bottomMargin = ScreenUtils.getDipSize(getResources(), 7);
        for (String content : inputs) {
            View view = makeTextView(content, i);
            view.setLayoutParams(params);
            mFlowLayout.addView(view);
            i++;
        }
    }

    public List<String> getContents(){
        return mContents;
    }

    /*生成标签内容*/
    private View makeTextView(String content, int position) {
        LinearLayout textview = new LinearLayout(getContext());
        int padding = ScreenUtils.getDipSize(getResources(), 2);
        textview.setPadding(padding, padding, padding, padding);
        textview.setBackgroundResource(R.drawable.btn_sale_opportunity);

        TextView text = new TextView(getContext());
        text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        text.setTextColor(0xffff0036);
        LinearLayout.LayoutParams params0 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        text.setLayoutParams(params0);
        textview.addView(text);
        text.setText(content);

        ImageView close = new ImageView(getContext());
        close.setImageResource(R.drawable.icon_address_close);
        close.setTag(position);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index comes from the tag's current position in the flow layout rather than
                // the position stored with setTag, so it stays correct after earlier tags are
                // removed; for example, removing tag 0 of three makes the old tag 2 report index
                // 1.
                int index = mFlowLayout.indexOfChild((View) view.getParent());
                // The listener is called before the view is removed, so it sees the index the tag
                // had in the current layout.
                if (mOnDeleteListener != null) mOnDeleteListener.onDelete(index);
                mFlowLayout.removeViewAt(index);
            }
        });
        params0.leftMargin = ScreenUtils.getDipSize(getResources(), 2);
        close.setLayoutParams(params0);
        textview.addView(close);
        return textview;
    }

    // 设置删除点击事件
    public void setOnDeleteListener(onDeleteListener onDeleteListener) {
        mOnDeleteListener = onDeleteListener;
    }

    public TextView getInputView(){
        return mInputView;
    }

    public ImageView getAddView(){
        return mFormAdd;
    }

    public CharSequence getInputContent(){
        return mInputView.getText();
    }
}
