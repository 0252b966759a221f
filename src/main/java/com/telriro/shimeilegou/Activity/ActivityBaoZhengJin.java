/*
 * Shows whether the bond is paid and lists the bond records, using the title and list from
 * BaseListActivity. A state passed in the intent is shown at once. The getBondList response then
 * overwrites it and fills the list.
 */
package com.telriro.shimeilegou.Activity;

import android.widget.TextView;

import butterknife.BindView;

import com.telriro.shimeilegou.Adapter.BaoZhengJinListAdapter;
import com.telriro.shimeilegou.Base.BaseListActivity;
import com.telriro.shimeilegou.Bean.GetBondListBean;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Volley.BeanRequest;

import java.util.HashMap;

/**
 * @Description:保证金 (api/getBondList): the bond state and the bond records
 */
public class ActivityBaoZhengJin extends BaseListActivity {

    @BindView(R.id.tv_state)
    TextView tvState;

    @Override
    protected int setthislayout() {
        return R.layout.activity_baozhengjin;
    }

    @Override
    protected void initData() {
        tvTitle.setText("保证金");
        // The merchant row puts the state it queried (an int); the 缴纳保证金 row puts none, and
        // the list's answer tells it.
        if (getIntent().hasExtra("bond_state")) {
            showState(String.valueOf(getIntent().getIntExtra("bond_state", 0)));
        }
        // Posts with an empty map. The callback gets the parsed bean and replaces any state
        // already shown from the intent.
        BeanRequest.post(context, "getBondList", new HashMap<>(), GetBondListBean.class, bean -> {
            showState(bean.getData().getBond_state());
            rlv.setAdapter(new BaoZhengJinListAdapter(bean.getData().getData(), context));
        });
    }

    /**
     * Only "0" reads as unpaid; "1" or any other text shows paid.
     */
    private void showState(String state) {
        tvState.setText("0".equals(state) ? "保证金状态：未缴纳" : "保证金状态：已缴纳");
    }
}
