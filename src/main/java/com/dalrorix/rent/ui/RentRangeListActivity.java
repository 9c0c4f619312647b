/*
 * Lets the user choose what a rental covers from a fixed multi-select list and a free-text field,
 * and returns the combined text to the caller. onCreate fills five options, passes them to
 * RangeSelectAdapter with a row click listener, and watches the root view's layout changes.
 * complete() reads the adapter's selection map by index against the same option list. It joins the
 * chosen labels with full-width commas, appends any typed text, and returns the result as the
 * rangeOthers extra with RESULT_OK.
 */
package com.dalrorix.rent.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.ui.view.RangeSelectAdapter;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 出租范围
 */
public class RentRangeListActivity extends BaseActivity {

    @Bind(R.id.title_bar_left)
    ImageView titleLeft;
    @Bind(R.id.title_bar_center)
    TextView titleCenter;
    @Bind(R.id.others)
    EditText rangeOthersEt;
    @Bind(R.id.layout)
    LinearLayout layout;
    @Bind(R.id.root)
    LinearLayout mRoot;
    private ListView listView;
    RangeSelectAdapter rangeAdapter;
    ArrayList<String> extraItems = new ArrayList<String>();
    /**
     * Option labels in display order. complete() looks up labels by the same index the adapter
     * uses as its key.
     */
    private ArrayList<String> rangeItems;

    /**
     * 填充出租范围选项
     */
    private void initRangeItems() {

        rangeItems.add("看电影");
        rangeItems.add("压马路");
        rangeItems.add("吃饭");
        rangeItems.add("陪逛街");
        rangeItems.add("参加聚会");
    }

    /**
     * 监听根布局的全局布局变化
     */
    private void attachLayoutListener(final View rootView, final View targetView) {
        // KeyboardScrollListener receives both views and runs on every global layout pass of
        // rootView.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardScrollListener(this, rootView, targetView));
    }

    @OnClick(R.id.title_bar_left)
    public void back(){
        finish();
    }

    @OnClick(R.id.title_bar_right)
    public void complete(){
        // 已选项
        String itemsStr = "";
        HashMap<Integer, Boolean> rangeIsSelected = rangeAdapter.getIsSelected();
        // Walks keys 0 to size-1, so the map needs one entry per option, keyed by index. With
        // options 0 and 2 selected, itemsStr becomes 看电影，吃饭，.
        for (int rangeIndex = 0; rangeIndex < rangeIsSelected.size(); rangeIndex++) {
            if (rangeIsSelected.get(rangeIndex)) {
                itemsStr += rangeItems.get(rangeIndex) + "，";
            }
        }
        rangeAdapter.getIsSelected().get("");

        Logger.d("RentRangeListActivity", itemsStr);

        String rangeOthersStr = rangeOthersEt.getText().toString();

        Intent intent = new Intent();
        // Four cases. Labels and text join directly, with the trailing comma as separator:
        // 看电影，吃饭，唱歌. Text alone is returned as typed. Labels alone lose the last comma: 看电影，吃饭.
        // With neither, a toast is shown and the screen stays open.
        if(!TextUtils.isEmpty(itemsStr) && !TextUtils.isEmpty(rangeOthersStr)){
            intent.putExtra("rangeOthers", itemsStr + rangeOthersStr);
            setResult(RESULT_OK, intent);
            finish();
        }else if(TextUtils.isEmpty(itemsStr) && !TextUtils.isEmpty(rangeOthersStr)){
            intent.putExtra("rangeOthers", rangeOthersStr);
            setResult(RESULT_OK, intent);
            finish();
        }else if(!TextUtils.isEmpty(itemsStr) && TextUtils.isEmpty(rangeOthersStr)){
            itemsStr = itemsStr.substring(0, itemsStr.length()-1);
            intent.putExtra("rangeOthers", itemsStr);
            setResult(RESULT_OK, intent);
            finish();
        }else if(TextUtils.isEmpty(itemsStr) && TextUtils.isEmpty(rangeOthersStr)){
            ToastUtils.showLong(this, "请至少选择一项或输入其他");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_range);

        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.back);
        titleCenter.setText("出租范围（可多选）");
        titleCenter.setVisibility(View.VISIBLE);
        RentApp.getInstance().addActivity(this);

        attachLayoutListener(mRoot, layout);
        listView = (ListView) findViewById(R.id.rent_range_list);
        // rangeItems is created and filled before the adapter is built from it, and complete()
        // reads it later.
        rangeItems = new ArrayList<String>();
        initRangeItems();
        rangeAdapter = new RangeSelectAdapter(rangeItems, getApplicationContext());
        listView.setAdapter(rangeAdapter);
        listView.setOnItemClickListener(new RentRangeItemClickListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RentRangeListActivity");
        // Page tracking and session tracking are both ended here and restarted in onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("RentRangeListActivity");
        MobclickAgent.onResume(this);
    }
}
