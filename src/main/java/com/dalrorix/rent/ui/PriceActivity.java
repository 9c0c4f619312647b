/*
 * Lets the user enter a price and choose a unit, then returns them to the caller. onCreate fills
 * the spinner with the two unit labels and attaches a selection listener that holds this activity.
 * complete validates the text and formats it to two decimals. It then finishes with RESULT_OK, a
 * price extra and a type extra taken from priceUnit.
 */
package com.dalrorix.rent.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.dalrorix.rent.R;
import com.dalrorix.rent.RentApp;
import com.dalrorix.rent.util.ToastUtils;

import java.text.DecimalFormat;

/**
 * 定价
 *
 */
public class PriceActivity extends BaseActivity {

    /**
     * Unit labels, per hour then per day; their order sets the spinner positions.
     */
    static final String[] unitOptions = {"每小时", "每天" };
    private ArrayAdapter<String> unitAdapter;

    private EditText priceInput;

    /**
     * Sent as the type extra; nothing shown here changes it except through the selection listener.
     */
    String priceUnit = "1";

    private Spinner unitSpinner;

    @Bind(R.id.title_bar_center)
    TextView titleCenter;
    @Bind(R.id.title_bar_left)
    ImageView titleLeft;

    @OnClick(R.id.title_bar_left)
    public void back() {
        finish();
    }

    /**
     * There is no title_bar_right field here. The click is wired by the view binder.
     */
    @OnClick(R.id.title_bar_right)
    public void complete() {
        // Empty text goes to the final else, with the same prompt as unparsable text.
        if (!TextUtils.isEmpty(priceInput.getText().toString())) {
            // Text that is no number, such as a lone decimal point, is asked for again.
            try {
                Double.parseDouble(priceInput.getText().toString());
            } catch (NumberFormatException e) {
                ToastUtils.showLong(this, "请输入价格");
                return;
            }
            // Zero and negative values, such as -5, are refused with the must-be-above-zero toast.
            if (Double.parseDouble(priceInput.getText().toString()) > 0) {
                // Rounds to two decimals with at least one integer digit: 12.5 gives 12.50 and 0.5
                // gives 0.50.
                DecimalFormat df = new DecimalFormat("######0.00");
                String price = df.format(Double.parseDouble(priceInput.getText().toString()));
                Intent intent = new Intent();
                intent.putExtra("price", price);
                intent.putExtra("type", priceUnit);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastUtils.showLong(this, "定价必须大于0元");
            }
        } else {
            ToastUtils.showLong(this, "请输入价格");

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_list);
        RentApp.getInstance().addActivity(this);
        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.ico_back);
        titleCenter.setText("定价");
        titleCenter.setVisibility(View.VISIBLE);
        // priceInput and unitSpinner are found by hand after setContentView rather than bound, so
        // they are null until onCreate runs.
        priceInput = (EditText) this.findViewById(R.id.price_et);


        unitSpinner = (Spinner) findViewById(R.id.spinner);

        //将可选内容与ArrayAdapter连接起来
        unitAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, unitOptions);

        //设置下拉列表的风格
        unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        //将adapter添加到spinner中
        unitSpinner.setAdapter(unitAdapter);

        //添加事件Spinner事件监听
        unitSpinner.setOnItemSelectedListener(new PriceItemSelectedListener(this));

        //显示下拉列表
        unitSpinner.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PriceActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PriceActivity");
        MobclickAgent.onPause(this);

    }


}
