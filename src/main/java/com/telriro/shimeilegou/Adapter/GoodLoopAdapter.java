/*
 * Supplies a RollPagerView with looping image pages, one per URL string. Each page is a freshly
 * inflated layout_img view whose image GlideUtil loads. getRealCount reports the number of URLs to
 * the looping base class. The one-argument constructor leaves that list empty, which gives zero
 * pages.
 */
package com.telriro.shimeilegou.Adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodLoopAdapter extends LoopPagerAdapter {


    private ArrayList<String> lbdatas=new ArrayList<>();
    private ImageView iv;


    public GoodLoopAdapter(RollPagerView viewPager) {
        super(viewPager);
    }

    public GoodLoopAdapter(RollPagerView viewPager, List<String> datas, ImageView iv) {
        super(viewPager);
        lbdatas.addAll(datas);
        this.iv=iv;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        View view = View.inflate(container.getContext(), R.layout.layout_img, null);
        ImageView image = view.findViewById(R.id.SimpleDraweeView);


        // A failure while loading is printed and swallowed, so the page is still returned, just
        // without its image.
        try {
            GlideUtil.load(image, lbdatas.get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }

       return view;
    }

    @Override
    public int getRealCount() {
        return lbdatas.size();
    }

}
