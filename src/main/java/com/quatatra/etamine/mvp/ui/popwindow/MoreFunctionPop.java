/*
 * A full-screen menu popup that shows five shortcuts in a four-column grid and, for the one
 * tapped, opens a screen or a Rong IM group chat. The constructors build the name table in init,
 * and setPopupWindow then calls initData. initData zips the parallel key, name and icon arrays
 * into beans, hands them to MoreFunctionPopAdapter, and wires the item, background and close
 * clicks. A tap marks only that bean selected, runs its action, reports the bean to the callback
 * if one is set and dismisses. resetData marks the first entry selected again.
 */
package com.quatatra.etamine.mvp.ui.popwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatatra.etamine.R;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.mvp.model.bean.MoreFunctionPopBean;
import com.quatatra.etamine.mvp.ui.activity.CommitSatisfactionActivity;
import com.quatatra.etamine.mvp.ui.activity.PostMessageActivity;
import com.quatatra.etamine.mvp.ui.adapter.MoreFunctionPopAdapter;
import com.quatatra.etamine.utils.GridItemDecoration;
import com.quatatra.frame.util.SPUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class MoreFunctionPop extends PopupWindow {
    private Context mContext;
    private View mPopView;
    private RecyclerView mRecyclerview;
    private MoreFunctionPopAdapter mAdapter;
    /**
     * keyArray, nameArray and imageResource are parallel: index i of each array describes one menu
     * entry, so all three must keep the same length and order. The click handler dispatches on
     * these key strings.
     */
    private String[] keyArray={"go_home","go_publish","go_support","go_assistant","go_feedback"};
    /**
     * The names are filled in init, because one label comes from a string resource and needs a
     * Context.
     */
    private String[] nameArray=null;
    private int[] imageResource={R.drawable.go_home,R.drawable.publish_bar_icon,R.drawable.go_support,R.drawable.go_assistant,R.drawable.go_feedback};
    /**
     * This list backs the grid and the click lookup. A caller-supplied list replaces it, and
     * initData then appends the five entries to that list.
     */
    private List<MoreFunctionPopBean> mList=new ArrayList<>();
    private ImageView mCloseIv;
    private PopWindowCallback popWindowCallback;

    public MoreFunctionPop(Context context) {
        this.mContext = context;
        init(context);
        setPopupWindow();
    }
    public MoreFunctionPop(Context context, PopWindowCallback popWindowCallback,List<MoreFunctionPopBean> selectedList) {
        this.mContext = context;
        this.popWindowCallback = popWindowCallback;
        // The caller's list object becomes the backing list, so the entries built in initData are
        // added to that same object.
        this.mList=selectedList;
        init(context);
        setPopupWindow();
    }

    /**
     * 初始化方法
     *
     * @param context
     */
    private void init(Context context) {
        mPopView = LayoutInflater.from(context).inflate(R.layout.more_function_pop, null);
        mCloseIv=mPopView.findViewById(R.id.iv_close);
        // init must run before initData reads this array by index. Its order matches keyArray:
        // home, publish, support, assistant, feedback.
        nameArray=new String[]{"回到首页","发布求购","客服咨询",context.getResources().getString(R.string.yousha_assistant),"我要反馈"};
    }

    /**
     * 设置窗口的相关属性
     */
    private void setPopupWindow() {
        this.setContentView(this.mPopView);//设置View

        int h = ScreenUtils.getScreenHeight();
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置弹出窗口的宽
        this.setHeight(h);//设置弹出窗口的高
        this.setFocusable(true);//设置弹出窗口可
        this.setBackgroundDrawable(new BitmapDrawable());// 设置背景透明
        this.setOutsideTouchable(true);
        this.setClippingEnabled(false);// 这样设置就可以覆盖 home上方状态 actionBar

        initData();

    }

    private void initData() {
        LinearLayout linearLayout = (LinearLayout) mPopView.findViewById(R.id.ll_client_dismiss);
        mRecyclerview=(RecyclerView)mPopView.findViewById(R.id.rv_pop_client_filter_list);
        // One bean is built per key, with the name and icon read at the same index. A nameArray or
        // imageResource shorter than keyArray would throw ArrayIndexOutOfBoundsException.
        for(int i=0;i<keyArray.length;i++){
            MoreFunctionPopBean myBean=new MoreFunctionPopBean();
            myBean.setKey(keyArray[i]);
            myBean.setName(nameArray[i]);
            myBean.setImageResource(imageResource[i]);
            mList.add(myBean);
        }
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        mRecyclerview.setLayoutManager(manager);
        // The grid has four columns with a 16 dp gap converted to pixels, so the five entries fill
        // one row of four and a second row of one.
        mRecyclerview.addItemDecoration(new GridItemDecoration(mContext, 4, ConvertUtils.dp2px(16)));
        mAdapter = new MoreFunctionPopAdapter(mContext);
        mRecyclerview.setAdapter(mAdapter);
        // The adapter is filled from mList, and the click handler looks beans up in mList by
        // adapter position, so both must keep the same order.
        mAdapter.replaceData(mList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The handler clears every selection flag, sets the tapped bean's flag and redraws
                // the grid before acting, so the highlight always shows the last choice.
                MoreFunctionPopBean selectedBean = mList.get(position);
                for(int i=0;i<mList.size();i++){
                    mList.get(i).setSelected(false);
                }
                selectedBean.setSelected(true);
                adapter.notifyDataSetChanged();
                // The action is chosen by the bean's key string. A key not matched here only
                // updates the selection, notifies the callback and dismisses.
                if("go_home".equals(selectedBean.getKey())){
                    Intent intent=new Intent(mContext, MainActivity.class);
                    intent.putExtra("mCurPos",0);
                    mContext.startActivity(intent);
                }else if("go_publish".equals(selectedBean.getKey())){
                    Intent intent=new Intent(mContext, PostMessageActivity.class);
                    intent.putExtra("position",0);
                    mContext.startActivity(intent);
                }else if("go_support".equals(selectedBean.getKey())){
                    // The group id and avatar are read through SPUtil with empty-string defaults.
                    // The avatar goes into the bundle under groupAvatar, and the chat opens as a
                    // GROUP conversation titled with a fixed label.
                    String groupId = SPUtil.getString("service_group_id", "");
                    String serviceGroupAvatar = SPUtil.getString("service_group_info_avatar", "");
                    Bundle bundle = new Bundle();
                    if (serviceGroupAvatar != null)
                        bundle.putString("groupAvatar", serviceGroupAvatar);
                    Conversation.ConversationType conversationType = Conversation.ConversationType.GROUP;
                    CharSequence name = "在线客服";
                    RongIM.getInstance().startConversation(mContext, conversationType, groupId, (String) name, bundle);
                }else if("go_assistant".equals(selectedBean.getKey())){
                    // This branch follows the support flow but reads the help group's keys and
                    // uses the assistant string resource as the title.
                    String groupId = SPUtil.getString("service_help_id", "");
                    String serviceGroupAvatar = SPUtil.getString("service_help_info_avatar", "");
                    Bundle bundle = new Bundle();
                    if (serviceGroupAvatar != null)
                        bundle.putString("groupAvatar", serviceGroupAvatar);
                    Conversation.ConversationType conversationType = Conversation.ConversationType.GROUP;
                    CharSequence name = mContext.getResources().getString(R.string.yousha_assistant);
                    RongIM.getInstance().startConversation(mContext, conversationType, groupId, (String) name, bundle);
                }else if("go_feedback".equals(selectedBean.getKey())){
                    Intent intent=new Intent(mContext, CommitSatisfactionActivity.class);
                    intent.putExtra("type",1);
                    mContext.startActivity(intent);
                }
                // The callback is optional and runs after the action has been started, then the
                // popup closes in every case.
                if (popWindowCallback != null)
                    popWindowCallback.select(selectedBean);
                dismiss();
            }
        });
        // Tapping the surrounding ll_client_dismiss area closes the popup without making a
        // selection.
        linearLayout.setOnClickListener(v -> dismiss());
        mCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /*
     * 重置数据
     */
    public void resetData(){
        // Entry 0 is marked selected and all other entries unselected. Only the beans change, and
        // an empty list leaves nothing to do.
        for(int i=0;i<mList.size();i++){
            if(i==0){
                mList.get(i).setSelected(true);
            }else{
                mList.get(i).setSelected(false);
            }
        }

    }

    /*
     * 计算和控制窗口的显示位置
     */
    public void show(View view) {
        showAsDropDown(view);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and above the height shrinks to the space below the anchor. For example, a
        // 2340 px height source with the anchor's visible bottom at 400 px gives 1940 px. mContext
        // must be an Activity for the cast.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = 0;
            if (com.quatatra.etamine.utils.ScreenUtils.isNavigationBarShow((Activity) mContext)) {
                h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            } else {
                h = ScreenUtils.getScreenHeight() - rect.bottom;
            }
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    public PopWindowCallback getPopWindowCallback() {
        return popWindowCallback;
    }

    public void setPopWindowCallback(PopWindowCallback popWindowCallback) {
        this.popWindowCallback = popWindowCallback;
    }

    public interface PopWindowCallback {
        void select(MoreFunctionPopBean moreFunctionPopBean);

    }
}
