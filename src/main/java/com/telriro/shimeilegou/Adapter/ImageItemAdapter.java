/*
 * Fills a grid whose items are either an Integer drawable id or a File. convert() picks the
 * display by the item's runtime type.
 */
package com.telriro.shimeilegou.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.GlideUtil;

import java.io.File;
import java.util.List;

/**
 * The photo grid of the return and complaint screens: a picked image File shows with its delete
 * mark; the Integer item is the drawable of the "add" tile.
 */
public class ImageItemAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public ImageItemAdapter(List<Object> data) {
        super(R.layout.item_image, data);
        // Registers the delete mark for child clicks, so the owner's child-click listener gets its
        // taps apart from item clicks.
        addChildClickViewIds(R.id.image_item_del);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Any item that is not an Integer is cast to File, so an item of another type throws
        // ClassCastException.
        if (item instanceof Integer) {
            helper.setImageResource(R.id.image_item_iv, (Integer) item);
            helper.setGone(R.id.image_item_del, true);
        } else {
            GlideUtil.load(helper.getView(R.id.image_item_iv), ((File) item).getPath());
            helper.setGone(R.id.image_item_del, false);
        }
    }
}
