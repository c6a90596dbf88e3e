/*
 * Renders FAQ chat messages as a centered card listing at most four questions. When the message
 * has more, a "more" link swaps in another random four. bindView builds a new adapter on each
 * bind, filled either with all questions or with a random pick from getRandomList. Item clicks
 * post a MyMessageFAQEvent carrying the clicked index and the adapter's current list.
 */
package com.welrevan.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.im.R;
import com.welrevan.im.adapter.CustomMessageFAQAdapter;
import com.welrevan.im.bean.CustomMessageBean;
import com.welrevan.im.event.MyMessageFAQEvent;
import com.welrevan.im.message.CustomizeFAQMessage;
import com.welrevan.im.util.EventBusUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@ProviderTag(
        messageContent = CustomizeFAQMessage.class,
        showReadState = true,
        showPortrait = false,
        showSummaryWithName = false,
        centerInHorizontal = true
)
public class MyMessageItemFAQProvider extends IContainerItemProvider.MessageProvider<CustomizeFAQMessage> {
    private Context context;
    /**
     * Questions per page. Lists longer than this are shown as a random sample of this size.
     */
    private int pageSize = 4;
    private int pageNum = 0;

    public MyMessageItemFAQProvider(Context context) {
        this.context = context;
    }

    class ViewHolder {
        RecyclerView recyclerView;
        LinearLayout customMessage;
        TextView moreTv;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_faq_message, group, false);
        final ViewHolder holder = new ViewHolder();
        holder.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        holder.customMessage = (LinearLayout) view.findViewById(R.id.ll_customMessage);
        holder.moreTv = (TextView) view.findViewById(R.id.tv_more);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View v, int position, CustomizeFAQMessage data, UIMessage message) {
        final ViewHolder holder = (ViewHolder) v.getTag();
        // The container shows only when the type contains FAQ and a question list exists. An empty
        // list passes this check and yields an empty card with no "more" link.
        if (data != null && data.getType() != null && data.getType().contains("FAQ") && data.getQuestionList() != null) {
            holder.customMessage.setVisibility(View.VISIBLE);
            List<CustomMessageBean.QuestionBean> responses = data.getQuestionList();
            CustomMessageFAQAdapter adapter = new CustomMessageFAQAdapter(context, R.layout.item_customizemessage);

            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // For example, 6 questions give a random 4 plus the "more" link, while 3 or 4
            // questions are shown in full with the link hidden.
            if (responses.size() > pageSize) {
                adapter.replaceData(getRandomList(responses, pageSize));
                holder.moreTv.setVisibility(View.VISIBLE);
            } else {
                adapter.replaceData(responses);
                holder.moreTv.setVisibility(View.GONE);
            }

            holder.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((a, view, position1) -> {
                // adapter.getData() is read at click time, so after a reshuffle the index refers
                // to the page now shown.
                EventBusUtil.post(new MyMessageFAQEvent(position1, adapter.getData()));
            });
            holder.moreTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Each press draws a fresh random 4 from the full list, so a draw can
                        // repeat items from the previous page.
                        adapter.replaceData(getRandomList(responses, pageSize));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            holder.customMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public Spannable getContentSummary(CustomizeFAQMessage data) {
        if (data != null && data.getContent() != null) {
            return new SpannableString(data.getContent());
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int position, CustomizeFAQMessage content, UIMessage message) {
    }

    @Override
    public void onItemLongClick(View view, int position, CustomizeFAQMessage content, UIMessage message) {

    }


    /**
     * Returns num distinct questions chosen at random, as copies rather than the caller's objects.
     * num must not exceed the list size; otherwise nextInt is called with zero and throws.
     */
    public List<CustomMessageBean.QuestionBean> getRandomList(List<CustomMessageBean.QuestionBean> paramList, int num) {
        // 使用Gson设置深拷贝
        Gson gson = new Gson();
        // The round trip through JSON yields independent copies, so removing picked items below
        // never changes paramList.
        List<CustomMessageBean.QuestionBean> cQuestionBeanList = gson.fromJson(gson.toJson(paramList, new TypeToken<List<CustomMessageBean.QuestionBean>>() {
        }.getType()), new TypeToken<List<CustomMessageBean.QuestionBean>>() {
        }.getType());
        //完成复制paramsList到cQuestionBeanList
        // 传入的值循环取多少
        List<CustomMessageBean.QuestionBean> list = new ArrayList<>();
        // Each pass picks an index in the shrinking copy and removes that item, so no item
        // repeats. With 6 items and num 4, the bounds passed to nextInt are 6, 5, 4 and 3.
        while (num >= 1) {  // 使用whiel循环来完成随机并不重复的取值
            // 生成随机数
            int number = new Random().nextInt(cQuestionBeanList.size());
            // 获取数据，并添加到新集合中
            list.add(cQuestionBeanList.get(number));
            // 从集合中移除已经取过的随机对象，下次则不能取到该对象
            cQuestionBeanList.remove(number);
            num--;
        }
        return list;
    }


}
