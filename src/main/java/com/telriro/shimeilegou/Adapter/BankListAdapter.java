/*
 * Shows bank cards in a RecyclerView and lets the user delete one. Each row copies bank name, card
 * number and holder name from the backing list. Tapping a row's delete icon opens a confirm
 * dialog; on confirm, deleteCard posts the card id with the stored token. The row leaves the list
 * only when the server answers with type "1", and a reply with any other type shows its message
 * instead. The adapter owns its list, filled by copying in the constructor and extended by
 * setDatas.
 */
package com.telriro.shimeilegou.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.telriro.shimeilegou.Bean.BankBean;
import com.telriro.shimeilegou.Bean.CodeBean;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.EasyToast;
import com.telriro.shimeilegou.Utils.SpUtil;
import com.telriro.shimeilegou.View.CommomDialog;
import com.telriro.shimeilegou.Volley.VolleyInterface;
import com.telriro.shimeilegou.Volley.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.ViewHolder> {


    /**
     * Owned copy: the constructor and setDatas add elements rather than keep the caller's list, so
     * later edits to the caller's list do not show here, while getDatas hands out this live list
     * itself.
     */
    private ArrayList<BankBean.DataBean> datas = new ArrayList<BankBean.DataBean>();
    Context mContext;

    public BankListAdapter(List<BankBean.DataBean> datas, Context context) {
        this.datas.addAll(datas);
        this.mContext = context;
    }

    public ArrayList<BankBean.DataBean> getDatas() {
        return datas;
    }

    /**
     * Appends without notifying, so the caller must call a notify method afterward for new rows to
     * appear; passing items already present shows them twice.
     */
    public void setDatas(ArrayList list) {
        this.datas.addAll(list);
    }

    @Override
    public BankListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bank, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BankListAdapter.ViewHolder holder, final int position) {


        // The listener is replaced on each bind, so a recycled holder acts on the position given
        // at its latest bind.
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                new CommomDialog(mContext, R.style.dialog, "您确定删除么？",
                        new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    dialog.dismiss();
                                     // The delete request is sent; the row is removed once the
                                     // server has deleted the card.
                                     deleteCard(datas.get(position));

                                } else {
                                    dialog.dismiss();

                                }

                            }
                        }).setTitle("提示").show();

            }
        });
        holder.tvBankName.setText(datas.get(position).getOpen_bank());
        holder.tvBankNum.setText(datas.get(position).getCard_no());
        holder.tvBankUsername.setText(datas.get(position).getUsername());


    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_bank_name)
        TextView tvBankName;
        @BindView(R.id.tv_bank_num)
        TextView tvBankNum;
        @BindView(R.id.tv_bank_username)
        TextView tvBankUsername;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        @BindView(R.id.ll_bank)
        LinearLayout llBank;
        @BindView(R.id.fl_item)
        LinearLayout flItem;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }


    // Deletes the bank card on the server, then its row here
    private void deleteCard(final BankBean.DataBean card) {
        String id = card.getId();

        HashMap<String, String> map = new HashMap<>(1);

        // The token is read from stored preferences, with an empty default when none is saved.
        map.put("token", String.valueOf(SpUtil.get(mContext, "token", "")));
        map.put("id", id );


        Log.e("LoginActivity", "id=" + id);
        VolleyRequest.RequestPost(mContext, "https://api.shop.example/api/deleteCard", "deleteCard", map, new VolleyInterface(mContext) {

            @Override
            public void onMySuccess(String result) {

                Log.e("LoginActivity", result);
                try {
                    // Any exception while parsing or reading the reply is only printed, so a
                    // malformed reply leaves the list unchanged and shows no message.
                    CodeBean bean = new Gson().fromJson(result, CodeBean.class);
                    if ("1".equals(bean.getType())) {
                        // Removes the element equal to the captured card rather than an index, so
                        // the card that was tapped is the one removed even if rows shifted while
                        // the request was pending; notifyDataSetChanged then redraws all rows.
                        datas.remove(card);
                        notifyDataSetChanged();
                    } else {
                        EasyToast.showShort(mContext, bean.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A failure keeps the row, as the card is still on the server.
            @Override
            public void onMyError(VolleyError error) {
                EasyToast.showShort(mContext, R.string.Networkexception);
            }
        });


    }
}
